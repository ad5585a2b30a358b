// Stand-in for DivKit's DivContentAlignmentHorizontal value (its JSON name).
package app.layout

class ContentAlignmentHorizontal(val value: String)
