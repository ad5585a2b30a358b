package app.gallery

import android.view.View

/**
 * Takes the click and does nothing, so taps on a bar do not reach the views below it.
 */
class NoArgClickListener(val kind: Int) : View.OnClickListener {
    /**
     * Every kind behaves the same: the click is consumed and nothing else happens.
     */
    override fun onClick(v: View?) {
    }
}
