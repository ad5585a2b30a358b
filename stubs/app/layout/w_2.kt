// Stand-in for DivKit's Div.Text node.
package app.layout

class w_2 : m0_2()
