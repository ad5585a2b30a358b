// Stand-in for Glide's BytesResource.
package app.bytes

import app.resource.ResourceHolder

/**
 * Null allowed; Glide's BytesResource throws.
 */
class ByteArrayResource(private val bytes: ByteArray?) : ResourceHolder {
    override fun get() = bytes
}
