// Stand-in for a positioned, weighted tile.
package tile

class Tile(@JvmField val position: Int, @JvmField val weight: Float)
