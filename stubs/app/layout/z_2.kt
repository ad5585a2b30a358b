// Stand-in for DivKit's Div.Container node.
package app.layout

class z_2 : m0_2()
