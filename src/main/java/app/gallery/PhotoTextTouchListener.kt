/*
 * Turns raw touch events on PhotoTextActivity's draggable view into rotation (mode 0) or dragging
 * (any other mode). Both modes record a baseline in the activity's fields on ACTION_DOWN and apply
 * a delta on ACTION_MOVE. A move without a preceding down therefore reuses older values. Other
 * actions return false, so the event is not consumed.
 */
package app.gallery

import android.view.MotionEvent
import android.view.View
import com.prisanex.background.ui.PhotoTextActivity

class PhotoTextTouchListener(
        private val activity: PhotoTextActivity,
        private val mode: Int
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (mode) {
            0 -> { // Rotation handling
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        activity.rotationAngle = activity.binding.draggableView.getRotation()
                        // scaleFactor stores the starting touch angle from calculateAngle,
                        // measured with raw screen coordinates; the move branch subtracts it.
                        activity.scaleFactor =
                                PhotoTextActivity.calculateAngle(
                                        event.rawX,
                                        event.rawY,
                                        activity.binding.draggableView
                                )
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val newAngle = PhotoTextActivity.calculateAngle(
                            event.rawX,
                            event.rawY,
                            activity.binding.draggableView
                        )
                        // The new rotation is the rotation at down plus the change in angle. For
                        // example, a view at 30 with a down angle of 10 and a current angle of 55
                        // becomes 75.
                        activity.binding.draggableView.setRotation(
                            activity.rotationAngle + (newAngle - activity.scaleFactor)
                        )
                    }

                    else -> return false
                }
                return true
            }

            else -> { // Drag handling
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The offset from finger to view origin is stored so the view keeps its
                        // grip point. For example, view x 200 and finger 250 give downX -50, and a
                        // move to 300 places x at 250.
                        activity.downX = activity.binding.draggableView.x - event.rawX
                        activity.downY = activity.binding.draggableView.y - event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // A zero-duration animation places the view immediately on each move.
                        activity.binding.draggableView.animate()
                            .x(event.rawX + activity.downX)
                            .y(event.rawY + activity.downY)
                            .setDuration(0)
                            .start()
                    }

                    else -> return false
                }
                return true
            }
        }
    }
}
