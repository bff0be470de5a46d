package thai.opera.rsix.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Box blur in plain Java: rows first, then columns. The input bitmap is left untouched.
 */
public class BlurUtil {

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        int r = Math.max(1, Math.min(25, radius));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] turned = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass writes its result transposed, so the second pass blurs the columns and turns
        // the image back.
        blurRows(pixels, turned, w, h, r);
        blurRows(turned, pixels, h, w, r);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static void blurRows(int[] src, int[] dst, int w, int h, int r) {
        int n = 2 * r + 1;
        int[] sum = new int[4];
        for (int y = 0; y < h; y++) {
            int row = y * w;
            Arrays.fill(sum, 0);
            // Edge pixels are repeated outside the image.
            for (int i = -r; i <= r; i++) {
                add(sum, src[row + Math.min(Math.max(i, 0), w - 1)], 1);
            }
            for (int x = 0; x < w; x++) {
                int color = 0;
                for (int k = 0; k < 4; k++) {
                    color |= (sum[k] / n) << (24 - 8 * k);
                }
                dst[x * h + y] = color;
                add(sum, src[row + Math.min(x + r + 1, w - 1)], 1);
                add(sum, src[row + Math.max(x - r, 0)], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        for (int k = 0; k < 4; k++) {
            sum[k] += sign * ((color >>> (24 - 8 * k)) & 0xFF);
        }
    }
}
