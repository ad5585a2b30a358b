// Stand-in for DivKit's Div.Custom node.
package app.layout

class k0 : m0_2()
