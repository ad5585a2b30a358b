/*
 * Uppercases just the first character of a string; an empty string is returned unchanged.
 */
package app.util

object CapitalizeFirst {

    val instance: (String) -> String = { str ->
        if (str.isNotEmpty()) str[0].uppercase() + str.substring(1) else str
    }
}
