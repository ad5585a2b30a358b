package android.app.wallpaper;

/**
 * Host shim: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which the
 * SDK 35 framework lacks; without it the first WallpaperManager call fails with
 * NoClassDefFoundError. Nothing of the app uses it.
 */
public final class WallpaperDescription {
}
