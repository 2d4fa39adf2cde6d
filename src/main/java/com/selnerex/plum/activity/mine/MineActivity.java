/*
 * Shows the "mine" profile screen and sends taps on its entries to the related screens. onCreate
 * inflates activity_mine and binds it with ButterKnife, which fills the annotated fields and also
 * wires onClick to the seven ids in its annotation. onClick switches on the tapped view's id and
 * starts exactly one activity for each id. Most bound fields are only held here, and none is read
 * in this class.
 */
package com.selnerex.plum.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnerex.plum.R;
import com.selnerex.plum.activity.mine.account.MineBalanceActivity;
import com.selnerex.plum.activity.mine.account.MineJxCoinActivity;
import com.selnerex.plum.activity.mine.collect.MineCollectActivity;
import com.selnerex.plum.activity.mine.collect.MineEvaluateActivity;
import com.selnerex.plum.activity.mine.setting.MineSettingActivity;
import com.selnerex.plum.activity.mine.shop.ShopManagerActivity;

public class MineActivity extends Activity{

    /**
     * Each field is assigned by MineActivity_ViewBinding during ButterKnife.bind and set back to
     * null on unbind. Each id must exist in activity_mine with a matching view type, or binding
     * fails.
     */
    @BindView(R.id.button_title_back)
    Button buttonTitleBack;
    @BindView(R.id.tilte_logo)
    ImageView tilteLogo;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right1)
    TextView titleRight1;
    @BindView(R.id.title_right2)
    TextView titleRight2;
    @BindView(R.id.image_mine_header)
    ImageView imageMineHeader;
    @BindView(R.id.textview_mine_username)
    TextView textviewMineUsername;
    @BindView(R.id.buttn_lijishenqing_mine)
    Button buttnLijishenqingMine;
    @BindView(R.id.buttn_mine_shopmanager)
    Button buttnMineShopmanager;
    @BindView(R.id.linear_mine_balance)
    LinearLayout linearMineBalance;
    @BindView(R.id.linear_mine_coin)
    LinearLayout linearMineCoin;
    @BindView(R.id.image_mine_balance)
    ImageView imageMineBalance;
    @BindView(R.id.linear_mine_daifukuan)
    LinearLayout linearMineDaifukuan;
    @BindView(R.id.image_mine_daifahuo)
    ImageView imageMineDaifahuo;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.linear_mine_daifahuo)
    LinearLayout linearMineDaifahuo;
    @BindView(R.id.image_mine_daishouhuo)
    ImageView imageMineDaishouhuo;
    @BindView(R.id.linear_mine_daishouhuo)
    LinearLayout linearMineDaishouhuo;
    @BindView(R.id.image_mine_daipingjia)
    ImageView imageMineDaipingjia;
    @BindView(R.id.linear_mine_daipingjia)
    LinearLayout linearMineDaipingjia;
    @BindView(R.id.textview_mine_addwishlist)
    TextView textviewMineAddwishlist;
    @BindView(R.id.textview_mine_addshop)
    TextView textviewMineAddshop;
    @BindView(R.id.textview_mine_addcontent)
    TextView textviewMineAddcontent;
    @BindView(R.id.textview_mine_myrating)
    TextView textviewMineMyrating;
    @BindView(R.id.activity_mine)
    LinearLayout activityMine;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the binding searches the window's decor view
        // for every id.
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
    }

    /**
     * The iv_mine_set and iv_mine_message ids have no fields here; binding only attaches the click
     * handler to them.
     */
    @OnClick({R.id.textview_mine_addwishlist, R.id.iv_mine_set, R.id.iv_mine_message, R.id.textview_mine_myrating, R.id.buttn_mine_shopmanager, R.id.linear_mine_coin, R.id.linear_mine_balance})
    public void onClick(View view) {
        // There is no default branch, which is harmless because only the seven listed ids reach
        // this method.
        switch (view.getId()) {
            case R.id.textview_mine_addwishlist:
                startActivity(new Intent(this,MineCollectActivity.class));
                break;
            case R.id.iv_mine_set:
                startActivity(new Intent(this,MineSettingActivity.class));
                break;
            case R.id.iv_mine_message:
                // MineMessageActivity lives in this same package, so it needs no import.
                startActivity(new Intent(this, MineMessageActivity.class));
                break;
            case R.id.textview_mine_myrating:
                startActivity(new Intent(this,MineEvaluateActivity.class));
                break;
            case R.id.linear_mine_coin:
                startActivity(new Intent(this,MineJxCoinActivity.class));
                break;
            case R.id.linear_mine_balance:
                startActivity(new Intent(this,MineBalanceActivity.class));
                break;
            case R.id.buttn_mine_shopmanager:
                // The shop manager button leads to ShopManagerActivity from the shop subpackage.
                startActivity(new Intent(this, ShopManagerActivity.class));
                break;
        }

    }

}
