// Stand-in for DivKit's collection item Div.
package model

class DivItem(data: Data) : Div(data)
