// Stand-in for DivKit's DivVisibility value (its JSON name).
package app.layout

class Visibility(val value: String)
