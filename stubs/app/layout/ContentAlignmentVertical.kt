// Stand-in for DivKit's DivContentAlignmentVertical value (its JSON name).
package app.layout

class ContentAlignmentVertical(val value: String)
