// Stand-in for DivKit's Div.Tabs node.
package app.layout

class g0_2 : m0_2()
