/*
 * Holds order counts: code, error and a datas object with three groups. my_order and child_order
 * are lists, and retail_order is a single object. Each group holds a stockupnumber and a
 * replenishment_number, and each of those is a number string and a url string.
 */
package com.selnerex.plum.bean.geek;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ShopOrderNumBean {
    private int code;
    private DatasBean datas;
    private String error;

    public int getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getError() {
        return error;
    }

    public static class DatasBean {
        /**
         * Two groups are arrays and one is an object, so the JSON must send retail_order as an
         * object. Otherwise Gson cannot bind that field and parsing throws.
         */
        private List<MyOrderBean> my_order;
        private List<ChildOrderBean> child_order;
        private RetailOrderBean retail_order;

        public List<MyOrderBean> getMy_order() {
            return my_order;
        }

        public List<ChildOrderBean> getChild_order() {
            return child_order;
        }

        public RetailOrderBean getRetail_order() {
            return retail_order;
        }

        /**
         * MyOrderBean, ChildOrderBean and RetailOrderBean each declare their own StockupnumberBean
         * and ReplenishmentNumberBean with the same fields. These are distinct types, so a value
         * of one cannot be passed where another is expected. A change to one copy does not reach
         * the others.
         */
        public static class MyOrderBean {
            private StockupnumberBean stockupnumber;
            /**
             * The field name replenishment_number follows the JSON key spelling, while its type is
             * ReplenishmentNumberBean. Renaming the field changes the key it matches.
             */
            private ReplenishmentNumberBean replenishment_number;

            public StockupnumberBean getStockupnumber() {
                return stockupnumber;
            }

            public ReplenishmentNumberBean getReplenishment_number() {
                return replenishment_number;
            }

            public static class StockupnumberBean {
                /**
                 * Counts are text, so adding two needs parsing: "2" and "3" give 5, while string
                 * concatenation gives "23".
                 */
                private String number;
                private String url;

                public String getNumber() {
                    return number;
                }

                public String getUrl() {
                    return url;
                }
            }

            public static class ReplenishmentNumberBean {
                private String number;
                private String url;

                public String getNumber() {
                    return number;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class ChildOrderBean {
            private StockupnumberBean stockupnumber;
            private ReplenishmentNumberBean replenishment_number;

            public StockupnumberBean getStockupnumber() {
                return stockupnumber;
            }

            public ReplenishmentNumberBean getReplenishment_number() {
                return replenishment_number;
            }

            public static class StockupnumberBean {
                private String number;
                private String url;

                public String getNumber() {
                    return number;
                }

                public String getUrl() {
                    return url;
                }
            }

            public static class ReplenishmentNumberBean {
                private String number;
                private String url;

                public String getNumber() {
                    return number;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * Only one RetailOrderBean is held, so reading it needs no index. It does need a null
         * check for when the key is absent.
         */
        public static class RetailOrderBean {
            private StockupnumberBean stockupnumber;
            private ReplenishmentNumberBean replenishment_number;

            public StockupnumberBean getStockupnumber() {
                return stockupnumber;
            }

            public ReplenishmentNumberBean getReplenishment_number() {
                return replenishment_number;
            }

            public static class StockupnumberBean {
                private String number;
                private String url;

                public String getNumber() {
                    return number;
                }

                public String getUrl() {
                    return url;
                }
            }

            public static class ReplenishmentNumberBean {
                private String number;
                private String url;

                public String getNumber() {
                    return number;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
