// Stand-in for a timeline's ordering mode.
package timeline

object Timeline {
    @JvmField var mode = 0
}
