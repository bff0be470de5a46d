/*
 * Shows an article from a DataModel passed in the intent. start packs the model as a serializable
 * extra, and initViews reads it back, titles the top bar and takes its content. When that content
 * is null, it joins the content of every model CategoryLoader finds for the same sysid.
 * loadContent parses the HTML with Jsoup on a background thread and posts the cleaned markup back
 * to the UI thread, which hides the loading indicator and loads it into the web view.
 */
package thai.opera.rsix.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import thai.opera.rsix.R;
import thai.opera.rsix.base.BaseActivity;
import thai.opera.rsix.entity.DataModel;
import thai.opera.rsix.util.CategoryLoader;
import thai.opera.rsix.view.ProgressWebView;

public class ArticleDetailActivity extends BaseActivity {
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void loadContent(String html) {
        showLoading("加载中...");

        // Parsing runs off the main thread. The views are touched only inside topBar.post, because
        // Android views may only be changed on the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Element document = Jsoup.parse(html);
                document.getElementsByClass("single-content");

                Elements images = document.getElementsByTag("img");
                for (Element image : images) {
                    // Inline style is dropped so it cannot override the full-width, auto-height
                    // attributes set next.
                    image.removeAttr("style");
                    image.attr("width", "100%").attr("height", "auto");
                }

                Elements as = document.getElementsByTag("a");
                for (Element a : as) {
                    // Links keep their text but lose their target, so tapping them goes nowhere.
                    a.removeAttr("href");
                }
                Elements readInfo = document.getElementsByClass("reply-read");
                if (readInfo != null) {
                    readInfo.remove();
                }

                String cleanHtml = document.html();


            topBar.post(new Runnable() {

                    @Override
                    public void run() {

                        hideLoading();
                        // With a null base URL the page loads as about:blank, so relative image
                        // and link paths have no site to resolve against.
                        webView.loadDataWithBaseURL(null, cleanHtml, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    public static void start(Context context, DataModel dataModel) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", dataModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(view->{finish();});

        // Relies on the "model" extra that start sets.
        DataModel article = (DataModel)getIntent().getSerializableExtra("model");
        topBar.setTitle(article.getTitle());


        String content = article.getContent();
        // If content is null and the lookup finds, say, two parts, their content strings are
        // joined in list order. If it finds none, content becomes an empty string and a blank page
        // loads.
        if (content == null) {
            List<DataModel> list = CategoryLoader.findBySysid(article.getSysid());

            StringBuilder sb = new StringBuilder();
            for (DataModel model : list) {
                sb.append(model.getContent());
            }
            content = sb.toString();
        }

        loadContent(content);
    }
}
