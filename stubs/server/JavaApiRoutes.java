// Part of the stand-in server (see PlumServer): the Java API of ApiServiceInJava (chat groups,
// buy-and-earn themes, promotion earnings, local-life (o2o) stores and their reviews,
// suggestions). Answers are {"code":0,"msg":...,"data":...}.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.PlumServer.J;
import server.PlumServer.Page;
import server.PlumServer.Refused;
import server.PlumServer.Req;

import static server.MallRoutes.cast;
import static server.PlumServer.route;
import static server.Store.map;
import static server.Store.s;
import static server.Store.with;

final class JavaApiRoutes {

    /** o2o store fields a release may set. */
    private static final String[] STORE_FIELDS = {"storeTitle", "storeName", "tel", "mobile", "provinceName", "cityName", "countyName",
            "storeAddress", "storeDesc", "storeLogo", "storePicList", "keyword"};

    private JavaApiRoutes() {
    }

    static Store db() {
        return PlumServer.store;
    }

    private static Map<String, Object> group(Req r) {
        return db().get("chat_groups", "群组不存在", "chatGroupId", r.need("chatGroupId"));
    }

    private static List<Object> members(Map<String, Object> g) {
        return Store.list(g.get("members"));
    }

    /** A member named by chat log-in or, as the app names friends, by phone number. */
    private static Map<String, Object> member(String id) {
        Map<String, Object> m = db().one("members", "hx_login", id);
        return m != null ? m : db().one("members", "member_mobile", id);
    }

    private static void addMembers(Map<String, Object> g, String ids) {
        List<Object> members = members(g);
        for (String id : ids.split(",")) {
            Map<String, Object> m = member(id.trim());
            if (m != null && members.stream().noneMatch(y -> s(((Map<?, ?>) y).get("chatGroupMemberId")).equals(m.get("hx_login")))) {
                members.add(map("chatGroupMemberId", m.get("hx_login"), "chatGroupMemberNickname", m.get("member_nickname")));
            }
        }
        g.put("members", members);
    }

    private static Map<String, Object> o2o(Map<String, Object> st) {
        double score = 0;
        List<Map<String, Object>> evas = db().where("o2o_evaluations", "storeId", st.get("storeId"));
        for (Map<String, Object> e : evas) {
            score += Store.money(e.get("score"));
        }
        return with(st, "storeLogoUrl", st.get("storeLogo"), "logoUrl", st.get("storeLogo"), "keyWord", st.get("keyword"),
                "avgScore", evas.isEmpty() ? 0 : score / evas.size(), "count", String.valueOf(evas.size()), "storeSales", "0",
                "avgConsumption", st.get("avgConsumption"), "range", "1000", "storeActivityList", new ArrayList<>());
    }

