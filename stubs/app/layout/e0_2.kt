// Stand-in for DivKit's Div.Pager node.
package app.layout

class e0_2 : m0_2()
