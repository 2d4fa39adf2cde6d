/*
 * Models a buy-and-earn list response that reports its status through a msg string, unlike the
 * beans that carry code and error. Its Data holds one BuyearnTheme, with the texts and images of
 * the theme header, and a list of BuyearnGoodVos, the goods rows. Prices and the earn count use
 * boxed types, so any of them can be null and must be checked before unboxing.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Response of the buy-and-earn goods lists: one theme with its goods, totalNum counts all rows.
 */
public class BuyEarn {
    private String msg;
    /**
     * As an int it reads 0 when setTotalNum never runs. Compared with the rows loaded so far it
     * shows what remains: 45 in total with 20 loaded leaves 25.
     */
    private int totalNum;
    /**
     * Null until setData runs, so both the theme and the goods list sit behind this null check.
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
        private BuyearnTheme buyearnTheme;
        /**
         * Null until setBuyearnGoodVos runs, and it may hold fewer rows than totalNum.
         */
        private List<BuyearnGoodVos> buyearnGoodVos;

        public BuyearnTheme getBuyearnTheme() {
            return buyearnTheme;
        }

        public void setBuyearnTheme(BuyearnTheme buyearnTheme) {
            this.buyearnTheme = buyearnTheme;
        }

        public List<BuyearnGoodVos> getBuyearnGoodVos() {
            return buyearnGoodVos;
        }

        public void setBuyearnGoodVos(List<BuyearnGoodVos> buyearnGoodVos) {
            this.buyearnGoodVos = buyearnGoodVos;
        }

        /**
         * Header of the theme: name, title, body text and two image addresses, all strings passed
         * through unchanged.
         */
        public static class BuyearnTheme {
            private String themeName;
            private String themeTitle;
            private String themeContent;
            private String themeBackImg;
            private String themeImg;

            public String getThemeName() {
                return themeName;
            }

            public void setThemeName(String themeName) {
                this.themeName = themeName;
            }

            public String getThemeTitle() {
                return themeTitle;
            }

            public void setThemeTitle(String themeTitle) {
                this.themeTitle = themeTitle;
            }

            public String getThemeContent() {
                return themeContent;
            }

            public void setThemeContent(String themeContent) {
                this.themeContent = themeContent;
            }

            public String getThemeBackImg() {
                return themeBackImg;
            }

            public void setThemeBackImg(String themeBackImg) {
                this.themeBackImg = themeBackImg;
            }

            public String getThemeImg() {
                return themeImg;
            }

            public void setThemeImg(String themeImg) {
                this.themeImg = themeImg;
            }
        }

        /**
         * One goods row: an id, a description and an image as text, plus two boxed prices and a
         * boxed count.
         */
        public static class BuyearnGoodVos {
            private String goodsid;
            private String goodDes;
            private String goodImage;
            /**
             * Double rather than double, so a missing price stays null; assigning it to a double
             * unboxes it and throws NullPointerException.
             */
            private Double goodPrice;
            /**
             * Second price, also boxed; nothing here compares it with goodPrice.
             */
            private Double goodsMarketprice;
            /**
             * Integer for the same reason, so a null count must be checked before arithmetic such
             * as buyearnNums + 1.
             */
            private Integer buyearnNums;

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

            public Integer getBuyearnNums() {
                return buyearnNums;
            }

            public void setBuyearnNums(Integer buyearnNums) {
                this.buyearnNums = buyearnNums;
            }
        }
    }
}
