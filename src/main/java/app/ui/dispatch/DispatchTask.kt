/*
 * Implements one Runnable that performs one of several UI or background steps, chosen by kind, on
 * three captured values. Kind 2 calls a Callable on the current thread and then posts a new kind 1
 * task to the Handler in first, so the consumer receives the result on that handler's thread. Kind
 * 7 measures how much room the slider's tick marks need and reports an overlap error at most once
 * per collector.
 */
package app.ui.dispatch

import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import binding.DivSliderBinding
import consumer.ValueConsumer
import db.AppContextHolder
import frame.FrameAttacher
import helper.ViewHelper
import host.DivView
import loader.ItemLoader
import model.Item
import widget.Slider
import java.util.concurrent.Callable

class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Takes its values in the order second, third, first; flag is ignored. For example, (a, b, c,
     * k, 0) stores first = c, second = a and third = b.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int, flag: Int) : this(first, second, third, kind)

    override fun run() {
        when (kind) {
            0 -> (second as AppContextHolder).applyTypeface(third as Typeface?)
            1 -> (second as ValueConsumer).accept(third)
            2 -> {
                var result: Any? = null
                try {
                    // Any Exception leaves result null, and the consumer is still called.
                    result = (second as Callable<*>).call()
                } catch (e: Exception) {
                    // a failed call hands null to the consumer
                }
                val consumer = third as ValueConsumer
                (first as Handler).post(DispatchTask(this, consumer, result, 1))
            }
            3 -> if (third as View? != null) (first as ViewHelper).javaClass
            4 -> (first as FrameAttacher).attach(second as View?, third as FrameLayout?)
            5 -> (second as View).setLayoutParams(third as ViewGroup.MarginLayoutParams?)
            6 -> (second as ItemLoader).load(first as DivView, (third as Item).text)
            7 -> {
                val c = third as Slider
                if (c.activeTickMarkDrawable != null || c.inactiveTickMarkDrawable != null) {
                    // The space needed is the number of steps times the widest tick drawable. For
                    // example, min 0, max 10 and a tick width of 12 need 120, so on a 100-pixel
                    // slider an error is raised.
                    val f = (c.maxValue - c.minValue) * maxOf(
                        c.activeTickMarkDrawable?.intrinsicWidth ?: 0,
                        c.inactiveTickMarkDrawable?.intrinsicWidth ?: 0
                    )
                    if (f > c.width) {
                        val binding = first as DivSliderBinding
                        val errorCollector = binding.errorCollector
                        if (errorCollector != null) {
                            var hasError = false
                            // The loop checks every collected error for this exact message so the
                            // overlap is reported only once.
                            for (error in errorCollector.errors) {
                                hasError = hasError or (error.message == "Slider ticks overlap each other.")
                            }
                            if (!hasError) {
                                val errorCollector2 = binding.errorCollector
                                errorCollector2?.onError(Throwable("Slider ticks overlap each other."))
                            }
                        }
                    }
                }
            }
            else -> (third as Function1<Int, Any?>).invoke((first as View).width)
        }
    }
}
