// Stand-in for an indexed table row.
package table

class Row(@JvmField val index: Int)
