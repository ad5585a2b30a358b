/*
 * Checks values against rules fixed by kind. The test method casts one value to Double or Long and
 * checks its sign or the range 0 to 1, while isValid checks a list's minimum size. Unlisted kinds
 * fall back to a non-negative Long test or a size of at least one.
 */
package app.layout

import validation.ListValidator
import validation.Predicate

// The kind chosen at construction selects which range or size check applies.
class Validator(val kind: Int) : Predicate<Any?>, ListValidator<Any?> {
    override fun test(t: Any?): Boolean = when (kind) {
        // Kinds 2 to 4 reject zero, so 0.0 fails while 0.0001 passes; kind 11 accepts 0.0.
        2 -> (t as Double) > 0.0
        3 -> (t as Double) > 0.0
        4 -> (t as Double) > 0.0
        8 -> (t as Long) >= 0L
        9 -> (t as Double) >= 0.0 && (t as Double) <= 1.0
        10 -> (t as Double) >= 0.0 && (t as Double) <= 1.0
        11 -> (t as Double) >= 0.0
        12 -> (t as Long) >= 0L
        13 -> (t as Long) >= 0L
        14 -> (t as Long) >= 0L
        15 -> (t as Double) >= 0.0 && (t as Double) <= 1.0
        16 -> (t as Double) >= 0.0 && (t as Double) <= 1.0
        17 -> (t as Double) >= 0.0 && (t as Double) <= 1.0
        18 -> (t as Double) >= 0.0 && (t as Double) <= 1.0
        19 -> (t as Double) >= 0.0
        20 -> (t as Double) >= 0.0
        21 -> (t as Long) >= 0L
        22 -> (t as Long) >= 0L
        23 -> (t as Double) >= 0.0 && (t as Double) <= 1.0
        24 -> (t as Long) >= 0L
        25 -> (t as Long) >= 0L
        26 -> (t as Long) > 0L
        27 -> (t as Long) >= 0L
        else -> (t as Long) >= 0L
    }

    /**
     * Kinds 5 to 7 fail a one-element list that other kinds accept; an empty list fails under
     * every kind.
     */
    override fun isValid(value: List<Any?>): Boolean = when (kind) {
        0 -> value.size >= 1
        1 -> value.size >= 1
        5 -> value.size >= 2
        6 -> value.size >= 2
        7 -> value.size >= 2
        else -> value.size >= 1
    }
}
