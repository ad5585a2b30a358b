// Stand-in for DivKit's DivLayoutParams: layout params with weights.
package ui.text

import android.view.ViewGroup

class WeightLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    var horizontalWeight = 0
    var verticalWeight = 0
}
