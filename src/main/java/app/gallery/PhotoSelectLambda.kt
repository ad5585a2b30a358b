/*
 * Runs a two-argument function whose behaviour and context type are chosen by caseId. Case 0
 * builds an album row and appends it in a PhotoSelectActivity. Case 1 turns a regex syntax error
 * into an emitted IllegalArgumentException, or else runs a fallback. Case 2 refills two lists on a
 * d_2 and passes an updated LogSnapshot to its a method. Any other case checks PrimitiveKind
 * compatibility. Context and arguments are cast unchecked, so pairing a caseId with the wrong
 * types throws ClassCastException. Cases 0 to 2 return Unit and the last case returns a Boolean.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.BannerBinding
import db.AppContextHolder
import app.format.StringFormatUtils
import app.log.ErrorEmitter
import app.log.LogLineFormatter
import app.log.LogSnapshot
import app.model.MediaData
import app.type.PrimitiveKind
import app.type.TypeCompatibilityChecker
import app.type.TypeKindMapping
import m3.CardViewHelper
import banner.AlbumView
import com.google.android.material.datepicker.d_2
import com.prisanex.background.ui.PhotoSelectActivity
import com.nortafen.emlibrary.custom.RoundedImageView
import java.util.regex.PatternSyntaxException
import kotlin.jvm.internal.Lambda
import wallpaper.hd.live.background.R

class PhotoSelectLambda(val context: Any, val caseId: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            // Adds one album row (name and its media list) to the album list
            0 -> {
                val albumName = p1 as String
                val mediaList = p2 as List<MediaData>
                val activity = context as PhotoSelectActivity
                with(activity) {
                    val albumView = AlbumView(
                        this,
                        null
                    )
                    // album stays empty until every child view is found; it gets albumName only
                    // near the end.
                    albumView.album = ""
                    val innerRoot = LayoutInflater.from(this)
                        .inflate(R.layout.layout_album_label_item, albumView, false)
                    albumView.addView(innerRoot)
                    // innerViewId always holds the id being looked up, so a null lookup leaves it
                    // naming the missing view; for example, a missing tv_album_name leaves it at
                    // R.id.tv_album_name.
                    var innerViewId = R.id.iv_cover
                    val ivCover = ViewBindings.findChildViewById<RoundedImageView>(innerRoot, R.id.iv_cover)
                    if (ivCover != null) {
                        innerViewId = R.id.iv_select
                        val ivSelect = ViewBindings.findChildViewById<ImageView>(innerRoot, R.id.iv_select)
                        if (ivSelect != null) {
                            innerViewId = R.id.tv_album_name
                            val tvAlbumName = ViewBindings.findChildViewById<TextView>(innerRoot, R.id.tv_album_name)
                            if (tvAlbumName != null) {
                                innerViewId = R.id.tv_photo_count
                                val tvPhotoCount = ViewBindings.findChildViewById<TextView>(innerRoot, R.id.tv_photo_count)
                                if (tvPhotoCount != null) {
                                    val layout = innerRoot as ConstraintLayout
                                    // All four children were found, so the root is treated as a
                                    // ConstraintLayout and wrapped in a BannerBinding.
                                    albumView.binding = BannerBinding(layout, ivCover, ivSelect, tvAlbumName, tvPhotoCount, 0)
                                    val card = CardViewHelper.of(layout)
                                    card.setRadius(8.0f)
                                    card.start()
                                    layout.setOnClickListener(com.applovin.mediation.nativeAds.ScreenClickListener(albumView, 13))
                                    // An empty mediaList gives an empty cover string instead of
                                    // failing on a first element.
                                    val cover = mediaList.firstOrNull()?.uriStr ?: ""
                                    com.bumptech.glide.Glide.with(albumView.context)
                                        .load(cover).centerCrop().dontAnimate().into(ivCover)
                                    albumView.album = albumName
                                    tvAlbumName.text = albumName
                                    tvPhotoCount.text = "(${mediaList.size})"
                                    // Inside with(activity) the bare binding is the activity's, so
                                    // the icon shows only for the album whose name matches the
                                    // activity's current tvAlbumName text.
                                    albumView.binding.icon.visibility =
                                        if (binding.tvAlbumName.text == albumName) View.VISIBLE else View.GONE
                                    albumView.mCallback = albumCallback
                                    // The last album row gets a bottom margin
                                    if (binding.containerAlbums.childCount == albumMap.size - 1) {
                                        // childCount is read before the addView below, so when
                                        // albumMap.size is 5 the row added while 4 rows exist is
                                        // the one that matches.
                                        val layoutParams = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        // A null appContext throws IllegalArgumentException, and
                                        // only the last row reaches this check.
                                        val ctx = AppContextHolder.appContext ?: throw IllegalArgumentException("EMLibrary未初始化")
                                        // 8 dp converted to pixels and truncated: at density 2.75
                                        // the margin is 22 px.
                                        layoutParams.bottomMargin = (8.0f * ctx.resources.displayMetrics.density).toInt()
                                        albumView.setLayoutParams(layoutParams)
                                    }
                                    binding.containerAlbums.addView(albumView)
                                    return Unit
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; the message carries the resource
                    // name of innerViewId.
                    throw NullPointerException("Missing required view with ID: ".plus(innerRoot.resources.getResourceName(innerViewId)))
                }
            }
            1 -> {
                // Case 1 expects an Exception and a no-argument fallback function.
                val p1 = p1 as Exception
                val p2 = p2 as Function0<*>
                val exec = context as ErrorEmitter
                if (p1 is PatternSyntaxException) {
                    // A PatternSyntaxException is replaced by an IllegalArgumentException that
                    // quotes the pattern, and the fallback is not run.
                    exec.emit(IllegalArgumentException("Invalid regex pattern '" + p1.getPattern() + "'."))
                } else {
                    // Any other exception runs the fallback, and its result is discarded.
                    p2.invoke()
                }
            }
            2 -> {
                val p1 = p1 as List<*>
                val p2 = p2 as List<*>
                val vm = context as d_2
                // vm.d and vm.e are cleared and refilled in place with p1 and p2 in reverse order.
                val errors = vm.d as MutableList<Any?>
                errors.clear()
                errors.addAll(p1.reversed())
                val warnings = vm.e as MutableList<Any?>
                warnings.clear()
                warnings.addAll(p2.reversed())
                val snapshot = vm.h as LogSnapshot
                // currentErrors is the refilled d list, so its size equals p1's size.
                val currentErrors = vm.d as List<*>
                // Counts use the full list sizes, while each text keeps at most the first 25
                // entries of the reversed list: 40 errors give a count of 40 and 25 formatted
                // lines.
                vm.a(
                    LogSnapshot.copyWith(
                        snapshot,
                        false,
                        currentErrors.size,
                        warnings.size,
                        StringFormatUtils.concat(
                            "Last 25 errors:\n",
                            currentErrors.take(25).joinToString(
                                "\n",
                                transform = LogLineFormatter.ERROR_FORMATTER
                            )
                        ),
                        StringFormatUtils.concat(
                            "Last 25 warnings:\n",
                            warnings.take(25).joinToString(
                                "\n",
                                transform = LogLineFormatter.WARNING_FORMATTER
                            )
                        ),
                        1
                    )
                )
            }
            // Whether a value of the first kind fits the declared kind
            else -> {
                val p1 = p1 as PrimitiveKind
                val p2 = p2 as PrimitiveKind
                // Identical kinds are compatible whatever the mapping says.
                if (p1 == p2) {
                    return true
                }
                val compat = context as TypeCompatibilityChecker
                // Only INTEGER can match a different kind, and only when p2's entry in
                // switchMapPrimitiveKind is 1; any other unequal pair gives false.
                return if (p1 == PrimitiveKind.INTEGER) {
                    when (TypeKindMapping.switchMapPrimitiveKind[p2.ordinal]) {
                        1 -> true
                        else -> false
                    }
                } else {
                    false
                }
            }
        }
        // Cases 1 and 2 end here and return Unit.
        return Unit
    }
}
