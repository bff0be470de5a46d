/*
 * Robolectric tests of the wallpaper screens: a tap on a gallery page must start ImgDetailActivity
 * with that page's image resource id, the detail screen's save button must write a JPEG to the
 * app's picture folder only when the storage app-op allows it, and its set button must make that
 * image the wallpaper. Pages are picked by their position on screen, and the tests idle the main
 * looper until the result toast appears before checking files or the wallpaper.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import thai.opera.rsix.activty.ImgDetailActivity;
import thai.opera.rsix.fragment.FragmentBizhi;

public class WallpaperTest extends AppTest {

    /** Shows the gallery's page at item and returns the image there. */
    static View page(ViewPager gallery, int item) {
        // Jumping without animation and then idling the main looper lets the pager create and lay
        // out the pages around item.
        gallery.setCurrentItem(item, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < gallery.getChildCount(); i++) {
            View child = gallery.getChildAt(i);
            // Neighbouring pages are children too; the shown one has its left edge, less the
            // scroll offset, at the left padding, e.g. left 2160 minus scrollX 2160 equals padding
            // 0.
            if (child.getLeft() - gallery.getScrollX() == gallery.getPaddingLeft()) {
                return child;
            }
        }
        throw new AssertionError("no page at " + item);
    }

    static ViewPager gallery() {
        return host(new FragmentBizhi()).getView().findViewById(R.id.gallery);
    }

    @Test
    public void tappedImageOpensFullSizeAlsoAfterPagingFar() {
        ViewPager gallery = gallery();
        page(gallery, 5).performClick();
        Intent intent = nextStarted();
        assertEquals(ImgDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.mipmap.bizhi62, intent.getIntExtra("imgPath", 0));
        // Paging one step at a time lets the pager drop and recreate pages, so the tap on page 40
        // checks that a far page still gives its own image.
        for (int i = 6; i < 40; i++) {
            page(gallery, i);
        }
        page(gallery, 40).performClick();
        assertEquals(R.mipmap.bizhi15, nextStarted().getIntExtra("imgPath", 0));
    }

    static ImgDetailActivity openImage() {
        ImgDetailActivity.start(host(new Fragment()).getActivity(), R.mipmap.bizhi62);
        return open(ImgDetailActivity.class, nextStarted());
    }

    @Test
    public void saveWritesAJpegOnlyWithStorageAccess() throws Exception {
        // A device has external storage; Robolectric starts without it (Environment then throws).
        ShadowEnvironment.addExternalDir("sdcard");
        ImgDetailActivity detail = openImage();
        View save = detail.findViewById(R.id.ivDownload);
        // The folder must exist and be empty before the first save: dir.list() gives null for a
        // missing folder.
        File dir = new File(App.getInstance().getPicturePath());
        storageAccess(AppOpsManager.MODE_ERRORED);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无法访问存储卡", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dir.list().length);

        storageAccess(AppOpsManager.MODE_ALLOWED);
        save.performClick();
        idleUntil(() -> "保存到相册成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        try (FileInputStream in = new FileInputStream(files[0])) {
            // Reads the first two bytes as a big-endian number: 0xFF << 8 is 0xFF00, OR 0xD8 gives
            // 0xFFD8, the JPEG start marker.
            assertEquals(0xFFD8, in.read() << 8 | in.read());
        }
    }

    static void storageAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void setAsWallpaperSetsTheImage() throws Exception {
        openImage().findViewById(R.id.ivSetting).performClick();
        idleUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric keeps a bitmap set for both screens under FLAG_LOCK.
        Bitmap set = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_LOCK);
        // Only sizes are compared, since a fresh decode is a separate Bitmap object.
        Bitmap image = BitmapFactory.decodeResource(app.getResources(), R.mipmap.bizhi62);
        assertEquals(image.getWidth(), set.getWidth());
        assertEquals(image.getHeight(), set.getHeight());
    }
}
