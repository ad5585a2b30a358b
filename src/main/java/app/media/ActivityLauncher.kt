/*
 * Gathers unrelated factory and helper roles behind one object. It opens and closes file streams,
 * points media extractors and retrievers at asset file descriptors, creates and starts MediaCodec
 * decoders, picks a subtitle decoder by MIME type, copies animated-drawable frame data into a byte
 * resource and picks a loader by variant. Companion methods launch screens, build content URIs
 * from the package name, call a content provider and defer a callback until a storage key is seen.
 * The variant field is the only instance state, and only createLoader reads it. openStream,
 * closeStream and getDataClass all work on InputStream.
 */
package app.media

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import app.array.ArraySlice
import base.BaseActivity
import app.bytes.ByteArrayResource
import app.bytes.MediaDataInitializer
import app.cea.Cea608SubtitleDecoder
import app.cea.Cea708SubtitleDecoder
import app.codec.CodecAdapter
import app.codec.CodecAdapterFactory
import app.codec.CodecConfiguration
import app.codec.DirectCodecAdapter
import app.decoder.FrameDecoder
import d7.RateDialog
import app.drawable.AnimatedDrawable
import app.dvb.MultiFormatSubtitleDecoder
import player.TrackFormat
import app.model.WallpaperAsset
import app.options.DecodeOptions
import app.pgs.PgsSubtitleDecoder
import app.pool.ObjectFactory
import app.render.RendererComponent
import app.resource.ResourceHolder
import app.ssa.SsaSubtitleDecoder
import app.startup.ReportHelper
import app.startup.SettingsObserver
import app.subrip.SubripSubtitleDecoder
import app.subtitle.CuesSubtitleDecoder
import app.subtitle.SubtitleDecoderSource
import app.subtitle.SubtitleTextDecoder
import app.storage.StorageWatch
import app.timing.TimestampMapper
import app.transcode.ResourceConverter
import app.ttml.TtmlSubtitleDecoder
import app.tx3g.Tx3gSubtitleDecoder
import app.webvtt.WebVttSubtitleDecoder
import com.bumptech.glide.d_2
import com.prisanex.background.MyApplication
import com.prisanex.background.ui.CategoryPapersActivity
import com.prisanex.background.ui.PreviewHDActivity
import db.AppContextHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Objects

/**
 * variant selects which loader createLoader builds; the constructors below are the only places
 * that set it besides direct field writes.
 */
