// Stand-in for androidx.sqlite's SimpleSQLiteQuery.
package sqlite

class RawQuery(@JvmField val sql: String)
