/*
 * Plays a looping video on a live wallpaper surface through a DisposableRegistry. onCreate
 * registers a content observer, and onSurfaceCreated starts playback from the path saved in shared
 * preferences. When the observer fires, the current player is released and play runs again against
 * the current surface holder. Visibility changes start or pause the registry's player. A destroyed
 * surface releases the player, and onDestroy also unregisters the observer.
 */
package engine;

import android.content.Context;
import android.database.ContentObserver;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;

import app.media.ActivityLauncher;
import f2.DisposableRegistry;

/**
 * Loops the video whose path PreviewLiveActivity stored in "live_wallpaper_file" on the wallpaper
 * surface, and switches to a new one when that setting's notify URI changes.
 */
public class LiveWallpaperEngine extends WallpaperService.Engine {
    private final WallpaperService service;
    /**
     * Kind 0 registry that owns the single MediaPlayer this engine plays; every release in this
     * class goes through it.
     */
    final DisposableRegistry video = new DisposableRegistry(0);
    private final ContentObserver observer;

    public LiveWallpaperEngine(WallpaperService service) {
        service.super();
        this.service = service;
        // The handler on the main looper makes onChange arrive on the main thread rather than on a
        // binder thread.
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                // The release has to come first, because play replaces the registry's player
                // reference without freeing the previous player.
                video.release();
                play(getSurfaceHolder());
            }
        };
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // With notifyForDescendants false, only a change notified on exactly this URI triggers a
        // replay.
        service.getContentResolver().registerContentObserver(
                ActivityLauncher.buildNotifyUri("live_wallpaper_file/key_live_wallpaper_video"), false, observer);
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        play(holder);
    }

    /**
     * The steps must stay in order: prepare stores the path that startPlayback hands to
     * setDataSource, and setPlayer must run before startPlayback, whose null-safe calls otherwise
     * do nothing.
     */
    private void play(SurfaceHolder holder) {
        String path = service.getSharedPreferences("live_wallpaper_file", Context.MODE_PRIVATE)
                .getString("key_live_wallpaper_video", null);
        // If nothing is saved yet, or the file has since been deleted, the surface stays empty and
        // no player is created.
        if (path == null || !new File(path).exists()) {
            return;
        }
        video.prepare(path, holder);
        MediaPlayer player = new MediaPlayer();
        video.setPlayer(player);
        video.attachPlayer(holder, player);
        // prepareAsync returns at once; if setDataSource or prepareAsync throws, the registry
        // releases the player and the wallpaper stays blank.
        video.startPlayback(holder, true);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The player is null before the first successful play and after any release, so visibility
        // changes are ignored then.
        MediaPlayer player = video.getPlayer();
        if (player == null) {
            return;
        }
        if (visible) {
            player.start();
        } else {
            player.pause();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // The player drew onto this surface, so it is freed here; the next onSurfaceCreated builds
        // a new one.
        video.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        video.release();
        // After this, a preference change no longer restarts playback for this destroyed engine.
        service.getContentResolver().unregisterContentObserver(observer);
    }
}