    private static Map<String, Object> o2oPage(Req r, List<Map<String, Object>> stores) {
        Page page = r.page(stores);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> st : cast(page.items)) {
            list.add(o2o(st));
        }
        Map<String, Object> out = J.ok(list);
        out.put("totalNum", page.count);
        return out;
    }

    private static Map<String, Object> buyearn(Req r) {
        Map<String, Object> theme = db().get("buyearn_themes", "主题不存在", "id", r.p("id").isEmpty() ? "1" : r.p("id"));
        Page page = r.page(db().where("goods", "buyearn_type", theme.get("id")));
        Map<String, Object> out = J.ok(map("buyearnTheme", theme, "topImg", theme.get("themeBackImg"),
                "buyearnGoodVos", MallRoutes.goodsList(cast(page.items)), "goodsVos", MallRoutes.goodsList(cast(page.items))));
        out.put("totalNum", page.count);
        return out;
    }

    private static Map<String, Object> upload(Req r) {
        // one address per file; none when the form has no pictures
        List<String> urls = new ArrayList<>();
        for (String f : r.files) {
            urls.add(r.url(f));
        }
        return J.ok(urls);
    }

    static void register() {
        // chat groups; members are kept by their chat (hx) log-in, which the chat service reads (PlumServer.chatGroups)
        route(r -> {
            List<Object> list = new ArrayList<>();
            for (Object x : members(group(r))) {
                Map<String, Object> m = db().one("members", "hx_login", ((Map<?, ?>) x).get("chatGroupMemberId"));
                list.add(with(cast(List.of(x)).get(0), "userNickName", m == null ? "" : m.get("member_nickname"),
                        "userIconPic", m == null ? "" : m.get("member_avatar")));
            }
            return J.ok(list);
        }, "chatGroup/retrieveChatGroupMembers");
        route(r -> {
            for (Object x : members(group(r))) {
                if (s(((Map<?, ?>) x).get("chatGroupMemberId")).equals(r.need("chatGroupMemberId"))) {
                    return J.ok(((Map<?, ?>) x).get("chatGroupMemberNickname"));
                }
            }
            throw new Refused(1, "不在该群中");
        }, "chatGroup/retrieveMyChatGroupMemberNickName");
        route(r -> {
            group(r).put("chatGroupName", r.need("chatGroupName"));
            return J.ok(null);
        }, "chatGroup/updateChatGroup");
        route(r -> {
            Map<String, Object> owner = member(r.need("chatGroupOwnerId"));
            if (owner == null) {
                throw new Refused(1, "用户不存在");
            }
            Map<String, Object> g = db().add("chat_groups", "chatGroupId", map("chatGroupName", r.need("chatGroupName"),
                    "chatGroupDesc", r.p("chatGroupDesc"), "chatGroupPic", r.p("chatGroupPic"), "chatGroupOwnerId", owner.get("hx_login"),
                    "members", new ArrayList<>()));
            addMembers(g, r.p("chatGroupOwnerId") + "," + r.p("chatGroupMemberIds").replaceAll("[\\[\\]\" ]", ""));
            return J.ok(g.get("chatGroupId"));
        }, "chatGroup/createChatGroup");
        route(r -> {
            Map<String, Object> g = group(r);
            for (Object x : members(g)) {
                if (s(((Map<?, ?>) x).get("chatGroupMemberId")).equals(r.need("chatGroupMemberId"))) {
                    cast(List.of(x)).get(0).put("chatGroupMemberNickname", r.need("chatGroupMemberNickname"));
                    return J.ok(null);
                }
            }
            throw new Refused(1, "不在该群中");
        }, "chatGroup/updateChatGroupMemberNickname");
        route(r -> {
            Map<String, Object> g = group(r);
            if (!s(g.get("chatGroupOwnerId")).equals(r.need("chatGroupOwnerId"))) {
                throw new Refused(1, "只有群主可以转让");
            }
            g.put("chatGroupOwnerId", r.need("chatGroupNewOwnerId"));
            return J.ok(null);
        }, "chatGroup/updateChatGroupOwner");
        route(r -> {
            Map<String, Object> g = group(r);
            if (!r.p("chatGroupOwnerId").isEmpty() && !s(g.get("chatGroupOwnerId")).equals(r.p("chatGroupOwnerId"))) {
                throw new Refused(1, "只有群主可以解散");
            }
            db().all("chat_groups").remove(g);
            return J.ok(null);
        }, "chatGroup/deleteChatGroup");
        route(r -> {
            addMembers(group(r), r.need("chatGroupMemberIds").replaceAll("[\\[\\]\" ]", ""));
            return J.ok(null);
        }, "chatGroup/addChatGroupMembers");
        route(r -> {
            // removing members names them chatGroupMemberIds; leaving names oneself chatGroupMembIds
            String ids = r.p("chatGroupMembIds").isEmpty() ? r.need("chatGroupMemberIds") : r.p("chatGroupMembIds");
            List<String> gone = Arrays.asList(ids.replaceAll("[\\[\\]\" ]", "").split(","));
            members(group(r)).removeIf(x -> gone.contains(s(((Map<?, ?>) x).get("chatGroupMemberId"))));
            return J.ok(null);
        }, "chatGroup/deleteChatGroupMembers");
        route(r -> {
            String me = r.need("chatGroupMemberId");
            return J.ok(db().filter("chat_groups", g -> members(g).stream()
                    .anyMatch(x -> s(((Map<?, ?>) x).get("chatGroupMemberId")).equals(me))));
        }, "chatGroup/retrieveChatGroupList");
        route(r -> {
            Map<String, Object> m = db().get("members", "用户不存在", "member_mobile", r.need("username"));
            return J.ok(m.get("hx_login"));
        }, "chatGroup/registerUser");
        // buy and earn
        route(JavaApiRoutes::buyearn, "buyearn/queryThemeAndBuyearnGoods", "buyearn/queryThemeAndGoodsForPostion",
                "buyearn/queryBuyearnGoodsN");
        // promotion earnings (also the geek home of the Java API)
        route(r -> {
            Map<String, Object> m = r.user();
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> l : db().where("pintuan_logs", "buyer_id", m.get("member_id"))) {
                Map<String, Object> g = MallRoutes.goods(MallRoutes.goodsById(l.get("goods_id")));
                groups.add(with(g, "memberName", l.get("buyer_name"), "memberAvatar", l.get("avatar")));
            }
            List<Object> cut = new ArrayList<>();
            List<Object> shareGoods = new ArrayList<>();
            for (Map<String, Object> g : db().all("goods")) {
                Map<String, Object> v = MallRoutes.goods(g);
                if (!s(g.get("kanjia_price")).isEmpty()) {
                    cut.add(with(v, "cutPrice", g.get("kanjia_price")));
                }
                shareGoods.add(with(v, "earnType", "money", "earnValue", g.get("commission_price"), "url", v.get("goods_link"),
                        "shareearnType", 1, "earnNums", g.get("commission_price")));
            }
            List<Object> stores = new ArrayList<>();
            for (Map<String, Object> st : db().all("stores")) {
                List<Object> sg = new ArrayList<>();
                for (Map<String, Object> g : db().where("goods", "store_id", st.get("store_id"))) {
                    sg.add(MallRoutes.goods(g));
                }
                stores.add(map("storeName", st.get("store_name"), "storeLogo", st.get("store_avatar"), "shareStoreImg", st.get("mb_title_img"),
                        "earnType", "money", "earnValue", "5%", "storeGoods", sg));
            }
            Map<String, Object> theme = map("themeImage", MallRoutes.advs("banner").isEmpty() ? "" : ((Map<?, ?>) MallRoutes.advs("banner").get(0)).get("adv_pic"),
                    "shareearnGoods", shareGoods);
            Map<String, Object> out = J.ok(map("groupRecords", groups, "cutPriceGs", cut, "sharestores", stores, "shareGoods", shareGoods,
                    "shareThemeAndGood", map("coin", theme, "money", theme, "voucher", theme)));
            out.put("datas", map("member_id", m.get("member_id"), "mystudents_data", new ArrayList<>()));
            return out;
        }, "promotionEarn/queryPromothionBuy", "promotionEarn/queryPromothionEarn");
        // local life
        route(r -> J.ok(MallRoutes.advs("life")), "localLifeRecommend/channelBannerList");
        route(r -> J.ok(db().all("o2o_channels")), "localLifeRecommend/channelList");
        route(r -> o2oPage(r, db().filter("o2o_stores", st -> "2".equals(st.get("releaseClaimStatus"))
                && (r.p("channelName").isEmpty() || r.p("channelName").equals(st.get("channelName")))
                && (r.p("areaName").isEmpty() || s(st.get("countyName")).contains(r.p("areaName")) || s(st.get("cityName")).contains(r.p("areaName"))))),
                "o2oStoreSearch/retrieveClaimStorePageList", "o2oStoreSearch/retrieveDefaultMapInfoList", "o2oStoreSearch/retrieveRangeNearestStore");
        route(r -> o2oPage(r, db().filter("o2o_stores", st -> "2".equals(st.get("releaseClaimStatus"))
                && (s(st.get("storeName")).contains(r.p("keyword")) || s(st.get("keyword")).contains(r.p("keyword"))))),
                "o2oStoreSearch/retrieveStoreTextListByKeyword");
        route(r -> {
            r.user();
            String status = r.p("releaseClaimStatus");
            return o2oPage(r, db().filter("o2o_stores", st -> s(st.get("releasePersonName")).equals(r.p("memberName"))
                    && (status.isEmpty() || status.equals(st.get("releaseClaimStatus")))));
        }, "o2oStoreReleaseManage/retrieveStoreReleaseListPage");
        route(r -> J.ok(o2o(db().get("o2o_stores", "商户不存在", "storeId", r.need("storeId")))), "o2oStoreReleaseManage/retrieveStoreRelease");
        route(r -> {
            Map<String, Object> m = r.user();
            Map<String, Object> st = db().add("o2o_stores", "storeId", map("releasePersonName", r.p("releasePersonName").isEmpty()
                    ? m.get("member_name") : r.p("releasePersonName"), "releaseClaimStatus", "0", "avgConsumption", "0"));
            for (String f : STORE_FIELDS) {
                st.put(f, r.p(f));
            }
            if (s(st.get("storeName")).isEmpty()) {
                st.put("storeName", r.need("storeTitle"));
            }
            return J.ok(st.get("storeId"));
        }, "o2oStoreReleaseManage/createStoreRelease");
        route(r -> {
            r.user();
            Map<String, Object> st = db().get("o2o_stores", "商户不存在", "storeId", r.need("storeId"));
            for (String f : STORE_FIELDS) {
                if (r.params.containsKey(f)) {
                    st.put(f, r.p(f));
                }
            }
            st.put("releaseClaimStatus", "0");
            return J.ok(null);
        }, "o2oStoreReleaseManage/updateStoreRelease");
        route(r -> {
            r.user();
            if (db().remove("o2o_stores", "storeId", r.need("storeId")) == 0) {
                throw new Refused(1, "商户不存在");
            }
            return J.ok(null);
        }, "o2oStoreReleaseManage/deleteStoreRelease");
        route(r -> {
            Page page = r.page(db().where("o2o_evaluations", "storeId", r.need("storeId")));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> e : cast(page.items)) {
                // pics as the review was written: a JSON array of the uploaded addresses
                list.add(with(e, "avgConsumption", e.get("consumption"), "memberPicUrl", e.get("memberAvatar"),
                        "picList", s(e.get("pics")).isEmpty() ? List.of() : PlumServer.GSON.fromJson(s(e.get("pics")), List.class)));
            }
            Map<String, Object> out = J.ok(list);
            out.put("totalNum", page.count);
            return out;
        }, "o2oStoreReleaseManage/retrieveStoreEvaluateList");
        route(r -> {
            Map<String, Object> m = r.user();
            db().get("o2o_stores", "商户不存在", "storeId", r.need("storeId"));
            db().add("o2o_evaluations", "id", map("storeId", r.p("storeId"), "memberName", m.get("member_name"),
                    "memberAvatar", m.get("member_avatar"), "score", r.need("score"), "consumption", r.p("consumption"),
                    "pics", r.p("pics"), "desc", r.need("desc"), "createTime", Store.now()));
            return J.ok(null);
        }, "o2oStoreReleaseManage/createStoreEvaluate");
        route(JavaApiRoutes::upload, "o2oStoreReleaseManage/o2oStoreEvaluateUploadPic", "o2oStoreReleaseManage/o2oStoreUploadPic");
        route(r -> {
            Map<String, Object> m = r.user();
            db().add("suggestions", "id", map("member_id", m.get("member_id"), "content", r.need("suggestContent"), "time", Store.now()));
            return J.ok(null);
        }, "shopncSuggestRecord/insertSuggestRecord");
        // the module list of Api.getTask
        route(r -> db().all("modules"), "module");
    }
}
