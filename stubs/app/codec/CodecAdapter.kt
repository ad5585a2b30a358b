// Stand-in for a media player's MediaCodecAdapter.
package app.codec

interface CodecAdapter
