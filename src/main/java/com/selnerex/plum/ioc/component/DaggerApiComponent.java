/*
 * Implements ApiComponent by wiring providers once at construction: a shared OkHttpClient feeds
 * three cached API clients, each cached client feeds one presenter factory, and each presenter
 * factory feeds the members injector of one activity. The Builder supplies the ApiModule,
 * defaulting to a fresh one, and the constructor runs initialize before any inject call can
 * happen. Inject methods delegate either to those injectors or to a no-op injector.
 */
package com.selnerex.plum.ioc.component;

import com.selnerex.plum.activity.TestActivity;
import com.selnerex.plum.activity.mall.GoodDetailActivity;
import com.selnerex.plum.activity.mall.MallOrderActivity;
import com.selnerex.plum.activity.mall.ShoppingTrolleyActivity;
import com.selnerex.plum.activity.mine.shop.optimize.NewSortActivity;
import com.selnerex.plum.activity.mine.shop.optimize.NewSortActivity_MembersInjector;
import com.selnerex.plum.activity.test.MessageActivity;
import com.selnerex.plum.activity.test.MessageActivity_MembersInjector;
import com.selnerex.plum.chat.group.GroupSetMVPV3Activity;
import com.selnerex.plum.chat.group.GroupSetMVPV3Activity_MembersInjector;
import com.selnerex.plum.ioc.api.Api;
import com.selnerex.plum.ioc.api.ApiInJava;
import com.selnerex.plum.ioc.api.ApiService;
import com.selnerex.plum.ioc.module.ApiModule;
import com.selnerex.plum.ioc.module.ApiModule_ProvideApiFactory;
import com.selnerex.plum.ioc.module.ApiModule_ProvideApiInJavaFactory;
import com.selnerex.plum.ioc.module.ApiModule_ProvideApiServiceFactory;
import com.selnerex.plum.ioc.module.ApiModule_ProvideOkHttpClientFactory;
import com.selnerex.plum.mvp.presenter.GroupSetPresenterImpl;
import com.selnerex.plum.mvp.presenter.GroupSetPresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.MessagePresenterImpl;
import com.selnerex.plum.mvp.presenter.MessagePresenterImpl_Factory;
import com.selnerex.plum.mvp.presenter.NewSortPresenterImpl;
import com.selnerex.plum.mvp.presenter.NewSortPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApiComponent implements ApiComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the client and later calls return that same
   * instance for the life of this component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Api> provideApiProvider;

  /**
   * Not cached, so each get() builds a new presenter: every injected MessageActivity receives its
   * own presenter, though all of them share one Api.
   */
  private Provider<MessagePresenterImpl> messagePresenterImplProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private Provider<ApiInJava> provideApiInJavaProvider;

  private Provider<GroupSetPresenterImpl> groupSetPresenterImplProvider;

  private MembersInjector<GroupSetMVPV3Activity> groupSetMVPV3ActivityMembersInjector;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<NewSortPresenterImpl> newSortPresenterImplProvider;

  private MembersInjector<NewSortActivity> newSortActivityMembersInjector;

  /**
   * Private, so instances come only through Builder.build(), which guarantees apiModule is
   * non-null before initialize reads it.
   */
  private DaggerApiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApiComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The client provider is assigned first because the three API providers below take it as an
    // argument; assigning it later would hand them a field that is still null.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));

    this.provideApiProvider =
        DoubleCheck.provider(ApiModule_ProvideApiFactory.create(builder.apiModule, provideOkHttpClientProvider));

    // The no-op members injector means nothing is injected into the presenter after its
    // constructor receives the Api from the cached provider.
    this.messagePresenterImplProvider =
        MessagePresenterImpl_Factory.create(MembersInjectors.<MessagePresenterImpl>noOp(), provideApiProvider);

    this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(messagePresenterImplProvider);

    this.provideApiInJavaProvider =
        DoubleCheck.provider(ApiModule_ProvideApiInJavaFactory.create(builder.apiModule, provideOkHttpClientProvider));

    // Each presenter uses a different cached client: Message uses Api, GroupSet uses ApiInJava,
    // and NewSort uses ApiService, all three built over the same OkHttpClient.
    this.groupSetPresenterImplProvider =
        GroupSetPresenterImpl_Factory.create(
            MembersInjectors.<GroupSetPresenterImpl>noOp(), provideApiInJavaProvider);

    this.groupSetMVPV3ActivityMembersInjector =
        GroupSetMVPV3Activity_MembersInjector.create(groupSetPresenterImplProvider);

    this.provideApiServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideOkHttpClientProvider));

    this.newSortPresenterImplProvider =
        NewSortPresenterImpl_Factory.create(
            MembersInjectors.<NewSortPresenterImpl>noOp(), provideApiServiceProvider);

    this.newSortActivityMembersInjector = NewSortActivity_MembersInjector.create(newSortPresenterImplProvider);
  }

  @Override
  public MessageActivity inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
    return messageActivity;
  }

  /**
   * TestActivity, ShoppingTrolleyActivity, MallOrderActivity and GoodDetailActivity go through a
   * no-op injector, so these calls change no fields and only return their argument.
   */
  @Override
  public TestActivity inject(TestActivity test) {
    MembersInjectors.<TestActivity>noOp().injectMembers(test);
    return test;
  }

  @Override
  public ShoppingTrolleyActivity inject(ShoppingTrolleyActivity shoppingTrolleyActivity) {
    MembersInjectors.<ShoppingTrolleyActivity>noOp().injectMembers(shoppingTrolleyActivity);
    return shoppingTrolleyActivity;
  }

  @Override
  public MallOrderActivity inject(MallOrderActivity mallOrderActivity) {
    MembersInjectors.<MallOrderActivity>noOp().injectMembers(mallOrderActivity);
    return mallOrderActivity;
  }

  @Override
  public GoodDetailActivity inject(GoodDetailActivity goodDetailActivity) {
    MembersInjectors.<GoodDetailActivity>noOp().injectMembers(goodDetailActivity);
    return goodDetailActivity;
  }

  @Override
  public void inject(GroupSetMVPV3Activity groupSetActivity) {
    groupSetMVPV3ActivityMembersInjector.injectMembers(groupSetActivity);
  }

  @Override
  public NewSortActivity inject(NewSortActivity newSortActivity) {
    newSortActivityMembersInjector.injectMembers(newSortActivity);
    return newSortActivity;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {}

    public ApiComponent build() {
      // A module passed through apiModule(...) is kept; otherwise a default one is created here,
      // so build() never reaches the constructor with a null module.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      // Rejects null at this call via Preconditions, so a missing module fails here instead of
      // inside a later factory.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
