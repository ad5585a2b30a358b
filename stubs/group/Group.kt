// Stand-in for a ranked group (ordered by its leader).
package group

import rank.Rank

class Group(@JvmField val leader: Rank)
