package com.prisanex.background.ui

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import base.BaseActivity
import app.binding.WebBinding
import app.drawing.Api26WindowInsets
import app.drawing.Api30WindowInsets
import app.drawing.LegacyWindowInsets
import insets.InsetsTarget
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

        val insetsTarget = InsetsTarget(binding.root)
        // The branches run newest to oldest, so the API 30 controller wins wherever it exists,
        // with O next and the legacy class below O.
        val controller =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Api30WindowInsets(window.insetsController, insetsTarget).also { it.window = window }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Api26WindowInsets(window, insetsTarget)
            } else {
                LegacyWindowInsets(window, insetsTarget)
            }
        // The status bar is white, so light-bar appearance is requested to keep its icons
        // readable.
        controller.isAppearanceLightStatusBars = true

        // A missing intent or extra becomes an empty string, so the title and URL are never null.
        val title = intent?.getStringExtra("EXTRA_KEY_TITLE").orEmpty()
        val url = intent?.getStringExtra("EXTRA_KEY_URL").orEmpty()

        binding.content.loadUrl(url)

        binding.title.text = title
        binding.icon.setOnClickListener {
            finish()
        }
    }
}
