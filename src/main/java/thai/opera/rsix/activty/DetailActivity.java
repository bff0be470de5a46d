/*
 * Shows one drama's details, fetched from the server by id, and lets the user mark it as a
 * favourite stored with LitePal. start passes the id and title as extras, and initViews sets the
 * title, starts loadDetail and shows the banner. On response code 0 the fetched detail becomes the
 * shared detail field, and bindData fills in the text, HTML sections and images, using a blurred
 * cover as the page background. bindData ends with refreshCollect, which swaps in the stored row
 * when one matches. From then on, the favourite icon and later toggles act on that saved copy.
 */
package thai.opera.rsix.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import org.litepal.LitePal;

import thai.opera.rsix.R;
import thai.opera.rsix.base.AppConfig;
import thai.opera.rsix.base.BaseActivity;
import thai.opera.rsix.entity.DetailItem;
import thai.opera.rsix.entity.DetailRsp;
import thai.opera.rsix.util.BlurUtil;

public class DetailActivity extends BaseActivity {

    @BindView(R.id.mainview)
    View mainView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.jishu)
    TextView jishu;
    @BindView(R.id.actor)
    TextView actor;
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.tj1)
    TextView tj1;

    @BindView(R.id.tj2)
    TextView tj2;

    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.ivone)
    ImageView ivone;
    @BindView(R.id.ivthree)
    ImageView ivthree;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.ivtwo)
    ImageView ivtwo;


    /**
     * Null until a successful load; onViewClick ignores taps while it is null.
     */
    private DetailItem detail;

    private void bindData() {
        loadCover(detail.getImage());
        Glide.with(context).load(detail.getImage()).into(iv1);
        title.setText(detail.getTitle());
        // With 24 episodes, the text ends in "/共24集" after the year.
        jishu.setText(detail.getYear() + "/共" + detail.getNumberOfEpisode() + "集");
        actor.setText("演员：" + detail.getActor());
        // Each insertion section is stored as an HTML fragment and is rendered as styled text.
        tv1.setText(Html.fromHtml(detail.getInsertionUeditOne()));
        tv2.setText(Html.fromHtml(detail.getInsertionUeditTwo()));
        tv3.setText(Html.fromHtml(detail.getInsertionUeditThree()));
        Glide.with(context).load(detail.getInsertionImageOne()).into(ivone);
        Glide.with(context).load(detail.getInsertionImageTwo()).into(ivtwo);
        Glide.with(context).load(detail.getInsertionImageThree()).into(ivthree);
        tj1.setText("我们推荐分：" + detail.getUserRecommendScore() + "分");

        tj2.setText("影迷推荐分：" + detail.getOtherRecommendScore() + "分");



        refreshCollect();
    }

    private void refreshCollect() {
        // Matches stored rows whose entityId equals the fetched detail's id. A match replaces
        // detail with the stored copy, which carries the saved collect flag; with no match, the
        // fetched object's own flag picks the icon.
        List<DetailItem> detailItems = LitePal.where("entityId=" + detail.getId()).find(DetailItem.class);
        if (detailItems.size() > 0) {
            detail = detailItems.get(0);
        }

        collect.setBackgroundResource(detail.isCollect() ? R.mipmap.yiguanzhu : R.mipmap.guanzhu);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDataLoaded(DetailRsp rsp) {
        // Only code 0 binds data. Any other code shows the server's message and leaves detail
        // unchanged. Both branches hide the loading indicator.
        if (rsp.getCode() == 0) {
            detail = rsp.getData().getDetails();
            bindData();
            hideLoading();
        } else {
            hideLoading();
            Toast.makeText(context, rsp.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Network and parse failures both land here with a generic retry message.
     */
    private void onLoadFailed(Throwable throwable) {
        hideLoading();
        Toast.makeText(context, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
    }

    private void loadCover(String url) {
        // Glide decodes the cover to a 180x180 bitmap, which is blurred with radius 12 and set as
        // the root view's background.
        int radius = 12;
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>(180,180) {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), BlurUtil.blur(context, bitmap, radius));
                mainView.setBackground(drawable);
            }
        });
    }

    private void loadDetail(int id) {
        showLoading("");
        // For id 42 the path ends in "/taiDrama/v1/discover/42/details". RxLife ties the request
        // to this activity's lifecycle and delivers results on the main thread.
        RxHttp.get(String.format(AppConfig.getServerUrl() + "/taiDrama/v1/discover/%d/details", id))
                .asClass(DetailRsp.class)
                .to(RxLife.toMain(this))
                .subscribe(rsp -> onDataLoaded(rsp), e -> onLoadFailed(e));
    }

    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initViews() {
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // A missing id extra falls back to 0, which is still requested.
        loadDetail(getIntent().getIntExtra("id", 0));
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    /**
     * Toggles the favourite once details have loaded. It first deletes the saved row whose entityId
     * is detail's. Un-collecting then only clears the flag on the object in memory, while
     * collecting saves it again.
     */
    @OnClick
    public void onViewClick(View v) {
        if (detail == null) {
            return;
        }
        LitePal.deleteAll(DetailItem.class, "entityId = ?", String.valueOf(detail.getEntityId()));
        if (detail.isCollect()) {
            detail.setCollect(false);
            collect.setBackgroundResource(R.mipmap.guanzhu);
        } else {
            detail.setCollect(true);
            // The server id is copied into entityId so that refreshCollect and CollectActivity can
            // find this row later.
            detail.setEntityId(detail.getId());
            detail.save();
            collect.setBackgroundResource(R.mipmap.yiguanzhu);
        }
    }
}
