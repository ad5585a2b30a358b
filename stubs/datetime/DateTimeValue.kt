// Stand-in for DivKit's DateTime value.
package datetime

import java.util.TimeZone

class DateTimeValue(@JvmField val millis: Long) {
    companion object {
        @JvmField val TIME_ZONE: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
