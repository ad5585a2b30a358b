package config

/**
 * Fixed settings of the blur editor; [width] is the slider's default position.
 */
data class AppConstants(val width: Int)
