/*
 * Shows a swipeable wallpaper gallery whose background is a blurred copy of the current page, and
 * opens the tapped wallpaper in a detail screen. wallpaperIds and the gallery pages share one
 * index, so page position i stands for wallpaperIds.get(i) in both the page-change listener and
 * openCurrentImage. A tap stores the position in currentPosition and calls requestNavigation.
 * handlePendingNavigation then posts openCurrentImage, which reads that position.
 */
package thai.opera.rsix.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import thai.eicky.ViewPagerGallery;
import thai.opera.rsix.R;
import thai.opera.rsix.activty.ImgDetailActivity;
import thai.opera.rsix.base.BaseFragment;
import thai.opera.rsix.util.BlurUtil;

public class FragmentBizhi extends BaseFragment {
    @BindView(R.id.mainview)
    View mainView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.gallery)
    ViewPagerGallery gallery;

    /**
     * Drawable resource ids in gallery order, filled by populateWallpapers with 62 entries.
     */
    private List<Integer> wallpaperIds = new ArrayList<>();

    /**
     * Index into wallpaperIds of the last tapped page. It starts at 0, so opening before any tap
     * shows the first wallpaper.
     */
    private int currentPosition;

    private void openCurrentImage() {
        // Throws IndexOutOfBoundsException if currentPosition lies outside 0 to size minus one.
        int resourceId = wallpaperIds.get(currentPosition);
        ImgDetailActivity.start(getActivity(), resourceId);
    }

    private void onWallpaperSelected(int position) {
        currentPosition = position;
        requestNavigation();
    }

    private void loadBlurredBackground(int resourceId) {
        // Glide.with(getActivity()) ties the request to the activity's lifecycle. asBitmap makes
        // Glide hand back the Bitmap that BlurUtil needs rather than a Drawable.
        Glide.with(getActivity())
                .asBitmap()
                .load(resourceId)
                .into(new SimpleTarget<Bitmap>(180, 180) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Runs on the main thread when Glide delivers the bitmap. The blurred
                        // result is wrapped with this fragment's resources and replaces mainView's
                        // background.
                        Bitmap blurredBitmap = BlurUtil.blur(getActivity(), bitmap, 12);
                        Drawable drawable = new BitmapDrawable(getResources(), blurredBitmap);
                        mainView.setBackground(drawable);
                    }
                });
    }

    /**
     * Appends without clearing, so each call adds another 62 ids. The list is handed to the
     * gallery only after all of them are added.
     */
    private void populateWallpapers() {
        wallpaperIds.add(R.mipmap.bizhi55);
        wallpaperIds.add(R.mipmap.bizhi56);
        wallpaperIds.add(R.mipmap.bizhi58);
        wallpaperIds.add(R.mipmap.bizhi50);
        wallpaperIds.add(R.mipmap.bizhi51);
        wallpaperIds.add(R.mipmap.bizhi62);
        wallpaperIds.add(R.mipmap.bizhi46);
        wallpaperIds.add(R.mipmap.bizhi47);
        wallpaperIds.add(R.mipmap.bizhi48);
        wallpaperIds.add(R.mipmap.bizhi49);
        wallpaperIds.add(R.mipmap.bizhi52);
        wallpaperIds.add(R.mipmap.bizhi53);
        wallpaperIds.add(R.mipmap.bizhi54);
        wallpaperIds.add(R.mipmap.bizhi45);
        wallpaperIds.add(R.mipmap.bizhi57);
        wallpaperIds.add(R.mipmap.bizhi59);
        wallpaperIds.add(R.mipmap.bizhi60);
        wallpaperIds.add(R.mipmap.bizhi61);
        wallpaperIds.add(R.mipmap.bizhi43);
        wallpaperIds.add(R.mipmap.bizhi44);
        wallpaperIds.add(R.mipmap.bizhi42);
        wallpaperIds.add(R.mipmap.bizhi41);
        wallpaperIds.add(R.mipmap.bizhi37);
        wallpaperIds.add(R.mipmap.bizhi38);
        wallpaperIds.add(R.mipmap.bizhi39);
        wallpaperIds.add(R.mipmap.bizhi40);
        wallpaperIds.add(R.mipmap.bizhi1);
        wallpaperIds.add(R.mipmap.bizhi2);
        wallpaperIds.add(R.mipmap.bizhi3);
        wallpaperIds.add(R.mipmap.bizhi4);
        wallpaperIds.add(R.mipmap.bizhi5);
        wallpaperIds.add(R.mipmap.bizhi6);
        wallpaperIds.add(R.mipmap.bizhi7);
        wallpaperIds.add(R.mipmap.bizhi8);
        wallpaperIds.add(R.mipmap.bizhi9);
        wallpaperIds.add(R.mipmap.bizhi10);
        wallpaperIds.add(R.mipmap.bizhi11);
        wallpaperIds.add(R.mipmap.bizhi12);
        wallpaperIds.add(R.mipmap.bizhi13);
        wallpaperIds.add(R.mipmap.bizhi14);
        wallpaperIds.add(R.mipmap.bizhi15);
        wallpaperIds.add(R.mipmap.bizhi16);
        wallpaperIds.add(R.mipmap.bizhi17);
        wallpaperIds.add(R.mipmap.bizhi18);
        wallpaperIds.add(R.mipmap.bizhi19);
        wallpaperIds.add(R.mipmap.bizhi20);
        wallpaperIds.add(R.mipmap.bizhi21);
        wallpaperIds.add(R.mipmap.bizhi22);
        wallpaperIds.add(R.mipmap.bizhi23);
        wallpaperIds.add(R.mipmap.bizhi24);
        wallpaperIds.add(R.mipmap.bizhi25);
        wallpaperIds.add(R.mipmap.bizhi26);
        wallpaperIds.add(R.mipmap.bizhi27);
        wallpaperIds.add(R.mipmap.bizhi28);
        wallpaperIds.add(R.mipmap.bizhi29);
        wallpaperIds.add(R.mipmap.bizhi30);
        wallpaperIds.add(R.mipmap.bizhi31);
        wallpaperIds.add(R.mipmap.bizhi32);
        wallpaperIds.add(R.mipmap.bizhi33);
        wallpaperIds.add(R.mipmap.bizhi34);
        wallpaperIds.add(R.mipmap.bizhi35);
        wallpaperIds.add(R.mipmap.bizhi36);
        gallery.setImgResources(wallpaperIds);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bizhi;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("精选壁纸");
        // The page listener is registered before populateWallpapers fills the gallery.
        // onPageSelected looks up the same index in wallpaperIds, so the list and the pages must
        // stay in step.
        gallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                loadBlurredBackground(wallpaperIds.get(position));
            }
        });
        // The cast picks ViewPagerGallery's image-click listener for the lambda instead of View's
        // own single-method click listener. The callback receives the page position, not a View.
        gallery.setOnClickListener((ViewPagerGallery.OnImageClickListener) position -> onWallpaperSelected(position));
        populateWallpapers();
    }

    @Override
    protected void handlePendingNavigation() {
        // Posting to topBar delays the launch until the main thread finishes its current work.
        // currentPosition is read only when the runnable runs.
        topBar.post(() -> openCurrentImage());
    }



}
