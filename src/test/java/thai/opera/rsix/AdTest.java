/*
 * Checks how the ad flags shape navigation. With ads hidden, as AppTest sets before each test, the
 * category screen gets no banner, and a gallery tap opens the image at once with no dialog. With
 * hideAd off, one banner view is added and a tap first shows a dialog whose content reads 广告. The
 * image opens only after that dialog is tapped. A repeat tap right after, or a tap when the ad
 * code id is empty, opens it with no further dialog.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import thai.opera.rsix.activty.FenleiActivity;
import thai.opera.rsix.base.AppConfig;
import thai.opera.rsix.base.BaseActivity;

public class AdTest extends AppTest {

    /**
     * Opens category 爱情, type 5, as a hosted page would, and counts the views in its banner
     * container.
     */
    static int bannerAds() {
        FenleiActivity.start(host(new Fragment()).getActivity(), "爱情", 5);
        FenleiActivity screen = open(FenleiActivity.class, nextStarted());
        return ((ViewGroup) screen.findViewById(R.id.bannerView)).getChildCount();
    }

    @Test
    public void hiddenAdsShowNoBannerAndLetTapsThrough() {
        assertEquals(0, bannerAds());
        ViewPager gallery = WallpaperTest.gallery();
        WallpaperTest.page(gallery, 0).performClick();
        assertEquals(R.mipmap.bizhi55, nextStarted().getIntExtra("imgPath", 0));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void adsShowABannerAndAnAdBeforeANavigationUnlessRecentOrFailed() {
        AppConfig.hideAd = false;
        assertEquals(1, bannerAds());
        ViewPager gallery = WallpaperTest.gallery();
        View image = WallpaperTest.page(gallery, 2);
        image.performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        TextView content = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("广告", content.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        content.performClick();
        assertFalse(ad.isShowing());
        assertEquals(R.mipmap.bizhi58, nextStarted().getIntExtra("imgPath", 0));

        image.performClick();
        assertEquals(R.mipmap.bizhi58, nextStarted().getIntExtra("imgPath", 0));
        // Resetting launchTime to the value the per-test reset gives it, under which the first tap
        // did show an ad, leaves the empty ad code id to account for the single dialog checked
        // below.
        BaseActivity.launchTime = 0;
        AppConfig.adCodeId = "";
        image.performClick();
        assertEquals(R.mipmap.bizhi58, nextStarted().getIntExtra("imgPath", 0));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
