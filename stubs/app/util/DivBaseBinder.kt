// Stand-in for DivKit's DivBaseBinder (only passed to the gallery binder).
package app.util

class DivBaseBinder
