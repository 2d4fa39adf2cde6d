/*
 * Holds the parsed list of a shop's goods categories for a two-level expandable list. Each top
 * category is a level-0 item and each of its children a level-1 item, with both item types taken
 * from SortManagerAdapter. The top category extends the adapter library's AbstractExpandableItem,
 * so the list can expand and collapse it.
 */
package com.selnerex.plum.bean.shop;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selnerex.plum.adapter.mine.SortManagerAdapter;
import java.util.List;

/**
 * Gson shape of a server answer.
 */
public class SortManagerBean {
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
        private List<StoreGoodsClassBean> store_goods_class;
        /**
         * The count of goods with a category is kept as the server's text, not as a number.
         */
        private String goods_is_class_count;

        public List<StoreGoodsClassBean> getStore_goods_class() {
            return store_goods_class;
        }

        public String getGoods_is_class_count() {
            return goods_is_class_count;
        }

        public static class StoreGoodsClassBean extends AbstractExpandableItem<StoreGoodsClassBean.ChildrenBean> implements MultiItemEntity {
            private String stc_id;
            private boolean expanded;
            private List<ChildrenBean> subItems;
            private List<ChildrenBean> children;
            private String stc_name;

            public String getStc_id() {
                return stc_id;
            }

            /**
             * Reports the expand state held by AbstractExpandableItem, not this class's own
             * expanded field.
             */
            public boolean isExpanded() {
                return super.isExpanded();
            }

            /**
             * Overrides the base class getter and returns the subItems list parsed from the
             * answer; the children list is a separate field with its own getter.
             */
            public List<ChildrenBean> getSubItems() {
                return subItems;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getStc_name() {
                return stc_name;
            }

            @Override
            public int getItemType() {
                // Every top category reports TYPE_LEVEL_0, so the adapter lays it out as a group
                // row.
                return SortManagerAdapter.TYPE_LEVEL_0;
            }

            public static class ChildrenBean implements MultiItemEntity {
                private String stc_id;
                private String stc_name;

                public String getStc_id() {
                    return stc_id;
                }

                public String getStc_name() {
                    return stc_name;
                }

                @Override
                public int getItemType() {
                    // Every child reports TYPE_LEVEL_1, the adapter's row type for a category
                    // inside a group.
                    return SortManagerAdapter.TYPE_LEVEL_1;
                }
            }
        }
    }
}
