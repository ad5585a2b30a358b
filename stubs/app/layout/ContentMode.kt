// Stand-in for DivKit's DivContentMode value (its JSON name).
package app.layout

class ContentMode(val value: String)
