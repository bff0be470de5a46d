/*
 * Places a thin horizontal progress bar inside a WebView and drives it from the load progress the
 * page reports to the view's chrome client.
 */
package thai.opera.rsix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import thai.opera.rsix.util.DensityUtil;

/**
 * A WebView with a thin loading bar along its top, hidden once the page has loaded.
 */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays out children as an AbsoluteLayout, so x and y of 0 pin the bar, full width
        // and 3dp tall, at the top-left.
        addView(progressBar, new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 3), 0, 0));
        // A WebView holds one chrome client, so a later setWebChromeClient call would replace this
        // one and the bar would stop updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is removed from layout only at exactly 100; any lower value shows it
                // again.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
            }
        });
    }
}
