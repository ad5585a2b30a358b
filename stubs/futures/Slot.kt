// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer.
package futures

class Slot(@JvmField var tag: Any?, @JvmField var job: Job?, @JvmField var cancellation: SettableResult?) {
    @JvmField var attemptedSetting = false

    class Job(@JvmField val future: SettableResult)
}
