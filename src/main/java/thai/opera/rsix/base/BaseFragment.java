package thai.opera.rsix.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import thai.opera.rsix.common.TabPage;

/**
 * A page that inflates its layout, binds its views, and opens screens only after the ad gate.
 */
public abstract class BaseFragment extends TabPage {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Both names pass the same gate; the pending navigation then runs in either hook.
     */
    protected void requestNavigation() {
        BaseActivity.runAfterAd(getActivity(), this::handlePendingNavigation);
    }

    protected void triggerLazyLoad() {
        requestNavigation();
    }

    protected void handlePendingNavigation() {
        onLazyLoad();
    }

    protected void onLazyLoad() {
    }
}
