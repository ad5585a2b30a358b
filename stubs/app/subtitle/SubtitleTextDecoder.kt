// Stand-in for a media player's SubtitleDecoder.
package app.subtitle

interface SubtitleTextDecoder
