// Stand-in for a media player's TTML subtitle decoder.
package app.ttml

import app.subtitle.SubtitleTextDecoder

class TtmlSubtitleDecoder : SubtitleTextDecoder
