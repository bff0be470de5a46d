/*
 * Shows two horizontal course lists and four category images, and turns a tap on any of them into
 * an activity launch. A tap only records what was chosen, in selectedItem for list items or
 * pendingViewId for the images, and then calls requestNavigation. handlePendingNavigation later
 * reads those two fields, starts the matching activity and resets both. The course data is fetched
 * in initViews and split by index between the recommended and classic adapters.
 */
package thai.opera.rsix.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import thai.opera.rsix.R;
import thai.opera.rsix.activty.ArticleDetailActivity;
import thai.opera.rsix.activty.FenleiActivity;
import thai.opera.rsix.base.BaseFragment;
import thai.opera.rsix.adapter.CourseAdapter;
import thai.opera.rsix.entity.DataModel;
import thai.opera.rsix.util.CategoryLoader;

public class CourseFragment extends BaseFragment {
    @BindView(R.id.lvTuijian)
    RecyclerView lvTuijian;
    @BindView(R.id.lvJingdian)
    RecyclerView lvJingdian;


    /**
     * Both adapters are created in initViews before loadCourseData runs, because loading writes
     * straight into them. Each item click reads its item back from the adapter that was clicked.
     */
    private CourseAdapter recommendAdapter;
    private CourseAdapter classicAdapter;

    private DataModel selectedItem;
    /**
     * Id of the tapped category image, or -1 when none is waiting. -1 is also the value written
     * back after each handled navigation.
     */
    private int pendingViewId = -1;

    private List<DataModel> recommendItems = new ArrayList<>();
    private List<DataModel> classicItems = new ArrayList<>();

    @OnClick({
            R.id.iv1,
            R.id.iv2,
            R.id.iv3,
            R.id.iv4,
    })
    public void onViewClick(View v) {
        pendingViewId = v.getId();
        requestNavigation();
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = recommendAdapter.getItem(position);
        requestNavigation();
    }

    private void onClassicItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = classicAdapter.getItem(position);
        requestNavigation();
    }

    private void loadCourseData() {
        List<DataModel> list = CategoryLoader.getCourseData();
        // The list must hold at least 15 elements, or the first subList throws
        // IndexOutOfBoundsException. Both sublists are views backed by the returned list.
        recommendAdapter.setList(list.subList(0, 15));
        // For a list of 40 items, recommended gets indexes 0 to 14 and classic gets 15 to 39. With
        // exactly 15 items the classic list is empty.
        classicAdapter.setList(list.subList(15, list.size()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_ui;
    }

    @Override
    protected void initViews() {
        recommendAdapter = new CourseAdapter();
        classicAdapter = new CourseAdapter();

        // Each RecyclerView needs its own LinearLayoutManager, because a layout manager already
        // attached to one RecyclerView cannot be attached to another.
        LinearLayoutManager hLayoutManager = new LinearLayoutManager(getActivity());
        hLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvTuijian.setLayoutManager(hLayoutManager);
        lvTuijian.setAdapter(recommendAdapter);


        LinearLayoutManager hLayoutManager2 = new LinearLayoutManager(getActivity());
        hLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvJingdian.setLayoutManager(hLayoutManager2);
        lvJingdian.setAdapter(classicAdapter);

        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(adapter, view, position));
        classicAdapter.setOnItemClickListener((adapter, view, position) ->  onClassicItemClick(adapter, view, position));
        loadCourseData();
    }



    @Override
    protected void handlePendingNavigation() {
        // Opens whatever the last click selected, then clears the selection.
        lvJingdian.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    ArticleDetailActivity.start(getContext(), selectedItem);
                }


                if (pendingViewId != -1) {
                    // Each image id maps to a fixed label and integer passed to FenleiActivity.
                    // Any other id starts nothing but is still cleared below.
                    switch (pendingViewId) {
                        case R.id.iv1:
                            FenleiActivity.start(getActivity(), "爱情", 5);
                            break;
                        case R.id.iv2:
                            FenleiActivity.start(getActivity(), "都市", 6);
                            break;
                        case R.id.iv3:
                            FenleiActivity.start(getActivity(), "剧情", 7);
                            break;
                        case R.id.iv4:
                            FenleiActivity.start(getActivity(), "喜剧", 8);
                            break;
                    }
                }
                pendingViewId = -1;
                selectedItem = null;
            }
        });
    }




}
