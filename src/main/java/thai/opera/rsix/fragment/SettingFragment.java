/*
 * Shows the personal settings screen: a toggle icon for the personalized recommendation flag held
 * by AdManager, plus rows that open feedback and the two privacy screens. The icon is drawn from
 * the current flag each time the views are set up. It is shown only when the channel string equals
 * one of three listed names.
 */
package thai.opera.rsix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.opera.rsix.R;
import thai.opera.rsix.activty.FeedbackActivity;
import thai.opera.rsix.activty.PrivacyActivity;
import thai.opera.rsix.base.AdManager;
import thai.opera.rsix.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("个人中心");
        if (AdManager.isRecommendEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // R.string.channel is read up to three times. Any value outside the three listed ones
        // hides the toggle with GONE, so it takes no layout space.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick({
            R.id.qib_user_notice,
            R.id.feedback,
            R.id.policy,
            R.id.layoutPrivacy,
    })
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_user_notice:
                // The branch is chosen from AdManager's flag, not from the icon, so each tap moves
                // both the icon and the flag to the opposite of the stored state.
                if (AdManager.isRecommendEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setRecommendEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setRecommendEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // Both privacy rows start PrivacyActivity and differ only in the integer they
                // pass.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
        }
    }
}
