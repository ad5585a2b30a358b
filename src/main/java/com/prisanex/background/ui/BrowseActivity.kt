/*
 * Shows the page at the URL passed in the launching intent under the passed title, on a white
 * background with dark status-bar icons; tapping the icon closes the screen.
 */
package com.prisanex.background.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import base.BaseActivity
import app.binding.WebBinding
import wallpaper.hd.live.background.R

class BrowseActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: WebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = this.window
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        binding.content.setBackgroundColor(getColor(R.color.white))

        val controller = WindowInsetsControllerCompat(window, binding.root)
        // A light appearance darkens the status-bar icons so they stay visible on the white bar
        // set above.
        controller.isAppearanceLightStatusBars = true

        // Missing extras become empty strings instead of null, so the load and title calls below
        // never get null.
        val title = intent?.getStringExtra("EXTRA_KEY_TITLE").orEmpty()
        val url = intent?.getStringExtra("EXTRA_KEY_URL").orEmpty()

        binding.content.loadUrl(url)

        binding.title.text = title
        binding.icon.setOnClickListener {
            finish()
        }
    }
}
