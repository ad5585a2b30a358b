// Stand-in for DivKit's Div.Grid node.
package app.layout

class a0_2 : m0_2()
