// Stand-in for DivKit's DivMode value (its JSON name).
package app.layout

class Mode(val value: String)
