// Part of the stand-in server (see PlumServer): the member's own shop (store settings, goods
// classes, templates, visitors), the seller wallet (Alipay accounts, withdrawals) and platform
// (stock) orders with their delivery.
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
import static server.Store.fmt;
import static server.Store.map;
import static server.Store.money;
import static server.Store.s;
import static server.Store.with;

final class ShopRoutes {

    /** Store fields the shop settings page may change, one per request. */
    private static final String[] STORE_FIELDS = {"store_name", "store_label", "store_notices", "store_description",
            "area_info", "store_address", "store_time", "mb_title_img", "store_phone"};

    private ShopRoutes() {
    }

    static Store db() {
        return PlumServer.store;
    }

    /** A store under the field names of the store beans. */
    static Map<String, Object> store(Map<String, Object> st) {
        String url = PlumServer.baseUrl + "wap/tmpl/store.html?store_id=" + st.get("store_id");
        return with(st, "store_avatar_url", st.get("store_avatar"), "is_own_shop_text", "1".equals(st.get("is_own_shop")) ? "自营" : "",
                "shop_info_url", url, "link_url", url, "store_url", url, "store_qr", url, "sel_id", st.get("store_id"),
                "sel_shopname", st.get("store_name"), "portrait", st.get("store_avatar"));
    }

    /** The caller's own store; refused when the member has none. */
    static Map<String, Object> own(Req r) {
        return db().get("stores", "您还没有开店", "member_id", r.user().get("member_id"));
    }

    private static Map<String, Object> owner(Map<String, Object> st) {
        Map<String, Object> m = db().get("members", "", "member_id", st.get("member_id"));
        return m;
    }

    private static List<Map<String, Object>> storeOrders(Map<String, Object> st) {
        return db().where("orders", "store_id", st.get("store_id"));
    }

