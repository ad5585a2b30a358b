// Stand-in for Glide's VideoDecoder media initializer.
package app.bytes

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface MediaDataInitializer {
    fun setExtractorSource(extractor: MediaExtractor, o: Any)
    fun setRetrieverSource(retriever: MediaMetadataRetriever, o: Any)
}
