// Stand-in for a media player's SSA subtitle decoder.
package app.ssa

import app.subtitle.SubtitleTextDecoder

class SsaSubtitleDecoder(@JvmField val initData: List<ByteArray>?) : SubtitleTextDecoder
