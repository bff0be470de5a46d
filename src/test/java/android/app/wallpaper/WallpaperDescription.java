// For the Robolectric host: its WallpaperManager shadow names this Android 16 class, which android-all 15 lacks.
package android.app.wallpaper;

public final class WallpaperDescription {
}
