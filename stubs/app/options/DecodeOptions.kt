// Stand-in for Glide's Options.
package app.options

open class DecodeOptions
