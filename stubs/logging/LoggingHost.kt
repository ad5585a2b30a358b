// Stand-in for a DivKit component that holds an error logger.
package logging

class LoggingHost(@JvmField val errorLogger: ErrorLogger) {
    fun interface ErrorLogger {
        fun logError(error: Throwable)
    }
}
