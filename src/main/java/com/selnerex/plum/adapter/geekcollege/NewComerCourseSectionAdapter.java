/*
 * Renders a sectioned list in which each NewComerCourseSection entry is either a header or a
 * course row. BaseSectionQuickAdapter sends header entries to convertHead and all other entries to
 * convert, using the two layout ids passed to the constructor. Header rows show their text, toggle
 * a "more" view and register it for child clicks, while course rows show a title. getSampleData
 * builds a fixed demo list of five headers, each followed by its course rows.
 */
package com.selnerex.plum.adapter.geekcollege;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnerex.plum.R;
import com.selnerex.plum.bean.geekcollege.NewComerCourse;
import com.selnerex.plum.bean.geekcollege.NewComerCourseSection;

import java.util.ArrayList;
import java.util.List;

public class NewComerCourseSectionAdapter extends BaseSectionQuickAdapter<NewComerCourseSection, BaseViewHolder> {


    /**
     * The raw List is passed straight to the base class, so its entries must be
     * NewComerCourseSection objects or binding will fail with a cast error.
     */
    public NewComerCourseSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, NewComerCourseSection item) {

        helper.setText(R.id.header,item.header);
        // The "more" view is shown only when isMore is true, so a header can hide it.
        helper.setVisible(R.id.more,item.isMore());
        // Registers the view as a child click target, so taps reach the adapter's item-child click
        // listener instead of the whole-row item click.
        helper.addOnClickListener(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewComerCourseSection item) {

        // Only non-header entries reach convert, so t carries the Courses object given to the
        // one-argument constructor.
        helper.setText(R.id.tv,item.t.getCourse_title());

    }

    /**
     * Builds a new list on each call with 16 entries: five headers followed by 2, 3, 2, 2 and 2
     * course rows. Because entries render in list order, each header must come before the rows
     * grouped under it.
     */
    public static List<NewComerCourseSection> getSampleData() {

        List<NewComerCourseSection> list = new ArrayList<>();

        list.add(new NewComerCourseSection(true,"初级合伙人极客店铺1",false));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(true,"初级合伙人极客店铺2",false));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(true,"初级合伙人极客店铺3",false));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(true,"初级合伙人极客店铺4",false));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(true,"初级合伙人极客店铺5",false));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));
        list.add(new NewComerCourseSection(new NewComerCourse.Datas.CourseClass.Courses("购买万元大礼包开通初级合伙人极客店铺","jxkj")));

        return list;

    }



}
