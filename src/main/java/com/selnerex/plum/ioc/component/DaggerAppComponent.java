/*
 * Builds the application's object graph from an AppModule and an ApiModule, and hands out shared
 * services (context, HTTP client, API clients, toast helper, app and user info) to activities and
 * fragments. The builder checks the modules, then initialize() chains providers so that each API
 * client is built on one shared OkHttpClient. Scoped services are created lazily on first request
 * and then reused for the life of this component instance. activityComponent() and
 * fragmentComponent() create nested components whose presenter factories pull from these same
 * outer providers, so every screen talks to the same API client objects.
 */
package com.selnerex.plum.ioc.component;

import android.app.Activity;
import android.content.Context;

import com.selnerex.plum.activity.geek.PublishTopicActivity;
import com.selnerex.plum.activity.geek.PublishTopicActivity_MembersInjector;
import com.selnerex.plum.activity.geek.TopicAllCommentActivity;
import com.selnerex.plum.activity.geek.TopicAllCommentActivity_MembersInjector;
import com.selnerex.plum.activity.geek.TopicDetailActivity;
import com.selnerex.plum.activity.geek.TopicDetailActivity_MembersInjector;
import com.selnerex.plum.activity.geek.TopicReplyCommentActivity;
import com.selnerex.plum.activity.geek.TopicReplyCommentActivity_MembersInjector;
import com.selnerex.plum.activity.geekcollege.GeekHomeActivity;
import com.selnerex.plum.activity.geekcollege.GeekHomeActivity_MembersInjector;
import com.selnerex.plum.activity.geekcollege.MaterialCenterActivity;
import com.selnerex.plum.activity.geekcollege.MaterialCenterActivity_MembersInjector;
import com.selnerex.plum.activity.home.AllBargainEarnActivity;
import com.selnerex.plum.activity.home.AllBargainEarnActivity_MembersInjector;
import com.selnerex.plum.activity.home.AllGroupActivity;
import com.selnerex.plum.activity.home.AllGroupActivity_MembersInjector;
import com.selnerex.plum.activity.home.GeneralizeEarnV1Activity;
import com.selnerex.plum.activity.home.GeneralizeEarnV1Activity_MembersInjector;
import com.selnerex.plum.activity.mall.MallGeoActivity;
import com.selnerex.plum.activity.mall.MallGeoActivity_MembersInjector;
import com.selnerex.plum.activity.mall.MallHotProActivityV2;
import com.selnerex.plum.activity.mall.MallHotProActivityV2_MembersInjector;
import com.selnerex.plum.activity.mall.MallNearByShowActivity;
import com.selnerex.plum.activity.mall.MallNearByShowActivity_MembersInjector;
import com.selnerex.plum.activity.mall.MallSearchActivity;
import com.selnerex.plum.activity.mall.MallSearchActivity_MembersInjector;
import com.selnerex.plum.activity.mine.shop.optimize.NewSortActivity;
import com.selnerex.plum.activity.mine.shop.optimize.NewSortActivity_MembersInjector;
import com.selnerex.plum.activity.partner.MyRemindActivity;
import com.selnerex.plum.activity.partner.MyRemindActivity_MembersInjector;
import com.selnerex.plum.activity.partner.PartnerEarnDetailActivity;
import com.selnerex.plum.activity.partner.PartnerEarnDetailActivity_MembersInjector;
import com.selnerex.plum.bean.TestBean;
import com.selnerex.plum.bean.TestBean_Factory;
import com.selnerex.plum.fragment.GeekFragment;
import com.selnerex.plum.fragment.GeekFragment_MembersInjector;
import com.selnerex.plum.fragment.geek.GeekTopicDetailFragment;
import com.selnerex.plum.fragment.geek.GeekTopicDetailFragment_MembersInjector;
import com.selnerex.plum.fragment.mall.MallFragment;
import com.selnerex.plum.fragment.mall.MallFragmentV2;
import com.selnerex.plum.fragment.mall.MallFragmentV2_MembersInjector;
import com.selnerex.plum.fragment.mall.MallFragmentV3;
import com.selnerex.plum.fragment.mall.MallFragmentV3_MembersInjector;
import com.selnerex.plum.fragment.mall.MallFragment_MembersInjector;
import com.selnerex.plum.fragment.mine.PlatformOrderFragment;
import com.selnerex.plum.fragment.mine.PlatformOrderFragment_MembersInjector;
import com.selnerex.plum.fragment.partner.PartnerEarnAllFragment;
import com.selnerex.plum.fragment.partner.PartnerEarnAllFragment_MembersInjector;
import com.selnerex.plum.fragment.partner.PartnerEarnFragment;
import com.selnerex.plum.fragment.partner.PartnerEarnFragment_MembersInjector;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.api.ApiServiceInJava;
import com.selnerex.plum.ioc.bean.AppInfo;
import com.selnerex.plum.ioc.bean.ToastUtil;
import com.selnerex.plum.ioc.bean.UserInfo;
import com.selnerex.plum.ioc.module.ApiModule;
import com.selnerex.plum.ioc.module.ApiModule_ProvideApiFactory;
import com.selnerex.plum.ioc.module.ApiModule_ProvideApiInJavaFactory;
import com.selnerex.plum.ioc.module.ApiModule_ProvideApiServiceFactory;
import com.selnerex.plum.ioc.module.ApiModule_ProvideApiServiceInJavaFactory;
import com.selnerex.plum.ioc.module.ApiModule_ProvideJavaApiFactory;
import com.selnerex.plum.ioc.module.ApiModule_ProvideOkHttpClientFactory;
import com.selnerex.plum.ioc.module.AppModule;
import com.selnerex.plum.ioc.module.AppModule_ProvideAppInfoFactory;
import com.selnerex.plum.ioc.module.AppModule_ProvideContextFactory;
import com.selnerex.plum.ioc.module.AppModule_ProvideToastUtilFactory;
import com.selnerex.plum.ioc.module.AppModule_ProvideUserBeanInfoFactory;
import com.selnerex.plum.mvp.presenter.AllBargainPresenterImpl;
import com.selnerex.plum.mvp.presenter.AllBargainPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.AllGroupPresenterImpl;
import com.selnerex.plum.mvp.presenter.AllGroupPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.GeekHomePresenterImpl;
import com.selnerex.plum.mvp.presenter.GeekHomePresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.GeekPresenterImpl;
import com.selnerex.plum.mvp.presenter.GeekPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.GeekTopicPresenterImpl;
import com.selnerex.plum.mvp.presenter.GeekTopicPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.GeneralizeEarnPresenterImpl;
import com.selnerex.plum.mvp.presenter.GeneralizeEarnPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.MallGeoPresenterImpl;
import com.selnerex.plum.mvp.presenter.MallGeoPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.MallHotProV2PresenterImpl;
import com.selnerex.plum.mvp.presenter.MallHotProV2PresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.MallNearByShowPresenterImpl;
import com.selnerex.plum.mvp.presenter.MallNearByShowPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.MallPresenterImpl;
import com.selnerex.plum.mvp.presenter.MallPresenterImplV2;
import com.selnerex.plum.mvp.presenter.MallPresenterImplV2_Factory;
import com.selnerex.plum.mvp.presenter.MallPresenterImplV3;
import com.selnerex.plum.mvp.presenter.MallPresenterImplV3_Factory;
import com.selnerex.plum.mvp.presenter.MallPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.MallSearchPresenterImpl;
import com.selnerex.plum.mvp.presenter.MallSearchPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.MaterialPresenterImpl;
import com.selnerex.plum.mvp.presenter.MaterialPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.MyRemindPresenterImpl;
import com.selnerex.plum.mvp.presenter.MyRemindPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.NewSortPresenterImpl;
import com.selnerex.plum.mvp.presenter.NewSortPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.PartnerEarnDetailPresenterImpl;
import com.selnerex.plum.mvp.presenter.PartnerEarnDetailPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.PartnerEarnPresenterImpl;
import com.selnerex.plum.mvp.presenter.PartnerEarnPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.PublishTopicPresenterImpl;
import com.selnerex.plum.mvp.presenter.PublishTopicPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.TopicAllCommentPresenterImpl;
import com.selnerex.plum.mvp.presenter.TopicAllCommentPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.TopicDetailPresenterImpl;
import com.selnerex.plum.mvp.presenter.TopicDetailPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.TopicReplyCommentPresenterImpl;
import com.selnerex.plum.mvp.presenter.TopicReplyCommentPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Only Builder.build() can create an instance, because the constructor is private. Cached services
 * are per instance: building two components gives two separate OkHttpClients and API clients.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() calls the AppModule method again; whether that
   * yields the same Context is up to the module.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached once and then passed to each ApiModule factory that builds an API client, so all those
   * clients share one OkHttpClient instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * getApi() reads this; it is cached separately from provideJavaApiProvider even though both
   * yield Api.
   */
  private Provider<Api> provideApiProvider;

  /**
   * Second Api binding, read by getApiInJava_(). It has its own DoubleCheck cache, so its first
   * get() runs a different module method than provideApiProvider's and keeps its own result.
   */
  private Provider<Api> provideJavaApiProvider;

  private Provider<ApiInJava> provideApiInJavaProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ToastUtil> provideToastUtilProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  /**
   * Built from the module plus the Context provider; besides getUserInfo(), the
   * MallHotProActivityV2, MallFragmentV2 and MallFragmentV3 injectors receive this provider.
   */
  private Provider<UserInfo> provideUserBeanInfoProvider;

  /**
   * Only GeneralizeEarnPresenterImpl among the presenters uses this client; the rest that take an
   * API client use provideApiServiceProvider.
   */
  private Provider<ApiServiceInJava> provideApiServiceInJavaProvider;

  /**
   * The assert only runs when the JVM has assertions enabled; in practice build() is the sole
   * caller and always passes itself.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must be assigned before it is passed as an argument, so the
   * OkHttpClient provider comes before every API client and the Context provider before the
   * user-info provider. Moving an assignment below its first use would hand a null provider to the
   * factory. No object is built yet; DoubleCheck defers each module call until the first get().
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        AppModule_ProvideContextFactory.create(builder.appModule);
    // DoubleCheck memoizes: the first get() calls the module, later calls return that same object,
    // with locking so concurrent first calls still produce one instance.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));
    // The factory receives the OkHttpClient provider, not a client, so the HTTP client is created
    // only when the Api is first requested.
    this.provideApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiFactory.create(
                builder.apiModule, provideOkHttpClientProvider));
    this.provideJavaApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideJavaApiFactory.create(
                builder.apiModule, provideOkHttpClientProvider));
    this.provideApiInJavaProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiInJavaFactory.create(
                builder.apiModule, provideOkHttpClientProvider));
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));
    // Depends only on the AppModule, so it can be placed anywhere in this sequence.
    this.provideToastUtilProvider =
        DoubleCheck.provider(AppModule_ProvideToastUtilFactory.create(builder.appModule));
    this.provideAppInfoProvider =
        DoubleCheck.provider(AppModule_ProvideAppInfoFactory.create(builder.appModule));
    // Uses provideContextProvider, which is assigned at the top of initialize(); this one reads a
    // fresh get() from it on its first call, then caches the UserInfo.
    this.provideUserBeanInfoProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserBeanInfoFactory.create(
                builder.appModule, provideContextProvider));
    // Assigned last, yet it still reads provideOkHttpClientProvider, so it shares the same cached
    // HTTP client as the other API clients.
    this.provideApiServiceInJavaProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceInJavaFactory.create(
                builder.apiModule, provideOkHttpClientProvider));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Api getApi() {
    return provideApiProvider.get();
  }

  /**
   * Returns the Api cached in provideJavaApiProvider. For example, getApi() and getApiInJava_()
   * each build their object on first call and each later call returns its own cached one; the two
   * caches never share a value.
   */
  @Override
  public Api getApiInJava_() {
    return provideJavaApiProvider.get();
  }

  @Override
  public ApiInJava getApiInJava() {
    return provideApiInJavaProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public ToastUtil getToastUtil() {
    return provideToastUtilProvider.get();
  }

  @Override
  public AppInfo getAppInfo() {
    return provideAppInfoProvider.get();
  }

  /**
   * Delegates to the cached provider, so repeated calls return the first UserInfo built for this
   * component.
   */
  @Override
  public UserInfo getUserInfo() {
      return provideUserBeanInfoProvider.get();
  }

  /**
   * No cache is kept here: each call builds a new factory and asks it for a TestBean, so whether
   * two calls share an object depends only on TestBean_Factory.
   */
  @Override
  public TestBean getTestBean() {
    return TestBean_Factory.create().get();
  }

  /**
   * Each call returns a new ActivityComponentImpl with its own presenter providers, while the
   * services those presenters receive still come from this component's cached providers.
   */
  @Override
  public ActivityComponent activityComponent() {
    return new ActivityComponentImpl();
  }

  /**
   * Collects the two modules through chained setters and then build(); setters may be called in
   * any order and a later call replaces an earlier value.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * AppModule has no default, so build() fails fast without it; ApiModule falls back to a
     * no-argument instance.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule, for example when builder().build() is
      // called without appModule(...).
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default ApiModule is stored on the builder, so a second build() reuses the same module
      // object but still yields a new component with its own caches.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects null at once with a NullPointerException instead of letting build()
     * report the module as unset.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; a null argument throws here, while omitting the call leaves build() to create a
     * default ApiModule.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so it reads the outer component's providers directly; every presenter
   * it builds gets the same shared API client, context and user info as the rest of the app.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<MallNearByShowPresenterImpl> mallNearByShowPresenterImplProvider;

    private Provider<GeneralizeEarnPresenterImpl> generalizeEarnPresenterImplProvider;

    private Provider<AllGroupPresenterImpl> allGroupPresenterImplProvider;

    private MembersInjector<MallNearByShowActivity> mallNearByShowActivityMembersInjector;

    private MembersInjector<GeneralizeEarnV1Activity> generalizeEarnV1ActivityMembersInjector;

    private MembersInjector<AllGroupActivity> allGroupActivityMembersInjector;

    private Provider<AllBargainPresenterImpl> allBargainPresenterImplProvider;

    private MembersInjector<AllBargainEarnActivity> allBargainEarnActivityMembersInjector;

    private Provider<PartnerEarnDetailPresenterImpl> partnerEarnDetailPresenterImplProvider;

    private MembersInjector<PartnerEarnDetailActivity> partnerEarnDetailActivityMembersInjector;

    private Provider<MyRemindPresenterImpl> myRemindPresenterImplProvider;

    private MembersInjector<MyRemindActivity> myRemindActivityMembersInjector;

    private Provider<TopicDetailPresenterImpl> topicDetailPresenterImplProvider;

    private MembersInjector<TopicDetailActivity> topicDetailActivityMembersInjector;

    private Provider<TopicAllCommentPresenterImpl> topicAllCommentPresenterImplProvider;

    private MembersInjector<TopicAllCommentActivity> topicAllCommentActivityMembersInjector;

    private Provider<TopicReplyCommentPresenterImpl> topicReplyCommentPresenterImplProvider;

    private MembersInjector<TopicReplyCommentActivity> topicReplyCommentActivityMembersInjector;

    private Provider<PublishTopicPresenterImpl> publishTopicPresenterImplProvider;

    private MembersInjector<PublishTopicActivity> publishTopicActivityMembersInjector;

    private Provider<GeekHomePresenterImpl> geekHomePresenterImplProvider;

    private MembersInjector<GeekHomeActivity> geekHomeActivityMembersInjector;

    private Provider<MallGeoPresenterImpl> mallGeoPresenterImplProvider;

    private MembersInjector<MallGeoActivity> mallGeoActivityMembersInjector;

    private Provider<MallSearchPresenterImpl> mallSearchPresenterImplProvider;

    private MembersInjector<MallSearchActivity> mallSearchActivityMembersInjector;

    private Provider<MallHotProV2PresenterImpl> mallHotProV2PresenterImplProvider;

    private MembersInjector<MallHotProActivityV2> mallHotProActivityV2MembersInjector;

    private Provider<NewSortPresenterImpl> newSortPresenterImplProvider;

    private MembersInjector<NewSortActivity> newSortActivityMembersInjector;

    private Provider<MaterialPresenterImpl> materialPresenterImplProvider;

    private MembersInjector<MaterialCenterActivity> materialCenterActivityMembersInjector;

    /**
     * All providers and injectors are wired eagerly here, but presenters are only built when an
     * inject method runs.
     */
    private ActivityComponentImpl() {
      initialize();
    }

    /**
     * Each presenter provider is assigned just before the injector that wraps it, since the
     * injector factory takes the provider as an argument and would otherwise get null.
     */
    private void initialize() {
      // The no-op members injector means nothing is set on the presenter beyond its constructor
      // arguments. These presenter providers are not wrapped in DoubleCheck, so any reuse across
      // inject calls depends on the factory.
      this.mallNearByShowPresenterImplProvider =
              MallNearByShowPresenterImpl_Factory.create(
                      MembersInjectors.<MallNearByShowPresenterImpl>noOp(), provideApiServiceProvider);
      this.mallNearByShowActivityMembersInjector =
              MallNearByShowActivity_MembersInjector.create(mallNearByShowPresenterImplProvider);
      // Takes the ApiServiceInJava client rather than ApiService, unlike its neighbours.
      this.generalizeEarnPresenterImplProvider =
              GeneralizeEarnPresenterImpl_Factory.create(
                      MembersInjectors.<GeneralizeEarnPresenterImpl>noOp(), provideApiServiceInJavaProvider);
      this.generalizeEarnV1ActivityMembersInjector =
              GeneralizeEarnV1Activity_MembersInjector.create(generalizeEarnPresenterImplProvider);
      this.allGroupPresenterImplProvider =
              AllGroupPresenterImpl_Factory.create(
                      MembersInjectors.<AllGroupPresenterImpl>noOp(), provideApiServiceProvider);
      this.allGroupActivityMembersInjector =
              AllGroupActivity_MembersInjector.create(allGroupPresenterImplProvider);
      this.allBargainPresenterImplProvider =
              AllBargainPresenterImpl_Factory.create(
                      MembersInjectors.<AllBargainPresenterImpl>noOp(), provideApiServiceProvider);
      this.allBargainEarnActivityMembersInjector =
              AllBargainEarnActivity_MembersInjector.create(allBargainPresenterImplProvider);
      this.partnerEarnDetailPresenterImplProvider =
              PartnerEarnDetailPresenterImpl_Factory.create(
                      MembersInjectors.<PartnerEarnDetailPresenterImpl>noOp(), provideApiServiceProvider);
      this.partnerEarnDetailActivityMembersInjector =
              PartnerEarnDetailActivity_MembersInjector.create(partnerEarnDetailPresenterImplProvider);
      this.myRemindPresenterImplProvider =
              MyRemindPresenterImpl_Factory.create(
                      MembersInjectors.<MyRemindPresenterImpl>noOp(), provideApiServiceProvider);
      this.myRemindActivityMembersInjector =
              MyRemindActivity_MembersInjector.create(myRemindPresenterImplProvider);
      this.topicDetailPresenterImplProvider =
              TopicDetailPresenterImpl_Factory.create(
                      MembersInjectors.<TopicDetailPresenterImpl>noOp(), provideApiServiceProvider);
      this.topicDetailActivityMembersInjector =
              TopicDetailActivity_MembersInjector.create(topicDetailPresenterImplProvider);
      this.topicAllCommentPresenterImplProvider =
              TopicAllCommentPresenterImpl_Factory.create(
                      MembersInjectors.<TopicAllCommentPresenterImpl>noOp(), provideApiServiceProvider);
      this.topicAllCommentActivityMembersInjector =
              TopicAllCommentActivity_MembersInjector.create(topicAllCommentPresenterImplProvider);
      this.topicReplyCommentPresenterImplProvider =
              TopicReplyCommentPresenterImpl_Factory.create(
                      MembersInjectors.<TopicReplyCommentPresenterImpl>noOp(), provideApiServiceProvider);
      this.topicReplyCommentActivityMembersInjector =
              TopicReplyCommentActivity_MembersInjector.create(topicReplyCommentPresenterImplProvider);
      this.publishTopicPresenterImplProvider =
              PublishTopicPresenterImpl_Factory.create(
                      MembersInjectors.<PublishTopicPresenterImpl>noOp(), provideApiServiceProvider);
      this.publishTopicActivityMembersInjector =
              PublishTopicActivity_MembersInjector.create(publishTopicPresenterImplProvider);
      this.geekHomePresenterImplProvider =
              GeekHomePresenterImpl_Factory.create(
                      MembersInjectors.<GeekHomePresenterImpl>noOp(), provideApiServiceProvider);
      this.geekHomeActivityMembersInjector =
              GeekHomeActivity_MembersInjector.create(geekHomePresenterImplProvider);
      // This presenter takes only the Context provider and no API client.
      this.mallGeoPresenterImplProvider =
              MallGeoPresenterImpl_Factory.create(
                      MembersInjectors.<MallGeoPresenterImpl>noOp(), provideContextProvider);
      this.mallGeoActivityMembersInjector =
              MallGeoActivity_MembersInjector.create(mallGeoPresenterImplProvider);
      // Takes two providers, Context then ApiService, in the order the factory's create signature
      // expects.
      this.mallSearchPresenterImplProvider =
              MallSearchPresenterImpl_Factory.create(
                      MembersInjectors.<MallSearchPresenterImpl>noOp(),
                      provideContextProvider,
                      provideApiServiceProvider);
      this.mallSearchActivityMembersInjector =
              MallSearchActivity_MembersInjector.create(mallSearchPresenterImplProvider);
      this.mallHotProV2PresenterImplProvider =
              MallHotProV2PresenterImpl_Factory.create(
                      MembersInjectors.<MallHotProV2PresenterImpl>noOp(), provideApiServiceProvider);
      // Apart from the presenter, this injector also receives the user-info provider, so the
      // activity gets the shared cached UserInfo too.
      this.mallHotProActivityV2MembersInjector =
              MallHotProActivityV2_MembersInjector.create(
                      mallHotProV2PresenterImplProvider, provideUserBeanInfoProvider);
      this.newSortPresenterImplProvider =
              NewSortPresenterImpl_Factory.create(
                      MembersInjectors.<NewSortPresenterImpl>noOp(), provideApiServiceProvider);
      this.newSortActivityMembersInjector =
              NewSortActivity_MembersInjector.create(newSortPresenterImplProvider);
      this.materialPresenterImplProvider =
              MaterialPresenterImpl_Factory.create(
                      MembersInjectors.<MaterialPresenterImpl>noOp(),
                      provideContextProvider,
                      provideApiServiceProvider);
      this.materialCenterActivityMembersInjector =
              MaterialCenterActivity_MembersInjector.create(materialPresenterImplProvider);
    }

    /**
     * Sets the activity's injected members from the wired injector; it must run before the
     * activity touches its presenter, which stays unset until then.
     */
    @Override
    public void inject(MallNearByShowActivity mallNearByShowActivity) {
      mallNearByShowActivityMembersInjector.injectMembers(mallNearByShowActivity);
    }

    @Override
    public void inject(GeneralizeEarnV1Activity generalizeEarnV1Activity) {
      generalizeEarnV1ActivityMembersInjector.injectMembers(generalizeEarnV1Activity);
    }

    @Override
    public void inject(AllGroupActivity allGroupActivity) {
      allGroupActivityMembersInjector.injectMembers(allGroupActivity);
    }

    @Override
    public void inject(AllBargainEarnActivity allBargainEarnActivity) {
      allBargainEarnActivityMembersInjector.injectMembers(allBargainEarnActivity);
    }

    @Override
    public void inject(PartnerEarnDetailActivity partnerEarnDetailActivity) {
      partnerEarnDetailActivityMembersInjector.injectMembers(partnerEarnDetailActivity);
    }

    @Override
    public void inject(MyRemindActivity myRemindActivity) {
      myRemindActivityMembersInjector.injectMembers(myRemindActivity);
    }

    @Override
    public void inject(TopicDetailActivity topicDetailActivity) {
      topicDetailActivityMembersInjector.injectMembers(topicDetailActivity);
    }

    @Override
    public void inject(TopicAllCommentActivity topicAllCommentActivity) {
      topicAllCommentActivityMembersInjector.injectMembers(topicAllCommentActivity);
    }

    @Override
    public void inject(TopicReplyCommentActivity topicReplyCommentActivity) {
      topicReplyCommentActivityMembersInjector.injectMembers(topicReplyCommentActivity);
    }

    @Override
    public void inject(PublishTopicActivity publishTopicActivity) {
      publishTopicActivityMembersInjector.injectMembers(publishTopicActivity);
    }

    @Override
    public void inject(GeekHomeActivity geekHomeActivity) {
      geekHomeActivityMembersInjector.injectMembers(geekHomeActivity);
    }

    @Override
    public void inject(MallGeoActivity mallGeoActivity) {
      mallGeoActivityMembersInjector.injectMembers(mallGeoActivity);
    }

    @Override
    public void inject(MallSearchActivity mallSearchActivity) {
      mallSearchActivityMembersInjector.injectMembers(mallSearchActivity);
    }

    @Override
    public void inject(MallHotProActivityV2 mallHotProActivityV2) {
      mallHotProActivityV2MembersInjector.injectMembers(mallHotProActivityV2);
    }

    @Override
    public void inject(NewSortActivity newSortActivity) {
      newSortActivityMembersInjector.injectMembers(newSortActivity);
    }

    /**
     * Uses a no-op injector, so no fields are set on the given activity.
     */
    @Override
    public void injectaaa(Activity activity) {
      MembersInjectors.<Activity>noOp().injectMembers(activity);
    }

    @Override
    public void inject(MaterialCenterActivity materialCenterActivity) {
      materialCenterActivityMembersInjector.injectMembers(materialCenterActivity);
    }

    /**
     * Each call builds a new FragmentComponentImpl that can reach both this activity component and
     * the outer app component's providers.
     */
    @Override
    public FragmentComponent fragmentComponent() {
      return new FragmentComponentImpl();
    }

    /**
     * Inner class of ActivityComponentImpl, so fragment presenters draw on the same outer cached
     * services as activity presenters.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider<MallPresenterImpl> mallPresenterImplProvider;

      private MembersInjector<MallFragment> mallFragmentMembersInjector;

      private Provider<MallPresenterImplV2> mallPresenterImplV2Provider;

      private MembersInjector<MallFragmentV2> mallFragmentV2MembersInjector;

      private Provider<MallPresenterImplV3> mallPresenterImplV3Provider;

      private MembersInjector<MallFragmentV3> mallFragmentV3MembersInjector;

      private Provider<GeekPresenterImpl> geekPresenterImplProvider;

      private MembersInjector<GeekFragment> geekFragmentMembersInjector;

      private Provider<GeekTopicPresenterImpl> geekTopicPresenterImplProvider;

      private MembersInjector<GeekTopicDetailFragment> geekTopicDetailFragmentMembersInjector;

      private Provider<PartnerEarnPresenterImpl> partnerEarnPresenterImplProvider;

      private MembersInjector<PartnerEarnFragment> partnerEarnFragmentMembersInjector;

      private MembersInjector<PartnerEarnAllFragment> partnerEarnAllFragmentMembersInjector;

      private MembersInjector<PlatformOrderFragment> platformOrderFragmentMembersInjector;

      private FragmentComponentImpl() {
        initialize();
      }

      /**
       * Same order rule as the activity component: each presenter provider is assigned before the
       * injector that takes it.
       */
      private void initialize() {
        this.mallPresenterImplProvider =
                MallPresenterImpl_Factory.create(
                        MembersInjectors.<MallPresenterImpl>noOp(),
                        provideContextProvider,
                        provideApiServiceProvider);
        this.mallFragmentMembersInjector =
                MallFragment_MembersInjector.create(mallPresenterImplProvider);
        this.mallPresenterImplV2Provider =
                MallPresenterImplV2_Factory.create(
                        MembersInjectors.<MallPresenterImplV2>noOp(),
                        provideContextProvider,
                        provideApiServiceProvider);
        // The V2 and V3 mall fragments receive the user-info provider along with their presenter,
        // as MallHotProActivityV2 does.
        this.mallFragmentV2MembersInjector =
                MallFragmentV2_MembersInjector.create(
                        mallPresenterImplV2Provider, provideUserBeanInfoProvider);
        this.mallPresenterImplV3Provider =
                MallPresenterImplV3_Factory.create(
                        MembersInjectors.<MallPresenterImplV3>noOp(),
                        provideContextProvider,
                        provideApiServiceProvider);
        this.mallFragmentV3MembersInjector =
                MallFragmentV3_MembersInjector.create(
                        mallPresenterImplV3Provider, provideUserBeanInfoProvider);
        this.geekPresenterImplProvider =
                GeekPresenterImpl_Factory.create(
                        MembersInjectors.<GeekPresenterImpl>noOp(), provideApiServiceProvider);
        this.geekFragmentMembersInjector =
                GeekFragment_MembersInjector.create(geekPresenterImplProvider);
        this.geekTopicPresenterImplProvider =
                GeekTopicPresenterImpl_Factory.create(
                        MembersInjectors.<GeekTopicPresenterImpl>noOp(), provideApiServiceProvider);
        this.geekTopicDetailFragmentMembersInjector =
                GeekTopicDetailFragment_MembersInjector.create(geekTopicPresenterImplProvider);
        this.partnerEarnPresenterImplProvider =
                PartnerEarnPresenterImpl_Factory.create(
                        MembersInjectors.<PartnerEarnPresenterImpl>noOp(), provideApiServiceProvider);
        this.partnerEarnFragmentMembersInjector =
                PartnerEarnFragment_MembersInjector.create(partnerEarnPresenterImplProvider);
        // Reuses partnerEarnPresenterImplProvider, so PartnerEarnFragment and
        // PartnerEarnAllFragment are fed by one provider; whether they get one presenter object
        // depends on that factory.
        this.partnerEarnAllFragmentMembersInjector =
                PartnerEarnAllFragment_MembersInjector.create(partnerEarnPresenterImplProvider);
        // This fragment gets the API client provider directly, with no presenter in between.
        this.platformOrderFragmentMembersInjector =
                PlatformOrderFragment_MembersInjector.create(provideApiServiceProvider);
      }

      /**
       * Fills the fragment's injected fields from the wired injector; the fragment must be
       * injected before it uses its presenter.
       */
      @Override
      public void inject(MallFragment mallFragment) {
        mallFragmentMembersInjector.injectMembers(mallFragment);
      }

      @Override
      public void inject(MallFragmentV2 mallFragmentV2) {
        mallFragmentV2MembersInjector.injectMembers(mallFragmentV2);
      }

      @Override
      public void inject(MallFragmentV3 mallFragmentV3) {
        mallFragmentV3MembersInjector.injectMembers(mallFragmentV3);
      }

      @Override
      public void inject(GeekFragment geekFragment) {
        geekFragmentMembersInjector.injectMembers(geekFragment);
      }

      @Override
      public void inject(GeekTopicDetailFragment geekTopicDetailFragment) {
        geekTopicDetailFragmentMembersInjector.injectMembers(geekTopicDetailFragment);
      }

      @Override
      public void inject(PartnerEarnFragment partnerEarnFragment) {
        partnerEarnFragmentMembersInjector.injectMembers(partnerEarnFragment);
      }

      @Override
      public void inject(PartnerEarnAllFragment partnerEarnAllFragment) {
          partnerEarnAllFragmentMembersInjector.injectMembers(partnerEarnAllFragment);
      }

      @Override
      public void inject(PlatformOrderFragment platformOrderFragment) {
        platformOrderFragmentMembersInjector.injectMembers(platformOrderFragment);
      }
    }
  }
}
