/*
 * Maps, for Gson, another server answer whose datas carries ten fields: carousel figures,
 * channels, a classification string, a headline list and its name, recommended goods, collection
 * tiles, local-life tiles and their link, and guessed goods. Fields fill by reflection from keys
 * of identical spelling. Absent keys leave objects null and ints 0. Getters return the held
 * references unchanged, and a channel's channelUrl is the only value with a setter.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class MallBeanV2 {
    /**
     * This is null when the answer has no datas key, and then none of the DatasBeanXX getters can
     * be reached.
     */
    private DatasBeanXX datas;

    public DatasBeanXX getDatas() {
        return datas;
    }

    public static class DatasBeanXX {
        private List<FigureBean> figure;
        private List<ChannelBean> channel;
        /**
         * These are plain strings read as sent. Nothing in this class ties shop_top_linename to
         * shop_top_line, or local_life_url to local_life, beyond their names.
         */
        private String classification;
        private String shop_top_linename;
        private List<ShopTopLineBean> shop_top_line;
        private RecommendBean recommend;
        private List<CollectionBean> collection;
        private List<LocalLifeBean> local_life;
        private String local_life_url;
        private GuessYouLikeBean guess_you_like;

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

        public RecommendBean getRecommend() {
            return recommend;
        }

        public List<CollectionBean> getCollection() {
            return collection;
        }

        public List<LocalLifeBean> getLocal_life() {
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

        /**
         * It uses the same two-level path as recommend:
         * getGuess_you_like().getDatas().getSale_list(). Its entries add goods_id and
         * goods_marketprice, which the recommend entries lack.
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
                    private String goods_marketprice;
                    private String goods_price;
                    private String good_name;
                    private String good_img;

                    public String getGoods_id() {
                        return goods_id;
                    }

                    public String getGoods_marketprice() {
                        return goods_marketprice;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }

                    public String getGood_name() {
                        return good_name;
                    }

                    public String getGood_img() {
                        return good_img;
                    }
                }
            }
        }

        /**
         * channelUrl is the one camel-case key here and the one field with a setter, so code can
         * overwrite it after parsing. The other three fields stay as parsed.
         */
        public static class ChannelBean {
            private String channelUrl;
            private String id;
            private String image;
            private String title;

            public String getChannelUrl() {
                return channelUrl;
            }

            public void setChannelUrl(String channelUrl) {
                this.channelUrl = channelUrl;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class LocalLifeBean {
            private String ac_url;
            /**
             * width and height are ints, so a missing key reads as 0, and a ratio taken from them
             * must guard against a zero height. With ints, 750 / 300 gives 2 rather than 2.5
             * unless one side is cast to float first.
             */
            private int width;
            private int height;
            private String ac_img;
            private String ac_name;

            public String getAc_url() {
                return ac_url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getAc_img() {
                return ac_img;
            }

            public String getAc_name() {
                return ac_name;
            }
        }

        public static class RecommendBean {
            private DatasBean datas;

            public DatasBean getDatas() {
                return datas;
            }

            public static class DatasBean {
                private List<SaleListBean> sale_list;

                public List<SaleListBean> getSale_list() {
                    return sale_list;
                }

                /**
                 * This carries only image, name and price, with no id field, so these entries
                 * cannot be matched to a goods_id from this class alone.
                 */
                public static class SaleListBean {
                    private String good_img;
                    private String good_name;
                    private String goods_price;

                    public String getGood_img() {
                        return good_img;
                    }

                    public String getGood_name() {
                        return good_name;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }
                }
            }
        }

        public static class CollectionBean {
            /**
             * Unlike the int sizes in LocalLifeBean and FigureBean, these sizes are strings and
             * must be parsed before any layout math.
             */
            private String height;
            private String width;
            private String image;
            private String id;

            public String getHeight() {
                return height;
            }

            public String getWidth() {
                return width;
            }

            public String getImage() {
                return image;
            }

            public String getId() {
                return id;
            }
        }

        public static class FigureBean {
            private String carousel_figure;
            private String jump_url;
            /**
             * The same int rule as LocalLifeBean applies: absent sizes read as 0.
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
