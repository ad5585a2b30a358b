// Stand-in for Glide's GifDecoder (the encoded data).
package app.decoder

import java.nio.ByteBuffer

class FrameDecoder(@JvmField val rawData: ByteBuffer)
