package thai.opera.rsix.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import thai.opera.rsix.App;

public class FileUtil {

    /**
     * True when the folder exists afterwards.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.mkdirs() || dir.isDirectory();
    }

    /**
     * Writes the bitmap as a JPEG into the app's picture folder and returns its path, or null
     * when writing fails.
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        String path = App.getInstance().getPicturePath() + "/" + name;
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
