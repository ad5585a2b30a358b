// Stand-in for a DivKit item with its text.
package model

class Item(val text: String)
