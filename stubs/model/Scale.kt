// Stand-in for DivKit's DivImageScale.
package model

enum class Scale { FILL, NO_SCALE, FIT }
