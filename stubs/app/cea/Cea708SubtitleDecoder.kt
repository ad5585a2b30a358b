// Stand-in for a media player's CEA-708 subtitle decoder.
package app.cea

import app.subtitle.SubtitleTextDecoder

class Cea708SubtitleDecoder(@JvmField val channel: Int, @JvmField val initData: List<ByteArray>?) : SubtitleTextDecoder
