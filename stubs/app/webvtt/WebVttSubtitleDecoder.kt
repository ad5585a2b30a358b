// Stand-in for a media player's WebVTT subtitle decoder.
package app.webvtt

import app.subtitle.SubtitleTextDecoder

class WebVttSubtitleDecoder : SubtitleTextDecoder
