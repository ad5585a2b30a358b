// Stand-in for a media player's Tx3g subtitle decoder.
package app.tx3g

import app.subtitle.SubtitleTextDecoder

class Tx3gSubtitleDecoder(@JvmField val initData: List<ByteArray>?) : SubtitleTextDecoder
