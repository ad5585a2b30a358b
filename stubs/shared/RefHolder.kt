// Stand-in for androidx.sqlite's DBRefHolder (holds the wrapped database).
package shared

class RefHolder(@JvmField var value: Any?, @JvmField val kind: Int)
