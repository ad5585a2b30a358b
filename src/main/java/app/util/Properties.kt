package app.util

import java.io.InputStream

/** Reads `key=value` lines, in file order; blank lines and `#` comments are skipped. */
fun loadPropertiesFromStream(stream: InputStream): LinkedHashMap<String, String> {
    val map = LinkedHashMap<String, String>()
    // useLines closes the reader, and so the stream, when the loop ends.
    stream.bufferedReader().useLines { lines ->
        for (line in lines) {
            val text = line.trim()
            // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c".
            val separator = text.indexOf('=')
            if (text.isEmpty() || text.startsWith("#") || separator < 0) continue
            // A repeated key keeps its first position but takes the last value.
            map[text.substring(0, separator).trim()] = text.substring(separator + 1).trim()
        }
    }
    return map
}

/** The value under [key] as text, or [default] when the map or the key is missing. */
fun readProperty(map: Map<*, *>?, default: String, key: String): String = map?.get(key)?.toString() ?: default
