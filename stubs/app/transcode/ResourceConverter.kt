// Stand-in for Glide's ResourceTranscoder.
package app.transcode

import app.options.DecodeOptions
import app.resource.ResourceHolder

interface ResourceConverter {
    fun copyToBytes(resource: ResourceHolder, options: DecodeOptions): ResourceHolder
}
