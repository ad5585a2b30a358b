// Stand-in for DivKit's ExpressionResolver as the div visitor takes it.
package ba

class h_2
