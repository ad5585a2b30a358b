// Stand-in for a library event with an id and ordered tags.
package event

class Event(@JvmField val id: Long, @JvmField val tags: List<Pair<String, String>>)
