// Stand-in for DivKit's Div.Slider node.
package app.layout

class i0_2 : m0_2()
