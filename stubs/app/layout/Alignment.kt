// Stand-in for DivKit's DivAlignment value (its JSON name).
package app.layout

class Alignment(val value: String)
