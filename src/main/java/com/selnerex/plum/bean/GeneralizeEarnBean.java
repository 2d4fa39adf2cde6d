/*
 * Carries the share-and-earn reply, which differs in shape from the other replies: its status text
 * is msg and its body is data. DataBean holds four lists, one per kind of entry, plus
 * ShareThemeAndGoodBean, which groups three theme slots for coins, cash and vouchers. Each slot
 * holds a theme image and a list of ShareearnGoodsBean, a type declared on the outer class so that
 * all three slots share it. The reward kind is a String code in the shop and goods entries but an
 * int in ShareearnGoodsBean.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of the share-and-earn page: group records, bargains, shops, shared goods and themes.
 */
public class GeneralizeEarnBean {
    /**
     * An int status that reads as 0 when absent, as in the other replies in this package.
     */
    private int code;
    /**
     * Named msg, not error as in the other replies, so the text is read through getMsg rather than
     * getError.
     */
    private String msg;
    /**
     * Named data, not datas, and null until set.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the four lists and the theme group may be null on its own, so check each one before
     * use.
     */
    public static class DataBean {
        private List<GroupRecordsBean> groupRecords;
        private List<CutPriceBean> cutPriceGs;
        private List<GoodShopBean> sharestores;
        private List<ShareGoodsBean> shareGoods;
        private ShareThemeAndGoodBean shareThemeAndGood;

        public List<GroupRecordsBean> getGroupRecords() {
            return groupRecords;
        }

        public void setGroupRecords(List<GroupRecordsBean> groupRecords) {
            this.groupRecords = groupRecords;
        }

        public List<CutPriceBean> getCutPriceGs() {
            return cutPriceGs;
        }

        public void setCutPriceGs(List<CutPriceBean> cutPriceGs) {
            this.cutPriceGs = cutPriceGs;
        }

        public List<GoodShopBean> getSharestores() {
            return sharestores;
        }

        public void setSharestores(List<GoodShopBean> sharestores) {
            this.sharestores = sharestores;
        }

        public List<ShareGoodsBean> getShareGoods() {
            return shareGoods;
        }

        public void setShareGoods(List<ShareGoodsBean> shareGoods) {
            this.shareGoods = shareGoods;
        }

        public ShareThemeAndGoodBean getShareThemeAndGood() {
            return shareThemeAndGood;
        }

        public void setShareThemeAndGood(ShareThemeAndGoodBean shareThemeAndGood) {
            this.shareThemeAndGood = shareThemeAndGood;
        }

        public static class GroupRecordsBean {
            private String goodsId;
            private String goodsName;
            private String goodsImg;
            /**
             * memberName and memberAvatar describe a member, not the goods; both are text and may
             * be null.
             */
            private String memberName;
            private String memberAvatar;
            /**
             * End of the group buy, a timestamp in seconds.
             */
            private String endTime;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberAvatar() {
                return memberAvatar;
            }

            public void setMemberAvatar(String memberAvatar) {
                this.memberAvatar = memberAvatar;
            }

            /**
             * Returned as text in seconds. For a countdown, parse it to a long and multiply by
             * 1000 before comparing it with System.currentTimeMillis(); for example, "90" seconds
             * is 90000 ms.
             */
            public String getEndTime() {
                return endTime;
            }
        }

        public static class CutPriceBean {
            private String goodsId;
            private String goodsName;
            private String goodsImg;
            /**
             * Both prices are text and must be parsed before they are compared. A plain string
             * comparison orders "9.00" after "10.00".
             */
            private String goodsPrice;
            private String cutPrice;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getCutPrice() {
                return cutPrice;
            }

            public void setCutPrice(String cutPrice) {
                this.cutPrice = cutPrice;
            }
        }

        /**
         * One shop entry: its name, its logo, a separate share image, the reward it offers and a
         * list of goods previews.
         */
        public static class GoodShopBean {
            private String storeName;
            private String storeLogo;
            private String shareStoreImg;
            /**
             * "1" coins, "2" cash, "3" voucher, "4" red packets
             */
            private String earnType;
            /**
             * Held as text and read together with earnType; nothing here checks that the two
             * agree.
             */
            private String earnValue;
            /**
             * The shop's goods previews; each StoreGoodsBean holds only an id and an image.
             */
            private List<StoreGoodsBean> storeGoods;

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
            }

            public String getShareStoreImg() {
                return shareStoreImg;
            }

            public void setShareStoreImg(String shareStoreImg) {
                this.shareStoreImg = shareStoreImg;
            }

            public String getEarnType() {
                return earnType;
            }

            public void setEarnType(String earnType) {
                this.earnType = earnType;
            }

            public String getEarnValue() {
                return earnValue;
            }

            public void setEarnValue(String earnValue) {
                this.earnValue = earnValue;
            }

            public List<StoreGoodsBean> getStoreGoods() {
                return storeGoods;
            }

            public void setStoreGoods(List<StoreGoodsBean> storeGoods) {
                this.storeGoods = storeGoods;
            }

