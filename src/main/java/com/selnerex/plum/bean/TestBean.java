package com.selnerex.plum.bean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Placeholder list item for screens that show sample rows before real data is wired in: one
 * line of text.
 */
public class TestBean {
    /** Number of rows getDataList() builds. */
    private static final int SAMPLE_SIZE = 10;

    private String text;

    @Inject
    public TestBean() {
    }

    /**
     * A fresh list of sample rows whose text ends with the row number, 0 to SAMPLE_SIZE - 1.
     */
    public static List<TestBean> getDataList() {
        // A new list on every call, so a caller may change it without touching another caller's
        // rows.
        List<TestBean> list = new ArrayList<>();
        for (int i = 0; i < SAMPLE_SIZE; i++) {
            TestBean bean = new TestBean();
            // The text is a fixed prefix, a space, then the index, so row 3 ends in " 3".
            bean.setText("这个宝贝不错哦 " + i);
            list.add(bean);
        }
        return list;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
