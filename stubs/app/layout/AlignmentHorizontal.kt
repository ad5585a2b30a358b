// Stand-in for DivKit's DivAlignmentHorizontal value (its JSON name).
package app.layout

class AlignmentHorizontal(val value: String)
