// Stand-in for Glide's GlideUrl.
package app.media

class UrlModel(@JvmField val url: String)
