// Stand-in for DivKit's orientation enum.
package app.layout

enum class Orientation(val value: String) {
    HORIZONTAL("horizontal"), VERTICAL("vertical"), OVERLAP("overlap")
}
