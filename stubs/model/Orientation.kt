// Stand-in for DivKit's container orientation.
package model

enum class Orientation { VERTICAL, HORIZONTAL, OVERLAP }
