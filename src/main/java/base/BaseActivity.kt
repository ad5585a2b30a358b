package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/** The screens' base: registers the activity on the event bus while it lives. */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed activity.
        unregister(this)
        super.onDestroy()
    }

    companion object {
        /** Registers [subscriber] when it has @Subscribe methods; other classes are left out. */
        fun register(subscriber: Any) {
            val bus = EventBus.getDefault()
            // Skipping an already registered subscriber makes a second register call harmless.
            if (bus.isRegistered(subscriber)) return
            try {
                bus.register(subscriber)
            } catch (e: EventBusException) {
                // no @Subscribe methods
            }
        }

        fun unregister(subscriber: Any) {
            val bus = EventBus.getDefault()
            // The guard makes this a no-op for objects that were never registered.
            if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
        }
    }
}
