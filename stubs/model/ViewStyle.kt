// Stand-in for DivKit's DivBorder: corner radius and stroke of a div view.
package model

class ViewStyle(val cornerRadius: Float, val strokeWidth: Float, val strokeColor: Int)
