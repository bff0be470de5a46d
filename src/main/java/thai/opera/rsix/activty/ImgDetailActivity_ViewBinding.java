/*
 * Attaches ImgDetailActivity's image field and routes the back, setting and download buttons to
 * its onViewClick, each through its own debouncing listener. The three buttons share one handler,
 * which tells them apart by view id. Lookups throw if an id is absent, and unbind clears nothing.
 */
package thai.opera.rsix.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import thai.opera.rsix.R;

public class ImgDetailActivity_ViewBinding implements Unbinder
{
    public ImgDetailActivity_ViewBinding(final ImgDetailActivity target, final View source) {
        // Only iv is kept as a field; the three buttons are found just to receive listeners.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        Utils.findRequiredView(source, R.id.back, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.ivSetting, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.ivDownload, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClick(v);
            }
        });
    }
    
    @Override
    public void unbind() {
    }
}
