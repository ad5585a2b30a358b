// Stand-in for material's CarouselOrientationHelper.
package app.axis

abstract class AxisHelper(@JvmField val orientation: Int)
