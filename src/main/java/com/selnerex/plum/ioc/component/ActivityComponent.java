/*
 * Declares an activity-scoped Dagger subcomponent that fills the injected members of a fixed set
 * of activities and can open a fragment-level subcomponent beneath itself. Because it is a
 * @Subcomponent, an instance comes from a parent component's factory method rather than being
 * built on its own. Objects bound in @ActivityScope are shared by all injections done through one
 * instance and live as long as that instance.
 */
package com.selnerex.plum.ioc.component;

import android.app.Activity;

import com.selnerex.plum.activity.geek.PublishTopicActivity;
import com.selnerex.plum.activity.geek.TopicAllCommentActivity;
import com.selnerex.plum.activity.geek.TopicDetailActivity;
import com.selnerex.plum.activity.geek.TopicReplyCommentActivity;
import com.selnerex.plum.activity.geekcollege.GeekHomeActivity;
import com.selnerex.plum.activity.geekcollege.MaterialCenterActivity;
import com.selnerex.plum.activity.home.AllBargainEarnActivity;
import com.selnerex.plum.activity.home.AllGroupActivity;
import com.selnerex.plum.activity.home.GeneralizeEarnV1Activity;
import com.selnerex.plum.activity.mall.MallGeoActivity;
import com.selnerex.plum.activity.mall.MallHotProActivityV2;
import com.selnerex.plum.activity.mall.MallNearByShowActivity;
import com.selnerex.plum.activity.mall.MallSearchActivity;
import com.selnerex.plum.activity.mine.shop.optimize.NewSortActivity;
import com.selnerex.plum.activity.partner.MyRemindActivity;
import com.selnerex.plum.activity.partner.PartnerEarnDetailActivity;
import com.selnerex.plum.ioc.scope.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface ActivityComponent {
    void injectaaa(Activity activity);

    /**
     * Each call returns a child component that sees this component's activity-scoped bindings as
     * well as the parent's, while fragment-scoped objects are kept per returned child instance.
     */
    FragmentComponent fragmentComponent();

    void inject(GeekHomeActivity geekHomeActivity);

    void inject(TopicReplyCommentActivity topicReplyCommentActivity);

    void inject(TopicAllCommentActivity topicAllCommentActivity);

    void inject(TopicDetailActivity topicDetailActivity);

    void inject(PublishTopicActivity publishTopicActivity);

    void inject(MyRemindActivity myRemindActivity);

    void inject(NewSortActivity newSortActivity);

    void inject(GeneralizeEarnV1Activity generalizeEarnV1Activity);

    void inject(PartnerEarnDetailActivity partnerEarnDetailActivity);

    void inject(MallGeoActivity mallGeoActivity);

    void inject(AllGroupActivity allGroupActivity);

    void inject(MallHotProActivityV2 mallHotProActivityV2);

    void inject(MallNearByShowActivity mallNearByShowActivity);

    void inject(AllBargainEarnActivity allBargainEarnActivity);

    void inject(MaterialCenterActivity materialCenterActivity);

    void inject(MallSearchActivity mallSearchActivity);

}
