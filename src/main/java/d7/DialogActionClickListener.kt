/*
 * Routes a tap on a DiyTypeDialog button by its action code: 1, 2 and 3 pass "diy_text",
 * "diy_blur" and "diy_gradient" to the dialog's listener when one is set, and every code,
 * including unknown ones, dismisses the dialog.
 */
package d7

import android.view.View

class DialogActionClickListener(val dialog: DiyTypeDialog, val action:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0->{
                dialog.listener
                dialog.dismiss()
            }
            1->{
                dialog.listener?.onDiyTypeSelected("diy_text")
                dialog.dismiss()
            }
            2->{
                dialog.listener?.onDiyTypeSelected("diy_blur")
                dialog.dismiss()
            }
            3->{
                dialog.listener?.onDiyTypeSelected("diy_gradient")
                dialog.dismiss()
            }
            else->{
                dialog.listener
                dialog.dismiss()
            }
        }
    }
}
