/*
 * Screen that shows either the user agreement or the privacy policy, picked by the int extra that
 * start puts in its intent.
 */
package thai.opera.rsix.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.opera.rsix.R;
import thai.opera.rsix.base.BaseActivity;

/**
 * Type 1 shows the user agreement, type 0 the privacy policy.
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    TextView content;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // The back button only finishes this screen.
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // A missing extra reads as 0, and any value but 1 falls to the privacy policy, so only 1
        // selects the agreement.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        topBar.setTitle(agreement ? "用户协议" : "隐私政策");
        content.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
