// Stand-in for a media player's DVB / MP4 WebVTT subtitle decoder.
package app.dvb

import app.subtitle.SubtitleTextDecoder

class MultiFormatSubtitleDecoder(@JvmField val initData: List<ByteArray>?) : SubtitleTextDecoder {
    constructor() : this(null)
}
