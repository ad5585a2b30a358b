// Stand-in for DivKit's storage failure handler.
package transactions

fun interface FailureHandler {
    fun onFailure(error: Throwable)

    companion object {
        @JvmField val noOp = FailureHandler {}
    }
}
