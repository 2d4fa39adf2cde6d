// Part of the stand-in server (see PlumServer): the geek circle (topics, replies, likes,
// follows, friends, team, messages) and the geek college (courses, lecturers, apprentices,
// materials).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.PlumServer.M;
import server.PlumServer.Page;
import server.PlumServer.Refused;
import server.PlumServer.Req;

import static server.MallRoutes.cast;
import static server.PlumServer.route;
import static server.Store.map;
import static server.Store.s;
import static server.Store.with;

final class GeekRoutes {

    /** Role names by is_role_new as the app shows them (5 as the team screen calls it). */
    private static final Map<String, Object> ROLES = map("0", "普通会员", "2", "异业联盟商", "3", "初级合伙人",
            "4", "高级合伙人", "5", "区/县服务商");

    private GeekRoutes() {
    }

    static Store db() {
        return PlumServer.store;
    }

    static Map<String, Object> member(Object id) {
        return db().get("members", "用户不存在", "member_id", id);
    }

    /** A member as the friend, fan and team lists show one. */
    static Map<String, Object> friend(Map<String, Object> m) {
        String name = s(m.get("member_nickname"));
        char first = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        Map<String, Object> v = AccountRoutes.userView(m);
        v.put("member_truename", m.get("member_nickname"));
        v.put("sortLetters", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        v.put("team_num", String.valueOf(db().where("members", "boss_id", m.get("member_id")).size()));
        return v;
    }

    static List<Object> friends(List<Map<String, Object>> members) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : members) {
            out.add(friend(m));
        }
        return out;
    }

    private static boolean likes(Map<String, Object> record, Map<String, Object> m) {
        return m != null && Store.list(record.get("likes")).contains(s(m.get("member_id")));
    }

    static Map<String, Object> topic(Map<String, Object> t, Map<String, Object> viewer) {
        Map<String, Object> author = member(t.get("member_id"));
        List<Object> imgs = Store.list(t.get("images"));
        return with(t, "theme_img", imgs.isEmpty() ? "" : imgs.get(0), "theme_likecount", String.valueOf(Store.list(t.get("likes")).size()),
                "theme_commentcount", String.valueOf(db().where("replies", "theme_id", t.get("theme_id")).size()),
                "is_like", likes(t, viewer), "member_name", author.get("member_nickname"), "member_avatar", author.get("member_avatar"),
                "member_id_encrypt", author.get("encrypt"), "theme_addtime_format", t.get("theme_addtime"));
    }

    private static List<Object> topics(List<?> records, Map<String, Object> viewer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : cast(records)) {
            out.add(topic(t, viewer));
        }
        return out;
    }

    private static List<Object> replies(List<?> records, Map<String, Object> viewer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : cast(records)) {
            Map<String, Object> author = member(x.get("member_id"));
            // [width, height] that the reply's pictures are scaled by
            List<Object> sizes = Store.list(x.get("images")).isEmpty() ? new ArrayList<>() : List.of("750", "750");
            out.add(with(x, "r_id", x.get("reply_id"), "member_name", author.get("member_nickname"), "member_avatar", author.get("member_avatar"),
                    "reply_addtime_format", x.get("reply_addtime"), "like_count", String.valueOf(Store.list(x.get("likes")).size()),
                    "pl_count", String.valueOf(db().where("replies", "parent_id", x.get("reply_id")).size()), "is_like", likes(x, viewer),
                    "theme_nine_url", x.get("images"), "theme_nine_size", sizes));
        }
        return out;
    }

    private static Map<String, Object> addReply(Req r, String themeId, String parent, String content) {
        Map<String, Object> m = r.user();
        db().get("topics", "话题不存在", "theme_id", themeId);
        if (content.isEmpty()) {
            throw new Refused(400, "请输入回复内容");
        }
        List<Object> images = new ArrayList<>();
        for (String f : r.files) {
            images.add(r.url(f));
        }
        db().add("replies", "reply_id", map("theme_id", themeId, "parent_id", parent, "member_id", m.get("member_id"),
                "reply_content", content, "reply_addtime", Store.now(), "images", images, "likes", new ArrayList<>()));
        return M.done("回复成功");
    }

    private static Map<String, Object> like(Map<String, Object> record, Map<String, Object> m, boolean yes, String countField) {
        List<Object> likes = Store.list(record.get("likes"));
        likes.remove(s(m.get("member_id")));
        if (yes) {
            likes.add(s(m.get("member_id")));
        }
        record.put("likes", likes);
        return M.ok(map(countField, String.valueOf(likes.size())));
    }

    private static List<Map<String, Object>> following(Object member) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : db().where("follows", "member_id", member)) {
            out.add(member(f.get("friend_id")));
        }
        return out;
    }

    private static List<Map<String, Object>> fans(Object member) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : db().where("follows", "friend_id", member)) {
            out.add(member(f.get("member_id")));
        }
        return out;
    }

    private static Map<String, Object> friendList(Req r, List<Map<String, Object>> list) {
        Page page = r.page(list);
        return M.page(page, map("friend_list", friends(cast(page.items))));
    }

    private static Map<String, Object> course(Map<String, Object> c) {
        Map<String, Object> l = db().one("lecturers", "l_id", c.get("l_id"));
        return with(c, "lecturer_name", l == null ? "" : l.get("lecturer_name"), "lecturer_avatar", l == null ? "" : l.get("lecturer_avatar"),
                "course_author", l == null ? "" : l.get("lecturer_name"), "pic_size", 1,
                "content_url", PlumServer.baseUrl + "wap/course.html?id=" + c.get("course_id"),
                "course_share_url", PlumServer.baseUrl + "wap/course.html?id=" + c.get("course_id"), "course_content_share_desc", c.get("course_title"));
    }

    private static List<Object> courses(List<?> records) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : cast(records)) {
            out.add(course(c));
        }
        return out;
    }

    /** An apprenticeship's state as the app reads it: 0 none, 1 accepted (my master), 2 waiting for the master. */
    static String apprenticeState(Map<String, Object> a) {
        return a == null ? "0" : "1".equals(a.get("state")) ? "1" : "2";
    }

    private static Map<String, Object> lecturer(Map<String, Object> l) {
        return with(l, "is_role_new", member(l.get("member_id")).get("is_role_new"), "course_num", String.valueOf(db().where("courses", "l_id", l.get("l_id")).size()),
                "teammember_number", String.valueOf(db().where("apprentices", "l_id", l.get("l_id"), "state", "1").size()),
                "team_num", String.valueOf(db().where("apprentices", "l_id", l.get("l_id"), "state", "1").size()),
                "store_url", PlumServer.baseUrl + "wap/tmpl/store.html?member_id=" + l.get("member_id"));
    }

    private static Map<String, Object> material(Map<String, Object> x) {
        List<Object> images = new ArrayList<>();
        for (Object f : Store.list(x.get("images"))) {
            images.add(map("file_name", f, "file_thumb", f, "upload_path", f, "upload_id", "0", "item_id", x.get("material_id")));
        }
        Map<String, Object> c = db().one("material_classes", "mc_id", x.get("mc_id"));
        return with(x, "images", images, "mc_name", c == null ? "" : c.get("mc_name"), "iv_url", x.get("material_banner"),
                "material_banner_width", 750, "material_banner_height", 400,
                "material_share_url", PlumServer.baseUrl + "wap/material.html?id=" + x.get("material_id"));
    }

    static void register() {
        // topics
        route(r -> {
            List<Map<String, Object>> all = new ArrayList<>(db().all("topics"));
            java.util.Collections.reverse(all);
            Page page = r.page(all);
            Map<String, Object> m = r.userOrNull();
            Map<String, Object> datas = map("theme_list", topics(page.items, m), "video_list", MallRoutes.advs("video"));
            if (m != null) {
                datas.put("member_info", map("member_avatar", m.get("member_avatar"), "agent_status", "1".equals(m.get("is_role_new")),
                        "agent_info", map("name", m.get("member_nickname"), "team_num", String.valueOf(db().where("members", "boss_id", m.get("member_id")).size()),
                                "yes_team_num", String.valueOf(db().where("members", "boss_id", m.get("member_id"), "is_role_new", "1").size()))));
            }
            return M.page(page, datas);
        }, "jx_member_theme.index");
        route(r -> {
            Map<String, Object> t = db().get("topics", "话题不存在", "theme_id", r.need("t_id"));
            Page page = r.page(db().where("replies", "theme_id", t.get("theme_id"), "parent_id", "0"));
            return M.page(page, map("theme_info", topic(t, r.userOrNull()), "reply_info", replies(page.items, r.userOrNull())));
        }, "jx_member_theme.theme_detail");
        route(r -> {
            Page page = r.page(db().where("replies", "theme_id", r.need("t_id"), "parent_id", r.need("r_id")));
            return M.page(page, map("theme_pl_list", replies(page.items, r.userOrNull()),
                    "theme_pl_list_error", page.items.isEmpty() ? "暂无评论" : ""));
        }, "jx_member_theme.theme_detail_pl");
        route(r -> {
            Map<String, Object> m = r.user();
            List<Object> images = new ArrayList<>();
            for (String f : r.files) {
                images.add(r.url(f));
            }
            if (r.need("themecontent").isEmpty() || r.need("name").isEmpty()) {
                throw new Refused(400, "请输入内容");
            }
            db().add("topics", "theme_id", map("member_id", m.get("member_id"), "theme_name", r.p("name"),
                    "theme_content", r.p("themecontent"), "images", images, "theme_addtime", Store.now(), "likes", new ArrayList<>()));
            return M.done("发表成功");
        }, "jx_member_theme.save_theme");
        route(r -> addReply(r, r.need("t_id"), "0", r.p("replycontent")), "jx_member_theme.save_reply");
        route(r -> addReply(r, r.need("t_id"), r.p("r_id").isEmpty() ? "0" : r.p("r_id"), r.p("replycontent")), "jx_member_theme.theme_pl");
        route(r -> {
            r.user();
            List<Object> urls = new ArrayList<>();
            for (String f : r.files) {
                urls.add(r.url(f));
            }
            return M.ok(map("msg", "上传成功", "image_list", urls, "friend_list", new ArrayList<>()));
        }, "jx_member_theme.image_upload");
        // the topic lists undo a like through ajax_likeyes with type=no
        route(r -> like(db().get("topics", "话题不存在", "theme_id", r.need("t_id")), r.user(), !"no".equals(r.p("type")), "theme_likecount"),
                "jx_member_theme.ajax_likeyes");
        route(r -> like(db().get("topics", "话题不存在", "theme_id", r.need("t_id")), r.user(), false, "theme_likecount"), "jx_member_theme.ajax_likeno");
        route(r -> like(db().get("replies", "回复不存在", "reply_id", r.need("r_id")), r.user(), true, "like_count"), "jx_member_theme.ajax_reply_likeyes");
        route(r -> like(db().get("replies", "回复不存在", "reply_id", r.need("r_id")), r.user(), false, "like_count"), "jx_member_theme.ajax_reply_likeno");
        route(r -> {
            Map<String, Object> viewer = r.userOrNull();
            Map<String, Object> m = r.p("encrypt").isEmpty() ? r.user() : db().get("members", "用户不存在", "encrypt", r.p("encrypt"));
            Page page = r.page(db().where("topics", "member_id", m.get("member_id")));
            boolean followed = viewer != null && db().one("follows", "member_id", viewer.get("member_id"), "friend_id", m.get("member_id")) != null;
            return M.page(page, map("member_small_info", map("member_name", m.get("member_nickname"), "member_avatar_img", m.get("member_avatar"),
                    "is_gz", followed ? "true" : "false"), "theme_list", topics(page.items, viewer)));
        }, "jx_member_theme.is_my_theme");
        // follows and friends
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> f = db().one("members", "encrypt", r.need("encrypt"));
            // a scanned code that names no member: the card screen shows the message of a 400
            if (f == null) {
                throw new Refused(400, "用户不存在");
            }
            if (s(f.get("member_id")).equals(s(m.get("member_id")))) {
                throw new Refused(400, "不能关注自己");
            }
            if ("del".equals(r.p("type"))) {
                db().remove("follows", "member_id", m.get("member_id"), "friend_id", f.get("member_id"));
                return M.done("已取消关注");
            }
            if (db().one("follows", "member_id", m.get("member_id"), "friend_id", f.get("member_id")) != null) {
                throw new Refused(400, "已关注");
            }
            db().add("follows", "follow_id", map("member_id", m.get("member_id"), "friend_id", f.get("member_id")));
            return M.done("关注成功");
        }, "jx_sns_friend.jx_addfollow");
        route(r -> {
            Map<String, Object> f = db().get("members", "用户不存在", "encrypt", r.need("encrypt"));
            db().remove("follows", "member_id", r.user().get("member_id"), "friend_id", f.get("member_id"));
            return M.done("已删除");
        }, "jx_sns_friend.jx_delfollow");
        route(r -> {
            Object me = r.user().get("member_id");
            String type = r.p("type");
            List<Map<String, Object>> list = type.equals("fan") ? fans(me) : following(me);
            if (type.equals("both")) {
                list.retainAll(fans(me));
            }
            return friendList(r, list);
        }, "jx_sns_friend.jx_follow");
        route(r -> friendList(r, fans(r.user().get("member_id"))), "jx_sns_friend.jx_is_fan");
        route(r -> {
            List<Map<String, Object>> both = following(r.user().get("member_id"));
            both.retainAll(fans(r.user().get("member_id")));
            return friendList(r, both);
        }, "jx_sns_friend.jx_is_both_follow");
        route(r -> {
            List<Map<String, Object>> both = following(r.user().get("member_id"));
            both.retainAll(fans(r.user().get("member_id")));
            return M.ok(friends(both));
        }, "jx_address_list.address_list");
        // team
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> boss = db().one("members", "member_id", m.get("boss_id"));
            return M.ok(with(friend(m), "team_name", m.get("member_nickname") + "的团队",
                    "is_role_new", ROLES.getOrDefault(s(m.get("is_role_new")), m.get("is_role_new")),
                    "yes_team_num", String.valueOf(db().where("members", "boss_id", m.get("member_id"), "is_role_new", "1").size()),
                    "distri_code", m.get("encrypt"), "member_boss_name", boss == null ? "" : boss.get("member_nickname"),
                    "member_boss_avatar", boss == null ? "" : boss.get("member_avatar"), "is_boss_role", boss == null ? "0" : "1",
                    "tel", boss == null ? "" : boss.get("member_mobile")));
        }, "jx_geek_team.team_number");
        route(r -> {
            // the app sends the partner grade: "high" 高级合伙人 (role 4), "low" 初级合伙人 (role 3)
            String role = "high".equals(r.p("state")) ? "4" : "3";
            Page page = r.page(db().where("members", "boss_id", r.user().get("member_id"), "is_role_new", role));
            return M.page(page, friends(cast(page.items)));
        }, "jx_geek_team.team");
        route(r -> {
            Page page = r.page(db().where("members", "boss_id", r.user().get("member_id")));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : cast(page.items)) {
                double sum = 0;
                for (Map<String, Object> o : db().where("orders", "member_id", x.get("member_id"))) {
                    sum += Store.money(o.get("order_amount"));
                }
                list.add(with(friend(x), "sum_amount", Store.fmt(sum)));
            }
            return M.page(page, map("list", list));
        }, "member_snsfriend.shop_info");
        route(r -> {
            Page page = r.page(db().where("members", "boss_id", r.user().get("member_id")));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : cast(page.items)) {
                list.add(with(friend(x), "lg_av_amount", x.get("available_predeposit")));
            }
            return M.page(page, map("com_list", list));
        }, "jx_develop_partner.develop_partner");
        // messages
        route(r -> {
            Object me = r.user().get("member_id");
            List<Object> types = new ArrayList<>();
            for (Map<String, Object> t : db().all("message_types")) {
                int n = db().filter("messages", x -> s(x.get("type")).equals(s(t.get("name"))) && (s(x.get("member_id")).equals(s(me))
                        || "0".equals(x.get("member_id")))).size();
                types.add(with(t, "count", String.valueOf(n), "url", r.url("wap/message.html?type=" + t.get("name"))));
            }
            return M.ok(types);
        }, "member_message.message_type_list");
        route(r -> {
            Map<String, Object> m = r.userOrNull();
            String type = r.p("type");
            List<Map<String, Object>> list = db().filter("messages", x -> (m != null && s(x.get("member_id")).equals(s(m.get("member_id")))
                    || "0".equals(x.get("member_id"))) && (type.isEmpty() || type.equals(x.get("type")) || type.equals(x.get("type_no"))));
            Page page = new Page(list, r.pageNo(), r.p("size").isEmpty() ? r.pageSize() : Store.num(r.p("size"), 10));
            Map<String, Object> out = M.page(page, page.items);
            out.put("data", page.items);
            return out;
        }, "pushnews.get_list");
        route(r -> {
            db().remove("messages", "pn_id", r.need("pn_id"), "member_id", r.user().get("member_id"));
            return M.done("已删除");
        }, "pushnews.del");
        route(r -> {
            Object me = r.user().get("member_id");
            db().all("messages").removeIf(x -> s(x.get("member_id")).equals(s(me)) && (r.p("type").isEmpty() || r.p("type").equals(x.get("type_no"))));
            return M.done("已清空");
        }, "pushnews.del_all");
        // college
        route(r -> {
            Map<String, Object> m = r.user();
            return M.ok(with(friend(m), "news1", "", "news2", "",
                    "yes_team_num", String.valueOf(db().where("members", "boss_id", m.get("member_id"), "is_role_new", "1").size()),
                    "geek_train_url", r.url("wap/train.html"), "geek_activity_url", r.url("wap/activity.html")));
        }, "geek_room.geek_room");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> l = db().one("lecturers", "member_id", m.get("member_id"));
            List<Object> students = new ArrayList<>();
            if (l != null) {
                for (Map<String, Object> a : db().where("apprentices", "l_id", l.get("l_id"))) {
                    students.add(with(friend(member(a.get("member_id"))), "state", apprenticeState(a)));
                }
            }
            return M.ok(map("member_id", m.get("member_id"), "mystudents_data", students));
        }, "geek_home.geek_home");
        route(r -> M.ok(map("icon_bra", db().all("college_icons"), "advs", MallRoutes.advs("college"),
                "newest_course", map("data", courses(db().all("courses"))),
                "lecturer", map("data", db().all("lecturers")), "material", materials(db().all("materials")),
                "recommend_course", courses(db().where("courses", "is_recommend", "1")))), "train_education.get_home_page");
        route(r -> M.ok(db().where("course_classes", "parent_id", r.need("cc_id"))), "college_course.get_courseclasslist");
        route(r -> {
            String cc = r.p("cc_id2").isEmpty() ? r.p("id") : r.p("cc_id2");
            Page page = r.page(db().where("courses", "cc_id", cc));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : cast(page.items)) {
                // the course list (MasterClassRoomAdapter) reads course_time in seconds
                list.add(with(course(c), "course_time", Store.seconds(c.get("course_time"))));
            }
            return M.page(page, list);
        }, "college_course.get_courselist");
        route(r -> {
            Page page = r.page(db().where("courses", "course_type", "active"));
            return M.page(page, courses(page.items));
        }, "college_course.get_active_course");
        route(r -> M.ok(course(db().get("courses", "课程不存在", "course_id", r.need("course_id")))), "college_course.get_course_detail");
        route(r -> {
            List<Object> classes = new ArrayList<>();
            for (Map<String, Object> c : db().where("course_classes", "parent_id", "1")) {
                classes.add(with(c, "courses", courses(db().where("courses", "cc_id", c.get("cc_id")))));
            }
            return M.ok(map("course_class", classes));
        }, "college_course.get_freshman_courses");
        route(r -> {
            Map<String, Object> l = db().get("lecturers", "讲师不存在", "l_id", r.need("l_id"));
            Page page = r.page(db().where("courses", "l_id", l.get("l_id")));
            return M.page(page, map("lecturer_info", lecturer(l), "course_list", courses(page.items)));
        }, "train_education.lecturer_course_list");
        route(r -> {
            Object me = r.user().get("member_id");
            Page page = r.page(db().filter("lecturers", l -> r.p("areaid").isEmpty() || r.p("areaid").equals(l.get("area_id"))));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> l : cast(page.items)) {
                Map<String, Object> a = db().one("apprentices", "l_id", l.get("l_id"), "member_id", me);
                list.add(with(lecturer(l), "lecturer_state", apprenticeState(a), "lecturer_role_time", a == null ? "" : s(a.get("addtime"))));
            }
            return M.page(page, map("l_list", list));
        }, "train_education.apprenticed");
        route(r -> {
            Map<String, Object> a = db().one("apprentices", "member_id", r.user().get("member_id"), "state", "1");
            return M.ok(map("lecturer_info", a == null ? null : lecturer(db().get("lecturers", "", "l_id", a.get("l_id")))));
        }, "train_education.mylecturer");
        route(r -> {
            Object me = r.user().get("member_id");
            Map<String, Object> l = db().get("lecturers", "讲师不存在", "l_id", r.need("l_id"));
            if (db().one("apprentices", "member_id", me, "l_id", l.get("l_id")) != null) {
                throw new Refused(400, "已申请");
            }
            // addtime (Unix seconds) starts the 24-hour window the master list counts down
            db().add("apprentices", "a_id", map("member_id", me, "l_id", l.get("l_id"), "state", "0",
                    "addtime", String.valueOf(System.currentTimeMillis() / 1000)));
            return M.done("已申请拜师");
        }, "train_education.put_apprentices");
        route(r -> {
            // the app sends the lecturer's l_id under "id"
            if (db().remove("apprentices", "member_id", r.user().get("member_id"), "l_id", r.need("id")) == 0) {
                throw new Refused(404, "没有申请");
            }
            return M.done("已取消");
        }, "train_education.cancel_lec");
        route(r -> answerApprentice(r, true), "train_education.the_apprentice");
        route(r -> answerApprentice(r, false), "train_education.refuse_appren");
        // materials
        route(r -> {
            Page page = r.page(db().all("materials"));
            Map<String, Object> out = M.page(page, map("material_list", materials(cast(page.items)),
                    "material_typed_list", db().all("material_classes"), "adv", MallRoutes.advs("college")));
            return out;
        }, "material.index");
        route(r -> {
            String q = r.p("search");
            Page page = r.page(db().filter("materials", x -> (r.p("mc_id").isEmpty() || r.p("mc_id").equals(x.get("mc_id")))
                    && (q.isEmpty() || s(x.get("material_describe")).contains(q))));
            return M.page(page, materials(cast(page.items)));
        }, "material.material_list");
        route(r -> M.ok(map("material_info", material(db().get("materials", "素材不存在", "material_id", r.need("material_id"))))),
                "material.material_info");
    }

    private static List<Object> materials(List<Map<String, Object>> records) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : records) {
            out.add(material(x));
        }
        return out;
    }

    /** The lecturer (the caller) accepts or refuses a student's request. */
    private static Map<String, Object> answerApprentice(Req r, boolean accept) {
        Map<String, Object> l = db().get("lecturers", "你还不是讲师", "member_id", r.user().get("member_id"));
        Map<String, Object> a = db().get("apprentices", "没有该申请", "l_id", l.get("l_id"), "member_id", r.need("s_member_id"));
        if (accept) {
            a.put("state", "1");
        } else {
            db().all("apprentices").remove(a);
        }
        return M.done(accept ? "已收徒" : "已拒绝");
    }
}
