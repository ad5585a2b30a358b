// Stand-in for DivKit's Div.Separator node.
package app.layout

class y_2 : m0_2()
