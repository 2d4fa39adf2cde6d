/*
 * Maps, for Gson, a server answer whose datas holds carousel figures, channels, headline items,
 * collection tiles, two local-life lists and guessed goods. Fields fill from keys of identical
 * spelling. The local_life key is read into JixiangStyleBean items, while local_life_v1 is a
 * separate list of LocalLifeV1Bean. JixiangStyleBean.ratio, CollectionBean.targetHeight,
 * ChannelBean.channelUrl and the fields of MallTagBean have setters so code can write them after
 * parsing. Absent keys leave objects null, ints 0, floats 0.0 and booleans false.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MallBeanV3 {
    /**
     * This is null when the answer lacks datas, and then no section can be reached.
     */
    private DatasBeanXX datas;

    public DatasBeanXX getDatas() {
        return datas;
    }

    public static class DatasBeanXX {
        /**
         * gcPicUrl and gcName inside these items are camel-case keys, unlike the snake case used
         * by most of this answer, and must keep that spelling to be filled.
         */
        private List<LocalLifeV1Bean> local_life_v1;
        private List<FigureBean> figure;
        private List<ChannelBean> channel;
        /**
         * classification, shop_top_linename and local_life_url are single strings read as sent.
         */
        private String classification;
        private String shop_top_linename;
        private List<ShopTopLineBean> shop_top_line;
        private List<CollectionBean> collection;
        /**
         * The field keeps the name local_life so Gson still matches that key despite the element
         * type JixiangStyleBean. Renaming the field would drop the section.
         */
        private List<JixiangStyleBean> local_life;
        private String local_life_url;
        private GuessYouLikeBean guess_you_like;

        public List<LocalLifeV1Bean> getLocal_life_v1() {
            return local_life_v1;
        }

        public List<FigureBean> getFigure() {
            return figure;
        }

        public List<ChannelBean> getChannel() {
            return channel;
        }

        public String getClassification() {
            return classification;
        }

        public String getShop_top_linename() {
            return shop_top_linename;
        }

        public List<ShopTopLineBean> getShop_top_line() {
            return shop_top_line;
        }

        public List<CollectionBean> getCollection() {
            return collection;
        }

        public List<JixiangStyleBean> getLocal_life() {
            return local_life;
        }

        public String getLocal_life_url() {
            return local_life_url;
        }

        public GuessYouLikeBean getGuess_you_like() {
            return guess_you_like;
        }

        public static class ShopTopLineBean {
            private String article_url;
            private String article_title;

            public String getArticle_url() {
                return article_url;
            }

            public String getArticle_title() {
                return article_title;
            }
        }

        public static class JixiangStyleBean {
            private String ac_url;
            private String ac_img;
            private String ac_name;
            private int width;
            private int height;
            // Width/height ratio the tiles are drawn with; set on the client, not sent by the server.
            private float ratio;

            public String getAc_url() {
                return ac_url;
            }

            public String getAc_img() {
                return ac_img;
            }

            public String getAc_name() {
                return ac_name;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public float getRatio() {
                return ratio;
            }

            public void setRatio(float ratio) {
                this.ratio = ratio;
            }
        }

        /**
         * channelUrl has the only setter in this class, so it is the one field code can replace
         * after parsing. id, title and image stay as parsed.
         */
        public static class ChannelBean {
            private String channelUrl;
            private String id;
            private String title;
            private String image;

            public String getChannelUrl() {
                return channelUrl;
            }

            public void setChannelUrl(String channelUrl) {
                this.channelUrl = channelUrl;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }

        public static class CollectionBean {
            private String jump_link;
            private String id;
            private String image;
            /**
             * Sizes here are ints, so a missing key gives 0. targetHeight also stays 0 until
             * setTargetHeight is called.
             */
            private int width;
            private int height;
            // Height the tile is laid out with (0: as the layout says); set on the client.
            private int targetHeight;

            public String getJump_link() {
                return jump_link;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public int getTargetHeight() {
                return targetHeight;
            }

            public void setTargetHeight(int targetHeight) {
                this.targetHeight = targetHeight;
            }
        }

        /**
         * Goods are reached through getGuess_you_like().getDatas().getSale_list(), with a null
         * check at each step.
         */
        public static class GuessYouLikeBean {
            private DatasBeanX datas;

            public DatasBeanX getDatas() {
                return datas;
            }

            public static class DatasBeanX {
                private List<SaleListBeanX> sale_list;

                public List<SaleListBeanX> getSale_list() {
                    return sale_list;
                }

                public static class SaleListBeanX {
                    private String goods_id;
                    private String good_img;
                    private String good_name;
                    private String goods_jingle;
                    private String goods_marketprice;
                    private String goods_price;
                    /**
                     * goods_jkprice_isset is a primitive boolean, so an absent key reads as false.
                     * goods_jkprice is a separate string, and this class does not check the two
                     * against each other.
                     */
                    private boolean goods_jkprice_isset;
                    private String goods_jkprice;

                    public String getGoods_id() {
                        return goods_id;
                    }

                    public String getGood_img() {
                        return good_img;
                    }

                    public String getGood_name() {
                        return good_name;
                    }

                    public String getGoods_jingle() {
                        return goods_jingle;
                    }

                    public String getGoods_marketprice() {
                        return goods_marketprice;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }

                    public boolean isGoods_jkprice_isset() {
                        return goods_jkprice_isset;
                    }

                    public String getGoods_jkprice() {
                        return goods_jkprice;
                    }
                }
            }
        }

        public static class Imgage {
        }

        public static class BannerBean {
        }

        public static class LocalLifeV1Bean {
            private String gcPicUrl;
            private String gcName;

            public String getGcPicUrl() {
                return gcPicUrl;
            }

            public String getGcName() {
                return gcName;
            }
        }

        /**
         * A section heading of the mall list; built on the client, not sent by the server.
         */
        public static class MallTagBean {
            /**
             * tagColor is a plain int stored without conversion and reads 0 until setTagColor is
             * called. tagName and tagDesc stay null until they are set.
             */
            private int tagColor;
            private String tagName;
            private String tagDesc;

            public int getTagColor() {
                return tagColor;
            }

            public void setTagColor(int tagColor) {
                this.tagColor = tagColor;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getTagDesc() {
                return tagDesc;
            }

            public void setTagDesc(String tagDesc) {
                this.tagDesc = tagDesc;
            }
        }

        public static class FigureBean {
            private String carousel_figure;
            private String jump_url;
            /**
             * These are int sizes that read 0 when absent, so a ratio from them needs both checked
             * for 0 first.
             */
            private int width;
            private int height;

            public String getCarousel_figure() {
                return carousel_figure;
            }

            public String getJump_url() {
                return jump_url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
