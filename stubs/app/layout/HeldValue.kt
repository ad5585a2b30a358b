// Stand-in for a DivKit model class (sealed value and its wrapped data).
package app.layout

class HeldValue
