/*
 * Binds FeedbackActivity's top bar and text box fields from source and routes debounced btnSubmit
 * clicks to onViewClick. A missing id or wrong view type makes the lookups throw, and unbind
 * leaves everything in place.
 */
package thai.opera.rsix.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.opera.rsix.R;

public class FeedbackActivity_ViewBinding implements Unbinder
{
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, final View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        // The submit button is not kept in a field; it is found only so the listener can be
        // attached.
        Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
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
