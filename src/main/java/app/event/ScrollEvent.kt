package app.event

/** Asks the main screen to blur its tab bar again after [delayMillis]. */
class ScrollEvent(val delayMillis: Long)
