// Stand-in for a media player's SubtitleDecoderFactory marker.
package app.subtitle

interface SubtitleDecoderSource
