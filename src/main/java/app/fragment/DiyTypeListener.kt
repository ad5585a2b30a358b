/*
 * Stores the chosen DIY type in the fragment's currentKey, then opens the gradient screen directly
 * for "diy_gradient". Any other type opens the photo picker through the fragment's pickLauncher,
 * so the result comes back to that launcher.
 */
package app.fragment

import android.content.Intent
import app.view.DiyTypeCallback
import com.prisanex.background.ui.GradientColorActivity
import com.prisanex.background.ui.PhotoSelectActivity

class DiyTypeListener(private val fragment: DetailFragment) : DiyTypeCallback {
    override fun onDiyTypeSelected(diyType: String) {
        fragment.apply {
            currentKey = diyType
            if (diyType == "diy_gradient"){
                val appContext = requireContext()
                appContext.startActivity(Intent(appContext,GradientColorActivity::class.java))
            } else {
                pickLauncher.launch(Intent(requireActivity(),PhotoSelectActivity::class.java))
            }
        }
    }
}
