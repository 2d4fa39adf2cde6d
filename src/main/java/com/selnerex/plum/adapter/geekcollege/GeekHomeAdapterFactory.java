/*
 * Builds the home-screen section adapter for a numeric section type. It holds the context and the
 * two prebuilt views that the personal-info and course sections display. Callers pass one of the
 * six type constants together with a list whose elements match that section's bean type. Because
 * the parameters are raw types, that match is not checked here.
 */
package com.selnerex.plum.adapter.geekcollege;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class GeekHomeAdapterFactory {

    public static final int PERSONAL_INFO = 1;
    public static final int GROUP = 2;
    public static final int COURSE = 3;
    public static final int TEAM = 4;
    public static final int STUDENT = 5;

    public static final int GEEK_HOME_TAG = 6;

    private Context context;
    private View personalView;
    private View courseView;

    public GeekHomeAdapterFactory(Context context, View personalView, View courseView) {
        this.context = context;
        this.personalView = personalView;
        this.courseView = courseView;
    }

    /**
     * Unknown type codes match no case and return null. For example, type 5 gives a StudentAdapter
     * over data, while type 7 gives null.
     */
    public GeekHomeAdapter.GeekHomeBaseAdapter buildAdapter(int type, List data, LayoutHelper layoutHelper) {

        GeekHomeAdapter.GeekHomeBaseAdapter adapter = null;
        switch (type) {
            case PERSONAL_INFO:
                // Anonymous subclasses fill in the abstract view getters with the views kept from
                // the constructor, so every personal-info or course adapter from this factory gets
                // the same view instance.
                adapter = new GeekHomeAdapter.PersonalInfoAdapter(context, data, layoutHelper) {
                    @Override
                    public View getPersonalInfo() {
                        return personalView;
                    }
                };
                break;
            case GROUP:
                adapter = new GeekHomeAdapter.GroupAdapter(context, data, layoutHelper);
                break;
            case COURSE:
                adapter = new GeekHomeAdapter.CourseAdapter(context, data, layoutHelper) {
                    @Override
                    public View getCourseView() {
                        return courseView;
                    }
                };
                break;
            case TEAM:
                adapter = new GeekHomeAdapter.TeamAdapter(context, data, layoutHelper);
                break;
            case STUDENT:
                adapter = new GeekHomeAdapter.StudentAdapter(context, data, layoutHelper);
                break;
            case GEEK_HOME_TAG:
                adapter = new GeekHomeAdapter.GeekHomeTagAdapter(context, data, layoutHelper);
                break;
        }
        return adapter;
    }

}
