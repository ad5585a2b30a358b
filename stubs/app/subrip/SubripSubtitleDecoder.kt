// Stand-in for a media player's SubRip subtitle decoder.
package app.subrip

import app.subtitle.SubtitleTextDecoder

class SubripSubtitleDecoder : SubtitleTextDecoder