    private static Map<String, Object> classes(Map<String, Object> st, String parent) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : db().where("store_classes", "store_id", st.get("store_id"), "stc_parent_id", parent)) {
            List<Map<String, Object>> kids = db().where("store_classes", "store_id", st.get("store_id"), "stc_parent_id", c.get("stc_id"));
            out.add(with(c, "expanded", false, "subItems", kids, "children", kids));
        }
        return map("store_goods_class", out, "goods_class_list", out);
    }

    private static Map<String, Object> wallet(Req r) {
        Map<String, Object> st = own(r);
        Map<String, Object> m = r.user();
        double sold = 0;
        List<Object> records = new ArrayList<>();
        for (Map<String, Object> o : storeOrders(st)) {
            if (!"0".equals(o.get("order_state")) && !"10".equals(o.get("order_state"))) {
                sold += money(o.get("order_amount"));
                records.add(map("order_number", o.get("order_sn"), "total_ecosts", o.get("order_amount"), "pay_time", o.get("payment_time"),
                        "add_time", o.get("add_time"), "order_type", "1", "showtime", o.get("add_time"), "order_info", new ArrayList<>()));
            }
        }
        double cash = 0;
        for (Map<String, Object> w : db().where("withdrawals", "member_id", m.get("member_id"))) {
            cash += money(w.get("amount"));
        }
        return map("sold", sold, "cash", cash, "records", records, "available", money(m.get("available_predeposit")),
                "frozen", money(m.get("freeze_predeposit")));
    }

    /** Records a withdrawal: the amount moves from available to frozen until it is paid out. */
    private static Map<String, Object> withdraw(Map<String, Object> m, double amount, String account) {
        double avail = money(m.get("available_predeposit"));
        if (amount <= 0 || amount > avail) {
            throw new Refused(400, "可提现金额不足");
        }
        m.put("available_predeposit", fmt(avail - amount));
        m.put("freeze_predeposit", fmt(money(m.get("freeze_predeposit")) + amount));
        return db().add("withdrawals", "pdc_id", map("member_id", m.get("member_id"), "amount", fmt(amount), "account", account,
                "state", "0", "add_time", Store.now()));
    }

    private static Map<String, Object> platformOrder(Req r) {
        String id = r.p("order_id").isEmpty() ? r.p("id") : r.p("order_id");
        return db().get("platform_orders", "订单不存在", "id", id, "uid", r.user().get("member_id"));
    }

    static void register() {
        route(r -> {
            Map<String, Object> st = own(r);
            Map<String, Object> w = wallet(r);
            return M.ok(map("info", map("store_foreend", store(st).get("store_url"), "store_setup", r.url("wap/seller/setup.html")), "member_info", with(store(st), "member_name", r.user().get("member_nickname"),
                    "member_avatar", r.user().get("member_avatar"), "now_money", fmt((Double) w.get("available")),
                    "total_money", fmt((Double) w.get("sold")), "withdrawal", fmt((Double) w.get("cash")),
                    "withdrawal_num", String.valueOf(db().where("withdrawals", "member_id", r.user().get("member_id")).size()))));
        }, "seller_store.seller_adm");
        route(r -> {
            Map<String, Object> st = own(r);
            Map<String, Object> w = wallet(r);
            return M.ok(map("member_info", with(store(st), "area_name", st.get("area_info"), "member_name", r.user().get("member_nickname"),
                    "member_avatar", r.user().get("member_avatar"), "now_money", fmt((Double) w.get("available")),
                    "total_money", fmt((Double) w.get("sold")), "total_order_num", String.valueOf(storeOrders(st).size()),
                    "see_store_num", String.valueOf(db().where("visitors", "store_id", st.get("store_id")).size())),
                    "info", map("goods_adm", r.url("wap/seller/goods.html"), "order_adm", r.url("wap/seller/order.html"),
                            "share_adm", r.url("wap/seller/share.html"), "add_stock_url", r.url("wap/seller/stock.html"),
                            "get_goods_url", r.url("wap/seller/get_goods.html")),
                    "income_url", r.url("wap/seller/income.html")));
        }, "seller_store.geek_adm");
        route(r -> M.ok(map("store_info", store(own(r)))), "seller_store.store_info");
        route(r -> {
            Map<String, Object> st = own(r);
            int changed = 0;
            for (String f : STORE_FIELDS) {
                if (r.params.containsKey(f)) {
                    st.put(f, r.p(f));
                    changed++;
                }
            }
            if (!r.files.isEmpty()) {
                st.put("store_avatar", r.url(r.files.get(0)));
                changed++;
            }
            if (changed == 0) {
                throw new Refused(400, "没有要修改的内容");
            }
            return M.done("修改成功");
        }, "seller_store.store_edit");
        route(r -> {
            Map<String, Object> st = own(r);
            Map<String, Object> m = r.user();
            return M.ok(with(store(st), "agent", s(st.get("bra_status")), "money", m.get("available_predeposit"), "order_num", String.valueOf(storeOrders(st).size()),
                    "is_shopName", "1", "is_normal", "1",
                    // the shop manager reads the brand of agent_info[0]; agent is that brand's status (none, 1 in review, 2 agent)
                    "agent_info", List.of(map("bra_id", s(st.get("bra_id")), "status", s(st.get("bra_status")), "rank_id", "1")), "custom", "客户", "custom_url", r.url("wap/seller/custom.html"),
                    "statistics", "统计", "statistics_url", r.url("wap/seller/statistics.html"), "jikequan", "极客圈",
                    "jikequan_url", r.url("wap/geek.html"), "help_url", r.url("wap/helpcenter.html")));
        }, "jx_seller.jx_jikedian");
        route(r -> {
            Map<String, Object> st = own(r);
            int todo = 0;
            int sent = 0;
            for (Map<String, Object> o : storeOrders(st)) {
                todo += "20".equals(o.get("order_state")) ? 1 : 0;
                sent += "30".equals(o.get("order_state")) ? 1 : 0;
            }
            Map<String, Object> counts = map("stockupnumber", map("number", String.valueOf(todo), "url", r.url("wap/seller/order.html?state=20")),
                    "replenishment_number", map("number", String.valueOf(sent), "url", r.url("wap/seller/order.html?state=30")));
            return M.ok(map("my_order", List.of(counts), "child_order", List.of(counts), "retail_order", counts));
        }, "jx_order_management.jx_transfer_level");
        // goods classes of the store
        route(r -> {
            Map<String, Object> st = own(r);
            Map<String, Object> out = classes(st, "0");
            out.put("goods_is_class_count", String.valueOf(db().where("goods", "store_id", st.get("store_id")).size()));
            return M.ok(out);
        }, "store_goods_class.store_goods_class", "store_goods_class.store_goods_class_list");
        route(r -> {
            Map<String, Object> st = own(r);
            Map<String, Object> c = db().get("store_classes", "分类不存在", "stc_id", r.need("stc_id"), "store_id", st.get("store_id"));
            Map<String, Object> parent = db().one("store_classes", "stc_id", c.get("stc_parent_id"), "store_id", st.get("store_id"));
            return M.ok(map("goods_class_info", with(c, "stc_parent_name", parent == null ? "" : parent.get("stc_name"))));
        }, "store_goods_class.store_goods_class_info");
        route(r -> {
            Map<String, Object> st = own(r);
            db().add("store_classes", "stc_id", map("store_id", st.get("store_id"), "stc_name", r.need("stc_name"),
                    "stc_parent_id", r.p("stc_parent_id").isEmpty() ? "0" : r.p("stc_parent_id"),
                    "stc_sort", r.p("stc_sort").isEmpty() ? "0" : r.p("stc_sort"), "stc_state", r.p("stc_state").isEmpty() ? "1" : r.p("stc_state")));
            return M.done("添加成功");
        }, "store_goods_class.add_store_goods_class");
        route(r -> {
            Map<String, Object> c = db().get("store_classes", "分类不存在", "stc_id", r.need("stc_id"), "store_id", own(r).get("store_id"));
            for (String f : new String[]{"stc_name", "stc_parent_id", "stc_sort", "stc_state"}) {
                if (!r.p(f).isEmpty()) {
                    c.put(f, r.p(f));
                }
            }
            return M.done("修改成功");
        }, "store_goods_class.edit_store_goods_class");
        route(r -> {
            Object store = own(r).get("store_id");
            if (db().remove("store_classes", "stc_id", r.need("stc_id"), "store_id", store) == 0) {
                throw new Refused(404, "分类不存在");
            }
            db().remove("store_classes", "stc_parent_id", r.p("stc_id"), "store_id", store);
            return M.done("删除成功");
        }, "store_goods_class.del_store_goods_class");
        route(r -> {
            Object store = own(r).get("store_id");
            String json = new String(java.util.Base64.getDecoder().decode(r.need("sort_list")), java.nio.charset.StandardCharsets.UTF_8);
            for (Object item : PlumServer.GSON.fromJson(json, List.class)) {
                Map<?, ?> x = (Map<?, ?>) item;
                Map<String, Object> c = db().get("store_classes", "分类不存在", "stc_id", s(x.get("id")), "store_id", store);
                c.put("stc_sort", s(x.get("sort")));
            }
            db().all("store_classes").sort((a, b) -> Store.num(a.get("stc_sort"), 0) - Store.num(b.get("stc_sort"), 0));
            return M.done("排序已保存");
        }, "store_goods_class.save_class_list_sort");
        // templates and visitors
        route(r -> {
            Map<String, Object> st = own(r);
            return M.ok(map("state", st.get("model_id"), "model_list", db().all("store_models")));
        }, "jx_store_model.model_list");
        route(r -> {
            Map<String, Object> st = own(r);
            st.put("model_id", db().get("store_models", "模板不存在", "model_id", r.need("model_id")).get("model_id"));
            return M.done("模板已启用");
        }, "jx_store_model.model_start");
        route(r -> {
            Map<String, Object> st = own(r);
            Page page = r.page(db().where("visitors", "store_id", st.get("store_id")));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> v : cast(page.items)) {
                Map<String, Object> m = GeekRoutes.member(v.get("member_id"));
                // the home visitor list (VisitorRecord) reads data_list, visita_time in Unix seconds
                long seconds = java.time.LocalDateTime.parse(s(v.get("visit_time")),
                        java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
                list.add(with(GeekRoutes.friend(m), "visit_time", v.get("visit_time"), "visita_time", String.valueOf(seconds),
                        "nickname", m.get("member_nickname"), "headimgurl", m.get("member_avatar"), "visita_source", "店铺",
                        "goods_desc", "访问了你的店铺", "link", v.get("goods_id")));
            }
            return M.page(page, map("store_url", store(st).get("store_url"), "list", list, "data_list", list));
        }, "member_weixin.wx_store_visita_list");
        route(r -> {
            Page page = r.page(db().all("stores"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> st : cast(page.items)) {
                list.add(store(st));
            }
            return M.page(page, map("list", list));
        }, "jx_public_method.get_hhr_shop");
        // seller wallet
        route(r -> {
            Map<String, Object> w = wallet(r);
            double avail = (Double) w.get("available");
            double frozen = (Double) w.get("frozen");
            return M.ok(map("advance_url", r.url("wap/seller/advance.html"), "already", fmt((Double) w.get("cash")),
                    "dateil_url", r.url("wap/seller/detail.html"), "helps_url", r.url("wap/helpcenter.html"), "is_advance", "0",
                    "payment_detail", r.url("wap/seller/payment.html"), "payment_total", fmt((Double) w.get("sold")),
                    "payment_total_url", r.url("wap/seller/payment_total.html"), "prepaid_recharge", "0.00",
                    "sel_frostmoney", fmt(frozen), "sel_money", fmt(avail), "sel_totalmoney", fmt(avail + frozen),
                    "withdrawals", fmt((Double) w.get("cash")), "sell_record", w.get("records")));
        }, "seller.wallet1");
        route(r -> {
            Map<String, Object> m = r.user();
            List<Object> wallet = new ArrayList<>();
            for (Map<String, Object> a : db().where("alipay_accounts", "member_id", m.get("member_id"))) {
                wallet.add(a.get("account"));
            }
            return M.ok(map("wallet", wallet, "sel_password_flag", !s(m.get("wallet_password")).isEmpty()));
        }, "shop.get_shop");
        route(r -> {
            Map<String, Object> m = r.user();
            if ("5".equals(r.p("is_sms"))) {
                m.put("wallet_password", r.need("passwd"));
                return M.done("密码已设置");
            }
            if (!s(m.get("wallet_password")).equals(r.need("passwd"))) {
                throw new Refused(400, "密码错误");
            }
            return M.done("密码正确");
        }, "seller.checkpwd");
        route(r -> {
            Map<String, Object> m = r.user();
            db().add("alipay_accounts", "wall_id", map("member_id", m.get("member_id"), "type", r.p("type").isEmpty() ? "2" : r.p("type"),
                    "account", r.need("account"), "name", r.need("name")));
            return M.done("绑定成功");
        }, "seller.bind");
        route(r -> {
            Map<String, Object> a = db().get("alipay_accounts", "账户不存在", "wall_id", r.need("wall_id"), "member_id", r.user().get("member_id"));
            a.put("account", r.need("account"));
            a.put("name", r.need("name"));
            return M.done("修改成功");
        }, "seller.update");
        route(r -> M.ok(db().where("alipay_accounts", "member_id", r.user().get("member_id"))), "seller.getcardinfo");
        route(r -> {
            double amount = money(r.need("money"));
            return M.ok(map("money_fee", fmt(amount * 0.006), "wallet_time", "1-3个工作日", "wallet_money", fmt(amount - amount * 0.006)));
        }, "seller.get_money_fee");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> a = db().get("alipay_accounts", "请先绑定支付宝", "wall_id", r.need("wall_id"), "member_id", m.get("member_id"));
            withdraw(m, money(r.need("money")), s(a.get("account")));
            return M.done("提现申请已提交");
        }, "seller.withdraw");
        route(r -> {
            Map<String, Object> m = r.user();
            if (!s(m.get("member_paypwd")).equals(r.need("password"))) {
                throw new Refused(400, "支付密码错误");
            }
            withdraw(m, money(r.need("pdc_amount")), r.need("pdc_bank_name") + " " + r.need("pdc_bank_no") + " " + r.p("pdc_bank_user"));
            return M.done("提现申请已提交");
        }, "jx_member_deposit.pd_cash_add");
        // platform (stock) orders
        route(r -> {
            Object me = r.user().get("member_id");
            String status = r.p("status");
            Page page = r.page(db().filter("platform_orders", o -> s(o.get("uid")).equals(s(me))
                    && (status.isEmpty() || status.equals(o.get("status")))
                    && (r.p("type").isEmpty() || r.p("type").equals(o.get("order_type")))));
            return M.page(page, page.items);
        }, "jx_order.jx_getlist");
        route(r -> M.ok(platformOrder(r)), "order.order_detail");
        route(r -> {
            // the order list asks with "orderid" and no key
            Map<String, Object> o = db().get("platform_orders", "订单不存在", "id", r.need("orderid"));
            // asked before paying: 0 while the order still waits for payment (status 1)
            return Store.map("status", "1".equals(o.get("status")) ? 0 : 1, "msg", "1".equals(o.get("status")) ? "可以支付" : "订单已支付");
        }, "order.checkorder");
        route(r -> {
            Map<String, Object> o = platformOrder(r);
            // statuses as the order tabs: 1 to pay, 2 to send, 3 to receive, 4 done
            if (!"3".equals(o.get("status"))) {
                throw new Refused(400, "订单未发货");
            }
            o.put("status", "4");
            return M.done("已确认收货");
        }, "order.receipt");
        route(r -> M.ok(db().all("logistics_companies")), "order.logistics_company");
        route(r -> {
            Map<String, Object> o = platformOrder(r);
            Map<String, Object> c = db().get("logistics_companies", "物流公司不存在", "id", r.need("id"));
            o.put("logic_name", c.get("name"));
            o.put("logic_number", r.need("logic_number"));
            o.put("status", "3");
            o.put("is_fahuo", "1");
            return M.done("发货成功");
        }, "order.logistics_delivery");
        route(r -> {
            platformOrder(r);
            Map<String, Object> st = own(r);
            return M.ok(map("sel_name", st.get("store_name"), "sel_mobile", st.get("store_phone")));
        }, "order.seller_info_logistics");
        route(r -> {
            Map<String, Object> o = platformOrder(r);
            o.put("logic_name", "商家自配送");
            o.put("status", "3");
            o.put("is_fahuo", "1");
            return M.done("发货成功");
        }, "order.self_distribution");
    }
}
