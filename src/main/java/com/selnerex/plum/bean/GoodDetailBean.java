/*
 * Gathers everything one goods detail reply carries under datas: the goods_info record, its
 * image_list, store_info, goods_hair_info, a goods_evaluate_info summary, a goods_eval_list of
 * single reviews and a goods_commend_list of other goods. Each nested static class is an
 * independent holder with getters and setters only. None computes, validates or links to another,
 * so a page reads each section separately and must allow any of them to be null. Lists are stored
 * and returned as the same objects, so the bean shares them with callers rather than owning
 * copies.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of a goods detail page: goods, images, store, freight, reviews and recommendations.
 */
public class GoodDetailBean {
    private int code;
    private String error;
    /**
     * Null until set. Every section below is reached through it, so a missing datas hides all of
     * them at once.
     */
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Single record for the goods itself, apart from goods_commend_list, which holds other
         * goods with their own ids.
         */
        private GoodsInfoBean goods_info;
        /**
         * Each ImageListBean holds three URLs for one picture, so the list length is the picture
         * count, not the URL count: 4 entries give 12 URLs.
         */
        private List<ImageListBean> image_list;
        private StoreInfoBean store_info;
        private GoodsHairInfoBean goods_hair_info;
        /**
         * A summary object with a single all field, distinct from goods_eval_list, which holds the
         * individual reviews. The two are set separately and nothing checks that they agree.
         */
        private GoodsEvaluateInfoBean goods_evaluate_info;
        private List<GoodsEvalListBean> goods_eval_list;
        /**
         * Null until set. The getter returns this very list, so sorting or trimming it in place
         * alters the bean for every other reader.
         */
        private List<GoodsCommendListBean> goods_commend_list;

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<ImageListBean> image_list) {
            this.image_list = image_list;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public GoodsHairInfoBean getGoods_hair_info() {
            return goods_hair_info;
        }

        public void setGoods_hair_info(GoodsHairInfoBean goods_hair_info) {
            this.goods_hair_info = goods_hair_info;
        }

        public GoodsEvaluateInfoBean getGoods_evaluate_info() {
            return goods_evaluate_info;
        }

        public void setGoods_evaluate_info(GoodsEvaluateInfoBean goods_evaluate_info) {
            this.goods_evaluate_info = goods_evaluate_info;
        }

        public List<GoodsEvalListBean> getGoods_eval_list() {
            return goods_eval_list;
        }

        public void setGoods_eval_list(List<GoodsEvalListBean> goods_eval_list) {
            this.goods_eval_list = goods_eval_list;
        }

        public List<GoodsCommendListBean> getGoods_commend_list() {
            return goods_commend_list;
        }

        public void setGoods_commend_list(List<GoodsCommendListBean> goods_commend_list) {
            this.goods_commend_list = goods_commend_list;
        }

        public static class GoodsInfoBean {
            private String goods_id;
            private String goods_name;
            private String goods_jingle;
            /**
             * Price and market price are both Strings, so a saving such as 120.00 against 99.00
             * needs both parsed before it comes out as 21.00.
             */
            private String goods_price;
            private String goods_marketprice;
            private String goods_salenum;
            /**
             * One object with four fixed slots rather than a list, so a fifth entry has nowhere to
             * go, and an absent slot reads as null.
             */
            private ContractlistBean contractlist;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_jingle() {
                return goods_jingle;
            }

            public void setGoods_jingle(String goods_jingle) {
                this.goods_jingle = goods_jingle;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public void setGoods_marketprice(String goods_marketprice) {
                this.goods_marketprice = goods_marketprice;
            }

            public String getGoods_salenum() {
                return goods_salenum;
            }

            public void setGoods_salenum(String goods_salenum) {
                this.goods_salenum = goods_salenum;
            }

            public ContractlistBean getContractlist() {
                return contractlist;
            }

            public void setContractlist(ContractlistBean contractlist) {
                this.contractlist = contractlist;
            }

            public static class ContractlistBean {
                /**
                 * Slots a1 to a4 share the ContractBean type but each has its own getter, so code
                 * walking them must call all four and skip nulls.
                 */
                private ContractBean a1;
                private ContractBean a2;
                private ContractBean a3;
                private ContractBean a4;

                public ContractBean getA1() {
                    return a1;
                }

                public void setA1(ContractBean a1) {
                    this.a1 = a1;
                }

                public ContractBean getA2() {
                    return a2;
                }

                public void setA2(ContractBean a2) {
                    this.a2 = a2;
                }

                public ContractBean getA3() {
                    return a3;
                }

                public void setA3(ContractBean a3) {
                    this.a3 = a3;
                }

                public ContractBean getA4() {
                    return a4;
                }

                public void setA4(ContractBean a4) {
                    this.a4 = a4;
                }

                public static class ContractBean {
                    private String cti_name;
                    /**
                     * The icon URL sits beside the name in one ContractBean, so a slot supplies
                     * both its label and its picture.
                     */
                    private String cti_icon_url_60;

                    public String getCti_name() {
                        return cti_name;
                    }

                    public void setCti_name(String cti_name) {
                        this.cti_name = cti_name;
                    }

                    public String getCti_icon_url_60() {
                        return cti_icon_url_60;
                    }

                    public void setCti_icon_url_60(String cti_icon_url_60) {
                        this.cti_icon_url_60 = cti_icon_url_60;
                    }
                }
            }
        }

        public static class ImageListBean {
            /**
             * The leading underscore makes the accessors get_small, set_small and so on. The three
             * sizes are separate Strings with no fallback between them.
             */
            private String _small;
            private String _mid;
            private String _big;

            public String get_small() {
                return _small;
            }

            public void set_small(String _small) {
                this._small = _small;
            }

            public String get_mid() {
                return _mid;
            }

            public void set_mid(String _mid) {
                this._mid = _mid;
            }

            public String get_big() {
                return _big;
            }

            public void set_big(String _big) {
                this._big = _big;
            }
        }

        public static class StoreInfoBean {
            private String store_name;

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }

        public static class GoodsHairInfoBean {
            /**
             * A single String of content that nothing here splits or formats.
             */
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class GoodsEvaluateInfoBean {
            /**
             * Kept as a String, so a count like 37 arrives as text and must be parsed before any
             * arithmetic.
             */
            private String all;

            public String getAll() {
                return all;
            }

            public void setAll(String all) {
                this.all = all;
            }
        }

        public static class GoodsEvalListBean {
            /**
             * Reviewer name and avatar travel with each review, so a review row needs no separate
             * member lookup.
             */
            private String geval_frommembername;
            private String member_avatar;
            /**
             * seconds
             */
            private String geval_addtime;
            private String geval_content;
            /**
             * Null until set; holds plain String URLs, one per picture of this review.
             */
            private List<String> geval_image_240;

            public String getGeval_frommembername() {
                return geval_frommembername;
            }

            public void setGeval_frommembername(String geval_frommembername) {
                this.geval_frommembername = geval_frommembername;
            }

            public String getMember_avatar() {
                return member_avatar;
            }

            public void setMember_avatar(String member_avatar) {
                this.member_avatar = member_avatar;
            }

            /**
             * Returns the seconds value as the raw String. For millisecond APIs, parse it and
             * multiply by 1000, so 60 becomes 60000.
             */
            public String getGeval_addtime() {
                return geval_addtime;
            }

            public void setGeval_addtime(String geval_addtime) {
                this.geval_addtime = geval_addtime;
            }

            public String getGeval_content() {
                return geval_content;
            }

            public void setGeval_content(String geval_content) {
                this.geval_content = geval_content;
            }

            public List<String> getGeval_image_240() {
                return geval_image_240;
            }

            public void setGeval_image_240(List<String> geval_image_240) {
                this.geval_image_240 = geval_image_240;
            }
        }

        public static class GoodsCommendListBean {
            /**
             * Each recommendation keeps its own goods_id, separate from the id in goods_info.
             */
            private String goods_id;
            private String goods_name;
            private String goods_image_url;
            /**
             * Recommendation rows carry goods_promotion_price rather than goods_price, so code
             * reusing one price display for both must read a different getter.
             */
            private String goods_promotion_price;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_image_url() {
                return goods_image_url;
            }

            public void setGoods_image_url(String goods_image_url) {
                this.goods_image_url = goods_image_url;
            }

            public String getGoods_promotion_price() {
                return goods_promotion_price;
            }

            public void setGoods_promotion_price(String goods_promotion_price) {
                this.goods_promotion_price = goods_promotion_price;
            }
        }
    }
}
