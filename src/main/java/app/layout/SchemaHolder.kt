/*
 * Wraps a Schema as a SchemaNode, exposing it through value.
 */
package app.layout

class SchemaHolder(val value: Schema) : SchemaNode()
