/*
 * Declares a fragment-scoped subcomponent, obtained from ActivityComponent.fragmentComponent(),
 * that fills the injected members of the listed fragments. It can draw on its parent's
 * activity-scoped bindings, and @FragmentScope objects are shared only within one returned
 * instance.
 */
package com.selnerex.plum.ioc.component;

import com.selnerex.plum.fragment.GeekFragment;
import com.selnerex.plum.fragment.geek.GeekTopicDetailFragment;
import com.selnerex.plum.fragment.mall.MallFragment;
import com.selnerex.plum.fragment.mall.MallFragmentV2;
import com.selnerex.plum.fragment.mall.MallFragmentV3;
import com.selnerex.plum.fragment.mine.PlatformOrderFragment;
import com.selnerex.plum.fragment.partner.PartnerEarnAllFragment;
import com.selnerex.plum.fragment.partner.PartnerEarnFragment;
import com.selnerex.plum.ioc.scope.FragmentScope;

import dagger.Subcomponent;

@Subcomponent
@FragmentScope
public interface FragmentComponent {
    void inject(MallFragmentV3 mallFragmentV3);

    void inject(MallFragmentV2 mallFragmentV2);

    void inject(GeekFragment geekFragment);

    void inject(GeekTopicDetailFragment geekTopicDetailFragment);

    void inject(PartnerEarnFragment partnerEarnFragment);

    void inject(PartnerEarnAllFragment partnerEarnAllFragment);

    void inject(MallFragment mallFragment);

    /**
     * Still declared, so injection stays available while callers are warned at compile time.
     */
    @Deprecated
    void inject(PlatformOrderFragment platformOrderFragment);

}
