// Stand-in for DivKit's DivSliderBinder: only its error collector is reached.
package binding

class DivSliderBinding(val errorCollector: ErrorCollector?) {
    class ErrorCollector {
        val errors = ArrayList<Throwable>()

        fun onError(error: Throwable) {
            errors.add(error)
        }
    }
}
