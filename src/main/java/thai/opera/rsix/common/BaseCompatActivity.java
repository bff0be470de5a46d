package thai.opera.rsix.common;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the screen's layout, binds its views with ButterKnife, then runs its setup hook.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
    protected Context context;
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    /**
     * Screens override either hook: unless overridden, initView runs initViews.
     */
    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }
}
