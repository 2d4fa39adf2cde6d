/*
 * Holds one course detail response as two levels: an int status code and a single Datas payload.
 * Datas carries a course's ids, title, content, timing, access flags, media addresses, share text
 * and lecturer name and avatar. Every Datas field is a String, even those the class comment
 * describes as 0/1 flags or numeric type codes, so callers compare them with equals or parse them.
 * The class has only plain getters and setters, with no shared state and no required call order.
 */
package com.selnerex.plum.bean.geekcollege;

/**
 * info: 课程详情结果
 */
public class CourseDetail {


    /**
     * code : 200
     * datas : {"course_id":"1","cc_id":"1","course_url":"","course_show":"0","course_sort":"1","course_title":"标题","course_headpic":"1","course_content":"直播内容","course_time":"1111","publish_time":"1111111","entry_free":"1","l_id":"1","course_type":"1","role_level":"1","can_share":"0","audio_url":"","video_url":"地址","is_recommend":"是否是课程安排"}
     */

    private int code;
    /**
     * datas is null until set. Every course value is read through it, so callers must check it
     * before chaining getters.
     */
    private Datas datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Datas getDatas() {
        return datas;
    }

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    /**
     * Payload for one course. Its 18 fields from course_id to is_recommend are the same keys that
     * LecturerCourse.CourseList holds, but the two are separate classes. Adding a field to one
     * does not add it to the other.
     */
    public static class Datas {
        /**
         * course_id : 1
         * cc_id : 1
         * course_url : 课程成品链接地址
         * course_show : 0 是否显示:1是，0否
         * course_sort : 1	分类
         * course_title : 标题
         * course_headpic : 1直播封面图
         * course_content : 直播内容
         * course_time : 1111直播时间
         * publish_time : 1111111发布时间
         * entry_free : 1 直播是否免费:1是，0否
         * l_id : 1讲师ID
         * course_type : 1直播界面类型:1音频，2视频，3文本
         * role_level : 1可查看等级:0不设限，1VIP，0普通
         * can_share : 0是否可分享:0不可以，1可以
         * audio_url : 直播音频地址
         * video_url : 地址	 直播视频地址
         * is_recommend: 是否是课程安排:1是，0否
         */

        private String course_id;
        private String cc_id;
        private String course_url;
        /**
         * course_show, entry_free, can_share and is_recommend hold "1"/"0" text. Test them with
         * "1".equals(value), which also gives false on null instead of throwing.
         */
        private String course_show;
        private String course_sort;
        private String course_title;
        private String course_headpic;
        private String course_content;
        private String course_time;
        private String publish_time;
        private String entry_free;
        private String l_id;
        /**
         * Nothing in this class checks course_type or role_level against the values the class
         * comment lists. Any string is stored as received.
         */
        private String course_type;
        private String role_level;
        private String can_share;
        /**
         * audio_url and video_url are independent fields. Either may be empty or null, and this
         * class does not choose between them.
         */
        private String audio_url;
        private String video_url;
        private String is_recommend;
        /**
         * lecturer_name and lecturer_avatar are absent from the sample response in the class
         * comment. They remain null whenever the payload omits them.
         */
        private String lecturer_name;
        private String lecturer_avatar;

        /**
         * The getter and setter appear before the content_url field they use. Java allows this
         * order, and it has no effect on behaviour.
         */
        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        /**
         * content_url is not in the class comment's sample, so it stays null unless the payload
         * carries it.
         */
        private String content_url;

        public String getCourse_share_url() {
            return course_share_url;
        }

        public void setCourse_share_url(String course_share_url) {
            this.course_share_url = course_share_url;
        }

        /**
         * course_share_url and course_content_share_desc both come into play only when sharing
         * applies, and each may be null if the payload lacks it.
         */
        private String course_share_url ;
        public String getCourse_content_share_desc() {
            return course_content_share_desc;
        }

        public void setCourse_content_share_desc(String course_content_share_desc) {
            this.course_content_share_desc = course_content_share_desc;
        }

        private String course_content_share_desc;//课程分享描述


        public String getIs_recommend() {
            return is_recommend;
        }

        public void setIs_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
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

        public String getL_id() {
            return l_id;
        }

        public void setL_id(String l_id) {
            this.l_id = l_id;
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
