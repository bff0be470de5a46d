/*
 * Screen for typing feedback: initView titles the top bar and makes its back button close the
 * screen, and the bound submit button checks the text before closing.
 */
package thai.opera.rsix.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.opera.rsix.R;
import thai.opera.rsix.base.BaseActivity;

public class FeedbackActivity extends BaseActivity
{
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    private void onCloseClick(final View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("问题反馈");
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> this.onCloseClick(view));
    }

    /**
     * The binding attaches this handler only to btnSubmit, so the id check below matches the one
     * view that can call it.
     */
    @OnClick
    public void onViewClick(final View view) {
        if (view.getId() == R.id.btnSubmit) {
            // Trimming first means a box holding only spaces or newlines counts as empty, which
            // shows the warning and keeps the screen open.
            if (this.etContent.getText().toString().trim().isEmpty()) {
                Toast.makeText(this.activity, "未输入内容", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(this.activity, "提交成功", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
    }
}
