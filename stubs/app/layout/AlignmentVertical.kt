// Stand-in for DivKit's DivAlignmentVertical value (its JSON name).
package app.layout

class AlignmentVertical(val value: String)
