/*
 * Shows one group-buy record. initViews reads pintuan_id from the intent, builds three header
 * views above a two-column product grid, then requests the detail with the user token. setViewData
 * fills the header fields, the participant lists, the countdown and the product grid from the
 * response. It also keeps goods_id, isBuy, buyer_id and the share fields for later clicks. The
 * start button either opens sharing or opens a quantity dialog that leads to an order page in a
 * web view. onResume reloads the detail, and setViewData clears the lists first, so each reload
 * replaces the data rather than appending to it.
 */
package com.selnerex.plum.activity.partner;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnerex.plum.R;
import com.selnerex.plum.adapter.partner.GroupBookPersonInfoAdapter;
import com.selnerex.plum.adapter.partner.GroupBookPersonPhotoAdapter;
import com.selnerex.plum.adapter.partner.GroupBookingDetailAdapter;
import com.selnerex.plum.bean.shop.GroupBookingDetailBean;
import com.selnerex.plum.bean.shop.GroupBookingDetailBean.DatasBean.PintuanInfoBean.LogListBean;
import com.selnerex.plum.chat.group.MyDialog;
import com.selnerex.plum.common.UrlConfig;
import com.selnerex.plum.common.base.BaseWebViewActivity;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.mvp.base.BaseActivity;
import com.selnerex.plum.util.GlideLoadingUtil;
import com.selnerex.plum.util.GridLayoutItemDecoration;
import com.selnerex.plum.util.LogUtil;
import com.selnerex.plum.util.RxUtil;
import com.selnerex.plum.util.ShareSDKUtil;
import com.selnerex.plum.util.StringUtil;
import com.selnerex.plum.util.ToastUtils;
import com.selnerex.plum.view.AmountView;
import com.selnerex.plum.view.FullyLinearLayoutManager;
import com.selnerex.plum.view.mall.PriceTextView;
import com.selnerex.plum.view.mine.SnapUpCountDownTimerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class GroupBookingDetailActivity extends BaseActivity {
  @BindView(R.id.btn_setting_back) Button btnSettingBack;
  private PriceTextView tvGoodsPrice, tvPriceBom;
  private TextView tvGoodsName, tvGoodsNum, tvSpellYunfei, tvYongjin, tvZero, tvYunfei;
  private ImageView iv_goods;
  @BindView(R.id.rcl_gkdetail) RecyclerView rclGkdetail;
  @BindView(R.id.tv_title_center) TextView tvTitleCenter;
  @BindView(R.id.tv_title_right) TextView tvTitleRight;
  @BindView(R.id.spinner_title_more) ImageView spinnerTitleMore;
  @BindView(R.id.view2) View view2;
  @BindView(R.id.activity_group_booking_detail) LinearLayout activityGroupBookingDetail;
  /**
   * Products shown in the grid below the headers; every setViewData call clears and refills this
   * list.
   */
  private List<GroupBookingDetailBean.DatasBean.ProductListBean> likeList = new ArrayList<>();
  /**
   * personList feeds the participant detail list and personImaList feeds the horizontal photo
   * strip. Both receive the same log_list, and the strip then also gets placeholder entries.
   */
  private List<LogListBean> personList = new ArrayList<>();
  private List<LogListBean> personImaList = new ArrayList<>();
  private GroupBookingDetailAdapter likeAdadpter;
  private GroupBookPersonInfoAdapter personInfoAdapter;
  private GroupBookPersonPhotoAdapter personPhotoAdapter;
  private SnapUpCountDownTimerView timerView;
  private TextView tvPersonNum, tvSpellStatus, tvType1, tvStartSpell;
  private LinearLayout llSpellStatus, ll_price, llType2;
  /**
   * Sent to the server as log_id and appended to the order URL; it is null if the intent carries
   * no pintuan_id.
   */
  private String pintuanId;
  /**
   * Holds is_buy from the response: 0 makes the start button share and 1 opens the quantity
   * dialog. It stays 0 until the first successful load.
   */
  private int isBuy;
  private RelativeLayout rlPriceBom;
  /**
   * Quantity picked in chooseNum; it starts at 1.
   */
  private int goodsNum = 1;
  private String goods_id;
  private int pintuanStatus;
  /**
   * Holds buyer_status, which decides which price block and label setViewData shows.
   */
  private int type;
  private LinearLayout llLikeHead;
  private String pintuan_type;
  private GroupBookingDetailBean bean;
  private String goods_storage;
  private String share_desc, share_image, share_title, share_url;
  private String buyer_id;

  @Override
  public int getLayoutId() {
    return R.layout.activity_group_booking_detail;
  }

  @Override
  public void initViews() {

    pintuanId = getIntent().getStringExtra("pintuan_id");
    tvTitleCenter.setText("拼团详情");
    rclGkdetail.setLayoutManager(new GridLayoutManager(mContext, 2));
    GridLayoutItemDecoration decoration = new GridLayoutItemDecoration(2);
    rclGkdetail.addItemDecoration(decoration);
    likeAdadpter = new GroupBookingDetailAdapter(likeList);
    rclGkdetail.setAdapter(likeAdadpter);
    // Both person adapters must exist before setHeadView, which attaches them to the nested lists
    // inside the headers.
    personInfoAdapter = new GroupBookPersonInfoAdapter(personList);
    personPhotoAdapter = new GroupBookPersonPhotoAdapter(personImaList);
    setHeadView();
    // Runs last because its response handler writes into views that setHeadView looks up.
    getGbDetailInfo();
  }

  /**
   * Inflates three header layouts against rclGkdetail without attaching them, so they take its
   * layout params. It stores their child views in fields for setViewData. It then adds them to the
   * grid adapter in this order: goods, participant strip, and participant details with the like
   * heading.
   */
  private void setHeadView() {
    View head1 =
        LayoutInflater.from(mContext)
            .inflate(R.layout.head_gbdetail_goods, rclGkdetail, false);
    iv_goods = head1.findViewById(R.id.iv_item_goods);
    tvGoodsNum = head1.findViewById(R.id.tv_spell_num);
    tvGoodsName = head1.findViewById(R.id.tv_spell_goods_name);
    tvGoodsPrice = head1.findViewById(R.id.price_spell_goods);
    ll_price = head1.findViewById(R.id.ll_pintuan_price);
    rlPriceBom = head1.findViewById(R.id.rl_price_bom);
    tvPriceBom = head1.findViewById(R.id.price_spell_goods_bom);
    tvType1 = head1.findViewById(R.id.tv_type_1);
    llType2 = head1.findViewById(R.id.ll_yongjin);
    tvZero = head1.findViewById(R.id.tv_zero);
    tvYongjin = head1.findViewById(R.id.tv_yongjin_num);
    tvYunfei = head1.findViewById(R.id.tv_spell_logist);
    tvSpellYunfei = head1.findViewById(R.id.tv_spell_logist_bom);
    View head2 =
        LayoutInflater.from(mContext)
            .inflate(R.layout.head_gbdetail_person, rclGkdetail, false);
    timerView = head2.findViewById(R.id.time_detail);
    tvPersonNum = head2.findViewById(R.id.tv_person_num);
    tvStartSpell = head2.findViewById(R.id.tv_start_spell);
    llSpellStatus = head2.findViewById(R.id.ll_spell_now);
    tvSpellStatus = head2.findViewById(R.id.tv_sepll_status);
    RecyclerView rclPersonIma = head2.findViewById(R.id.rcl_person);
    FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mContext);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rclPersonIma.setLayoutManager(layoutManager);
    rclPersonIma.addItemDecoration(new GridLayoutItemDecoration(5));
    rclPersonIma.setAdapter(personPhotoAdapter);
    View head3 =
        LayoutInflater.from(mContext)
            .inflate(R.layout.head_gbdetail_persondetail, rclGkdetail, false);
    RecyclerView rclPersonDetail = head3.findViewById(R.id.rcl_person_detail);
    llLikeHead = head3.findViewById(R.id.ll_like_head);
    rclPersonDetail.setLayoutManager(
        new FullyLinearLayoutManager(mContext));
    rclPersonDetail.setAdapter(personInfoAdapter);
    likeAdadpter.addHeaderView(head1);
    likeAdadpter.addHeaderView(head2);
    likeAdadpter.addHeaderView(head3);
  }

  /**
   * Shows the wait dialog, then posts log_id plus the user token; the dialog is closed in
   * onCompleted or in onError.
   */
  private void getGbDetailInfo() {
    showWaitDialog();
    Map<String, String> map = new HashMap<>();
    map.put("log_id", pintuanId);
    UserInfo.instance(mContext);
    map.put("key", UserInfo.getToken());

    apiService
        .getGbDetail(map)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(
            new Subscriber<GroupBookingDetailBean>() {
              @Override
              public void onCompleted() {
                dismissWaitDialog();
              }

              @Override
              public void onError(Throwable e) {
                dismissWaitDialog();
                LogUtil.i("获取错误", e.toString());
              }

              @Override
              public void onNext(GroupBookingDetailBean groupBookingDetailBean) {
                // Only code 200 fills the screen and only 400 shows the server's error text; any
                // other code changes nothing apart from the dialog closing.
                int code = groupBookingDetailBean.getCode();
                if (code == 200) {
                  setViewData(groupBookingDetailBean);
                }
                if (code == 400) {
                  ToastUtils.makeShortText(
                      mContext, groupBookingDetailBean.getError());
                }
              }
            });
  }

  /**
   * Replaces all list contents and stores the bean, which chooseNum later reads for the image,
   * name and price.
   */
  private void setViewData(GroupBookingDetailBean bean) {
    likeList.clear();
    personList.clear();
    personImaList.clear();
    this.bean = bean;

    personImaList.addAll(bean.getDatas().getPintuan_info().getLog_list());
    likeList.addAll(bean.getDatas().getProduct_list());
    personList.addAll(bean.getDatas().getPintuan_info().getLog_list());
    goods_storage = bean.getDatas().getPintuan_info().getGoods_storage();
    int num = bean.getDatas().getPintuan_info().getNum();
    goods_id = bean.getDatas().getPintuan_info().getGoods_id();
    pintuan_type = bean.getDatas().getPintuan_info().getPintuan_type();
    String minNum = bean.getDatas().getPintuan_info().getMin_num();
    String goodsName = bean.getDatas().getPintuan_info().getGoods_name();
    String goodsImage = bean.getDatas().getPintuan_info().getGoods_image_url();
    String goodsPrice = bean.getDatas().getPintuan_info().getPintuan_price();
    pintuanStatus = bean.getDatas().getPintuan_info().getPintuan_status();
    isBuy = bean.getDatas().getPintuan_info().getIs_buy();
    share_desc = bean.getDatas().getShare_info().getShare_desc(); // 分享描述
    share_image = bean.getDatas().getShare_info().getShare_image(); //        分享图片
    share_title = bean.getDatas().getShare_info().getShare_title(); //        分享标题
    share_url = bean.getDatas().getShare_info().getShare_url(); //        分享地址
    buyer_id = bean.getDatas().getPintuan_info().getBuyer_id();
    type =
        bean.getDatas().getPintuan_info().getBuyer_status();

    String yunfei = bean.getDatas().getPintuan_info().getShipping_fee();
    // Only the exact string "0.00" counts as free shipping; any other text, "0" included, is shown
    // as "(运费:" + value + ")". Both fee labels always get the same text.
    if ("0.00".equals(yunfei)) {
      tvYunfei.setText("(免运费)");
      tvSpellYunfei.setText("(免运费)");
    } else {
      tvYunfei.setText("(运费:" + yunfei + ")");
      tvSpellYunfei.setText("(运费:" + yunfei + ")");
    }

    tvGoodsNum.setText(minNum);
    // type 0 shows the upper price block; any other value shows the bottom block. Within that, 1
    // shows tvType1 and 2 shows the commission, while other values leave those two views as they
    // were.
    if (type == 0) {
      gone(rlPriceBom, tvZero);
      visible(ll_price);
      tvGoodsPrice.setPrice(goodsPrice);
    } else {
      gone(ll_price);
      visible(rlPriceBom);
      tvPriceBom.setPrice(goodsPrice);
      if (1 == type) {
        visible(tvType1);
        gone(llType2);
      } else if (2 == type) {
        // 显示佣金
        gone(tvType1, tvZero);
        visible(llType2);
        tvYongjin.setText(bean.getDatas().getPintuan_info().getCommission_price());
      }
    }
    // Any isBuy value other than 0 or 1 leaves the button text as it was.
    if (isBuy == 0) {
      // 喊人来拼团
      tvStartSpell.setText("喊人来拼团");
    } else if (1 == isBuy) {
      // 可以立即伙拼
      tvStartSpell.setText("立即伙拼");
    }
    // Status 0 and 1 show the server's status text, in gray or red respectively; status 2 shows
    // the live block with the count num. Other values leave both views unchanged.
    if (pintuanStatus == 0) {
      gone(llSpellStatus);
      visible(tvSpellStatus);
      tvSpellStatus.setText(bean.getDatas().getPintuan_info().getPintuan_status_text());
      tvSpellStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray6));
    } else if (2 == (pintuanStatus)) {
      visible(llSpellStatus);
      gone(tvSpellStatus);
      tvPersonNum.setText(num + "");
    } else if (1 == (pintuanStatus)) {
      visible(tvSpellStatus);
      gone(llSpellStatus);
      tvSpellStatus.setTextColor(ContextCompat.getColor(mContext, R.color.theme_red));
      tvSpellStatus.setText(bean.getDatas().getPintuan_info().getPintuan_status_text());
    }
    //图片
    GlideLoadingUtil.loadImage(mContext, goodsImage, iv_goods, R.drawable.ic_launcher);
    //商品名称
    tvGoodsName.setText(goodsName);
    // 剩余时间
    int timeLen = bean.getDatas().getPintuan_info().getPintuan_end_time();
    // e.g. 90061 s gives 25 h 1 min 1 s.
    int hour = getTime(timeLen, 1);
    int minutes = getTime(timeLen, 2);
    int second = getTime(timeLen, 3);
    timerView.setTime(hour, minutes, second);
    timerView.start();
    // 还剩 人
    for (int i = 0; i < num; i++) {
      LogListBean persion = new LogListBean();
      personImaList.add(persion);
    }
    // 看了又看
    if (likeList.size() == 0) {
      gone(llLikeHead);
    } else {
      visible(llLikeHead);
    }
    likeAdadpter.notifyDataSetChanged();
    // minNum must be an integer string here; otherwise Integer.parseInt throws
    // NumberFormatException.
    personPhotoAdapter.setNum(Integer.parseInt(minNum));
    personInfoAdapter.notifyDataSetChanged();
  }

  @Override
  public void initData() {
    // tvStartSpell is found in setHeadView, so initViews must already have run before these
    // listeners are attached.
    rclGkdetail.addOnItemTouchListener(
        new OnItemClickListener() {
          @Override
          public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            //看了又看
            position -= adapter.getHeaderLayoutCount();
            likeList.get(position).getGoods_link();
            String goodid = likeAdadpter.getData().get(position).getPintuan_goods_id();
            Intent intent = new Intent(mContext, PartnerEarnDetailActivity.class);
            intent.putExtra("pintuan_goods_id", goodid);
            intent.putExtra("is_pre_goods", false);
            startActivity(intent);
          }
        });
    tvStartSpell.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // isBuy is read at click time, so it reflects the last loaded response; before any
            // load it is 0 and a tap goes to shareSpell.
            if (isBuy == 0) {
              // 分享
              shareSpell();
            } else if (1 == isBuy) {
              chooseNum();
            }
          }
        });
  }

  /**
   * Only reached when isBuy is 1, which is set from a loaded response, so bean is non-null here.
   * Builds a cancelable, bottom-aligned, full-width dialog with the goods image, name, price and
   * stock text from the last response.
   */
  private void chooseNum() {
    View numView =
        LayoutInflater.from(mContext).inflate(R.layout.dialog_goods_num, null);
    AmountView amountView = numView.findViewById(R.id.amountview);
    ImageView ivGoodIma = numView.findViewById(R.id.iv_goods_ima);
    TextView tvGoodsName = numView.findViewById(R.id.tv_goods_name);
    TextView tvGoodsStorage = numView.findViewById(R.id.tv_goods_storage);
    PriceTextView priceTextView = numView.findViewById(R.id.price_goods);
    TextView tvGogo = numView.findViewById(R.id.goto_spell);
    final MyDialog builder = new MyDialog(mContext, numView, R.style.DialogTheme);
    builder.getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
    builder.setCancelable(true);
    builder.show();
    tvGoodsStorage.setText(goods_storage);
    GlideLoadingUtil.loadImage(
        mContext,
        bean.getDatas().getPintuan_info().getGoods_image_url(),
        ivGoodIma,
        R.drawable.ease_default_image);
    tvGoodsName.setText(bean.getDatas().getPintuan_info().getGoods_name());
    priceTextView.setPrice(bean.getDatas().getPintuan_info().getPintuan_price());
    amountView.setGoods_storage(50);
    goodsNum = 1;

    amountView.setOnAmountChangeListener(
        new AmountView.OnAmountChangeListener() {
          @Override
          public void onAmountChange(View view, int amount) {
            // goodsNum is a field holding the amount chosen in this dialog; it is reset to 1 each
            // time the dialog opens.
            goodsNum = amount;
            LogUtil.i("商品数量", "" + amount);
          }
        });
    tvGogo.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // A zero or negative amount shows a toast and keeps the dialog open.
            if (goodsNum <= 0) {
              ToastUtils.makeShortText(mContext, "请至少选择一个一个商品");
              return;
            } else {
              // Example: goods_id "12", goodsNum 2 and pintuanId "7" give BASE_URL +
              // "wap/tmpl/order/buy_step1.html?q=1&goods_id=12&buynum=2&pintuan=1&log_id=7".
              // buyer_id is appended only when it is non-empty.
              String url =
                  UrlConfig.BASE_URL
                      + "wap/tmpl/order/buy_step1.html?q=1&goods_id="
                      + goods_id
                      + "&buynum="
                      + goodsNum
                      + "&pintuan=1"
                      + "&log_id="
                      + pintuanId;
              if(!StringUtil.isEmpty(buyer_id)){
                url = url+"&buyer_id="+buyer_id;
              }
              BaseWebViewActivity.jumpto(mContext, url);
              // Closes the dialog after the web page has been started.
              builder.cancel();
            }
          }
        });
  }

  /**
   * Shares using the title, text, image and URL saved by setViewData, passing share_url in two
   * argument positions. The listener's completion, error and cancel callbacks all do nothing.
   */
  private void shareSpell() {
    ShareSDKUtil.share(
        this,
        share_title,
        share_desc,
        share_image,
        share_url,
            share_url,
        new PlatformActionListener() {
          @Override
          public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

          }

          @Override
          public void onError(Platform platform, int i, Throwable throwable) {

          }

          @Override
          public void onCancel(Platform platform, int i) {

          }
        },
        tvStartSpell);
  }

  // type: 1 小时, 2 分钟, 3 秒; 其他返回 0
  private int getTime(int l, int type) {
    // l is in seconds; whole days count as hours, so 1 day 01:01:01 gives 25 hours.
    int hour = l / 3600;
    // Applying % 86400 before % 3600 gives the same value as % 3600 alone, since a day is a whole
    // number of hours. For example, 3725 s leaves 125, which gives 2 minutes and 5 seconds.
    int minutes = l % 86400 % 3600 / 60;
    int seconds = l % 86400 % 3600 % 60;
    switch (type) {
      case 1:
        return hour;
      case 2:
        return minutes;
      case 3:
        return seconds;
      case 0:
    }
    return 0;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown that setViewData starts; timerView is assigned in setHeadView, so this
    // relies on initViews having run.
    timerView.stop();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refetches each time the activity returns to the foreground, for instance after the order web
    // page closes, so status, counts and the countdown are refreshed.
    getGbDetailInfo();
  }

}