class ActivityLauncher(@JvmField var variant: Int) : LoaderFactory, FileStreamOpener, MediaDataInitializer,
    ResourceConverter, ObjectFactory, TimestampMapper, RendererComponent, CodecAdapterFactory,
    SubtitleDecoderSource {

    companion object {
        @JvmField
        var instance: ActivityLauncher? = null

        @JvmStatic
        fun buildUri(
            context: Context,
            str: String?
        ): Uri {
            // The URI is built from fixed pieces, the package name and str, and a null str adds
            // nothing, so buildUri(context, null) gives the provider's base URI.
            return Uri.parse(
                "${d_2.a("", "")}${context.packageName}${
                    d_2.a(
                        "",
                        ""
                    )
                }${str ?: ""}"
            )
        }

        // Returns null when the provider call fails.
        @JvmStatic
        fun callProvider(bundle: Bundle?, str: String?): Bundle? {
            return try {
                val context: Context = d_2.a_4
                val uri = buildUri(context, null)
                // A null method name makes the !! throw NullPointerException inside the try, so
                // that case also ends in the catch and returns null.
                context.contentResolver.call(uri, str!!, null, bundle)
            } catch (th: Throwable) {
                d_2.a("", "")
                d_2.a("", "")
                d_2.a("", "")
                Objects.toString(bundle)
                d_2.a("", "")
                th.toString()
                null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val codecName = configuration.codecInfo.name
            // The trace section times only codec creation; configure and start get their own
            // sections in createDecoder.
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun buildNotifyUri(path: String): Uri {
            return Uri.parse("content://" + MyApplication.getContext().packageName + ".bb.notify/" + path)
        }

        @JvmStatic
        fun runWhenStorageReady(
            function0: () -> Unit
        ) {
            val watch: StorageWatch = StorageWatch()
            // A watch that has already fired stops here, so function0 runs at most once per watch.
            if (watch.notified) {
                return
            }
            val str: String? = StorageWatch.key
            // With no key to observe there is nothing to wait for, so the callback runs at once
            // and the watch is marked as notified.
            if (TextUtils.isEmpty(str)) {
                if (watch.notified) {
                    return
                }
                watch.notified = true
                function0.invoke()
                return
            }
            // An observer that is already attached is not registered a second time.
            if (watch.observer != null) {
                return
            }
            val context: Context = d_2.a_4
            val settingsObserver = SettingsObserver(context, watch, function0, 1)
            watch.observer = settingsObserver
            val uri = buildUri(context, str)
            // The observer is registered with notifyForDescendants set to true, so changes under
            // the key's URI also reach it, and function0 is handed to that observer.
            context.contentResolver.registerContentObserver(uri, true, settingsObserver)
        }

        @JvmStatic
        fun reportPending() {
            d_2.a("", "")
            d_2.a("", "")
            val context: Context = d_2.a_4
            // Any Throwable from the reporter is caught, so reporting can never crash the caller.
            try {
                ReportHelper.reporter.rep(context)
            } catch (th: Throwable) {
                d_2.a("", "")
                th.toString()
            }
        }

        @JvmStatic
        fun openCategory(context: Context, category: String, paperList: ArrayList<*>?) {
            val intent = Intent(context, CategoryPapersActivity::class.java)
            intent.putExtra("categoryName", category)
            // ArrayList is Serializable, so the list travels as a Serializable extra, and a null
            // list is allowed.
            intent.putExtra("paperList", paperList)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openPreview(context: Context, index: Int, paperList: List<*>) {
            PreviewHDActivity.startPreview(context, index, paperList, false)
        }

        @JvmStatic
        fun showRateDialog(activity: BaseActivity) {
            // Once the rate_dialog flag is set the dialog is never shown again.
            if (AppContextHolder.isFlagSet("rate_dialog")) return
            val dialog: Dialog = RateDialog(activity)
            // The window can be null, and then the dialog keeps its default size and placement;
            // otherwise it spans the full width, wraps its height and is centred.
            dialog.window?.apply {
                setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT
                )
                setGravity(android.view.Gravity.CENTER)
            }
            dialog.show()
        }
    }

    /**
     * Matches openStream and closeStream, which create and close InputStream objects.
     */
    override fun getDataClass(): Class<*> = InputStream::class.java

    /**
     * Timestamps pass through unchanged.
     */
    override fun normalizeTime(t: Long): Long = t

    @Throws(IOException::class)
    override fun createDecoder(configuration: CodecConfiguration): CodecAdapter {
        var mediaCodec: MediaCodec? = null
        return try {
            mediaCodec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            // The flags argument is 0, so the codec is configured as a decoder and not an encoder.
            mediaCodec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()
            DirectCodecAdapter(mediaCodec)
        } catch (e: IOException) {
            mediaCodec?.release()
            throw e
        } catch (e: RuntimeException) {
            mediaCodec?.release()
            throw e
        }
    }

    override fun copyToBytes(resource: ResourceHolder, options: DecodeOptions): ResourceHolder {
        // The casts assume the resource holds an AnimatedDrawable whose frame loader uses a
        // FrameDecoder; any other resource throws ClassCastException.
        val byteBuffer =
            ((resource.get() as AnimatedDrawable).state.frameLoader.decoder as FrameDecoder).rawData.asReadOnlyBuffer()
        val arraySlice = if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
        } else {
            null
        }
        var bytes: ByteArray? = null
        if (arraySlice != null && arraySlice.offset == 0) {
            val length = (arraySlice.data as ByteArray).size
            if (arraySlice.limit == length) {
                bytes = byteBuffer.array()
            }
        }
        if (bytes == null) {
            // Copying starts at position 0 and runs to the limit, so the result does not depend on
            // the buffer's current position; a limit of 1024 gives a 1024-byte array.
            val asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer()
            val copy = ByteArray(asReadOnlyBuffer.limit())
            asReadOnlyBuffer.position(0)
            asReadOnlyBuffer.get(copy)
            bytes = copy
        }
        return ByteArrayResource(bytes)
    }

    /**
     * Returns a new empty list on each call.
     */
    override fun newList(): Any = java.util.ArrayList<Any?>()

    @Throws(FileNotFoundException::class)
    override fun openStream(file: File): Any = FileInputStream(file)

    fun createSubtitleDecoder(
        format: TrackFormat
    ): SubtitleTextDecoder {
        val str = format.mimeType
        if (str != null) {
            // The MIME string alone picks the decoder; for example "text/vtt" gives a
            // WebVttSubtitleDecoder. The CEA-608 decoder also receives the MIME string itself,
            // since two MIME types share that branch.
            when (str) {
                "application/x-mp4-cea-608",
                "application/cea-608" -> {
                    return Cea608SubtitleDecoder(str, format.channel)
                }

                "application/cea-708" -> {
                    return Cea708SubtitleDecoder(format.channel, format.initData)
                }

                "application/dvbsubs" -> {
                    return MultiFormatSubtitleDecoder(format.initData)
                }

                "application/ttml+xml" -> {
                    return TtmlSubtitleDecoder()
                }

                "application/x-mp4-vtt" -> {
                    return MultiFormatSubtitleDecoder()
                }

                "application/x-quicktime-tx3g" -> {
                    return Tx3gSubtitleDecoder(format.initData)
                }

                "application/x-subrip" -> {
                    return SubripSubtitleDecoder()
                }

                "text/x-ssa" -> {
                    return SsaSubtitleDecoder(format.initData)
                }

                "text/x-exoplayer-cues" -> {
                    return CuesSubtitleDecoder()
                }

                "text/vtt" -> {
                    return WebVttSubtitleDecoder()
                }

                "application/pgs" -> {
                    return PgsSubtitleDecoder()
                }
            }
        }
        // A null MIME type skips the when and also ends here.
        throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: ${format.mimeType}")
    }

    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, o: Any) {
        val afd = o as AssetFileDescriptor
        // Passing startOffset and length limits reading to the asset's own byte range inside the
        // descriptor's file, not the whole file.
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, o: Any) {
        val afd = o as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Any object that is not an InputStream throws ClassCastException.
     */
    @Throws(IOException::class)
    override fun closeStream(o: Any) {
        (o as InputStream).close()
    }

    override fun createLoader(
        factory: ActivityActionRunnable
    ): DataLoader {
        // Variant 1 loads a Uri as an AssetFileDescriptor, variant 2 loads a Uri as an
        // InputStream, and every other value, including the default 4, loads a UrlModel as an
        // InputStream with flag 1.
        return when (variant) {
            1 -> {
                WrappingLoader(
                    factory.build(Uri::class.java, AssetFileDescriptor::class.java),
                    0
                )
            }

            2 -> {
                WrappingLoader(factory.build(Uri::class.java, InputStream::class.java), 0)
            }

            else -> WrappingLoader(factory.build(UrlModel::class.java, InputStream::class.java), 1)
        }
    }

    fun startPreview(context: Context, index: Int, paperList: List<*>, sendUnfavEvent: Boolean) {
        // Each element must be a WallpaperAsset, or the cast throws; the copies are handed over
        // through a static field on PreviewHDActivity and not as intent extras.
        val copies = ArrayList<WallpaperAsset>(paperList.size)
        for (asset in paperList) {
            copies.add(WallpaperAsset.copy(asset as WallpaperAsset))
        }
        PreviewHDActivity.assetList = copies
        val intent = Intent(context, PreviewHDActivity::class.java)
        // INDEX and SEND_UNFAV_EVENT are the extra keys the preview screen receives with the
        // intent.
        intent.putExtra("INDEX", index)
        intent.putExtra("SEND_UNFAV_EVENT", sendUnfavEvent)
        context.startActivity(intent)
    }

    fun supportsSubtitleMime(
        format: TrackFormat
    ): Boolean {
        val str = format.mimeType
        // The result is true when the MIME type equals one of the listed strings, and a null MIME
        // type returns false.
        return "" == str
                || "" == str
                || "application/ttml+xml" == str
                || "application/x-mp4-vtt" == str
                || "application/x-subrip" == str
                || "application/x-quicktime-tx3g" == str
                || "application/cea-608" == str
                || "application/x-mp4-cea-608" == str
                || "application/cea-708" == str
                || "application/dvbsubs" == str
                || "application/pgs" == str
                || "text/x-exoplayer-cues" == str
    }

    /**
     * The no-argument form sets variant 4, which takes the else branch in createLoader. In the
     * two-argument form, extra is ignored: (25, 7) keeps 25 and (30, 7) becomes 20.
     */
    constructor() : this(4)

    // Variants outside 21..29 fall back to 20.
    constructor(requestedVariant: Int, extra: Int) : this(if (requestedVariant in 21..29) requestedVariant else 20)
}
