// Stand-in for DivKit's DivCrossAlignment value (its JSON name).
package app.layout

class CrossAlignment(val value: String)
