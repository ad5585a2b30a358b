// Stand-in for a media player's ExoplayerCuesDecoder.
package app.subtitle

class CuesSubtitleDecoder : SubtitleTextDecoder
