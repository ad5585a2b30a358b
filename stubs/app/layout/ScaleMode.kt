// Stand-in for DivKit's DivImageScale value (its JSON name).
package app.layout

class ScaleMode(val value: String)
