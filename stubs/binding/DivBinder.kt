// Stand-in for DivKit's container binder.
package binding

open class DivBinder
