// Stand-in for Glide's loaders that serve one model through another loader.
package app.media

class WrappingLoader(@JvmField val inner: DataLoader, @JvmField val kind: Int) : DataLoader
