// Stand-in for DivKit's variable observer callback.
package observers

interface Observer {
    fun invoke(observable: Any?)
}
