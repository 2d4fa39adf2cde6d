/*
 * Maps a reply whose top level is a data list of entries, each with subject and title strings;
 * there is no code or error field.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MyMessage {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String subject;
        private String title;

        public String getSubject() {
            return subject;
        }

        public String getTitle() {
            return title;
        }
    }
}
