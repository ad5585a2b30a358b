/*
 * Entry screen that shows a start panel with privacy and terms links. Once the "is_entered_home"
 * flag is set, it hides that panel and runs a two-second animator instead. Both links are
 * underlined over their full text and, like binding.start, each gets a SplashClickListener with
 * its own index. navigateToMain, also called by the permission-granted event handler, starts
 * MainActivity and finishes this activity.
 */
package com.prisanex.background.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AnimationEndListener
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import app.gallery.SplashClickListener

import org.greenrobot.eventbus.Subscribe as OnGrantedSubscribe

import com.nortafen.emlibrary.custom.AdvancedCardView

import db.AppContextHolder

import base.BaseActivity

import app.binding.DrawerBinding

import wallpaper.hd.live.background.R

import app.event.PermissionGrantedEvent

class SplashActivity : BaseActivity() {
    lateinit var binding: DrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)

        // A missing child view aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnStart = ViewBindings.findChildViewById<AdvancedCardView>(view, R.id.btn_start)
            ?: throw missingView(R.id.btn_start)
        val containerStart = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_start)
            ?: throw missingView(R.id.container_start)
        val root = view as ConstraintLayout
        val privacy = ViewBindings.findChildViewById<TextView>(view, R.id.tv_privacy) ?: throw missingView(R.id.tv_privacy)
        val terms = ViewBindings.findChildViewById<TextView>(view, R.id.tv_terms) ?: throw missingView(R.id.tv_terms)
        // binding.end is the start container; hiding it leaves the rest of the screen.
        binding = DrawerBinding(root, btnStart, containerStart, root, privacy, terms, 2)
        setContentView(root)

        // The flag decides both the panel's visibility and whether the animator runs; the links
        // and click listeners below are set up in either case.
        val isEnteredHome = AppContextHolder.isFlagSet("is_entered_home")
        binding.end.visibility = if (isEnteredHome) View.GONE else View.VISIBLE

        if (isEnteredHome) {
            // Counts 0 to 100 over 2000 ms; no update listener is added, so only the listener
            // attached before start() reacts to it.
            ValueAnimator.ofInt(0, 100).apply {
                duration = 2000L
                addListener(AnimationEndListener(this@SplashActivity, 9))
                start()
            }
        }

        val privacyText = getString(R.string.privacy_policy)
        val privacySpannable = SpannableString(privacyText)
        // The span runs from 0 to the string's length, so the whole text is underlined; an empty
        // string just gets a zero-length span.
        privacySpannable.setSpan(UnderlineSpan(), 0, privacyText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        (binding.middle as TextView).text = privacySpannable

        val termsText = getString(R.string.terms_of_service)
        val termsSpannable = SpannableString(termsText)
        termsSpannable.setSpan(UnderlineSpan(), 0, termsText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        (binding.bottom as TextView).text = termsSpannable

        // Indexes 0, 1 and 2 give binding.start and the two text links separate
        // SplashClickListener instances.
        binding.start.setOnClickListener(SplashClickListener(this, 0))
        (binding.middle as View).setOnClickListener(SplashClickListener(this, 1))
        (binding.bottom as View).setOnClickListener(SplashClickListener(this, 2))
    }

    fun navigateToMain() {
        // Calling finish() after startActivity drops the splash from the back stack, so Back from
        // MainActivity does not return here.
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }

    /**
     * EventBus's Subscribe annotation under an alias; this handler runs only while the activity is
     * registered with EventBus, and every delivered PermissionGrantedEvent navigates.
     */
    @OnGrantedSubscribe
    fun onGrantedChange(event: PermissionGrantedEvent) {
        navigateToMain()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
