// Stand-in for Glide's ByteBufferUtil.SafeArray (an array with offset and limit).
package app.array

class ArraySlice(@JvmField val data: Any, @JvmField val offset: Int, @JvmField val limit: Int)
