/*
 * Drives a screen for creating or editing a shop goods category. initViews reads the intent extras
 * "type" and "stc_id"; in edit mode it asks the presenter for the category, and setView fills the
 * form from the reply. Tapping the parent field requests the first-level list, and successUpData
 * opens a wheel dialog whose confirm sets stc_parent_id. The confirm button goes to upData for new
 * categories or to setSort for edits, and each builds a token-keyed map for the presenter.
 * stc_parent_id and stc_state are shared by the dialog, setView and both submit paths.
 */
package com.selnerex.plum.activity.mine.shop.optimize;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.bean.CommonResponse;
import com.selnerex.plum.bean.shop.FirstNameBean;
import com.selnerex.plum.bean.shop.SortDataFromIdBean;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.component.ActivityComponent;
import com.selnerex.plum.ioc.component.DaggerApiComponent;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.mvp.contract.NewSortContract;
import com.selnerex.plum.mvp.presenter.NewSortPresenterImpl;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.mine.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Receives the presenter's results through the overridden callbacks successSubmit, successUpData,
 * setView and successSetSort, which react only to codes 200 and 400.
 */
public class NewSortActivity extends BaseActivity implements NewSortContract.View {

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
    @BindView(R.id.edit_sort_name)
    EditText editSortName;
    @BindView(R.id.tv_sort_selete)
    TextView tvSortSelete;
    @BindView(R.id.edit_sort_shunxu)
    EditText editSortShunxu;
    @BindView(R.id.tv_sort_xianshi)
    TextView tvSortXianshi;
    @BindView(R.id.tv_newsort_right)
    TextView tvNewsortRight;
    @BindView(R.id.activity_new_sort)
    LinearLayout activityNewSort;

    /**
     * firstData and classListBeen are parallel lists: the name at index i in firstData belongs to
     * the bean at index i in classListBeen, and successUpData rebuilds both together.
     */
    private List<String> firstData = new ArrayList<>();
    /**
     * The "no"/"yes" labels for the display wheel; setSort and upData match the chosen text, not
     * its index, so this order only affects what the wheel shows.
     */
    private List<String> states = new ArrayList<>();
    private List<FirstNameBean.DatasBean.GoodsClassListBean> classListBeen = new ArrayList<>();
    //新增分类的参数
    private String stc_parent_id = "";//分类父ID
    /**
     * Starts as "1"; setView replaces it with the server value, and each submit path overwrites it
     * from the label whenever the label reads yes or no.
     */
    String stc_state = "1";//是否显示
    /**
     * Only written by setSort and upData from the sort field; upData turns a blank value into "0".
     */
    String stc_sort;//排序
    /**
     * Comes from the intent and is sent with both the edit-mode load request and setSort.
     */
    private String stc_id;//编辑op
    private String type;
    private int classPos;//一级分类的位置
    /**
     * Compared against the intent's "type" extra: null behaves like SORT_NEW, and any other value
     * leaves the title unset and makes the confirm button do nothing.
     */
    public static final String SORT_SET = "setsort";
    public static final String SORT_NEW = "newsort";

    /**
     * initViews calls attachView on this at once, so injection through setupActivityComponent must
     * already have run.
     */
    @Inject
    NewSortPresenterImpl sortPresenter;

    @Override
    public void initViews() {
        sortPresenter.attachView(this);
        type = getIntent().getStringExtra("type");
        stc_id = getIntent().getStringExtra("stc_id");
        // A missing type is treated as creating a new category.
        if (type == null) {
            tvTitleCenter.setText("新建分类");

        } else if (SORT_NEW.equals(type)) {
            tvTitleCenter.setText("新建分类");

        } else if (SORT_SET.equals(type)) {
            tvTitleCenter.setText("编辑分类");
            // In edit mode the sort field is locked, and setSort only checks that it is non-empty.
            editSortShunxu.setFocusable(false);
            editSortShunxu.setEnabled(false);
            Map<String, String> map = new HashMap<>();
            // Every static getToken call in this class is preceded by UserInfo.instance(mContext).
            UserInfo.instance(mContext);
            map.put("key", UserInfo.getToken());
            map.put("stc_id", stc_id);
            sortPresenter.getSortData(map);
        }
        if (SORT_NEW.equals(type)) {
            tvTitleCenter.setText("新建分类");
        }

        states.add("否");
        states.add("是");
    }


