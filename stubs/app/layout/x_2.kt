// Stand-in for DivKit's Div.Image node.
package app.layout

class x_2 : m0_2()
