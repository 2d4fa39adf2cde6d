package com.selnerex.plum.activity.mine.shop.claim;

/**
 * 商家列表 opened from the mall: the business list of BusinessListActivity, started with extras
 * "type" (Constant.BUSINESS_BANNER for a channel banner, Constant.BUSINESS_MENU for "more") and,
 * for a banner, "channelName", which is selected once the channels have loaded.
 */
public class BusinessList2Activity extends BusinessListActivity {

    /**
     * A missing extra is returned as an empty string instead of null. It then matches no channel
     * unless one has an empty name.
     */
    @Override
    protected String getStartChannel() {
        String channelName = getIntent().getStringExtra("channelName");
        return channelName == null ? "" : channelName;
    }
}
