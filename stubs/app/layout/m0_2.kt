// Stand-in for DivKit's Div: the sealed base of the div node kinds.
package app.layout

abstract class m0_2
