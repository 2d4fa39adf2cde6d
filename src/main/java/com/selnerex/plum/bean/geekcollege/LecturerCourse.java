/*
 * Holds a paged response of one lecturer's courses. The outer object carries an int status code,
 * page_total and a hasmore flag. Its Datas payload pairs one LecturerInfo with a list of
 * CourseList entries. The paging fields sit beside code at the top level rather than inside Datas,
 * so a caller driving pages reads them from the outer object. All lecturer and course values are
 * Strings, even counts, sort keys and times. The classes share nothing but object references, and
 * no call order is required.
 */
package com.selnerex.plum.bean.geekcollege;

import java.util.List;

public class LecturerCourse {


    /**
     * code : 200
     * datas : {"lecturer_info":{"course_num":"23","introduce":"13第十三个","member_name":"","lecturer_name":"redis分类name","recommend":"1为推荐","level":"1","addtime":"1528254444","state":"1","operater":"admin操作人","tmark_geek":"1","tmark_geek_sort":"1极客拼序","tmark_lec":"1是否是讲师","tmark_let_sort":"1讲师列表排序","l_id":"1","member_id":"1","lecturer_avatar":"1`23`4`4"},"course_list":[]}
     * page_total : 1
     * hasmore : false
     */

    private int code;
    /**
     * page_total is a primitive int, so it reads 0 when the key is missing rather than null.
     */
    private int page_total;
    /**
     * hasmore is a primitive boolean and defaults to false. A response without the key therefore
     * reads as having no further pages.
     */
    private boolean hasmore;
    private Datas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    /**
     * Boolean getters follow the is-prefix bean convention, so the accessor pair is
     * isHasmore/setHasmore, not getHasmore.
     */
    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    /**
     * Payload holding the lecturer's profile and one page of that lecturer's courses.
     */
    public static class Datas {
        /**
         * lecturer_info : {"course_num":"23","introduce":"13第十三个","member_name":"","lecturer_name":"redis分类name","recommend":"1为推荐","level":"1","addtime":"1528254444","state":"1","operater":"admin操作人","tmark_geek":"1","tmark_geek_sort":"1极客拼序","tmark_lec":"1是否是讲师","tmark_let_sort":"1讲师列表排序","l_id":"1","member_id":"1","lecturer_avatar":"1`23`4`4"}
         * course_list : []
         */

        private LecturerInfo lecturer_info;
        /**
         * The sample shows an empty course_list. Expect an empty list, or null when the key is
         * missing, and handle both before iterating.
         */
        private List<CourseList> course_list;

        public LecturerInfo getLecturer_info() {
            return lecturer_info;
        }

        public void setLecturer_info(LecturerInfo lecturer_info) {
            this.lecturer_info = lecturer_info;
        }

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        /**
         * Profile of one lecturer, with every value kept as the text received.
         */
        public static class LecturerInfo {
            /**
             * course_num : 23课程数量
             * introduce : 13第十三个
             * member_name :
             * lecturer_name : redis分类name
             * recommend : 1为推荐
             * level : 1
             * addtime : 1528254444
             * state : 1
             * operater : admin操作人
             * tmark_geek : 1
             * tmark_geek_sort : 1极客拼序
             * tmark_lec : 1是否是讲师
             * tmark_let_sort : 1讲师列表排序
             * l_id : 1
             * member_id : 1
             * lecturer_avatar : 1`23`4`4
             */

            private String course_num;
            private String introduce;
            private String member_name;
            private String lecturer_name;
            private String recommend;
            private String level;
            /**
             * addtime is stored exactly as received, and nothing here converts it to a date.
             */
            private String addtime;
            private String state;
            private String operater;
            /**
             * The tmark_* values are sort keys held as Strings. Sorting them as text orders them
             * lexicographically, so "10" comes before "9". Parse them to numbers first to get
             * numeric order.
             */
            private String tmark_geek;
            private String tmark_geek_sort;
            private String tmark_lec;
            private String tmark_let_sort;
            /**
             * l_id and member_id are separate ids on the same profile. One cannot stand in for the
             * other.
             */
            private String l_id;
            private String member_id;
            /**
             * lecturer_avatar is kept as one raw string, and nothing in this class splits or
             * checks it.
             */
            private String lecturer_avatar;

            public String getL_id() {
                return l_id;
            }

