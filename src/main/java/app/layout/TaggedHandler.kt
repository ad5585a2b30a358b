/*
 * Gathers many single-method callback, validator and bundle-decoding interfaces into one class,
 * and the integer tag given at construction picks its behavior. The tag is the only state and
 * never changes, so each instance acts as one fixed handler. isValidValue and isValid check
 * numbers and lists against range rules, and fromBundle rebuilds a media object from an Android
 * Bundle. Most of the other methods forward calls to their argument or to static helpers. A tag
 * that a method does not list falls to that method's else branch, so an unlisted tag still gets a
 * behavior.
 */
package app.layout

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.monetization.ads.exo.drm.f_2
import com.monetization.ads.exo.drm.g_2
import com.monetization.ads.exo.drm.m_2
import com.monetization.ads.exo.drm.n_2
import com.vungle.ads.internal.util.FileUtility
import com.yandex.mobile.ads.impl.pp
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.Collections
import java.util.UUID
import actions.Action
import validation.ListValidator
import validation.Predicate
import events.EventListener
import callbacks.Callback
import bundling.BundleCreator
import bundling.Bundled
import config.ConfigItem
import config.ConfigOwner
import observers.Observer
import observing.Observer2
import reporting.Reporter
import util.ConfigHelper
import text.Cue
import tracks.TrackGroup
import tracks.TrackGroupArray
import ads.AdGroup
import selection.Selection
import selection.Tracks
import media.Sei
import media.Sample
import primitives.IntList

/**
 * The same tag number means different things in different methods: tag 6 is a Long check in
 * isValidValue, a non-empty check in isValid and a Selection decoder in fromBundle.
 */
