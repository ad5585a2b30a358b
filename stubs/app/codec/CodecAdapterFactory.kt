// Stand-in for a media player's MediaCodecAdapter.Factory.
package app.codec

interface CodecAdapterFactory {
    fun createDecoder(configuration: CodecConfiguration): CodecAdapter
}
