/*
 * Shows one drawable full-screen and lets the user save it or set it as wallpaper. start passes
 * the resource id as an int extra, and initView loads it with Glide. onViewClick records the
 * clicked id and either closes the screen or calls requestHandle, and handleClick later dispatches
 * on that recorded id. Saving and wallpaper work decode the resource on a new thread and post back
 * to the image view to hide the loading indicator and show a toast.
 */
package thai.opera.rsix.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import thai.opera.rsix.R;
import thai.opera.rsix.base.BaseActivity;
import thai.opera.rsix.util.FileUtil;

public class ImgDetailActivity extends BaseActivity
{
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Id of the last clicked view, written by onViewClick and read by handleClick.
     */
    private int clickedId;
    /**
     * A drawable resource id; 0 when the extra is absent.
     */
    private int imgRes;
    /**
     * Starts as a short default in the constructor and is replaced in initView before any click
     * can use it.
     */
    private String authority;

    public ImgDetailActivity() {
        this.authority = "fileprovider";
    }

    private void saveImage() {
        this.showLoading("");
        // Decoding and writing the file happen off the main thread. The result is posted back
        // through iv because toasts and the loading view must be touched on the UI thread.
        new Thread(new Runnable() {
            private void showSaveSuccess() {
                ImgDetailActivity.this.hideLoading();
                Toast.makeText(ImgDetailActivity.this.activity, "保存到相册成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void run() {
                final Bitmap bitmap = BitmapFactory.decodeResource(ImgDetailActivity.this.getResources(), ImgDetailActivity.this.imgRes);
                // The file name is the current time in milliseconds plus .jpg, so saves made at
                // different milliseconds get different names.
                FileUtil.saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");
                ImgDetailActivity.this.iv.post(() -> this.showSaveSuccess());
            }
        }).start();
    }

    private void onWallpaperSet() {
        this.hideLoading();
        Toast.makeText(this.activity, "设置成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the worker thread started by startSetWallpaper: it writes the image to a file,
     * passes that path and the authority on, then posts onWallpaperSet back to the UI thread.
     */
    private void setWallpaper() {
        final Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), this.imgRes);
        final String savedPath = FileUtil.saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");
        f.a.a.a.a(this.activity, savedPath, this.authority);
        this.iv.post(() -> this.onWallpaperSet());
    }

    private void startSetWallpaper() {
        this.showLoading("");
        new Thread(() -> this.setWallpaper()).start();
    }

    public static void start(final Context context, final int imgRes) {
        final Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("imgPath", imgRes);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        this.authority = "thai.opera.rsix.fileprovider";
        this.imgRes = this.getIntent().getIntExtra("imgPath", 0);
        Glide.with(this).load(this.imgRes).into(this.iv);
    }

    @Override
    protected void handleClick() {
        super.handleClick();
        // This depends on onViewClick having stored the id before requestHandle. Ids other than
        // ivDownload and ivSetting do nothing here.
        switch (this.clickedId) {
            case R.id.ivDownload: {
                final XXPermissions permissions = XXPermissions.with(this);
                // Saving starts only when the permission callback reports every requested
                // permission granted; a partial grant shows a toast instead.
                permissions.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                permissions.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(final List<String> list, final boolean allGranted) {
                        if (allGranted) {
                            ImgDetailActivity.this.saveImage();
                        }
                        else {
                            Toast.makeText(ImgDetailActivity.this, "无法访问存储卡", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(final List list, final boolean flag) {
                        OnPermissionCallback.super.onDenied(list, flag);
                    }
                });
                break;
            }
            case R.id.ivSetting: {
                this.startSetWallpaper();
                break;
            }
        }
    }

    @OnClick
    public void onViewClick(final View view) {
        this.clickedId = view.getId();
        switch (view.getId()) {
            case R.id.back: {
                this.finish();
                break;
            }
            case R.id.ivDownload:
            case R.id.ivSetting: {
                this.requestHandle();
                break;
            }
        }
    }
}