            /**
             * Holds only an id and an image per item; the price and reward fields belong to the
             * other entry types.
             */
            public static class StoreGoodsBean {
                private String goodsId;
                private String goodsImg;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }
            }
        }

        /**
         * Carries the same reward pair as GoodShopBean, earnType and earnValue, but for a single
         * item rather than a shop.
         */
        public static class ShareGoodsBean {
            private String goodsId;
            private String goodsImg;
            /**
             * "1" coins, "2" cash, "3" voucher, "4" red packets
             */
            private String earnType;
            private String earnValue;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getEarnType() {
                return earnType;
            }

            public void setEarnType(String earnType) {
                this.earnType = earnType;
            }

            public String getEarnValue() {
                return earnValue;
            }

            public void setEarnValue(String earnValue) {
                this.earnValue = earnValue;
            }
        }

        /**
         * Three fixed slots rather than a list or map. Each slot is its own class, so code that
         * treats them alike has to repeat itself for each slot or copy out themeImage and
         * shareearnGoods.
         */
        public static class ShareThemeAndGoodBean {
            private CoinBean coin;
            private MoneyBean money;
            private VoucherBean voucher;

            public CoinBean getCoin() {
                return coin;
            }

            public void setCoin(CoinBean coin) {
                this.coin = coin;
            }

            public MoneyBean getMoney() {
                return money;
            }

            public void setMoney(MoneyBean money) {
                this.money = money;
            }

            public VoucherBean getVoucher() {
                return voucher;
            }

            public void setVoucher(VoucherBean voucher) {
                this.voucher = voucher;
            }

            /**
             * Has the same two fields as MoneyBean and VoucherBean, but the three share no
             * supertype, so a CoinBean cannot be passed where a MoneyBean is expected.
             */
            public static class CoinBean {
                private String themeImage;
                /**
                 * The items for the coin slot, which may be null. Each item carries its own
                 * shareearnType, and nothing here forces it to match the slot.
                 */
                private List<ShareearnGoodsBean> shareearnGoods;

                public String getThemeImage() {
                    return themeImage;
                }

                public void setThemeImage(String themeImage) {
                    this.themeImage = themeImage;
                }

                public List<ShareearnGoodsBean> getShareearnGoods() {
                    return shareearnGoods;
                }

                public void setShareearnGoods(List<ShareearnGoodsBean> shareearnGoods) {
                    this.shareearnGoods = shareearnGoods;
                }
            }

            /**
             * The cash slot, null until set and independent of the coin and voucher slots.
             */
            public static class MoneyBean {
                private String themeImage;
                private List<ShareearnGoodsBean> shareearnGoods;

                public String getThemeImage() {
                    return themeImage;
                }

                public void setThemeImage(String themeImage) {
                    this.themeImage = themeImage;
                }

                public List<ShareearnGoodsBean> getShareearnGoods() {
                    return shareearnGoods;
                }

                public void setShareearnGoods(List<ShareearnGoodsBean> shareearnGoods) {
                    this.shareearnGoods = shareearnGoods;
                }
            }

            /**
             * The voucher slot, null until set and independent of the coin and cash slots.
             */
            public static class VoucherBean {
                private String themeImage;
                /**
                 * As in the coin slot, each item's shareearnType is not checked against the
                 * voucher slot.
                 */
                private List<ShareearnGoodsBean> shareearnGoods;

                public String getThemeImage() {
                    return themeImage;
                }

                public void setThemeImage(String themeImage) {
                    this.themeImage = themeImage;
                }

                public List<ShareearnGoodsBean> getShareearnGoods() {
                    return shareearnGoods;
                }

                public void setShareearnGoods(List<ShareearnGoodsBean> shareearnGoods) {
                    this.shareearnGoods = shareearnGoods;
                }
            }
        }
    }

    /**
     * Declared on the outer class rather than inside ShareThemeAndGoodBean, so the three slot
     * classes and any caller can name it as GeneralizeEarnBean.ShareearnGoodsBean.
     */
    public static class ShareearnGoodsBean {
        private String goodDes;
        private String goodImage;
        private String url;
        /**
         * A boxed Double, so it can be null when absent. Unboxing a null into a double throws
         * NullPointerException, so check it before arithmetic.
         */
        private Double goodsPrice;
        /**
         * Follows the same boxing rule as goodsPrice. For example, goodsMarketprice 99.0 and
         * goodsPrice 79.0 give a difference of 20.0, but only when both are non-null.
         */
        private Double goodsMarketprice;
        /**
         * 1 coins, 2 cash, 3 voucher
         */
        private int shareearnType;
        /**
         * The earned amount is text while the prices beside it are Doubles, so format and parse it
         * separately.
         */
        private String earnNums;

        public String getGoodDes() {
            return goodDes;
        }

        public void setGoodDes(String goodDes) {
            this.goodDes = goodDes;
        }

        public String getGoodImage() {
            return goodImage;
        }

        public void setGoodImage(String goodImage) {
            this.goodImage = goodImage;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public Double getGoodsMarketprice() {
            return goodsMarketprice;
        }

        public void setGoodsMarketprice(Double goodsMarketprice) {
            this.goodsMarketprice = goodsMarketprice;
        }

        public int getShareearnType() {
            return shareearnType;
        }

        public void setShareearnType(int shareearnType) {
            this.shareearnType = shareearnType;
        }

        public String getEarnNums() {
            return earnNums;
        }

        public void setEarnNums(String earnNums) {
            this.earnNums = earnNums;
        }
    }
}
