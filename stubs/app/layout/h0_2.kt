// Stand-in for a DivKit Div node kind that the visitor sends to resolveDiv.
package app.layout

class h0_2 : m0_2()
