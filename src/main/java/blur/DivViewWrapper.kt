/*
 * A separator view that acts as a DivHost by forwarding binding context, subscriptions, styling,
 * sizing, release and border state to a Div2View delegate. draw raises the delegate's drawing
 * flag, runs super.draw between the border drawer's b and c calls on a saved canvas, then lowers
 * the flag. dispatchDraw, which super.draw reaches while the flag is up, therefore skips its own
 * border wrapping. It applies the border only when it is called outside draw, so the border is
 * drawn once per pass.
 */
package blur

import android.content.Context
import android.graphics.Canvas
import android.view.View
import binding.BindingContext
import expression.Resolver
import app.layout.DivLayoutItem
import model.SeparatorDiv
import model.ViewStyle
import subscription.Disposable
import widget.SeparatorView

class DivViewWrapper(context: Context) : SeparatorView(context, null, 0), DivHost {

    @JvmField
    val delegate = Div2View()

    init {
        // translucent black (0x14000000)
        this.setDividerColor(335544320)
    }

    override fun isDrawing(): Boolean {
        return delegate.borderSupport.isDrawing
    }

    override fun bindView(view: View) {
        delegate.bindView(view)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!isDrawing()) {
            val br = divBorderDrawer
            if (br != null) {
                val restore = canvas.save()
                try {
                    br.b(canvas)
                    super.dispatchDraw(canvas)
                    br.c(canvas)
                } finally {
                    canvas.restoreToCount(restore)
                }
                return
            }
        }
        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        setDrawing(true)
        val det = divBorderDrawer
        if (det == null) {
            super.draw(canvas)
        } else {
            val restoreCount = canvas.save()
            try {
                det.b(canvas)
                super.draw(canvas)
                det.c(canvas)
            } finally {
                canvas.restoreToCount(restoreCount)
            }
        }
        setDrawing(false)
    }

    override fun isAttached(): Boolean {
        return delegate.attachment.isAttached()
    }

    override fun unbindView(view: View) {
        delegate.unbindView(view)
    }

    override var bindingContext: BindingContext?
        get() {
            return delegate.bindingContext
        }
        set(value) {
            delegate.bindingContext = value
        }

    override val div: SeparatorDiv?
        get() {
            // Reads back whatever setDiv stored; the cast throws if the delegate holds a div that
            // is not a separator.
            return delegate.div as SeparatorDiv?
        }

    override val divBorderDrawer: DivBorderDrawer?
        get() {
            return delegate.borderSupport.borderDrawer
        }

    override val needClipping: Boolean
        get() {
            return delegate.borderSupport.needClipping
        }

    override val subscriptions: MutableList<Disposable>
        get() {
            return delegate.subscriptions
        }

    override fun addSubscription(disposable: Disposable?) {
        delegate.addSubscription(disposable)
    }

    override fun applyStyle(view: View, resolver: Resolver, style: ViewStyle?) {
        delegate.applyStyle(view, resolver, style)
    }

    override fun resetBinding() {
        delegate.resetBinding()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the delegate's size-dependent state in step with the view's new width and height.
        delegate.resize(w, h)
    }

    override fun release() {
        delegate.release()
    }

    fun setDiv(div: SeparatorDiv?) {
        delegate.div = div
    }

    /**
     * The cast throws ClassCastException for any DivLayoutItem that is not a SeparatorDiv; null
     * passes through and clears the delegate's div.
     */
    override fun setDiv(div: DivLayoutItem?) {
        val div1 = div as SeparatorDiv?
        setDiv(div1)
    }

    override fun setDrawing(drawing: Boolean) {
        delegate.borderSupport.isDrawing = drawing
    }

    override fun setNeedClipping(needClipping: Boolean) {
        delegate.setNeedClipping(needClipping)
    }

}
