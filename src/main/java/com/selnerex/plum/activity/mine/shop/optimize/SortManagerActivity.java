/*
 * Shows a store's goods categories as a two-level expandable list, lets the user reorder or delete
 * them, and posts the new order to the server. initViews reads the "type" extra to pick list or
 * set mode, builds the adapter over the shared `list`, and loads data; initData then wires the
 * scroll, child-click and long-click listeners, and it uses sortAdapter, so it relies on initViews
 * having run first. getSortData rebuilds `list` from the response on first show, on every onResume
 * and after each successful delete. Up and down moves swap entries of `list` in place, and
 * saveInfo turns `list` into id/position pairs sent as Base64 JSON.
 */
package com.selnerex.plum.activity.mine.shop.optimize;

import android.animation.Animator;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.mine.SortManagerAdapter;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.shop.SetSortBean;
import com.selnerex.plum.bean.shop.SortManagerBean;
import com.selnerex.plum.bean.shop.SortPostData;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.DpPxUtils;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class SortManagerActivity extends BaseActivity {


    /**
     * Mode values compared with the "type" extra; initViews treats TYPE_LIST as browse mode and
     * any other value, including a missing extra, as set mode.
     */
    public static final String TYPE_LIST = "type_list";
    public static final String TYPE_SET = "type_set";
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.spinner_title_more)
    ImageView spinnerTitleMore;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.btn_setting_back)
    Button btnSettingBack;
    @BindView(R.id.rcl_sort)
    RecyclerView rclSort;

    @BindView(R.id.activity_sort_manager)
    LinearLayout activitySortManager;
    @BindView(R.id.tv_save)
    TextView tvSavew;
    @BindView(R.id.tv_sortset)
    TextView tvSortset;
    @BindView(R.id.rl_sortset)
    RelativeLayout rlSortset;
    @BindView(R.id.tv_sortnew)
    TextView tvSortnew;
    @BindView(R.id.rl_sortnew)
    RelativeLayout rlSortnew;
    @BindView(R.id.ll_sort_manager)
    LinearLayout llSortManager;
    /**
     * Flat data shared with the adapter: top-level categories, each followed by its child rows
     * only while it is expanded. Every adapter position in the callbacks below indexes into this
     * list.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Raw top-level categories from the latest successful response, cleared and refilled by
     * getSortData.
     */
    private List<SortManagerBean.DatasBean.StoreGoodsClassBean> sortDataLv0 = new ArrayList<>();

    private String type;
    /**
     * Footer text that getSortData fills with the count of unclassified goods.
     */
    private TextView tvNum;

    private SortManagerAdapter sortAdapter;
    private List<SetSortBean> setSortBeen = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sort_manager;
    }


    @Override
    public void initData() {
        LogUtil.i("sortType", type);

        // Only in list mode: scrolling down (dy > 0) fades the bottom bar to alpha 0 over 500 ms
        // and hides it when the fade ends. Any other scroll, including dy == 0, fades it back in
        // over 1000 ms.
        rclSort.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (TYPE_LIST.equals(type)) {
                    if (dy > 0) {
                        llSortManager.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                gone(llSortManager);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });

                    } else {
                        // Clearing the listener stops the fade-out's end callback from hiding the
                        // bar after it has been made visible again.
                        llSortManager.animate().alpha(1f).setDuration(1000).setListener(null);
                        visible(llSortManager);

                    }
                }
            }
        });
        // Child views of a row pick the action by view id: move up, move down, or open the
        // category editor.
        sortAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_sort_up://上移位置
                        upItem(adapter, position);
                        break;
                    case R.id.tv_sort_down1://下移位置
                        downItem(adapter, position);
                        break;
                    case R.id.tv_sort_down:
                        gotoSort(adapter, position);
                        break;
                    default:
                        break;
                }
            }
        });
        // In list mode the long press is consumed and does nothing. In set mode it opens a small
        // delete popup and returns false.
        sortAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (TYPE_LIST.equals(type)) {
                    return true;
                }
                if (TYPE_SET.equals(type)) {
                    // Captured as final for the popup's click handler; the casts below show 0 is a
                    // top-level category and 1 is a child.
                    final int itemType = adapter.getItemViewType(position);
                    View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_sort_delete, null);
                    int width = DpPxUtils.dip2px(mContext, 90);
                    int hight = DpPxUtils.dip2px(mContext, 60);
                    int dpY = DpPxUtils.dip2px(mContext, 5);
                    final PopupWindow window = new PopupWindow(view1, width, hight);
                    window.setFocusable(true);
                    window.setOutsideTouchable(true);
                    window.update();
                    // Drops the popup below the pressed row, 100 px to the right and 5 dp down.
                    window.showAsDropDown(view, 100, dpY);

                    TextView tvDelete = view1.findViewById(R.id.tv_sort_delete);
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A top-level row is removed from the adapter data first and the
                            // server delete is sent afterwards. On success getSortData reloads the
                            // whole list from the server.
                            if (itemType == 0) {
                                SortManagerBean.DatasBean.StoreGoodsClassBean sort = (SortManagerBean.DatasBean.StoreGoodsClassBean) list.get(position);
                                String sortId = sort.getStc_id();

                                adapter.getData().remove(position);
                                adapter.notifyItemRemoved(position);
                                window.dismiss();
                                adapter.notifyDataSetChanged();
                                deleteSortData(sortId);
                            } else if (1 == itemType) {
                                // A child row sends the delete first, then finds its parent
                                // through its flat-list position and detaches it from the parent's
                                // sub-items.
                                SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean itemLv1 = (SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean) list.get(position);
                                String sortId = itemLv1.getStc_id();
                                deleteSortData(sortId);
                                int cp = adapter.getParentPosition(itemLv1);
                                SortManagerBean.DatasBean.StoreGoodsClassBean itemLv0 = (SortManagerBean.DatasBean.StoreGoodsClassBean) adapter.getData().get(cp);
                                itemLv0.removeSubItem(itemLv1);
                                window.dismiss();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                }
                return false;
            }
        });

    }

    /**
     * Opens NewSortActivity in "setsort" mode with the tapped row's stc_id. Rows whose view type
     * is neither 0 nor 1 start nothing.
     */
    private void gotoSort(BaseQuickAdapter adapter, int position) {
        int itemType = adapter.getItemViewType(position);
        Intent intent = new Intent(mContext, NewSortActivity.class);
        intent.putExtra("type", "setsort");

        if (itemType == 0) {
            String stc_id = ((SortManagerBean.DatasBean.StoreGoodsClassBean) list.get(position)).getStc_id();
            intent.putExtra("stc_id", stc_id);
            startActivity(intent);
        }
        if (itemType == 1) {
            String stc_id = ((SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean) list.get(position)).getStc_id();
            intent.putExtra("stc_id", stc_id);
            startActivity(intent);
        }
    }

    /**
     * Posts the user token and stc_id. Code 200 shows a toast and reloads the list from the
     * server; code 400 shows the server's error text; a failed request shows a retry toast.
     */
    private void deleteSortData(String sortId) {

        Map<String, String> map = new HashMap<>();
        UserInfo.instance(mContext);
        map.put("key", UserInfo.getToken());
        map.put("stc_id", sortId);
        apiService.deleteSort(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.makeShortText(mContext, "删除失败,请稍后重试");
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        int code = commonResponse.getCode();
                        if (code == 200) {
                            ToastUtils.makeShortText(mContext, "删除成功");
                            getSortData();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, commonResponse.getError());
                        }

                    }
                });
    }

    //下移位置
    private void downItem(BaseQuickAdapter adapter, int position) {
        // A top-level row collapses itself and the next category before swapping, so that position
        // + 1 is the next category and not a child row. Example: [A, B] with A expanded to [A, a1,
        // B]; A collapses to [A, B], and the swap gives [B, A].
        int itemType = adapter.getItemViewType(position);
        LogUtil.i("分类管理22222", "position=" + position + "----" + itemType);
        if (itemType == 0) {
            SortManagerBean.DatasBean.StoreGoodsClassBean itemLv0 = (SortManagerBean.DatasBean.StoreGoodsClassBean) list.get(position);
            LogUtil.i("标题一级", "" + position);
            if (itemLv0.isExpanded()) {
                adapter.collapse(position, false);
            }
            // The last flat row cannot move down. With everything collapsed, this is the last
            // category.
            if (position == list.size() - 1) {
                ToastUtils.makeShortText(mContext, "已经是最后一个");
            } else {
                // The cast is valid because the collapse above leaves a category directly after
                // this one.
                SortManagerBean.DatasBean.StoreGoodsClassBean nextLv0 = (SortManagerBean.DatasBean.StoreGoodsClassBean) list.get(position + 1);
                if (nextLv0.isExpanded()) {
                    adapter.collapse(position + 1, false);
                }
                Collections.swap(list, position, position + 1);
                sortAdapter.notifyItemMoved(position, position + 1);
            }
        } else if (itemType == 1) {
            // A child swaps only with its next sibling inside the same parent. Example: parent at
            // 2 with children at 3 and 4; moving row 3 down gives pos 0, which swaps list rows 3
            // and 4 and childs 0 and 1.
            SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean itemLv1 = (SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean) list.get(position);
            int cp = adapter.getParentPosition(itemLv1);
            SortManagerBean.DatasBean.StoreGoodsClassBean itemLv0 = (SortManagerBean.DatasBean.StoreGoodsClassBean) list.get(cp);
            List<SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean> childs = itemLv0.getSubItems();
            int pos = childs.indexOf(itemLv1);
            // The last child of its parent stays put, even if another category follows it.
            if (pos == childs.size() - 1) {
                ToastUtils.makeShortText(mContext, "已经是最后一个");
            } else {
                // Swaps both the flat list and the parent's sub-item list.
                Collections.swap(list, position, position + 1);
                Collections.swap(childs, pos, pos + 1);
                sortAdapter.notifyItemMoved(position, position + 1);
            }
        }

    }

    //上移位置
    private void upItem(BaseQuickAdapter adapter, int position) {
        // Top-level rows swap with the previous category. Child rows swap with the previous
        // sibling inside the same parent.
        int itemType = adapter.getItemViewType(position);
        if (itemType == 0) {
            SortManagerBean.DatasBean.StoreGoodsClassBean itemLv0 = (SortManagerBean.DatasBean.StoreGoodsClassBean) list.get(position);
            LogUtil.i("标题一级", "" + position);
            // Row 0 has nothing above it, so only a toast is shown.
            if (position <= 0) {
                ToastUtils.makeShortText(mContext, "已经是第一个");
            } else {
                // Collapses this category first so that its own children do not stay behind at
                // their old rows.
                if (itemLv0.isExpanded()) {
                    adapter.collapse(position, false);
                }
                // If the row above is a child, the category before is expanded. That parent is
                // collapsed, and the moving row then sits at parent + 1. Example: [A, a1, a2, B],
                // up on B at 3: prev 2 is a child, its parent A is at 0, collapsing A gives [A,
                // B], position becomes 1, and the swap gives [B, A].
                int prev = position - 1;
                if (!(list.get(prev) instanceof SortManagerBean.DatasBean.StoreGoodsClassBean)) {
                    prev = adapter.getParentPosition(list.get(prev));
                    adapter.collapse(prev, false);
                    position = prev + 1;
                }
                Collections.swap(list, position, prev);
                sortAdapter.notifyItemMoved(position, prev);
            }
        } else if (itemType == 1) {
            SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean itemLv1 = (SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean) list.get(position);
            int cp = adapter.getParentPosition(itemLv1);
            // The first child sits directly after its parent, so it cannot move above it.
            if (position == cp + 1) {
                ToastUtils.makeShortText(mContext, "已经是第一个位置了");
            } else {
                SortManagerBean.DatasBean.StoreGoodsClassBean itemLv0 = (SortManagerBean.DatasBean.StoreGoodsClassBean) list.get(cp);
                List<SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean> childs = itemLv0.getSubItems();
                int pos = childs.indexOf(itemLv1);
                // Guards against the child not being found among its parent's sub-items (indexOf
                // returns -1).
                if (pos - 1 >= 0) {
                    Collections.swap(list, position, position - 1);
                    Collections.swap(childs, pos, pos - 1);
                    sortAdapter.notifyItemMoved(position, position - 1);
                }

            }


        }

    }

    @Override
    public void initViews() {
        // The mode comes only from the launching intent; the rl_sortset click can later switch it
        // to TYPE_SET.
        type = getIntent().getStringExtra("type");
        tvTitleCenter.setText("分类管理");
        rclSort.setLayoutManager(new LinearLayoutManager(mContext));

        if (TYPE_LIST.equals(type)) {
            tvSavew.setVisibility(View.GONE);

            visible(llSortManager);
            // The adapter holds this same `list` instance, so later in-place changes appear once
            // the adapter is notified.
            sortAdapter = new SortManagerAdapter(list, "type_list");

        } else {
            gone(llSortManager);
            tvSavew.setVisibility(View.VISIBLE);

            sortAdapter = new SortManagerAdapter(list, "type_set");
        }

        rclSort.setAdapter(sortAdapter);

        // The footer holds tvNum. It is not part of `list`, so list indices and sizes ignore it.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.foot_sort_manager, null);
        tvNum = footView.findViewById(R.id.tv_num);
        sortAdapter.addFooterView(footView);

        getSortData();
    }

    //获取分类列表
    private void getSortData() {
        // Sends the user token. Code 200 replaces both lists with the response; code 400 shows the
        // server's error; a failed request is only logged.
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(mContext);
        map.put("key", UserInfo.getToken());
        apiService.getSortData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<SortManagerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(SortManagerBean sortManagerBean) {
                        int code = sortManagerBean.getCode();
                        if (code == 200) {
                            sortDataLv0.clear();
                            list.clear();
                            sortDataLv0.addAll(sortManagerBean.getDatas().getStore_goods_class());

                            new Gson();
                            // Each category gets its children as sub-items, but only the
                            // categories go into `list`, so a fresh load shows every category
                            // collapsed. The beans are new on each response, so children are not
                            // added twice.
                            for (SortManagerBean.DatasBean.StoreGoodsClassBean classBean : sortDataLv0) {
                                List<SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean> childs = classBean.getChildren();

                                for (SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean child : childs) {
                                    classBean.addSubItem(child);
                                }
                                list.add(classBean);
                            }
                            // The footer shows the response's goods_is_class_count followed by a
                            // fixed label.
                            tvNum.setText(sortManagerBean.getDatas().getGoods_is_class_count() + "件商品未分类");
                            sortAdapter.notifyDataSetChanged();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, sortManagerBean.getError());

                        }
                    }
                });
    }


    /**
     * Save posts the current order. Sort-set switches this screen to set mode in place, reusing
     * the same adapter, hiding the bottom bar and showing the save button. Sort-new opens
     * NewSortActivity in "newsort" mode.
     */
    @OnClick({R.id.tv_save, R.id.rl_sortset, R.id.rl_sortnew})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_save:
                saveInfo();
                break;
            case R.id.rl_sortset:
                type = TYPE_SET;
                sortAdapter.setType(type);
                gone(llSortManager);
                visible(tvSavew);
                break;
            case R.id.rl_sortnew:
                startActivity(new Intent(mContext, NewSortActivity.class).putExtra("type", "newsort"));
                break;
            default:
                break;
        }
    }

    /**
     * Builds one entry per category and one per child. A category's position is its row index in
     * the flat list, and a child's position is its index among its parent's sub-items; each
     * category's children are added before the category itself. Example: collapsed [A(x, y), B]
     * gives x "0", y "1", A "0", B "1", but with A expanded B sits at row 3 and gets "3".
     */
    private void saveInfo() {
        LogUtil.i("分类长度", sortAdapter.getData().size() + "");
        List<SortPostData> postDatas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Only type-0 rows produce entries. Expanded child rows are skipped here because they
            // are already taken from their parent's sub-items.
            int itemType = sortAdapter.getItemViewType(i);
            if (itemType == 0) {
                SortManagerBean.DatasBean.StoreGoodsClassBean classBean = (SortManagerBean.DatasBean.StoreGoodsClassBean) list.get(i);
                String id = classBean.getStc_id();
                String position = i + "";
                SortPostData data = new SortPostData(id, position);
                List<SortManagerBean.DatasBean.StoreGoodsClassBean.ChildrenBean> childs = new ArrayList<>();
                // A category with no sub-item list contributes only its own entry.
                if (classBean.getSubItems() != null) {
                    childs.addAll(classBean.getSubItems());
                }
                for (int childindex = 0; childindex < childs.size(); childindex++) {
                    String childid = childs.get(childindex).getStc_id();
                    String childposition = childindex + "";
                    SortPostData childData = new SortPostData(childid, childposition);
                    postDatas.add(childData);
                }
                postDatas.add(data);
            }
        }
        Gson gson = new Gson();
        String jsonData = gson.toJson(postDatas);
        LogUtil.i("分类管理json", jsonData);

        String base64data = null;
        try {
            // The JSON is Base64-encoded with NO_WRAP, so no line breaks end up in the form value.
            base64data = new String(Base64.encode(jsonData.getBytes(), Base64.NO_WRAP), "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        UserInfo.instance(mContext);
        map.put("key", UserInfo.getToken());
        map.put("sort_list", base64data);

        LogUtil.i("保存分类", "sort_list=" + base64data);
        apiService.saveSetInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i("获取错误", e.toString());
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        int code = commonResponse.getCode();
                        // A successful save closes the screen; code 400 shows the server's error,
                        // and a failed request is only logged.
                        if (code == 200) {
                            ToastUtils.makeShortText(mContext, "修改成功");
                            finish();
                        }
                        if (code == 400) {
                            ToastUtils.makeShortText(mContext, commonResponse.getError());
                        }
                    }
                });

    }

    /**
     * Reloads every time the screen returns to the foreground, for example after NewSortActivity.
     * This also replaces any reordering that was not saved.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSortData();

    }


}
