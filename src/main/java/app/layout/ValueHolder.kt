/*
 * Wraps a ValueData as a ValueNode, exposing it through value.
 */
package app.layout

class ValueHolder(val value: ValueData) : ValueNode()
