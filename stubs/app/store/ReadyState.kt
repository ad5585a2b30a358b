// Stand-in for androidx.datastore's Data state (the value has been read).
package app.store

class ReadyState(@JvmField val value: Any?)
