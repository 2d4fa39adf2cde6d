// Part of the stand-in server (see PlumServer): home and mall pages, goods, search, cart,
// addresses, buying, orders, evaluations, favourites, vouchers, red packets, group buys and
// the member's balance. Payment endpoints leave orders unpaid.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.PlumServer.M;
import server.PlumServer.Refused;

import static server.PlumServer.route;
import static server.Store.fmt;
import static server.Store.map;
import static server.Store.money;
import static server.Store.num;
import static server.Store.s;
import static server.Store.with;

final class MallRoutes {

    private static final Map<String, String> STATE_DESC = new LinkedHashMap<>();

    static {
        STATE_DESC.put("0", "已取消");
        STATE_DESC.put("10", "待付款");
        STATE_DESC.put("20", "待发货");
        STATE_DESC.put("30", "待收货");
        STATE_DESC.put("40", "已完成");
    }

    private MallRoutes() {
    }

    static Store db() {
        return PlumServer.store;
    }

    /** A goods record under every field name the goods beans read. */
    static Map<String, Object> goods(Map<String, Object> g) {
        Object img = g.get("goods_image");
        return with(g, "goods_image_url", img, "good_img", img, "goodImage", img, "goodsImg", img, "image", img,
                "image_url", img, "generalize_pic", img, "img", img, "good_name", g.get("goods_name"), "goodDes", g.get("goods_name"),
                "goodsName", g.get("goods_name"), "_title", g.get("goods_jingle"), "good_price", g.get("goods_price"),
                "goodPrice", g.get("goods_price"), "goodsPrice", g.get("goods_price"), "goodsMarketprice", g.get("goods_marketprice"),
                "goods_promotion_price", g.get("goods_price"), "goodsid", g.get("goods_id"), "goodsId", g.get("goods_id"),
                "pintuan_goods_id", g.get("goods_id"), "salecount", g.get("goods_salenum"), "goods_jkprice_isset", false,
                "buyearnType", g.get("buyearn_type"), "buyearnNums", g.get("buyearn_nums"),
                "buyearnStr", "赚" + g.get("commission_price"), "min_num", g.get("pintuan_min_num"),
                "goods_link", PlumServer.baseUrl + "wap/tmpl/product_detail.html?goods_id=" + g.get("goods_id"));
    }

