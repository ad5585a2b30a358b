// Stand-in for DivKit's Div.State node.
package app.layout

class j0_2 : m0_2()
