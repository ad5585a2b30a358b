// Stand-in for DivKit's DivBlendMode value (its JSON name).
package app.layout

class BlendMode(val value: String)
