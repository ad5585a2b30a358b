// Stand-in for androidx.datastore's Message.Read.
package app.store

class ReadMessage(@JvmField val lastState: Any?)
