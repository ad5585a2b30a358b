// Stand-in for a ranked item.
package rank

class Rank(@JvmField val rank: Int)
