// Stand-in for DivKit's input binder.
package binding

open class EditTextBinder
