package com.selnerex.plum.bean.geekcollege;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * One row of the newcomer course list: a section header (title, with or without a "more"
 * button) or a course.
 */
public class NewComerCourseSection extends SectionEntity<NewComerCourse.Datas.CourseClass.Courses> {
    private boolean isMore;

    /**
     * Header row. Only this constructor sets isMore.
     */
    public NewComerCourseSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    /**
     * Course row. isMore keeps its default of false.
     */
    public NewComerCourseSection(NewComerCourse.Datas.CourseClass.Courses t) {
        super(t);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
