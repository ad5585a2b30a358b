package com.prisanex.background.ui.service

import android.service.wallpaper.WallpaperService
import engine.LiveWallpaperEngine

/**
 * Gives every engine request a new LiveWallpaperEngine bound to this service.
 */
class LivePaperService: WallpaperService() {

    override fun onCreateEngine(): WallpaperService.Engine {
        return LiveWallpaperEngine(this)
    }
}