    static List<Object> goodsList(List<Map<String, Object>> records) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : records) {
            out.add(goods(g));
        }
        return out;
    }

    static Map<String, Object> goodsById(Object id) {
        return db().get("goods", "商品不存在", "goods_id", id);
    }

    static List<Object> advs(String position) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : db().where("advs", "position", position)) {
            Object pic = a.get("adv_pic");
            out.add(with(a, "adv_pic_url", a.get("adv_url"), "img", pic, "img_url", pic, "image", pic, "carousel_figure", pic,
                    "link", a.get("adv_url"), "link_url", a.get("adv_url"), "jump_url", a.get("adv_url"), "adv_goto_url", a.get("adv_url"),
                    "video_thum_img", pic, "video_link_url", a.get("adv_url"), "adv_new_content", a, "width", "750", "height", "360"));
        }
        return out;
    }

    /** Visits to the member's shops today (visit_time starts with today's date). */
    static int todayVisitors(Map<String, Object> m) {
        String today = java.time.LocalDate.now().toString();
        int n = 0;
        for (Map<String, Object> st : db().where("stores", "member_id", m.get("member_id"))) {
            n += db().filter("visitors", v -> st.get("store_id").equals(v.get("store_id")) && s(v.get("visit_time")).startsWith(today)).size();
        }
        return n;
    }

    static List<Object> articles() {
        return new ArrayList<>(db().all("articles"));
    }

    @SuppressWarnings("unchecked")
    static void register() {
        route(r -> {
            Map<String, Object> m = r.userOrNull();
            // a guest has no coupons and no visitors
            Map<String, Object> info = m == null ? map("voucher", "0", "today_visitor", "0") : with(AccountRoutes.safe(m), "money", m.get("available_predeposit"), "points", m.get("member_points"),
                    "redpacket", String.valueOf(db().where("redpackets", "member_id", m.get("member_id"), "rpacket_state", "1").size()),
                    "voucher", String.valueOf(db().where("vouchers", "member_id", m.get("member_id"), "voucher_state", "1").size()),
                    "today_visitor", String.valueOf(todayVisitors(m)), "today_url", r.url("wap/today.html"), "wallet_url", r.url("wap/wallet.html"));
            return M.ok(map("member_info", info,
                    "team_info", map("is_partner", s(info.get("is_role_new")), "team_number", m == null ? "0"
                            : String.valueOf(db().where("members", "boss_id", m.get("member_id")).size()), "shop_order_number", "0",
                            "add_team_url", r.url("wap/team.html"), "shop_url", r.url("wap/tmpl/store.html")),
                    "lecturer_info", map("lecturer_state", GeekRoutes.apprenticeState(m == null ? null : db().one("apprentices", "member_id", m.get("member_id")))),
                    "task_card", map("skipUrl", r.url("wap/task.html")), "news_info", "",
                    "icon_bra", db().all("icons"), "top_line", articles(),
                    "index_video", advs("video"), "banner", advs("banner"), "banner1", advs("banner"), "banner2", advs("active"),
                    "new_personal", advs("new"), "replenishment", advs("replenish"), "guangzhaoguke", advs("guke"), "active", advs("active"),
                    "goods_list", map("buyearnGoodVos", goodsList(db().all("goods"))),
                    "pintuan_hot", pintuanViews(r, db().filter("goods", g -> !s(g.get("pintuan_price")).isEmpty())),
                    "buyEarn", goodsList(db().all("goods"))));
        }, "index.index", "index.index_v17");
        route(r -> M.ok(map("ap_id", "1", "type", "1", "advlist", advs("popup"))), "index.index_adv");
        route(r -> M.ok(map("sale_list", goodsList(db().all("goods")))), "jx_index_sale.index");
        route(r -> M.ok(map("hot_info", db().get("settings", "", "name", "hot_search").get("words"))), "index.search_hot_info");
        route(r -> {
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> g : search(r.p("keyword"))) {
                names.add(g.get("goods_name"));
            }
            return M.ok(names);
        }, "goods.mysearch");
        route(r -> {
            PlumServer.Page page = r.page(search(r.p("keyword")));
            return M.page(page, map("goods_list", goodsList(cast(page.items))));
        }, "goods.goods_list");
        route(r -> {
            Map<String, Object> g = goodsById(r.need("goods_id"));
            List<Object> images = new ArrayList<>();
            for (Object i : Store.list(g.get("images"))) {
                images.add(map("_small", i, "_mid", i, "_big", i));
            }
            List<Map<String, Object>> evals = db().where("evaluations", "goods_id", g.get("goods_id"));
            return M.ok(map("goods_info", with(goods(g), "contractlist", map()), "image_list", images,
                    "store_info", db().get("stores", "店铺不存在", "store_id", g.get("store_id")),
                    "goods_hair_info", map("content", "包邮"), "goods_evaluate_info", map("all", String.valueOf(evals.size())),
                    "goods_eval_list", evalViews(evals),
                    "goods_commend_list", goodsList(db().where("goods", "store_id", g.get("store_id")))));
        }, "goods.goods_detail");
        route(r -> {
            PlumServer.Page page = r.page(db().where("evaluations", "goods_id", r.need("goods_id")));
            return M.page(page, map("goods_eval_list", evalViews(cast(page.items))));
        }, "goods.goods_evaluate");
        // cart
        route(r -> {
            List<Object> stores = new ArrayList<>();
            for (Map<String, Object> st : db().all("stores")) {
                List<Object> goods = new ArrayList<>();
                for (Map<String, Object> c : db().where("carts", "member_id", r.user().get("member_id"))) {
                    Map<String, Object> g = goodsById(c.get("goods_id"));
                    if (s(g.get("store_id")).equals(s(st.get("store_id")))) {
                        goods.add(with(goods(g), "cart_id", c.get("cart_id"), "goods_num", c.get("goods_num")));
                    }
                }
                if (!goods.isEmpty()) {
                    stores.add(map("store_id", st.get("store_id"), "store_name", st.get("store_name"), "free_freight", "99", "goods", goods));
                }
            }
            return M.ok(map("cart_list", stores));
        }, "member_cart.cart_list");
        route(r -> {
            Object member = r.user().get("member_id");
            Map<String, Object> g = goodsById(r.need("goods_id"));
            int qty = Math.max(1, num(r.p("quantity"), 1));
            Map<String, Object> c = db().one("carts", "member_id", member, "goods_id", g.get("goods_id"));
            if (c == null) {
                c = db().add("carts", "cart_id", map("member_id", member, "goods_id", g.get("goods_id"), "goods_num", "0"));
            }
            int total = num(c.get("goods_num"), 0) + qty;
            if (total > num(g.get("goods_storage"), 0)) {
                throw new Refused(400, "库存不足");
            }
            c.put("goods_num", String.valueOf(total));
            return M.done("加入购物车成功");
        }, "member_cart.cart_add");
        route(r -> {
            Map<String, Object> c = db().get("carts", "购物车商品不存在", "cart_id", r.need("cart_id"), "member_id", r.user().get("member_id"));
            int qty = num(r.need("quantity"), 0);
            if (qty < 1 || qty > num(goodsById(c.get("goods_id")).get("goods_storage"), 0)) {
                throw new Refused(400, "库存不足");
            }
            c.put("goods_num", String.valueOf(qty));
            return M.ok(map("quantity", qty, "goods_price", goodsById(c.get("goods_id")).get("goods_price")));
        }, "member_cart.cart_edit_quantity");
        route(r -> {
            Object member = r.user().get("member_id");
            for (String id : r.need("cart_id").split("[|,]")) {
                db().remove("carts", "cart_id", id, "member_id", member);
            }
            return M.done("删除成功");
        }, "member_cart.cart_batchdel");
        // addresses
        route(r -> addressList(r.user()), "member_address.address_list");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> a = db().add("addresses", "address_id", map("member_id", m.get("member_id")));
            fillAddress(r, a, m);
            return addressList(m);
        }, "member_address.address_add");
        route(r -> {
            Map<String, Object> m = r.user();
            fillAddress(r, db().get("addresses", "地址不存在", "address_id", r.need("address_id"), "member_id", m.get("member_id")), m);
            return addressList(m);
        }, "member_address.address_edit");
        route(r -> M.ok(map("address_info", db().get("addresses", "地址不存在", "address_id", r.need("address_id"),
                "member_id", r.user().get("member_id")))), "member_address.address_info");
        route(r -> {
            Map<String, Object> m = r.user();
            db().remove("addresses", "address_id", r.need("address_id"), "member_id", m.get("member_id"));
            return addressList(m);
        }, "member_address.address_del");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> a = db().get("addresses", "地址不存在", "address_id", r.need("address_id"), "member_id", m.get("member_id"));
            for (Map<String, Object> o : db().where("addresses", "member_id", m.get("member_id"))) {
                o.put("is_default", "0");
            }
            a.put("is_default", "1");
            return addressList(m);
        }, "member_address.address_default");
        // buying
        route(r -> {
            Map<String, Object> m = r.user();
            List<Object> stores = new ArrayList<>();
            Map<Object, List<Object>> byStore = new LinkedHashMap<>();
            for (String[] line : lines(r, m)) {
                Map<String, Object> g = goodsById(line[1]);
                byStore.computeIfAbsent(g.get("store_id"), k -> new ArrayList<>())
                        .add(with(goods(g), "cart_id", line[0], "goods_num", line[2]));
            }
            for (Map.Entry<Object, List<Object>> e : byStore.entrySet()) {
                stores.add(map("store_id", e.getKey(), "store_name", db().get("stores", "", "store_id", e.getKey()).get("store_name"),
                        "goods_list", e.getValue()));
            }
            Map<String, Object> addr = defaultAddress(m);
            // without an address there is no address_api: the order screen asks for an address then
            return M.ok(map("vat_hash", "vat" + m.get("member_id"), "address_info", addr,
                    "address_api", addr == null ? null : map("offpay_hash", "offpay" + m.get("member_id"), "offpay_hash_batch", "batch" + m.get("member_id")),
                    "store_cart_list", stores));
        }, "member_buy.buy_step1");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> addr = db().get("addresses", "请选择收货地址", "address_id", r.need("address_id"), "member_id", m.get("member_id"));
            String paySn = String.valueOf(System.currentTimeMillis()) + m.get("member_id");
            Map<Object, List<Object>> byStore = new LinkedHashMap<>();
            for (String[] line : lines(r, m)) {
                Map<String, Object> g = goodsById(line[1]);
                int n = num(line[2], 1);
                if (n > num(g.get("goods_storage"), 0)) {
                    throw new Refused(400, g.get("goods_name") + " 库存不足");
                }
                byStore.computeIfAbsent(g.get("store_id"), k -> new ArrayList<>()).add(map("goods_id", g.get("goods_id"),
                        "goods_name", g.get("goods_name"), "goods_price", g.get("goods_price"), "goods_num", String.valueOf(n),
                        "goods_image", g.get("goods_image")));
                if (!line[0].isEmpty()) {
                    db().remove("carts", "cart_id", line[0], "member_id", m.get("member_id"));
                }
            }
            if (byStore.isEmpty()) {
                throw new Refused(400, "没有要购买的商品");
            }
            for (Map.Entry<Object, List<Object>> e : byStore.entrySet()) {
                placeOrder(m, e.getKey(), e.getValue(), addr, paySn, r.p("pay_message"));
            }
            return M.ok(map("pay_sn", paySn));
        }, "member_buy.buy_step2");
        // paying is not done here: the balance is reported, the orders stay unpaid
        route(r -> M.ok(map("pay_info", map("member_available_pd", r.user().get("available_predeposit"), "pay_state", "0"))),
                "member_buy.pay");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> g = goodsById(r.need("goods_id"));
            Map<String, Object> log = db().add("pintuan_logs", "log_id", map("goods_id", g.get("goods_id"), "buyer_id", m.get("member_id"),
                    "buyer_name", m.get("member_nickname"), "avatar", m.get("member_avatar"), "time", Store.stamp(), "num", "1",
                    "buyer_type", "1", "pintuan_status", "0"));
            Map<String, Object> addr = defaultAddress(m);
            placeOrder(m, g.get("store_id"), List.of(map("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"),
                    "goods_price", g.get("pintuan_price"), "goods_num", "1", "goods_image", g.get("goods_image"))),
                    addr, "pt" + log.get("log_id"), "");
            return M.ok(map("log_id", log.get("log_id"), "msg", "下单成功，待付款"));
        }, "member_buy.pintuan_commis_buy");
        // orders
        route(r -> {
            Map<String, Object> m = r.user();
            String type = r.p("state_type");
            List<Map<String, Object>> orders = db().filter("orders", o -> s(o.get("member_id")).equals(s(m.get("member_id")))
                    && (type.isEmpty() || type.equals("state_new") && "10".equals(o.get("order_state"))
                    || type.equals("state_pay") && "20".equals(o.get("order_state"))
                    || type.equals("state_send") && "30".equals(o.get("order_state"))
                    || type.equals("state_noeval") && "40".equals(o.get("order_state")) && "0".equals(o.get("evaluation_state"))));
            java.util.Collections.reverse(orders);
            PlumServer.Page page = r.page(orders);
            Map<Object, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> o : cast(page.items)) {
                groups.computeIfAbsent(o.get("pay_sn"), k -> new ArrayList<>()).add(orderView(o));
            }
            List<Object> list = new ArrayList<>();
            for (List<Object> g : groups.values()) {
                list.add(map("order_list", g));
            }
            return M.page(page, map("order_group_list", list));
        }, "member_order.order_list");
        route(r -> M.ok(map("order_info", orderView(order(r)))), "member_order.order_info");
        route(r -> {
            Map<String, Object> o = order(r);
            if (!"10".equals(o.get("order_state"))) {
                throw new Refused(400, "订单不能取消");
            }
            o.put("order_state", "0");
            return M.done("订单已取消");
        }, "member_order.order_cancel");
        route(r -> {
            Map<String, Object> o = order(r);
            if (!"30".equals(o.get("order_state"))) {
                throw new Refused(400, "订单未发货");
            }
            o.put("order_state", "40");
            return M.done("已确认收货");
        }, "member_order.order_receive");
        route(r -> {
            // the logistics screen sends order_id and shipping_code only, no key
            Map<String, Object> o = db().get("orders", "订单不存在", "order_id", r.need("order_id"));
            if (s(o.get("shipping_code")).isEmpty()) {
                throw new Refused(400, "暂无物流信息");
            }
            Map<String, Object> first = cast(Store.list(o.get("goods"))).get(0);
            return M.ok(map("data", map("state", "30".equals(o.get("order_state")) ? "0" : "3", "mobile", "95338", "com", o.get("shipping_name"),
                    "nu", o.get("shipping_code"), "goods_num", String.valueOf(Store.list(o.get("goods")).size()),
                    "goods_image", first.get("goods_image"), "data", Store.list(o.get("shipping_trace")))));
        }, "express_port.index");
        // evaluations
        route(r -> {
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> g : cast(Store.list(order(r).get("goods")))) {
                goods.add(with(g, "goods_image_url", g.get("goods_image")));
            }
            return M.ok(map("order_goods", goods));
        }, "member_evaluate.index");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> o = order(r);
            if (!"40".equals(o.get("order_state")) || !"0".equals(o.get("evaluation_state"))) {
                throw new Refused(400, "订单不能评价");
            }
            // goods: [{"goodId":..,"comBean":{"comment": Base64 text, "score":..,"evaluate_image":[..]}}]
            Map<String, Map<String, Object>> given = new LinkedHashMap<>();
            for (Object item : PlumServer.GSON.fromJson(r.need("goods"), List.class)) {
                Map<?, ?> post = (Map<?, ?>) item;
                given.put(s(post.get("goodId")), (Map<String, Object>) post.get("comBean"));
            }
            for (Map<String, Object> g : cast(Store.list(o.get("goods")))) {
                Map<String, Object> e = given.getOrDefault(s(g.get("goods_id")), map());
                String text = new String(java.util.Base64.getDecoder().decode(s(e.get("comment"))), java.nio.charset.StandardCharsets.UTF_8);
                db().add("evaluations", "geval_id", map("goods_id", g.get("goods_id"), "member_id", m.get("member_id"),
                        "geval_frommembername", m.get("member_nickname"), "member_avatar", m.get("member_avatar"),
                        "geval_addtime", Store.stamp(), "geval_content", text,
                        "geval_scores", s(e.getOrDefault("score", "5")),
                        "geval_image", Store.list(e.get("evaluate_image")), "geval_goodsname", g.get("goods_name"),
                        "geval_goodsprice", g.get("goods_price"), "geval_goodsimage", g.get("goods_image")));
            }
            o.put("evaluation_state", "1");
            return M.done("评价成功");
        }, "member_evaluate.save");
        route(r -> {
            String uid = r.p("uid").isEmpty() ? s(r.user().get("member_id")) : r.p("uid");
            return M.ok(evalViews(db().where("evaluations", "member_id", uid)));
        }, "jx_goods_evaluate.jx_myevaluates");
        // favourites
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> g = goodsById(r.need("goods_id"));
            if (db().one("favorites", "member_id", m.get("member_id"), "fav_type", "goods", "target_id", g.get("goods_id")) != null) {
                throw new Refused(400, "已收藏");
            }
            db().add("favorites", "fav_id", map("member_id", m.get("member_id"), "fav_type", "goods", "target_id", g.get("goods_id")));
            return M.done("收藏成功");
        }, "member_favorites.favorites_add");
        route(r -> {
            if (db().remove("favorites", "fav_id", r.need("fav_id"), "member_id", r.user().get("member_id")) == 0) {
                throw new Refused(404, "收藏不存在");
            }
            return M.done("已取消收藏");
        }, "member_favorites.favorites_del");
        route(r -> {
            PlumServer.Page page = r.page(db().where("favorites", "member_id", r.user().get("member_id"), "fav_type", "goods"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : cast(page.items)) {
                Map<String, Object> g = goods(goodsById(f.get("target_id")));
                list.add(with(g, "fav_id", f.get("fav_id"), "price_tip", "", "goods_detail_url", g.get("goods_link")));
            }
            return M.page(page, map("favorites_list", list));
        }, "member_favorites.favorites_list");
        route(r -> {
            PlumServer.Page page = r.page(db().where("favorites", "member_id", r.user().get("member_id"), "fav_type", "store"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : cast(page.items)) {
                list.add(with(ShopRoutes.store(db().get("stores", "店铺不存在", "store_id", f.get("target_id"))), "fav_id", f.get("fav_id")));
            }
            return M.page(page, map("favorites_list", list));
        }, "member_favorites_store.favorites_list");
        route(r -> {
            if (db().remove("favorites", "member_id", r.user().get("member_id"), "fav_type", "store", "target_id", r.need("store_id")) == 0) {
                throw new Refused(404, "收藏不存在");
            }
            return M.done("已取消收藏");
        }, "member_favorites_store.favorites_del");
        // vouchers and red packets
        route(r -> {
            String state = r.p("voucher_state").isEmpty() ? "1" : r.p("voucher_state");
            PlumServer.Page page = r.page(db().where("vouchers", "member_id", r.user().get("member_id"), "voucher_state", state));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> v : cast(page.items)) {
                list.add(with(v, "store_name", db().get("stores", "", "store_id", v.get("store_id")).get("store_name"),
                        "is_use", "1".equals(v.get("voucher_state")) ? "1" : "0", "is_today", "0",
                        "link", r.url("wap/tmpl/store.html?store_id=" + v.get("store_id")), "use_url", r.url("wap/tmpl/store.html?store_id=" + v.get("store_id"))));
            }
            return M.page(page, map("voucher_list", list));
        }, "member_voucher.voucher_list", "member_voucher.last_voucher_list");
        route(r -> {
            String state = r.p("rp_state");
            String code = state.equals("unused") ? "1" : state.equals("used") ? "2" : state.equals("expire") ? "3" : "";
            PlumServer.Page page = r.page(db().filter("redpackets", p -> s(p.get("member_id")).equals(s(r.user().get("member_id")))
                    && (code.isEmpty() || code.equals(p.get("rpacket_state")))));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : cast(page.items)) {
                list.add(with(p, "is_use", "1".equals(p.get("rpacket_state")) ? "1" : "0", "is_today", "0",
                        "link", r.url("wap/redpacket.html"), "use_url", r.url("wap/index.html")));
            }
            return M.page(page, map("redpacket_list", list));
        }, "member_redpacket.redpacket_list");
        route(r -> M.ok(map("data", db().get("redpackets", "红包不存在", "rpacket_id", r.need("rpacket_id"),
                "member_id", r.user().get("member_id")))), "member_redpacket.redpacket_detail");
        // mall pages
        route(r -> {
            List<Object> hotDoor = new ArrayList<>();
            for (Map<String, Object> sp : db().all("specials")) {
                hotDoor.add(with(sp, "goods_list", goodsList(db().where("goods", "special_id", sp.get("special_id")))));
            }
            return M.ok(map("flow_pic", advs("mall"), "hot_push", map("datas", map("sale_list", goodsList(db().all("goods")))),
                    "promotion_goods", goodsList(db().all("goods")), "hot_door", map("datas", hotDoor),
                    "goods_list", goodsList(db().all("goods"))));
        }, "jx_index.jx_index");
        route(r -> {
            List<Object> channels = new ArrayList<>();
            for (Map<String, Object> c : db().all("goods_classes")) {
                channels.add(with(c, "id", c.get("gc_id"), "title", c.get("gc_name"), "image", c.get("gc_pic"), "gcName", c.get("gc_name"),
                        "gcPicUrl", c.get("gc_pic"), "channelUrl", r.url("wap/tmpl/product_list.html?gc_id=" + c.get("gc_id"))));
            }
            List<Object> specials = new ArrayList<>();
            for (Map<String, Object> sp : db().all("specials")) {
                specials.add(with(sp, "id", sp.get("special_id"), "width", "750", "height", "300", "jump_link", r.url("wap/special.html?id=" + sp.get("special_id"))));
            }
            List<Object> life = new ArrayList<>();
            for (Map<String, Object> c : db().all("o2o_channels")) {
                life.add(map("ac_name", c.get("gcName"), "ac_img", c.get("gcPicUrl"), "ac_url", r.url("wap/life.html?id=" + c.get("id")),
                        "width", "200", "height", "200", "gcName", c.get("gcName"), "gcPicUrl", c.get("gcPicUrl")));
            }
            Map<String, Object> sale = map("datas", map("sale_list", goodsList(db().all("goods"))));
            return M.ok(map("figure", advs("mall"), "channel", channels, "classification", r.url("wap/tmpl/product_first_categroy.html"),
                    "shop_top_linename", "头条", "shop_top_line", articles(), "recommend", sale, "collection", specials,
                    "local_life", life, "local_life_v1", life, "local_life_url", r.url("wap/life.html"), "guess_you_like", sale));
        }, "jx_shopindex.index");
        route(r -> {
            Map<String, Object> sp = db().get("specials", "专题不存在", "special_id", r.need("s_id"));
            return M.ok(map("special_detail", with(sp, "mb_sliders", advs("mall"), "adv_list", advs("mall"),
                    "goods_list", goodsList(db().where("goods", "special_id", sp.get("special_id"))))));
        }, "jx_shopindex.special_detail");
        route(r -> {
            PlumServer.Page page = r.page(db().all("goods"));
            return M.page(page, map("goods_list", goodsList(cast(page.items))));
        }, "store_special.special_goods_list");
        // group buys and bargains
        route(r -> {
            PlumServer.Page page = r.page(db().filter("goods", g -> !s(g.get("pintuan_price")).isEmpty()));
            return M.page(page, map("pintuan_list", pintuanViews(r, cast(page.items))));
        }, "index.pintuan_list", "pintuan.pintuan_hot_list");
        route(r -> {
            PlumServer.Page page = r.page(db().filter("goods", g -> !s(g.get("pintuan_price")).isEmpty()));
            return M.page(page, goodsList(cast(page.items)));
        }, "pintuan.goods_list");
        route(r -> {
            PlumServer.Page page = r.page(db().filter("goods", g -> !s(g.get("kanjia_price")).isEmpty()));
            return M.page(page, goodsList(cast(page.items)));
        }, "kanjia.goods_list");
        route(r -> {
            Map<String, Object> g = goodsById(r.need("pintuan_goods_id"));
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> l : db().where("pintuan_logs", "goods_id", g.get("goods_id"))) {
                groups.add(with(l, "end_time", secondsLeft(l.get("time"))));
            }
            return M.ok(map("pintuan_count", String.valueOf(groups.size()), "jump_url", r.url("wap/pintuan.html?goods_id=" + g.get("goods_id")),
                    "goods_id", g.get("goods_id"), "goods_info", with(goods(g), "goods_desc", g.get("goods_jingle"),
                            "pintuan_min_num", g.get("pintuan_min_num"), "pintuan_type", "1", "image_list", Store.list(g.get("images"))),
                    "pintuan_list", groups, "goods_body", List.of(map("width", 750, "height", "750", "img_url", g.get("goods_image")))));
        }, "purchase_group.purchase_detail");
        route(r -> {
            Map<String, Object> l = db().get("pintuan_logs", "拼团不存在", "log_id", r.need("log_id"));
            Map<String, Object> g = goods(goodsById(l.get("goods_id")));
            Map<String, Object> m = r.userOrNull();
            List<Object> logs = new ArrayList<>();
            for (Map<String, Object> x : db().where("pintuan_logs", "goods_id", l.get("goods_id"))) {
                logs.add(with(x, "time_text", Store.date(x.get("time")), "type_text", "参团"));
            }
            return M.ok(map("pintuan_info", with(g, "log_list", logs, "num", logs.size(), "pintuan_type", "1",
                    "pintuan_status", l.get("pintuan_status"), "pintuan_status_text", "拼团中", "is_buy",
                    m != null && db().one("pintuan_logs", "goods_id", l.get("goods_id"), "buyer_id", m.get("member_id")) != null ? "1" : "0",
                    "buyer_id", l.get("buyer_id"), "buyer_status", "1", "shipping_fee", "0.00", "pintuan_end_time", secondsLeft(l.get("time"))),
                    "product_list", goodsList(db().filter("goods", x -> !s(x.get("pintuan_price")).isEmpty())),
                    "share_info", map("share_title", g.get("goods_name"), "share_desc", g.get("goods_jingle"),
                            "share_image", g.get("goods_image"), "share_url", g.get("goods_link"))));
        }, "purchase_group.purchase_info");
        route(r -> {
            String buyer = r.p("buyer_id").isEmpty() ? s(r.user().get("member_id")) : r.p("buyer_id");
            String type = r.p("pintuan_type");
            PlumServer.Page page = r.page(db().filter("pintuan_logs", l -> s(l.get("buyer_id")).equals(buyer)
                    && (type.isEmpty() || type.equals(groupType(l)))));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> l : cast(page.items)) {
                Map<String, Object> g = goodsById(l.get("goods_id"));
                Map<String, Object> o = db().one("orders", "pay_sn", "pt" + l.get("log_id"));
                list.add(with(l, "shipping_fee", "0.00", "pintuan_type", groupType(l), "min_num", g.get("pintuan_min_num"), "goodsinfo", goods(g),
                        "order_detail", o == null ? "" : r.url("wap/tmpl/member/order_detail.html?order_id=" + o.get("order_id"))));
            }
            return M.ok(map("total_page", String.valueOf(page.total), "pintuan_info", list));
        }, "purchase_group.myPurchaseLists");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> g = goodsById(r.need("pintuan_goods_id"));
            if (db().one("reminds", "member_id", m.get("member_id"), "goods_id", g.get("goods_id")) == null) {
                db().add("reminds", "remind_id", map("member_id", m.get("member_id"), "goods_id", g.get("goods_id")));
            }
            return remindList(r, m);
        }, "pintuan_push.add_pintuan_push");
        route(r -> {
            Map<String, Object> m = r.user();
            db().remove("reminds", "member_id", m.get("member_id"), "goods_id", r.need("pintuan_goods_id"));
            return remindList(r, m);
        }, "pintuan_push.del_pintuan_push");
        route(r -> remindList(r, r.user()), "pintuan_push.list_pintuan_push");
        // balance, recharges, points
        route(r -> {
            Map<String, Object> m = r.user();
            double avail = money(m.get("available_predeposit"));
            double frozen = money(m.get("freeze_predeposit"));
            return M.ok(map("total_predeposit", fmt(avail + frozen), "available_predeposit", fmt(avail), "freeze_predeposit", fmt(frozen),
                    "detail_url", r.url("wap/tmpl/member/predepositlog_list.html"), "des_url", r.url("wap/predeposit.html")));
        }, "jx_member_predeposit.pd_log_list");
        route(r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : db().where("recharges", "member_id", r.user().get("member_id"))) {
                list.add(with(c, "pdr_payment_state_text", "1".equals(c.get("pdr_payment_state")) ? "已支付" : "未支付"));
            }
            return M.ok(map("list", list));
        }, "member_fund.pdrechargelist");
        route(r -> {
            double amount = money(r.need("pdr_amount"));
            if (amount <= 0) {
                throw new Refused(400, "充值金额错误");
            }
            String sn = "R" + System.currentTimeMillis();
            db().add("recharges", "pdr_id", map("member_id", r.user().get("member_id"), "pdr_sn", sn, "pdr_amount", fmt(amount),
                    "pdr_add_time_text", Store.now(), "pdr_payment_state", "0"));
            return M.ok(map("pay_sn", sn));
        }, "jx_member_predeposit.recharge_add");
        route(r -> {
            Map<String, Object> m = r.user();
            PlumServer.Page page = r.page(db().filter("points_logs", l -> s(l.get("member_id")).equals(s(m.get("member_id")))
                    && ("all".equals(r.p("status")) || r.p("status").equals(l.get("type")))));
            return M.page(page, map("log_list", page.items, "member_points", m.get("member_points")));
        }, "member_points.pointslog");
        route(r -> Store.map("msg", "已返利到" + r.user().get("member_name") + "的账户: " + r.p("data")), "member_api.member_recharge");
        // AR red packets
        route(r -> M.ok(map("red_list", db().all("ar_redpackets"))), "active_ar_redpacket.get_qrcode_redpacket");
        route(r -> {
            Map<String, Object> p = db().one("ar_redpackets", "code", r.need("code"));
            if (p == null || !"1".equals(p.get("state"))) {
                throw new Refused(400, p == null ? "红包码无效" : "红包已领取");
            }
            Map<String, Object> m = r.user();
            p.put("state", "0");
            db().add("redpackets", "rpacket_id", map("member_id", m.get("member_id"), "rpacket_title", "AR红包",
                    "rpacket_price", p.get("price"), "rpacket_limit", "0", "rpacket_use_range_desc", "全场通用",
                    "rpacket_start_date", Store.now(), "rpacket_end_date", "2099-12-31", "rpacket_state", "1", "rpacket_desc", "AR红包"));
            return M.ok(map("url", r.url("wap/redpacket.html?code=" + p.get("code"))));
        }, "ar_redpacket.getarredpacket");
        route(r -> M.ok(map("data", map("title", "送你一个红包", "content", "扫码领红包", "url", r.url("wap/redpacket.html"),
                "img", r.url("img/redpacket.png")))), "active_ar_redpacket.sharer");
    }

    private static Map<String, Object> remindList(PlumServer.Req r, Map<String, Object> m) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> x : db().where("reminds", "member_id", m.get("member_id"))) {
            list.add(goods(goodsById(x.get("goods_id"))));
        }
        PlumServer.Page page = r.page(list);
        return M.page(page, map("pintuan_push_list", page.items));
    }

    /** Seconds left of a group started at the given time (in seconds); a group runs a day. */
    private static long secondsLeft(Object start) {
        return Math.max(0, num(start, 0) + 86400 - System.currentTimeMillis() / 1000);
    }

    /** A group's state as the spell tabs read it: 1 running, 2 made (the goods has its buyers), 3 failed. */
    private static String groupType(Map<String, Object> l) {
        Map<String, Object> g = goodsById(l.get("goods_id"));
        if (db().where("pintuan_logs", "goods_id", g.get("goods_id")).size() >= num(g.get("pintuan_min_num"), 0)) {
            return "2";
        }
        return secondsLeft(l.get("time")) > 0 ? "1" : "3";
    }

    private static List<Object> pintuanViews(PlumServer.Req r, List<Map<String, Object>> goods) {
        Map<String, Object> m = r.userOrNull();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            boolean reminded = m != null && db().one("reminds", "member_id", m.get("member_id"), "goods_id", g.get("goods_id")) != null;
            out.add(with(goods(g), "pintuan_push", reminded ? "1" : "0",
                    "order_num", String.valueOf(db().where("pintuan_logs", "goods_id", g.get("goods_id")).size())));
        }
        return out;
    }

    static List<Map<String, Object>> search(String keyword) {
        return db().filter("goods", g -> keyword.isEmpty() || s(g.get("goods_name")).contains(keyword)
                || s(g.get("goods_jingle")).contains(keyword));
    }

    static List<Object> evalViews(List<Map<String, Object>> evals) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : evals) {
            out.add(with(e, "geval_image_240", e.get("geval_image"), "member_nickname", e.get("geval_frommembername"),
                    "headimg_url", e.get("member_avatar")));
        }
        return out;
    }

    private static Map<String, Object> addressList(Map<String, Object> m) {
        return M.ok(map("address_list", db().where("addresses", "member_id", m.get("member_id"))));
    }

    private static void fillAddress(PlumServer.Req r, Map<String, Object> a, Map<String, Object> m) {
        for (String f : new String[]{"true_name", "mob_phone", "area_info", "address", "city_id", "area_id"}) {
            a.put(f, r.need(f));
        }
        if ("1".equals(r.p("is_default"))) {
            for (Map<String, Object> o : db().where("addresses", "member_id", m.get("member_id"))) {
                o.put("is_default", "0");
            }
        }
        a.put("is_default", "1".equals(r.p("is_default")) ? "1" : "0");
    }

    private static Map<String, Object> defaultAddress(Map<String, Object> m) {
        Map<String, Object> a = db().one("addresses", "member_id", m.get("member_id"), "is_default", "1");
        if (a == null) {
            List<Map<String, Object>> all = db().where("addresses", "member_id", m.get("member_id"));
            a = all.isEmpty() ? null : all.get(0);
        }
        return a;
    }

    /** The buy request's lines as {cart id or "", goods id, number}. */
    private static List<String[]> lines(PlumServer.Req r, Map<String, Object> m) {
        List<String[]> out = new ArrayList<>();
        boolean fromCart = "1".equals(r.p("ifcart"));
        for (String item : r.need("cart_id").split(",")) {
            String[] p = item.split("\\|");
            if (p[0].isEmpty()) {
                continue;
            }
            if (fromCart) {
                Map<String, Object> c = db().get("carts", "购物车商品不存在", "cart_id", p[0], "member_id", m.get("member_id"));
                out.add(new String[]{p[0], s(c.get("goods_id")), p.length > 1 ? p[1] : s(c.get("goods_num"))});
            } else {
                out.add(new String[]{"", p[0], p.length > 1 ? p[1] : "1"});
            }
        }
        return out;
    }

    private static void placeOrder(Map<String, Object> m, Object storeId, List<Object> goods, Map<String, Object> addr,
                                   String paySn, String message) {
        double amount = 0;
        for (Map<String, Object> g : cast(goods)) {
            amount += money(g.get("goods_price")) * num(g.get("goods_num"), 1);
            Map<String, Object> stock = goodsById(g.get("goods_id"));
            stock.put("goods_storage", String.valueOf(num(stock.get("goods_storage"), 0) - num(g.get("goods_num"), 1)));
        }
        Map<String, Object> o = db().add("orders", "order_id", map("member_id", m.get("member_id"), "store_id", storeId,
                "pay_sn", paySn, "order_state", "10", "evaluation_state", "0", "shipping_fee", "0.00", "order_amount", fmt(amount),
                "add_time", Store.now(), "payment_name", "在线付款", "payment_time", "", "shipping_code", "", "order_message", message,
                "reciver_name", addr == null ? "" : addr.get("true_name"), "reciver_phone", addr == null ? "" : addr.get("mob_phone"),
                "reciver_addr", addr == null ? "" : addr.get("area_info") + " " + addr.get("address"), "goods", goods));
        o.put("order_sn", "8000" + System.currentTimeMillis() % 1000000 + o.get("order_id"));
    }

    private static Map<String, Object> order(PlumServer.Req r) {
        return db().get("orders", "订单不存在", "order_id", r.need("order_id"), "member_id", r.user().get("member_id"));
    }

    /** An order under the field names of the order list and order detail beans. */
    static Map<String, Object> orderView(Map<String, Object> o) {
        List<Object> goods = new ArrayList<>();
        int count = 0;
        for (Map<String, Object> g : cast(Store.list(o.get("goods")))) {
            goods.add(with(g, "goods_image_url", g.get("goods_image"), "image_url", g.get("goods_image")));
            count += num(g.get("goods_num"), 1);
        }
        Map<String, Object> st = db().get("stores", "", "store_id", o.get("store_id"));
        return with(o, "extend_order_goods", goods, "goods_list", goods,
                "goods_nums", String.valueOf(count), "store_name", st.get("store_name"), "seller_mobile", st.get("store_phone"),
                "state_desc", STATE_DESC.get(s(o.get("order_state"))));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> cast(List<?> list) {
        return (List<Map<String, Object>>) list;
    }
}
