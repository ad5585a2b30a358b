// Stand-in for a media player's CEA-608 subtitle decoder.
package app.cea

import app.subtitle.SubtitleTextDecoder

class Cea608SubtitleDecoder(@JvmField val mimeType: String?, @JvmField val channel: Int) : SubtitleTextDecoder
