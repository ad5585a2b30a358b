// Stand-in for a media player's PGS subtitle decoder.
package app.pgs

import app.subtitle.SubtitleTextDecoder

class PgsSubtitleDecoder : SubtitleTextDecoder
