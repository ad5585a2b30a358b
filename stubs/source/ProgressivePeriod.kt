// Stand-in for a media player's ProgressiveMediaPeriod: its sample queues and extractor holder.
package source

import upstream.ReleaseCallback

open class ProgressivePeriod(@JvmField val sampleQueues: Array<SampleQueue>) : ReleaseCallback {
    override val extractorHolder = ReleaseCallback.ExtractorHolder()
}
