// Stand-in for DivKit's DivVisibility.
package model

enum class Visibility { VISIBLE, INVISIBLE, GONE }
