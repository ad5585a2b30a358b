// Stand-in for a media player's synchronous MediaCodec adapter.
package app.codec

import android.media.MediaCodec

class DirectCodecAdapter(@JvmField val codec: MediaCodec) : CodecAdapter
