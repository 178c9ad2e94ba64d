package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in
 * its method signatures, and the SDK 35 android-all jar lacks it, so WallpaperManager cannot load.
 * An empty class lets the shadow's methods resolve; nothing on SDK 35 ever makes one.
 */
public final class WallpaperDescription {
}
