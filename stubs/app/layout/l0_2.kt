// Stand-in for DivKit's Div.Video node.
package app.layout

class l0_2 : m0_2()
