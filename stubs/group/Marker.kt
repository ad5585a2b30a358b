// Stand-in for a time-stamped marker.
package group

class Marker(@JvmField val stamp: Long)
