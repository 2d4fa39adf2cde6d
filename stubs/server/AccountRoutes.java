// Part of the stand-in server (see PlumServer): members, sign-up and log-in, SMS codes, passwords,
// profile, assets and uploads.
package server;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static server.PlumServer.route;
import static server.Store.map;
import static server.Store.s;

final class AccountRoutes {

    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static Store db() {
        return PlumServer.store;
    }

    static void register() {
        // image captcha before an SMS: the answer is sent back along with its codekey
        route(r -> {
            String captcha = String.valueOf(1000 + RANDOM.nextInt(9000));
            String codekey = UUID.randomUUID().toString().replace("-", "");
            db().all("captchas").add(map("codekey", codekey, "captcha", captcha));
            return PlumServer.M.ok(map("captcha", captcha, "codekey", codekey));
        }, "seccode.jx_makecode");
        route(r -> {
            String phone = r.need("mobile");
            if (!r.p("codekey").isEmpty() && db().one("captchas", "codekey", r.p("codekey"), "captcha", r.p("captcha")) == null) {
                throw new PlumServer.Refused(400, "图片验证码错误");
            }
            boolean known = db().one("members", "member_mobile", phone) != null;
            if (r.p("type").equals("register") && known) {
                throw new PlumServer.Refused(400, "该手机号已注册");
            }
            if (r.p("type").equals("editpasswd") && !known) {
                throw new PlumServer.Refused(400, "该手机号未注册");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            PlumServer.SMS_CODES.put(phone, code);
            return Store.map("code", 200, "datas", map("msg", "验证码已发送"));
        }, "login.jx_send_msg");
        route(r -> {
            checkSms(r.need("username"), r.need("auth_code"));
            if (db().one("members", "member_mobile", r.p("username")) != null) {
                throw new PlumServer.Refused(400, "该手机号已注册");
            }
            Map<String, Object> m = db().add("members", "member_id", map("member_name", r.p("username"),
                    "member_nickname", r.p("username"), "member_mobile", r.p("username"), "member_passwd", r.need("password"),
                    "member_paypwd", "", "member_avatar", "", "member_sex", "0", "available_predeposit", "0.00",
                    "freeze_predeposit", "0.00", "member_points", "0", "is_role_new", "0", "store_state", "0", "distri_state", "0"));
            m.put("hx_login", "plum" + m.get("member_id"));
            m.put("encrypt", "m" + m.get("member_id"));
            PlumServer.SMS_CODES.remove(r.p("username"));
            return PlumServer.M.ok(map("username", m.get("member_name")));
        }, "login.register");
        route(r -> {
            Map<String, Object> m = db().one("members", "member_name", r.need("username"));
            if (m == null) {
                m = db().one("members", "member_mobile", r.p("username"));
            }
            if (m == null || !s(m.get("member_passwd")).equals(r.p("password"))) {
                throw new PlumServer.Refused(400, "用户名或密码错误");
            }
            return PlumServer.M.ok(logIn(m));
        }, "login.index");
        route(r -> {
            db().remove("tokens", "token", r.need("key"));
            return PlumServer.M.done("退出成功");
        }, "logout.index");
        route(r -> {
            checkSms(r.need("mobile"), r.need("auth_code"));
            return PlumServer.M.done("验证成功");
        }, "login.editpwdcheckcode");
        route(r -> {
            Map<String, Object> m = db().get("members", "该手机号未注册", "member_mobile", r.need("mobile"));
            checkSms(r.p("mobile"), r.need("auth_code"));
            m.put("member_passwd", r.need("password"));
            PlumServer.SMS_CODES.remove(r.p("mobile"));
            return PlumServer.M.done("密码已重置");
        }, "login.jx_editpassword");
        route(r -> {
            Map<String, Object> m = r.user();
            if (!s(m.get("member_passwd")).equals(r.p("old_password"))) {
                throw new PlumServer.Refused(400, "原密码错误");
            }
            m.put("member_passwd", r.need("new_password"));
            return PlumServer.M.done("密码已修改");
        }, "member_account.modify_pwd");
        route(r -> {
            Map<String, Object> m = r.user();
            if (!s(m.get("member_paypwd")).isEmpty() && !s(m.get("member_paypwd")).equals(r.p("old_password"))) {
                throw new PlumServer.Refused(400, "原支付密码错误");
            }
            m.put("member_paypwd", r.need("new_password"));
            return PlumServer.M.done("支付密码已修改");
        }, "member_account.modify_pay_pwd");
        route(r -> {
            Map<String, Object> m = r.user();
            if (!r.need("set_password1").equals(r.need("set_password2"))) {
                throw new PlumServer.Refused(400, "两次输入的密码不一致");
            }
            m.put("member_paypwd", r.p("set_password1"));
            return PlumServer.M.done("支付密码已设置");
        }, "member_account.set_pay_pwd");
        route(r -> PlumServer.M.ok(map("state", !s(r.user().get("member_mobile")).isEmpty())), "member_account.get_mobile_info");
        route(r -> PlumServer.M.ok(map("state", !s(r.user().get("member_paypwd")).isEmpty())), "member_account.get_paypwd_info");
        route(r -> {
            if (s(r.user().get("member_mobile")).isEmpty()) {
                throw new PlumServer.Refused(400, "请先绑定手机");
            }
            return PlumServer.M.done("可以修改");
        }, "member_account.modify_paypwd_step4", "member_account.modify_password_step4");
        route(r -> {
            Map<String, Object> m = r.user();
            // a member without a phone binds the one that the code was sent to
            for (Map.Entry<String, String> sent : PlumServer.SMS_CODES.entrySet()) {
                if (s(m.get("member_mobile")).isEmpty() && sent.getValue().equals(r.p("auth_code"))) {
                    m.put("member_mobile", sent.getKey());
                }
            }
            checkSms(s(m.get("member_mobile")), r.need("auth_code"));
            return PlumServer.M.done("验证成功");
        }, "member_account.bind_mobile_step2");
        route(r -> {
            Map<String, Object> m = r.user();
            checkSms(r.need("mobile"), r.need("auth_code"));
            if (db().one("members", "member_mobile", r.p("mobile")) != null) {
                throw new PlumServer.Refused(400, "该手机号已绑定其他账号");
            }
            m.put("member_mobile", r.p("mobile"));
            return PlumServer.M.done("手机号已修改");
        }, "member_info.mobile_save");
        route(r -> person(r.user()), "member_info.member");
        route(r -> {
            Map<String, Object> m = r.user();
            m.put("member_nickname", r.need("nickname"));
            return person(m);
        }, "member_info.nickname_save");
        route(r -> {
            Map<String, Object> m = r.user();
            m.put("member_sex", r.need("member_sex"));
            return person(m);
        }, "member_info.sex_save");
        route(r -> {
            r.user().put("member_avatar", r.need("member_avatar"));
            return PlumServer.M.done("头像已保存");
        }, "member_info.avatar_save");
        // uploads: the answer lists the addresses of the stored files
        route(r -> {
            r.user();
            java.util.List<Object> urls = new java.util.ArrayList<>();
            for (String f : r.files) {
                urls.add(r.url(f));
            }
            if (urls.isEmpty()) {
                // the evaluation screen posts rows without photos and reads this marker
                urls.add("未上传图片");
            }
            if ("member".equals(r.p("type"))) {
                // the avatar screen shows entry 0 and saves entry 1 as member_avatar
                urls.add(urls.get(0));
            }
            return PlumServer.M.ok(urls);
        }, "jx_seller.upload_file");
        // third-party (WeChat) log-in: bind_check tells whether the unionid has a member yet
        route(r -> {
            Map<String, Object> m = db().one("members", "wx_unionid", r.need("unionid"));
            // no member_mobile (null) sends a new account to the bind-phone screen
            return PlumServer.M.ok(map("bind_check", map("member_mobile", m == null ? null : m.get("member_mobile")),
                    "logic_info", m == null ? null : logIn(m)));
        }, "connect.bind_check");
        route(r -> {
            String phone = r.need("phone");
            checkSms(phone, r.need("captcha"));
            Map<String, Object> m = db().one("members", "member_mobile", phone);
            if (m == null) {
                m = db().add("members", "member_id", map("member_name", phone, "member_nickname", r.p("nickname"),
                        "member_mobile", phone, "member_passwd", UUID.randomUUID().toString(), "member_paypwd", "",
                        "member_avatar", "", "member_sex", "0", "available_predeposit", "0.00", "freeze_predeposit", "0.00",
                        "member_points", "0", "is_role_new", "0", "store_state", "0", "distri_state", "0"));
                m.put("hx_login", "plum" + m.get("member_id"));
                m.put("encrypt", "m" + m.get("member_id"));
            }
            m.put("wx_unionid", r.p("unionid"));
            return PlumServer.M.ok(map("bind_check", map("member_mobile", phone), "logic_info", logIn(m)));
        }, "connect.bindPhone");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> st = db().one("stores", "member_id", m.get("member_id"));
            return PlumServer.M.ok(map("sel_id", st == null ? "" : st.get("store_id"), "is_agent", st == null ? "0" : "1"));
        }, "public.personalinformation");
        route(r -> {
            Map<String, Object> m = r.user();
            Object id = m.get("member_id");
            Map<String, Object> st = db().one("stores", "member_id", id);
            return PlumServer.M.ok(map(
                    "member_info", Store.with(safe(m), "store_id", st == null ? "" : st.get("store_id"),
                            "customer_num", String.valueOf(db().where("members", "boss_id", id).size()),
                            "add_seller", r.url("wap/seller/apply.html?member_id=" + id)),
                    "ordernum", map("neworder", count("orders", id, "10"), "payorder", count("orders", id, "20"),
                            "sendorder", count("orders", id, "30"),
                            "evalorder", String.valueOf(db().where("orders", "member_id", id, "order_state", "40", "evaluation_state", "0").size())),
                    "my_assets", map("predepoit", m.get("available_predeposit"), "member_points", m.get("member_points"),
                            "redpacket", String.valueOf(db().where("redpackets", "member_id", id, "rpacket_state", "1").size()),
                            "voucher", String.valueOf(db().where("vouchers", "member_id", id, "voucher_state", "1").size())),
                    "add_alliance", r.url("wap/alliance.html?member_id=" + id)));
        }, "member_index.member_my");
        route(r -> {
            Map<String, Object> v = db().get("settings", "no version", "name", "android_version");
            return PlumServer.M.ok(map("android_version", v.get("version"), "android_url", r.url(s(v.get("path"))),
                    "android_content", v.get("content")));
        }, "index.apk_version");
        // the about screen loads the answer as its picture
        route(r -> PlumServer.M.ok(db().get("settings", "no information", "name", "about").get("img")),
                "jx_storeinfo.information");
        route(r -> {
            Map<String, Object> m = db().get("members", "用户不存在", "member_id", r.need("uid"));
            return PlumServer.M.ok(userView(m));
        }, "teamread.getUsersInfoSearch");
    }

    private static String count(String kind, Object member, String state) {
        return String.valueOf(db().where(kind, "member_id", member, "order_state", state).size());
    }

    /** Checks the SMS code last sent to the phone. */
    static void checkSms(String phone, String code) {
        if (!code.equals(PlumServer.SMS_CODES.get(phone))) {
            throw new PlumServer.Refused(400, "验证码错误");
        }
    }

    /** Opens a session for the member: the login answer with its new key. */
    static Map<String, Object> logIn(Map<String, Object> m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db().all("tokens").add(map("token", token, "member_id", m.get("member_id")));
        Map<String, Object> v = userView(m);
        v.put("key", token);
        return v;
    }

    /** A member under the field names the login, friend and team beans read. */
    static Map<String, Object> userView(Map<String, Object> m) {
        return Store.with(safe(m), "uid", m.get("member_id"), "userid", m.get("member_id"), "username", m.get("member_name"),
                "member_nickName", m.get("member_nickname"), "mobile", m.get("member_mobile"),
                "member_id_encrypt", m.get("encrypt"));
    }

    /** A copy of the member without the passwords. */
    static Map<String, Object> safe(Map<String, Object> m) {
        Map<String, Object> v = Store.with(m);
        v.remove("member_passwd");
        v.remove("member_paypwd");
        v.remove("wallet_password");
        return v;
    }

    private static Map<String, Object> person(Map<String, Object> m) {
        return PlumServer.M.ok(map("member_infomation", Store.with(safe(m),
                "member_qrcode", PlumServer.baseUrl + "wap/qrcode.html?encrypt=" + m.get("encrypt"))));
    }
}
