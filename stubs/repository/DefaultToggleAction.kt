// Stand-in for a DivKit default toggle setting.
package repository

class DefaultToggleAction(@JvmField val value: Boolean)
