/*
 * Maps a three-level area tree in which every level carries area_name and area_id. The top datas
 * list holds DatasBean entries, each with a childlist of ChildlistBeanX, and each of those has a
 * childlist of ChildlistBean leaves. The key childlist repeats at both levels, so the X suffix
 * only tells the two Java types apart. Only the leaf level has setters.
 */
package com.selnerex.plum.bean;

import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class ProvideJsonBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String area_name;
        private String area_id;
        private List<ChildlistBeanX> childlist;

        public String getArea_name() {
            return area_name;
        }

        public String getArea_id() {
            return area_id;
        }

        public List<ChildlistBeanX> getChildlist() {
            return childlist;
        }

        public static class ChildlistBeanX {
            private String area_name;
            private List<ChildlistBean> childlist;
            private String area_id;

            public String getArea_name() {
                return area_name;
            }

            public List<ChildlistBean> getChildlist() {
                return childlist;
            }

            public String getArea_id() {
                return area_id;
            }

            public static class ChildlistBean {
                /**
                 * Leaves end the tree: there is no childlist field, so Gson ignores any deeper
                 * list in the reply.
                 */
                private String area_name;
                private String area_id;

                public String getArea_name() {
                    return area_name;
                }

                public void setArea_name(String area_name) {
                    this.area_name = area_name;
                }

                public String getArea_id() {
                    return area_id;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }
            }
        }
    }
}
