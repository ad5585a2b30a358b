// Stand-in for a media player's timestamp adjuster.
package app.timing

interface TimestampMapper {
    fun normalizeTime(t: Long): Long
}
