/*
 * Wraps one HeldValue, exposed as a field, in a ValueHolderBase subclass.
 */
package app.layout

class ValueHolder2(@JvmField val value: HeldValue) : ValueHolderBase() {
}
