// Stand-in for a library's platform flags.
package platform

object Flags {
    @JvmField var level = 0
}
