// Stand-in for DivKit's Div.Gallery node.
package app.layout

class b0_2 : m0_2()