    private void getSortData() {

    }

    @Override
    public void initData() {

    }

    /**
     * Builds a new DaggerApiComponent and injects into itself; the activityComponent argument is
     * not used.
     */
    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        DaggerApiComponent.builder().build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_sort;
    }

    @OnClick({R.id.tv_sort_selete, R.id.tv_sort_xianshi, R.id.tv_newsort_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // Does not open the dialog here; it requests the first-level list, and successUpData
            // shows the picker once the reply arrives.
            case R.id.tv_sort_selete:
                Map<String, String> map = new HashMap<>();
                UserInfo.instance(mContext);
                map.put("key", UserInfo.getToken());
                sortPresenter.getUpData(map);
                break;
            case R.id.tv_sort_xianshi:
                // Type 1 only copies the chosen text into the label; only type 0 also updates
                // stc_parent_id.
                showUpData(states, "选择状态", tvSortXianshi, 1);
                break;
            case R.id.tv_newsort_right:
                if (type == null) {
                    upData();
                } else if (SORT_NEW.equals(type)) {
                    upData();
                } else if (SORT_SET.equals(type)) {
                    setSort();
                }
                break;

        }
    }

    private void setSort() {
        // If the label is neither yes nor no, stc_state keeps its earlier value, either from
        // setView or the default "1".
        String state = tvSortXianshi.getText().toString();
        if ("是".equals(state)) {
            stc_state = "1";
        } else if ("否".equals(state)) {
            stc_state = "0";
        }

        String name = editSortName.getText().toString().trim();
        stc_sort = editSortShunxu.getText().toString().trim();

        // Both the name and the locked sort field must be non-empty; otherwise a toast asks the
        // user to fill in all fields and nothing is sent.
        if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(stc_sort)) {
            Map<String, String> map = new HashMap<>();
            UserInfo.instance(mContext);
            map.put("key", UserInfo.getToken());
            map.put("stc_name", name);
            map.put("stc_parent_id", stc_parent_id);
            map.put("stc_id", stc_id);
            map.put("stc_state", stc_state);
            sortPresenter.setSort(map);
        } else {
            ToastUtils.makeShortText(mContext, "请将数据填写完整");
        }
    }

    /**
     * The type parameter hides the field of the same name; 0 means a parent-category pick and 1
     * means a display-state pick. items and textView are captured by the confirm listener.
     */
    private void showUpData(List<String> items, String title, TextView textView, int type) {
        View outerView = LayoutInflater.from(mContext).inflate(R.layout.wheel_view, null);
        final WheelView wv = outerView.findViewById(R.id.wheel_view_wv);
        wv.setOffset(2);
        wv.setItems(items);
        wv.setSeletion(3);
        // The listener ignores scrolling; the choice is read once, when the positive button is
        // pressed.
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
            }
        });
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setView(outerView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String item = wv.getSeletedItem();
                        // nothing picked: fall back to the last item
                        if (StringUtil.isEmpty(item)) {
                            item = items.get(items.size() - 1);
                        }
                        textView.setText(item);
                        if (type == 0) {
                            // The index is looked up by text in items, which is firstData, and
                            // then used on classListBeen, so the two lists must be in the same
                            // order. For example, with [A, B], picking B gives pos 1 and the id of
                            // classListBeen.get(1). If two names are the same, indexOf returns the
                            // first one.
                            int pos = items.indexOf(item);
                            LogUtil.i("新建分类ok", item + pos);
                            stc_parent_id = classListBeen.get(pos).getStc_id();
                        }
                    }
                }).show();

    }

    /**
     * Only the name is required. For example, name "Fruit", a blank sort field and the label "no"
     * send stc_sort "0" and stc_state "0".
     */
    private void upData() {
        // Resets to "1" so a value loaded by setView is not carried over unless the label says
        // otherwise.
        stc_state = "1";
        String stc_name = editSortName.getText().toString().trim();
        stc_sort = editSortShunxu.getText().toString().trim();
        UserInfo.instance(mContext);
        String key = UserInfo.getToken();
        String state = tvSortXianshi.getText().toString();
        if (StringUtil.isEmpty(stc_name)) {
            ToastUtils.makeShortText(mContext, "请将信息填写完整");

        } else {
            if (StringUtil.isEmpty(stc_sort)) {
                stc_sort = "0";
            }
            if ("是".equals(state)) {
                stc_state = "1";
            } else if ("否".equals(state)) {
                stc_state = "0";
            }
            Map<String, String> map = new HashMap<>();
            map.put("stc_name", stc_name);
            map.put("stc_parent_id", stc_parent_id);
            map.put("stc_sort", stc_sort);
            map.put("key", key);
            map.put("stc_state", stc_state);
            LogUtil.i("新建分类", map.toString());
            sortPresenter.submit(map);
        }
    }

    /**
     * Codes other than 200 and 400 are ignored, and the screen stays open.
     */
    @Override
    public void successSubmit(CommonResponse bean) {
        int code = bean.getCode();
        if (code == 200) {
            ToastUtils.makeShortText(mContext, "创建成功");
            finish();
        }
        if (code == 400) {
            ToastUtils.makeShortText(mContext, bean.getError());
        }
    }

    @Override
    public void successUpData(FirstNameBean bean) {
        int code = bean.getCode();
        if (code == 200) {
            // Both lists are cleared first so that repeated taps replace the lists instead of
            // adding to them.
            firstData.clear();
            classListBeen.clear();
            for (FirstNameBean.DatasBean.GoodsClassListBean goodsClassListBean : bean.getDatas().getGoods_class_list()) {
                String name = goodsClassListBean.getStc_name();
                firstData.add(name);
            }

            classListBeen.addAll(bean.getDatas().getGoods_class_list());
            // An empty list shows a toast and returns before any dialog opens.
            if (classListBeen.size() == 0) {
                ToastUtils.makeShortText(mContext, "目前没有一级分类");
                return;
            }
            showUpData(firstData, "选择一级分类", tvSortSelete, 0);
        }
        if (code == 400) {
            ToastUtils.makeShortText(mContext, bean.getError());
        }
    }

    @Override
    public void setView(SortDataFromIdBean bean) {

        int code = bean.getCode();
        if (code == 200) {
            String sortName = bean.getDatas().getGoods_class_info().getStc_name();
            editSortName.setText(sortName);
            // Moves the cursor to the end of the loaded name.
            editSortName.setSelection(sortName.length());
            stc_state = bean.getDatas().getGoods_class_info().getStc_state();
            if ("1".equals(stc_state)) {
                tvSortXianshi.setText("是");

            } else if ("0".equals(stc_state)) {
                tvSortXianshi.setText("否");

            }
            editSortShunxu.setText(bean.getDatas().getGoods_class_info().getStc_sort());

            // Keeps the loaded parent so setSort sends it unchanged unless the user picks another
            // parent in the dialog.
            stc_parent_id = bean.getDatas().getGoods_class_info().getStc_parent_id();
            tvSortSelete.setText(bean.getDatas().getGoods_class_info().getStc_parent_name());
        }
        if (code == 400) {
            ToastUtils.makeShortText(mContext, bean.getError());
        }
    }

    @Override
    public void successSetSort(CommonResponse bean) {
        int code = bean.getCode();
        // On success it closes without a toast, unlike successSubmit.
        if (code == 200) {
            finish();
        }
        if (code == 400) {
            ToastUtils.makeShortText(mContext, bean.getError());
        }
    }
}