            public void setL_id(String l_id) {
                this.l_id = l_id;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getLecturer_name() {
                return lecturer_name;
            }

            public void setLecturer_name(String lecturer_name) {
                this.lecturer_name = lecturer_name;
            }

            public String getLecturer_avatar() {
                return lecturer_avatar;
            }

            public void setLecturer_avatar(String lecturer_avatar) {
                this.lecturer_avatar = lecturer_avatar;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getOperater() {
                return operater;
            }

            public void setOperater(String operater) {
                this.operater = operater;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTmark_geek() {
                return tmark_geek;
            }

            public void setTmark_geek(String tmark_geek) {
                this.tmark_geek = tmark_geek;
            }

            public String getTmark_geek_sort() {
                return tmark_geek_sort;
            }

            public void setTmark_geek_sort(String tmark_geek_sort) {
                this.tmark_geek_sort = tmark_geek_sort;
            }

            public String getTmark_lec() {
                return tmark_lec;
            }

            public void setTmark_lec(String tmark_lec) {
                this.tmark_lec = tmark_lec;
            }

            public String getTmark_let_sort() {
                return tmark_let_sort;
            }

            public void setTmark_let_sort(String tmark_let_sort) {
                this.tmark_let_sort = tmark_let_sort;
            }

            public String getCourse_num() {
                return course_num;
            }

            public void setCourse_num(String course_num) {
                this.course_num = course_num;
            }
        }

        /**
         * One course in the lecturer's list. It holds the same 18 keys as CourseDetail.Datas but
         * without the lecturer, content and share fields that Datas adds.
         */
        public static class CourseList {
            /**
             * l_id : 讲师id
             * course_id : 1
             * cc_id : 1
             * course_url : 课程成品链接地址
             * course_show : 0 是否显示:1是，0否
             * course_sort : 1	分类id
             * course_title : 标题
             * course_headpic : 1直播封面图
             * course_content : 直播内容
             * course_time : 1111直播时间
             * publish_time : 1111111发布时间
             * entry_free : 1 直播是否免费:1是，0否   1是，0否
             * course_type : 1直播界面类型:1音频，2视频，3文本
             * role_level : 1可查看等级:0不设限，1VIP，0普通
             * can_share : 0是否可分享:0不可以，1可以
             * audio_url : 直播音频地址
             * video_url : 地址	 直播视频地址

             */


            private String course_id;
            private String cc_id;
            private String course_url;
            private String course_show;
            private String course_sort;
            private String course_title;
            private String course_headpic;
            private String course_content;
            private String course_time;
            private String publish_time;
            /**
             * entry_free, course_show and can_share are "1"/"0" texts. Compare them with equals,
             * because == on Strings compares references.
             */
            private String entry_free;
            private String course_type;
            private String role_level;
            private String can_share;
            private String audio_url;
            private String video_url;
            /**
             * is_recommend is not in this class's doc comment but is still stored, with the same
             * "1"/"0" reading as in CourseDetail.
             */
            private String is_recommend;
            /**
             * l_id is declared last but listed first in the doc comment. Field order does not
             * affect how values are stored.
             */
            private String l_id;

            public String getL_id() {
                return l_id;
            }

            public void setL_id(String l_id) {
                this.l_id = l_id;
            }

            public String getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(String is_recommend) {
                this.is_recommend = is_recommend;
            }

            public String getCourse_id() {
                return course_id;
            }

            public void setCourse_id(String course_id) {
                this.course_id = course_id;
            }

            public String getCc_id() {
                return cc_id;
            }

            public void setCc_id(String cc_id) {
                this.cc_id = cc_id;
            }

            public String getCourse_url() {
                return course_url;
            }

            public void setCourse_url(String course_url) {
                this.course_url = course_url;
            }

            public String getCourse_show() {
                return course_show;
            }

            public void setCourse_show(String course_show) {
                this.course_show = course_show;
            }

            public String getCourse_sort() {
                return course_sort;
            }

            public void setCourse_sort(String course_sort) {
                this.course_sort = course_sort;
            }

            public String getCourse_title() {
                return course_title;
            }

            public void setCourse_title(String course_title) {
                this.course_title = course_title;
            }

            public String getCourse_headpic() {
                return course_headpic;
            }

            public void setCourse_headpic(String course_headpic) {
                this.course_headpic = course_headpic;
            }

            public String getCourse_content() {
                return course_content;
            }

            public void setCourse_content(String course_content) {
                this.course_content = course_content;
            }

            public String getCourse_time() {
                return course_time;
            }

            public void setCourse_time(String course_time) {
                this.course_time = course_time;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public void setPublish_time(String publish_time) {
                this.publish_time = publish_time;
            }

            public String getEntry_free() {
                return entry_free;
            }

            public void setEntry_free(String entry_free) {
                this.entry_free = entry_free;
            }

            public String getCourse_type() {
                return course_type;
            }

            public void setCourse_type(String course_type) {
                this.course_type = course_type;
            }

            public String getRole_level() {
                return role_level;
            }

            public void setRole_level(String role_level) {
                this.role_level = role_level;
            }

            public String getCan_share() {
                return can_share;
            }

            public void setCan_share(String can_share) {
                this.can_share = can_share;
            }

            public String getAudio_url() {
                return audio_url;
            }

            public void setAudio_url(String audio_url) {
                this.audio_url = audio_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }
    }
}
