/*
 * Fetches the freshman course data once, sending only the user's key. toSections turns it into a
 * flat list in which each course class becomes a header row followed by its course rows. A section
 * adapter then shows that list with one layout for headers and one for courses. Clicks use the
 * same flat positions, so a header position is ignored and a course position gives the course to
 * open. A failed request is only logged.
 */
package com.selnerex.plum.activity.geekcollege;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.geekcollege.NewComerCourseSectionAdapter;
import com.selnerex.plum.bean.geekcollege.NewComerCourse;
import com.selnerex.plum.bean.geekcollege.NewComerCourseSection;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action0;

/**
 * Geek college "新手起航": the freshman courses, one section per course class (its name as the
 * header, its courses below); a course opens CourseDetailActivity.
 */
public class NewComerSetSailActivity extends BaseActivity {
    private static final String TAG = "NewComerSetSailActivity";

    @BindView(R.id.myRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_header_center)
    TextView mTvHeaderCenter;

    private NewComerCourseSectionAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_comer_set_sail;
    }

    @Override
    public void initViews() {
        mTvHeaderCenter.setText("新手起航");
        mAdapter = new NewComerCourseSectionAdapter(R.layout.item_new_comer_course,
                R.layout.item_new_comer_course_head, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match the flat list built by toSections, so the item may be a header
                // or a course section.
                NewComerCourseSection item = (NewComerCourseSection) adapter.getData().get(position);
                // Header rows carry no course.
                if (item.isHeader) {
                    return;
                }
                // A non-header section carries its course in t, whose course_id becomes the
                // "courseId" extra.
                startActivity(new Intent(NewComerSetSailActivity.this, CourseDetailActivity.class)
                        .putExtra("courseId", item.t.getCourse_id()));
            }
        });
    }

    @Override
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        UserInfo.instance(this);
        map.put("key", UserInfo.getToken());
        apiService.gcNewComerSetmail(map)
                .compose(RxUtil.rxSchedulerHelper())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        Log.e(TAG, "订阅已经终止.....................");
                    }
                })
                .subscribe(new Observer<NewComerCourse>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("gcNewComerSetmail onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; the list keeps whatever it showed, which is nothing on the
                        // first load.
                        LogUtil.e("gcNewComerSetmail onError", e);
                    }

                    @Override
                    public void onNext(NewComerCourse data) {
                        // Each response replaces the whole list rather than appending, since this
                        // screen requests no pages.
                        mAdapter.setNewData(toSections(data));
                    }
                });
    }

    /**
     * Flattens the course classes into header rows, each followed by its course rows.
     */
    private List<NewComerCourseSection> toSections(NewComerCourse data) {
        List<NewComerCourseSection> list = new ArrayList<>();
        // Missing datas or course classes yield an empty list, which clears the adapter instead of
        // failing.
        if (data.getDatas() == null || data.getDatas().getCourse_class() == null) {
            return list;
        }
        for (NewComerCourse.Datas.CourseClass courseClass : data.getDatas().getCourse_class()) {
            // Example: class A with two courses and class B with null courses give four rows: A's
            // header, two courses, then B's header. B still shows a header with nothing below it.
            list.add(new NewComerCourseSection(true, courseClass.getCc_name(), false));
            if (courseClass.getCourses() != null) {
                for (NewComerCourse.Datas.CourseClass.Courses course : courseClass.getCourses()) {
                    list.add(new NewComerCourseSection(course));
                }
            }
        }
        return list;
    }

    /**
     * The binding class wires the back icon here and passes the tapped view, which this method
     * does not use.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        finish();
    }
}
