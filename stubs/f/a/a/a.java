// Stand-in for an unknown library's wallpaper helper, kept under its obfuscated name: sets an image file as wallpaper.
package f.a.a;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class a {

    /** Decodes the image file at path and sets it as the wallpaper; authority is unused here. */
    public static void a(Context context, String path, String authority) {
        try {
            WallpaperManager.getInstance(context).setBitmap(BitmapFactory.decodeFile(path));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