class TaggedHandler(
    @JvmField val tag: Int,
) :
    ListValidator<Any?>,
    Predicate<Any?>,
    EventListener,
    BundleCreator<Bundled>,
    Action,
    com.google.android.material.textfield.x_2,
    Reporter,
    Observer,
    pp,
    g_2.b_2,
    m_2.c_2,
    FileUtility.ObjectInputStreamProvider,
    Callback,
    Observer2 {

    /**
     * The owner argument is dropped and only the tag is kept, so two instances with the same tag
     * behave alike.
     */
    constructor(owner: ConfigOwner, tag: Int) : this(tag)

    /**
     * Ignores the tag and forwards the UUID to n_2.d.
     */
    override fun a(uuid: UUID): m_2 {
        return n_2.d(uuid)
    }

    /**
     * Casts the argument to f_2.a, so any other type throws ClassCastException. It then calls c
     * for tag 19, b for tag 20 and a for every other tag.
     */
    override fun a(drmEventDispatcher: Any?) {
        (drmEventDispatcher as f_2.a).run {
            when (tag) {
                19 -> c()
                20 -> b()
                else -> a()
            }
        }
    }

    /**
     * Does nothing for any tag or flag value.
     */
    override fun a(enabled: Boolean) {}

    /**
     * Returns the registrar's own component list unchanged, for any tag.
     */
    override fun listComponents(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        return componentRegistrar.components
    }

    /**
     * Each branch casts value to Double or Long first, so a wrong boxed type throws
     * ClassCastException instead of returning false. Double tags (0, 19, 23, 24) accept the closed
     * range 0.0 to 1.0: 1.0 passes and 1.01 fails. Long tags accept any value of 0 or more.
     */
    override fun isValidValue(value: Any?): Boolean {
        return when (tag) {
            0 -> {
                val d = value as Double
                d >= 0.0 && d <= 1.0
            }

            1, 2, 3, 4 -> {
                val l = value as Long
                l >= 0L
            }

            7, 8, 9, 10 -> {
                val l = value as Long
                // Reading the field makes sure its class is initialized
                ValidatedSpec.DEFAULT_VALUE
                l >= 0L
            }

            11, 12, 13, 14, 15, 16, 17, 18 -> {
                val l = value as Long
                ValidatedTemplate.DEFAULT_VALUE
                l >= 0L
            }

            19 -> {
                val d = value as Double
                ExpressionSpec.DEFAULT_EXPRESSION
                d >= 0.0 && d <= 1.0
            }

            20, 21 -> {
                val l = value as Long
                ExpressionSpec.DEFAULT_EXPRESSION
                l >= 0L
            }

            23, 24 -> {
                val d = value as Double
                ExpressionTemplate.DEFAULT_EXPRESSION
                d >= 0.0 && d <= 1.0
            }

            25, 26, 27 -> {
                val l = value as Long
                ExpressionTemplate.DEFAULT_EXPRESSION
                l >= 0L
            }

            else -> {
                // Reached by tags 5, 6 and 22, by tags 28 and above, and by negative tags, which
                // all get the Long check.
                val l = value as Long
                ExpressionTemplate.DEFAULT_EXPRESSION
                l >= 0L
            }
        }
    }

    /**
     * Each tag decodes one type, and tags 4, 5, 8, 9 and 11 or more all fall to the Sample branch.
     * Missing keys mostly become defaults rather than errors, except in tags 6 and 7.
     */
    override fun fromBundle(bundle: Bundle): Bundled {
        when (tag) {
            0 -> {
                val arrayList = bundle.getParcelableArrayList<Bundle>(TrackGroupArray.KEY_TRACK_GROUPS)
                // A missing list yields an empty TrackGroupArray rather than null.
                return if (arrayList == null) {
                    TrackGroupArray()
                } else {
                    TrackGroupArray(
                        ConfigHelper.collect(
                            TrackGroup.BUNDLER,
                            arrayList
                        ).toTypedArray() as Array<TrackGroup?>
                    )
                }
            }

            1 -> {
                val arrayList = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.B)
                // A missing ad-group list becomes a zero-length array. Each present entry is
                // decoded through AdGroup.BUNDLER in order, so index i of the result matches index
                // i of the list.
                val adGroupArr2: Array<AdGroup?>? = if (arrayList == null) {
                    arrayOfNulls(0)
                } else {
                    val adGroupArr = arrayOfNulls<AdGroup>(arrayList.size)
                    for (index in 0..<arrayList.size) {
                        adGroupArr[index] =
                            AdGroup.BUNDLER.fromBundle(arrayList[index] as Bundle) as AdGroup
                    }
                    adGroupArr
                }
                // The first argument is passed as null, and absent keys fall back to 0,
                // -9223372036854775807 and 0 for the three scalar fields.
                return AdPlaybackState(
                    null,
                    adGroupArr2,
                    bundle.getLong(AdPlaybackState.C, 0L),
                    bundle.getLong(AdPlaybackState.D, -9223372036854775807L),
                    bundle.getInt(AdPlaybackState.E, 0)
                )
            }

            2 -> {
                val timeUs = bundle.getLong(AdGroup.KEY_TIME_US)
                val count = bundle.getInt(AdGroup.KEY_COUNT)
                val itemCount = bundle.getInt(AdGroup.KEY_ITEM_COUNT)
                val parcelableArrayList = bundle.getParcelableArrayList<Uri>(AdGroup.KEY_URIS)
                val intArray = bundle.getIntArray(AdGroup.KEY_STATES)
                val longArray = bundle.getLongArray(AdGroup.KEY_DURATIONS)
                // Absent arrays are replaced by empty ones, so AdGroup never receives null arrays.
                // Scalar reads such as KEY_TIME_US return 0 or false when their key is missing, as
                // Bundle getters do.
                return AdGroup(
                    timeUs,
                    count,
                    itemCount,
                    intArray ?: IntArray(0),
                    if (parcelableArrayList == null) {
                        arrayOf<Uri>()
                    } else {
                        parcelableArrayList.toTypedArray()
                    },
                    longArray ?: LongArray(0),
                    bundle.getLong(AdGroup.KEY_OFFSET),
                    bundle.getBoolean(AdGroup.KEY_REMOVED)
                )
            }

            3 -> {
                val line: Float
                val lineType: Int
                // Line and line type are read only as a pair. If either key is missing, both take
                // fallback values, so a bundle with KEY_LINE = 0.5 but no KEY_LINE_TYPE yields
                // -3.4028235E38f and Int.MIN_VALUE.
                if (bundle.containsKey(Cue.KEY_LINE) && bundle.containsKey(Cue.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(Cue.KEY_LINE)
                    lineType = bundle.getInt(Cue.KEY_LINE_TYPE)
                } else {
                    line = -3.4028235E38f
                    lineType = Int.MIN_VALUE
                }
                val lineAnchor =
                    if (bundle.containsKey(Cue.KEY_LINE_ANCHOR)) bundle.getInt(Cue.KEY_LINE_ANCHOR) else Int.MIN_VALUE
                val position =
                    if (bundle.containsKey(Cue.KEY_POSITION)) bundle.getFloat(Cue.KEY_POSITION) else -3.4028235E38f
                val positionAnchor =
                    if (bundle.containsKey(Cue.KEY_POSITION_ANCHOR)) bundle.getInt(Cue.KEY_POSITION_ANCHOR) else Int.MIN_VALUE
                val textSizeType: Int
                val textSize: Float
                // Text size and its type follow the same pairing rule as line and line type.
                if (bundle.containsKey(Cue.KEY_TEXT_SIZE) && bundle.containsKey(Cue.KEY_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(Cue.KEY_TEXT_SIZE)
                    textSizeType = bundle.getInt(Cue.KEY_TEXT_SIZE_TYPE)
                } else {
                    textSize = -3.4028235E38f
                    textSizeType = Int.MIN_VALUE
                }
                val vertical =
                    if (bundle.containsKey(Cue.KEY_VERTICAL)) bundle.getFloat(Cue.KEY_VERTICAL) else -3.4028235E38f
                val shear =
                    if (bundle.containsKey(Cue.KEY_SHEAR)) bundle.getFloat(Cue.KEY_SHEAR) else -3.4028235E38f
                val windowColor: Int
                val hasWindowColor: Boolean
                if (bundle.containsKey(Cue.KEY_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(Cue.KEY_WINDOW_COLOR)
                    hasWindowColor = true
                } else {
                    windowColor = -16777216
                    hasWindowColor = false
                }
                // True only when KEY_WINDOW_COLOR_SET is true and a color was actually stored. A
                // set flag without KEY_WINDOW_COLOR yields false, with the fallback color
                // -16777216.
                val windowColorSet =
                    if (!bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false)) false else hasWindowColor
                val lineSpacing =
                    if (bundle.containsKey(Cue.KEY_LINE_SPACING)) bundle.getInt(Cue.KEY_LINE_SPACING) else Int.MIN_VALUE
                val lineSpacingType =
                    if (bundle.containsKey(Cue.KEY_LINE_SPACING_TYPE)) bundle.getFloat(Cue.KEY_LINE_SPACING_TYPE) else 0.0f
                return Cue(
                    bundle.getCharSequence(Cue.KEY_TEXT),
                    bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT) as Layout.Alignment?,
                    bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?,
                    bundle.getParcelable<Bitmap>(Cue.KEY_BITMAP),
                    line,
                    lineType,
                    lineAnchor,
                    position,
                    positionAnchor,
                    textSizeType,
                    textSize,
                    vertical,
                    shear,
                    windowColorSet,
                    windowColor,
                    lineSpacing,
                    lineSpacingType,
                )
            }

            6 -> {
                val groupIndex = bundle.getInt(Selection.KEY_GROUP_INDEX, -1)
                val intArray = bundle.getIntArray(Selection.KEY_TRACKS)
                val type = bundle.getInt(Selection.KEY_TYPE, -1)
                // A missing group index or type reads as -1, so require throws
                // IllegalArgumentException. After that, a missing KEY_TRACKS fails the !! check
                // with NullPointerException.
                require(groupIndex >= 0 && type >= 0)
                intArray!!
                return Selection(groupIndex, intArray, type)
            }

            7 -> {
                // Here both the nested track-group bundle and KEY_TRACKS are mandatory, and either
                // one throws NullPointerException when absent.
                val trackGroupBundle = bundle.getBundle(Tracks.KEY_TRACK_GROUP)!!
                val trackGroup = TrackGroup.BUNDLER.fromBundle(trackGroupBundle) as TrackGroup
                val intArray = bundle.getIntArray(Tracks.KEY_TRACKS)!!
                return Tracks(
                    trackGroup,
                    if (intArray.size == 0) Collections.emptyList() else IntList(intArray, 0, intArray.size)
                )
            }

            10 -> {
                // Missing int keys become -1, and a missing byte array stays null.
                return Sei(
                    bundle.getInt(Sei.KEY_A, -1),
                    bundle.getInt(Sei.KEY_B, -1),
                    bundle.getInt(Sei.KEY_C, -1),
                    bundle.getByteArray(Sei.KEY_D)
                )
            }

            else -> {
                // Missing coordinates default to 0 and the float to 1.0.
                return Sample(
                    bundle.getInt(Sample.KEY_X, 0),
                    bundle.getInt(Sample.KEY_Y, 0),
                    bundle.getInt(Sample.KEY_Z, 0),
                    bundle.getFloat(Sample.KEY_A, 1.0f)
                )
            }
        }
    }

    override fun invoke(observable: Any?) {
        when (tag) {
            0 -> observable as ConfigItem
            1 -> observable as ConfigItem
            2 -> observable as ConfigItem
            3 -> observable as ConfigItem
            4 -> observable as ConfigItem
            else -> observable as ConfigItem
        }
    }

    /**
     * Every tag applies the same rule: the list needs at least one element, so an empty list
     * returns false and a one-element list returns true.
     */
    override fun isValid(list: List<*>): Boolean {
        return when (tag) {
            5 -> list.size >= 1
            6 -> list.size >= 1
            22 -> {
                ExpressionSpec.DEFAULT_EXPRESSION
                list.size >= 1
            }
            else -> {
                ExpressionTemplate.DEFAULT_EXPRESSION
                list.size >= 1
            }
        }
    }

    /**
     * Delegates stream creation to FileUtility.a for every tag.
     */
    override fun provideObjectInputStream(inputStream: InputStream): ObjectInputStream {
        return FileUtility.a(inputStream)
    }

    /**
     * Calls the static g_2.b_2.c whatever the tag or instance state.
     */
    override fun release() {
        g_2.b_2.c()
    }
}
