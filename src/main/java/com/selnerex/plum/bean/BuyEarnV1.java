/*
 * Models the version-1 buy-and-earn response: status through msg, a total count, and Data holding
 * a top image address and a list of GoodsVos rows. Each row matches BuyEarn's goods row in id,
 * description, image and two boxed prices, but gives the earn amount as a ready-made string
 * instead of an Integer count.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of the buy-and-earn list (version 1): a top image and the goods of one page.
 */
public class BuyEarnV1 {
    private String msg;
    private int totalNum;
    /**
     * Null until setData runs, which guards both the top image and the goods list.
     */
    private Data data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String topImg;
        /**
         * Null until setGoodsVos runs; totalNum, not the size of this list, gives the count of all
         * rows.
         */
        private List<GoodsVos> goodsVos;

        public String getTopImg() {
            return topImg;
        }

        public void setTopImg(String topImg) {
            this.topImg = topImg;
        }

        public List<GoodsVos> getGoodsVos() {
            return goodsVos;
        }

        public void setGoodsVos(List<GoodsVos> goodsVos) {
            this.goodsVos = goodsVos;
        }

        public static class GoodsVos {
            private String goodsid;
            private String goodDes;
            private String goodImage;
            /**
             * Boxed Double: a missing price stays null, and unboxing it throws
             * NullPointerException.
             */
            private Double goodPrice;
            private Double goodsMarketprice;
            /**
             * Text shown as it is; unlike BuyEarn's Integer count it needs no formatting, but it
             * cannot be used in arithmetic without parsing.
             */
            private String buyearnStr;

            public String getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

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

            public Double getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(Double goodPrice) {
                this.goodPrice = goodPrice;
            }

            public Double getGoodsMarketprice() {
                return goodsMarketprice;
            }

            public void setGoodsMarketprice(Double goodsMarketprice) {
                this.goodsMarketprice = goodsMarketprice;
            }

            public String getBuyearnStr() {
                return buyearnStr;
            }

            public void setBuyearnStr(String buyearnStr) {
                this.buyearnStr = buyearnStr;
            }
        }
    }
}
