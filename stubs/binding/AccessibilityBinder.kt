// Stand-in for DivKit's accessibility binder.
package binding

open class AccessibilityBinder
