/*
 * Builds and connects the app's Hilt object graph. A builder takes the application context module
 * and produces SingletonCImpl. From it, child components are created on demand for retained
 * activity state, activities, fragments, views, ViewModels and the service. Each child keeps
 * references to its ancestors and reads their cached providers, so one database, one set of
 * Retrofit services, one preferences object, one LoginInfo and the sound and socket helpers are
 * shared across every ViewModel, fragment and the service. Nested SwitchingProvider classes map an
 * integer id to one construction expression: DoubleCheck wrapping makes a binding
 * one-per-component, while unwrapped providers and getX helpers build a new object on every call.
 */
package norsaria.companyuser.mobileapp;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.Service;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService;
import norsaria.companyuser.mobileapp.datastore.PreferencesService;
import norsaria.companyuser.mobileapp.di.DataStoreModule;
import norsaria.companyuser.mobileapp.di.DataStoreModule_ProvideLoginInfoFactory;
import norsaria.companyuser.mobileapp.di.DataStoreModule_ProvidePrefDataStoreFactory;
import norsaria.companyuser.mobileapp.di.DataStoreModule_ProvidePreferencesFactory;
import norsaria.companyuser.mobileapp.di.DatabaseModule;
import norsaria.companyuser.mobileapp.di.DatabaseModule_ProvideCompanyDaoFactory;
import norsaria.companyuser.mobileapp.di.DatabaseModule_ProvideDatabaseFactory;
import norsaria.companyuser.mobileapp.di.DatabaseModule_ProvideDriverControlDaoFactory;
import norsaria.companyuser.mobileapp.di.DatabaseModule_ProvideDriverDaoFactory;
import norsaria.companyuser.mobileapp.di.DatabaseModule_ProvideOrderDaoFactory;
import norsaria.companyuser.mobileapp.di.DatabaseModule_ProvideShareCompanyDaoFactory;
import norsaria.companyuser.mobileapp.di.DatabaseModule_ProvideShopDaoFactory;
import norsaria.companyuser.mobileapp.di.DispatcherModule;
import norsaria.companyuser.mobileapp.di.DispatcherModule_ProvideDefaultContextFactory;
import norsaria.companyuser.mobileapp.di.DispatcherModule_ProvideIoContextFactory;
import norsaria.companyuser.mobileapp.di.DispatcherModule_ProvideMainContextFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideApiInfoFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideBaseApiServiceFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideKiccApiServiceFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideKiccRetrofitFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideKpnApiServiceFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideKpnRetrofitFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideKsNetApiServiceFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideKsNetRetrofitFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideLocateApiServiceFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideLocateRetrofitFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideOkHttpClientFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideRealNameApiServiceFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideRealNameRetrofitFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideRealSocketFactoryFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideRetrofitBuilderFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideRetrofitFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideSyncSocketFactoryFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideWelcomeApiServiceFactory;
import norsaria.companyuser.mobileapp.di.NetworkModule_ProvideWelcomeRetrofitFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ChatRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_MessageBoxRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideBaseApiServiceFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideCashMisuListRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideCompanyDetailRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideControlRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideDriverCashPointToShopRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideDriverDetailRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideGroupCostSetupRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideIntroRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideLocateSetupRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideMainRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideMapRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideMessageDetailRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideNoticeDetailRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideNoticeRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideOrderDetailRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideOrderSubLinkListRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvidePhoneNumInputRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideSetupRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideShopCostSetupRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideShopDetailRepositoryFactory;
import norsaria.companyuser.mobileapp.di.RepositoryModule_ProvideThirdPartyApiServiceFactory;
import norsaria.companyuser.mobileapp.di.ResourcesModule;
import norsaria.companyuser.mobileapp.di.ResourcesModule_ProvideResourcesContextFactory;
import norsaria.companyuser.mobileapp.di.ServiceModule_ProvideActivityPendingIntentFactory;
import norsaria.companyuser.mobileapp.di.ServiceModule_ProvideBaseApiServiceFactory;
import norsaria.companyuser.mobileapp.di.ServiceModule_ProvideBaseNotificationBuilderFactory;
import norsaria.companyuser.mobileapp.di.ServiceModule_ProvideServiceRepositoryFactory;
import norsaria.companyuser.mobileapp.di.SoundPlayModule;
import norsaria.companyuser.mobileapp.di.SoundPlayModule_ProvideSoundPlayFactory;
import norsaria.companyuser.mobileapp.di.SoundPlayModule_ProvideTtsPlayFactory;
import norsaria.companyuser.mobileapp.model.AppWebAddress;
import norsaria.companyuser.mobileapp.model.LoginInfo;
import norsaria.companyuser.mobileapp.resources.ResourceContextService;
import norsaria.companyuser.mobileapp.retrofit.BaseRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.KiccVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.KpnVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.KsNetVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.RealNameRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.RetrofitService;
import norsaria.companyuser.mobileapp.retrofit.ThirdPartyVaccountRetrofitService;
import norsaria.companyuser.mobileapp.retrofit.WelComeVaccountRetrofitService;
import norsaria.companyuser.mobileapp.room.AppDatabase;
import norsaria.companyuser.mobileapp.room.dao.CompanyDao;
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao;
import norsaria.companyuser.mobileapp.room.dao.DriverDao;
import norsaria.companyuser.mobileapp.room.dao.OrderDao;
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao;
import norsaria.companyuser.mobileapp.room.dao.ShopDao;
import norsaria.companyuser.mobileapp.service.MyService;
import norsaria.companyuser.mobileapp.service.MyService_MembersInjector;
import norsaria.companyuser.mobileapp.service.ServiceRepository;
import norsaria.companyuser.mobileapp.socket.GetSocketContractUseCase;
import norsaria.companyuser.mobileapp.socket.RealSocketFactory;
import norsaria.companyuser.mobileapp.socket.SyncSocketFactory;
import norsaria.companyuser.mobileapp.sound.SoundPlay;
import norsaria.companyuser.mobileapp.sound.SoundPlayService;
import norsaria.companyuser.mobileapp.sound.TtsPlayService;
import norsaria.companyuser.mobileapp.ui.Empty;
import norsaria.companyuser.mobileapp.ui.MessageDriverDetailActivity;
import norsaria.companyuser.mobileapp.ui.MessageDriverDetailActivity_MembersInjector;
import norsaria.companyuser.mobileapp.ui.additional.ShopCostSetupActivity;
import norsaria.companyuser.mobileapp.ui.additional.ShopCostSetupRepository;
import norsaria.companyuser.mobileapp.ui.additional.ShopCostSetupViewModel;
import norsaria.companyuser.mobileapp.ui.additional.ShopCostSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.additional.group.GroupCostSetupActivity;
import norsaria.companyuser.mobileapp.ui.additional.group.GroupCostSetupRepository;
import norsaria.companyuser.mobileapp.ui.additional.group.GroupCostSetupViewModel;
import norsaria.companyuser.mobileapp.ui.additional.group.GroupCostSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.base.BaseBindingFragment_MembersInjector;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositListActivity;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositListViewModel;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListActivity;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListRepository;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListViewModel;
import norsaria.companyuser.mobileapp.ui.cash.CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.cash.fragment.ChargeFragment;
import norsaria.companyuser.mobileapp.ui.cash.fragment.DepositFragment;
import norsaria.companyuser.mobileapp.ui.cash.fragment.DepositListChargeFragment;
import norsaria.companyuser.mobileapp.ui.cash.fragment.DepositListDepositFragment;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetail;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCompanySetUp;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCost;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailRepository;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.control.ControlMapActivity;
import norsaria.companyuser.mobileapp.ui.control.ControlRepository;
import norsaria.companyuser.mobileapp.ui.control.ControlViewModel;
import norsaria.companyuser.mobileapp.ui.control.ControlViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.control.fragment.ControlINaviMapFragment;
import norsaria.companyuser.mobileapp.ui.control.fragment.ControlKakaoMapFragment;
import norsaria.companyuser.mobileapp.ui.control.fragment.ControlNaverMapFragment;
import norsaria.companyuser.mobileapp.ui.control.fragment.ControlTMapFragment;
import norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShop;
import norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopRepository;
import norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel;
import norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetail;
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailRepository;
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailViewModel;
import norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.intro.Intro;
import norsaria.companyuser.mobileapp.ui.intro.IntroRepository;
import norsaria.companyuser.mobileapp.ui.intro.IntroViewModel;
import norsaria.companyuser.mobileapp.ui.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListActivity;
import norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListRepository;
import norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListViewModel;
import norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupActivity;
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupRepository;
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupViewModel;
import norsaria.companyuser.mobileapp.ui.locate.LocateSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.main.Main;
import norsaria.companyuser.mobileapp.ui.main.MainRepository;
import norsaria.companyuser.mobileapp.ui.main.MainViewModel;
import norsaria.companyuser.mobileapp.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.main.fragment.MainOrderListTabFragment;
import norsaria.companyuser.mobileapp.ui.map.MapActivity;
import norsaria.companyuser.mobileapp.ui.map.MapRepository;
import norsaria.companyuser.mobileapp.ui.map.MapViewModel;
import norsaria.companyuser.mobileapp.ui.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.map.fragment.GoogleMapFragment;
import norsaria.companyuser.mobileapp.ui.map.fragment.INaviMapFragment;
import norsaria.companyuser.mobileapp.ui.map.fragment.KakaoMapFragment;
import norsaria.companyuser.mobileapp.ui.map.fragment.NaverMapFragment;
import norsaria.companyuser.mobileapp.ui.map.fragment.TMapFragment;
import norsaria.companyuser.mobileapp.ui.message.MessageDetailActivity;
import norsaria.companyuser.mobileapp.ui.message.MessageDetailRepository;
import norsaria.companyuser.mobileapp.ui.message.MessageDetailViewModel;
import norsaria.companyuser.mobileapp.ui.message.MessageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.message.MessageUserListActivity;
import norsaria.companyuser.mobileapp.ui.message.MessageUserListViewModel;
import norsaria.companyuser.mobileapp.ui.message.MessageUserListViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatActivity;
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatRepository;
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatViewModel;
import norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxActivity;
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxRepository;
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxViewModel;
import norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.notice.NoticeListActivity;
import norsaria.companyuser.mobileapp.ui.notice.NoticeRepository;
import norsaria.companyuser.mobileapp.ui.notice.NoticeViewModel;
import norsaria.companyuser.mobileapp.ui.notice.NoticeViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailActivity;
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailRepository;
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailViewModel;
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetail;
import norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailRepository;
import norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel;
import norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.phone.PhoneNumInput;
import norsaria.companyuser.mobileapp.ui.phone.PhoneNumInputRepository;
import norsaria.companyuser.mobileapp.ui.phone.PhoneNumInputViewModel;
import norsaria.companyuser.mobileapp.ui.phone.PhoneNumInputViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.setup.Setup;
import norsaria.companyuser.mobileapp.ui.setup.SetupRepository;
import norsaria.companyuser.mobileapp.ui.setup.SetupViewModel;
import norsaria.companyuser.mobileapp.ui.setup.SetupViewModel_HiltModules_KeyModule_ProvideFactory;
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetail;
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetailRepository;
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetailViewModel;
import norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static-only holder: the private constructor blocks instances, and builder() is the only public
 * way in. Every component implementation below is a private nested class reached through the
 * App_HiltComponents interfaces it extends, and the builders are the only route from one component
 * to its children.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Builders share no state, so a half-configured builder
  // cannot leak into another.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the only required input, the application context module, before building the root
  // component. The other setters only validate their argument.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called. build() rejects a null value here, so
     * it acts as the one mandatory field.
     */
    private ApplicationContextModule contextModule;

    private Builder() {
    }

    /**
     * This setter and the other deprecated module setters accept a module object, null-check it
     * and then drop it. The bindings of these modules are reached through static factory calls
     * elsewhere in this class, so passing a module instance changes nothing about what gets
     * created.
     */
    @Deprecated
    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      // Passing null still throws NullPointerException from Preconditions.checkNotNull, even
      // though the value is thrown away afterwards.
      Preconditions.checkNotNull(dispatcherModule);
      return this;
    }

    /**
     * The one module whose instance is kept. Every
     * ApplicationContextModule_ProvideContextFactory.provideContext call below reads its context
     * from this object through SingletonCImpl.contextModule.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The null check runs at call time, so a null module fails here rather than at build().
      // Calling this setter twice keeps the second module.
      this.contextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder resourcesModule(ResourcesModule resourcesModule) {
      Preconditions.checkNotNull(resourcesModule);
      return this;
    }

    @Deprecated
    public Builder soundPlayModule(SoundPlayModule soundPlayModule) {
      Preconditions.checkNotNull(soundPlayModule);
      return this;
    }

    /**
     * Produces the root component. Every other component is reached from it through
     * retainedComponentBuilder or serviceComponentBuilder.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never called. For example,
      // builder().build() fails here before any provider exists.
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      // Each build creates a separate SingletonCImpl with its own DoubleCheck caches. Two builds
      // therefore yield two databases, two OkHttp clients and so on, never shared between them.
      return new SingletonCImpl(contextModule);
    }
  }

  // Creates the activity-retained component. It needs no input other than the root it hangs from.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // A new ActivityRetainedCImpl on every call, each with its own cached
      // ActivityRetainedLifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builder for one activity's component. It carries the root and the retained parent, and
  // requires the Activity to be set before build.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected when set, so build only ever sees a non-null value or the
      // unset default.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not called. This enforces the call order
      // activity(...) then build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a fragment component under a specific activity component. It needs the Fragment
  // before build, like ActivityCBuilder needs its Activity.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Missing fragment fails here with IllegalStateException. The resulting FragmentCImpl
      // receives all three ancestors so it can delegate upward.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views created inside a fragment. It carries four ancestors, including the fragment
  // component, and requires the View.
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Build fails unless view(...) was called with a non-null View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity. Its parent is ActivityCImpl, with no
  // fragment component in between.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Same requirement as the fragment view builder: a View must be set first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one ViewModel's component. Its parents are the root and the retained component
  // only, so code under it cannot reach activity- or fragment-level objects. Both a
  // SavedStateHandle and a ViewModelLifecycle are mandatory.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected immediately rather than at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Checks run in this order, so when both inputs are missing the SavedStateHandle error is
      // the one reported.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a fresh ViewModelCImpl, and with it 23 new SwitchingProvider objects.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a service's component. Its only parent is the root, so services share singleton
  // objects but none of the activity-side components.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // A service must be supplied before build, otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for a view hosted in a fragment. It keeps its four ancestors and offers no bindings
  // of its own, so anything resolved here comes from a parent.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same form as the parent fields, so code in this class can pass
     * its own component like any other.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It injects every supported fragment with coroutine contexts, and it
  // routes ViewModel creation and child view components through its parent activity component.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed into ViewWithFragmentCBuilder so child views see this fragment
     * component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component. A fragment's Hilt ViewModels are therefore created
      // from the same key set and through the same retained-component path as the host activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder per call, bound to this fragment component and its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectChargeFragment(ChargeFragment chargeFragment) {
      // Each public inject method forwards to a private helper of the same name plus "2". The
      // helper returns the instance, which the public void method ignores.
      injectChargeFragment2(chargeFragment);
    }

    @Override
    public void injectControlINaviMapFragment(ControlINaviMapFragment controlINaviMapFragment) {
      injectControlINaviMapFragment2(controlINaviMapFragment);
    }

    @Override
    public void injectControlKakaoMapFragment(ControlKakaoMapFragment controlKakaoMapFragment) {
      injectControlKakaoMapFragment2(controlKakaoMapFragment);
    }

    @Override
    public void injectControlNaverMapFragment(ControlNaverMapFragment controlNaverMapFragment) {
      injectControlNaverMapFragment2(controlNaverMapFragment);
    }

    @Override
    public void injectControlTMapFragment(ControlTMapFragment controlTMapFragment) {
      injectControlTMapFragment2(controlTMapFragment);
    }

    @Override
    public void injectDepositFragment(DepositFragment depositFragment) {
      injectDepositFragment2(depositFragment);
    }

    @Override
    public void injectDepositListChargeFragment(
        DepositListChargeFragment depositListChargeFragment) {
      injectDepositListChargeFragment2(depositListChargeFragment);
    }

    @Override
    public void injectDepositListDepositFragment(
        DepositListDepositFragment depositListDepositFragment) {
      injectDepositListDepositFragment2(depositListDepositFragment);
    }

    @Override
    public void injectGoogleMapFragment(GoogleMapFragment googleMapFragment) {
      injectGoogleMapFragment2(googleMapFragment);
    }

    @Override
    public void injectINaviMapFragment(INaviMapFragment iNaviMapFragment) {
      injectINaviMapFragment2(iNaviMapFragment);
    }

    @Override
    public void injectKakaoMapFragment(KakaoMapFragment kakaoMapFragment) {
      injectKakaoMapFragment2(kakaoMapFragment);
    }

    @Override
    public void injectMainOrderListTabFragment(MainOrderListTabFragment mainOrderListTabFragment) {
      injectMainOrderListTabFragment2(mainOrderListTabFragment);
    }

    @Override
    public void injectNaverMapFragment(NaverMapFragment naverMapFragment) {
      injectNaverMapFragment2(naverMapFragment);
    }

    @Override
    public void injectTMapFragment(TMapFragment tMapFragment) {
      injectTMapFragment2(tMapFragment);
    }

    /**
     * Sets the two members that BaseBindingFragment declares for injection: the IO coroutine
     * context first, then the main one. Each value is requested from the static DispatcherModule
     * factory on every injection; nothing is cached in this component.
     */
    private ChargeFragment injectChargeFragment2(ChargeFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private ControlINaviMapFragment injectControlINaviMapFragment2(
        ControlINaviMapFragment instance) {
      // The four control-map fragments receive exactly the same two contexts as ChargeFragment.
      // None of them gets a DAO, repository or preference object at injection time.
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private ControlKakaoMapFragment injectControlKakaoMapFragment2(
        ControlKakaoMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private ControlNaverMapFragment injectControlNaverMapFragment2(
        ControlNaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private ControlTMapFragment injectControlTMapFragment2(ControlTMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private DepositFragment injectDepositFragment2(DepositFragment instance) {
      // The deposit and charge fragments get only the two dispatcher contexts. Adding an injected
      // field to one of them requires its own line in the matching helper here.
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private DepositListChargeFragment injectDepositListChargeFragment2(
        DepositListChargeFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private DepositListDepositFragment injectDepositListDepositFragment2(
        DepositListDepositFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private GoogleMapFragment injectGoogleMapFragment2(GoogleMapFragment instance) {
      // Map fragments for the different map providers are injected identically. Which fragment is
      // shown has no effect on what this component supplies.
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private INaviMapFragment injectINaviMapFragment2(INaviMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private KakaoMapFragment injectKakaoMapFragment2(KakaoMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private MainOrderListTabFragment injectMainOrderListTabFragment2(
        MainOrderListTabFragment instance) {
      // The main order-list tab follows the same two-context pattern as every other fragment in
      // this class.
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private NaverMapFragment injectNaverMapFragment2(NaverMapFragment instance) {
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }

    private TMapFragment injectTMapFragment2(TMapFragment instance) {
      // Last fragment helper. Every helper in this class makes the same two calls in the same
      // IO-then-main order.
      BaseBindingFragment_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      BaseBindingFragment_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      return instance;
    }
  }

  // Component for views attached directly to an activity. Like the fragment view component, it
  // only stores its ancestors and supplies nothing itself.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It hands out the ViewModel factory inputs, builds fragment and view
  // child components, and injects activities. Only MessageDriverDetailActivity receives a member
  // from it.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the internal ViewModel factory from the current key set and a new ViewModelCBuilder
      // tied to this activity's retained component. Each call creates a new set and a new builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the 23 Hilt ViewModels, ordered by simple class name, through their key modules. The
      // size 23 is a pre-sizing estimate for SetBuilder. This set and the map in
      // ViewModelCImpl.getHiltViewModelMap cover the same 23 classes, so a ViewModel added to one
      // must be added to the other.
      return SetBuilder.<String>newSetBuilder(23).add(CashMisuDepositListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CashMisuListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompanyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ControlViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DriverCashPointToShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DriverDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GroupCostSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocateSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageUserListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoticeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderSubLinkListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneNumInputViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopCostSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new ViewModelCBuilder. ViewModels built from it share the retained component,
      // but each gets its own ViewModelCImpl.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments created under this activity get this component as their parent, which is how
      // FragmentCImpl reaches getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New view-component builder on each call. Its views share this activity component but no
      // fragment component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMessageDriverDetailActivity(
        MessageDriverDetailActivity messageDriverDetailActivity) {
      // The one activity inject method with a body; it forwards to the helper that sets the DAO.
      injectMessageDriverDetailActivity2(messageDriverDetailActivity);
    }

    @Override
    public void injectCashMisuDepositListActivity(
        CashMisuDepositListActivity cashMisuDepositListActivity) {
    }

    @Override
    public void injectCashMisuListActivity(CashMisuListActivity cashMisuListActivity) {
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectCompanyDetail(CompanyDetail companyDetail) {
    }

    @Override
    public void injectCompanyDetailCompanySetUp(CompanyDetailCompanySetUp companyDetailCompanySetUp) {
    }

    @Override
    public void injectCompanyDetailCost(CompanyDetailCost companyDetailCost) {
    }

    @Override
    public void injectCompanyDetailDriverSetUp(CompanyDetailDriverSetUp companyDetailDriverSetUp) {
    }

    @Override
    public void injectControlMapActivity(ControlMapActivity controlMapActivity) {
    }

    @Override
    public void injectDriverCashPointToShop(DriverCashPointToShop driverCashPointToShop) {
    }

    @Override
    public void injectDriverDetail(DriverDetail driverDetail) {
    }

    @Override
    public void injectEmpty(Empty empty) {
    }

    @Override
    public void injectGroupCostSetupActivity(GroupCostSetupActivity groupCostSetupActivity) {
    }

    @Override
    public void injectIntro(Intro intro) {
    }

    @Override
    public void injectLocateSetupActivity(LocateSetupActivity locateSetupActivity) {
    }

    @Override
    public void injectMain(Main main) {
    }

    @Override
    public void injectMapActivity(MapActivity mapActivity) {
    }

    @Override
    public void injectMessageBoxActivity(MessageBoxActivity messageBoxActivity) {
    }

    @Override
    public void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity) {
    }

    @Override
    public void injectMessageUserListActivity(MessageUserListActivity messageUserListActivity) {
    }

    @Override
    public void injectNoticeDetailActivity(NoticeDetailActivity noticeDetailActivity) {
    }

    @Override
    public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
    }

    @Override
    public void injectOrderDetail(OrderDetail orderDetail) {
    }

    @Override
    public void injectOrderSubLinkListActivity(OrderSubLinkListActivity orderSubLinkListActivity) {
    }

    @Override
    public void injectPhoneNumInput(PhoneNumInput phoneNumInput) {
    }

    @Override
    public void injectSetup(Setup setup) {
    }

    @Override
    public void injectShopCostSetupActivity(ShopCostSetupActivity shopCostSetupActivity) {
    }

    @Override
    public void injectShopDetail(ShopDetail shopDetail) {
    }

    private MessageDriverDetailActivity injectMessageDriverDetailActivity2(
        MessageDriverDetailActivity instance) {
      // Sets the activity's DriverDao. getDriverDao builds the DAO through its factory from the
      // cached AppDatabase, so injecting twice calls that factory twice against the same database
      // object.
      MessageDriverDetailActivity_MembersInjector.injectDriverDao(instance, singletonCImpl.getDriverDao());
      return instance;
    }
  }

  // Per-ViewModel component. It holds one provider per Hilt ViewModel and the helper methods that
  // build their repositories. A new instance is created every time ViewModelCBuilder.build runs,
  // so its providers and helpers are never shared between two ViewModel creations.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the 22 below it are null until initialize runs in the constructor;
     * getHiltViewModelMap must not be called before construction finishes.
     */
    private Provider<CashMisuDepositListViewModel> cashMisuDepositListViewModelProvider;

    private Provider<CashMisuListViewModel> cashMisuListViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<CompanyDetailViewModel> companyDetailViewModelProvider;

    private Provider<ControlViewModel> controlViewModelProvider;

    private Provider<DriverCashPointToShopViewModel> driverCashPointToShopViewModelProvider;

    private Provider<DriverDetailViewModel> driverDetailViewModelProvider;

    private Provider<GroupCostSetupViewModel> groupCostSetupViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<LocateSetupViewModel> locateSetupViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MessageBoxViewModel> messageBoxViewModelProvider;

    private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

    private Provider<MessageUserListViewModel> messageUserListViewModelProvider;

    private Provider<NoticeDetailViewModel> noticeDetailViewModelProvider;

    private Provider<NoticeViewModel> noticeViewModelProvider;

    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<OrderSubLinkListViewModel> orderSubLinkListViewModelProvider;

    private Provider<PhoneNumInputViewModel> phoneNumInputViewModelProvider;

    private Provider<SetupViewModel> setupViewModelProvider;

    private Provider<ShopCostSetupViewModel> shopCostSetupViewModelProvider;

    private Provider<ShopDetailViewModel> shopDetailViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Assigns all 23 providers before any of them can be read, because get() on one provider may
      // call helper methods of this same object.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 22 select the matching case in SwitchingProvider.get. Unlike SingletonCImpl,
      // these are not wrapped in DoubleCheck, so every get() builds a new ViewModel along with new
      // repositories.
      this.cashMisuDepositListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cashMisuListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.companyDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.controlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.driverCashPointToShopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.driverDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.groupCostSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.introViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.locateSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.messageBoxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.messageDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.messageUserListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.noticeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.noticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.orderSubLinkListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.phoneNumInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.setupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.shopCostSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.shopDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each ViewModel's fully qualified class name to its provider. The raw Provider cast is
      // needed because Provider<MainViewModel> is not a Provider<ViewModel> under Java's invariant
      // generics. For example, looking up "norsaria.companyuser.mobileapp.ui.main.MainViewModel"
      // returns mainViewModelProvider, whose get() runs case 10.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(23).put("norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositListViewModel", ((Provider) cashMisuDepositListViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.cash.CashMisuListViewModel", ((Provider) cashMisuListViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel", ((Provider) companyDetailViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.control.ControlViewModel", ((Provider) controlViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel", ((Provider) driverCashPointToShopViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailViewModel", ((Provider) driverDetailViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.additional.group.GroupCostSetupViewModel", ((Provider) groupCostSetupViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.locate.LocateSetupViewModel", ((Provider) locateSetupViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.map.MapViewModel", ((Provider) mapViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxViewModel", ((Provider) messageBoxViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.message.MessageDetailViewModel", ((Provider) messageDetailViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.message.MessageUserListViewModel", ((Provider) messageUserListViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailViewModel", ((Provider) noticeDetailViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.notice.NoticeViewModel", ((Provider) noticeViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListViewModel", ((Provider) orderSubLinkListViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.phone.PhoneNumInputViewModel", ((Provider) phoneNumInputViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.setup.SetupViewModel", ((Provider) setupViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.additional.ShopCostSetupViewModel", ((Provider) shopCostSetupViewModelProvider)).put("norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetailViewModel", ((Provider) shopDetailViewModelProvider)).build();
    }

    private RetrofitService getRetrofitService() {
      // Not cached. Each call asks the repository factory for a new RetrofitService built from the
      // singleton AppWebAddress and the singleton Retrofit.Builder, so every repository below that
      // calls this gets its own service object.
      return RepositoryModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonCImpl.provideApiInfoProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get());
    }

    private ThirdPartyVaccountRetrofitService getThirdPartyVaccountRetrofitService() {
      // Like getRetrofitService, this builds a new third-party service per call from the same two
      // singleton inputs, using the third-party factory.
      return RepositoryModule_ProvideThirdPartyApiServiceFactory.provideThirdPartyApiService(singletonCImpl.provideApiInfoProvider.get(), singletonCImpl.provideRetrofitBuilderProvider.get());
    }

    private SoundPlay getSoundPlay() {
      // Constructs a new SoundPlay on each call from the application context, cached preferences
      // and an IO context. It is a separate object from the singleton SoundPlayService held by
      // SingletonCImpl.
      return new SoundPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());
    }

    private CashMisuListRepository getCashMisuListRepository() {
      // Used by both cash ViewModels, cases 0 and 1. Each of them still gets its own repository
      // instance, because nothing here is cached.
      return RepositoryModule_ProvideCashMisuListRepositoryFactory.provideCashMisuListRepository(getRetrofitService());
    }

    private ChatRepository getChatRepository() {
      return RepositoryModule_ChatRepositoryFactory.chatRepository(getRetrofitService());
    }

    private CompanyDetailRepository getCompanyDetailRepository() {
      // Combines a fresh RetrofitService and a fresh third-party service with the cached Kicc,
      // Welcome, KsNet, Kpn and Locate services. Arguments are positional, so their order must
      // match the factory method's parameter order.
      return RepositoryModule_ProvideCompanyDetailRepositoryFactory.provideCompanyDetailRepository(getRetrofitService(), singletonCImpl.provideKiccApiServiceProvider.get(), singletonCImpl.provideWelcomeApiServiceProvider.get(), singletonCImpl.provideKsNetApiServiceProvider.get(), singletonCImpl.provideKpnApiServiceProvider.get(), getThirdPartyVaccountRetrofitService(), singletonCImpl.provideLocateApiServiceProvider.get());
    }

    private ControlRepository getControlRepository() {
      // Uses preferences, three DAOs newly obtained from the cached database, and the one
      // ShareCompanyDao instance, which SingletonCImpl caches unlike the other DAOs.
      return RepositoryModule_ProvideControlRepositoryFactory.provideControlRepository(getRetrofitService(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.getCompanyDao(), singletonCImpl.getOrderDao(), singletonCImpl.getDriverControlDao(), singletonCImpl.provideShareCompanyDaoProvider.get());
    }

    private DriverCashPointToShopRepository getDriverCashPointToShopRepository() {
      // Needs the network service plus the DriverDao. Case 5 builds this alongside a
      // DriverDetailRepository, so that ViewModel holds two independent RetrofitService objects
      // from this path.
      return RepositoryModule_ProvideDriverCashPointToShopRepositoryFactory.provideDriverCashPointToShopRepository(getRetrofitService(), singletonCImpl.getDriverDao());
    }

    private DriverDetailRepository getDriverDetailRepository() {
      // Same inputs as CompanyDetailRepository, except the last argument is the cached RealName
      // service instead of the Locate service.
      return RepositoryModule_ProvideDriverDetailRepositoryFactory.provideDriverDetailRepository(getRetrofitService(), singletonCImpl.provideKiccApiServiceProvider.get(), singletonCImpl.provideWelcomeApiServiceProvider.get(), singletonCImpl.provideKsNetApiServiceProvider.get(), singletonCImpl.provideKpnApiServiceProvider.get(), getThirdPartyVaccountRetrofitService(), singletonCImpl.provideRealNameApiServiceProvider.get());
    }

    private GroupCostSetupRepository getGroupCostSetupRepository() {
      return RepositoryModule_ProvideGroupCostSetupRepositoryFactory.provideGroupCostSetupRepository(getRetrofitService());
    }

    private IntroRepository getIntroRepository() {
      // The only repository here that takes no getRetrofitService result. It gets the raw
      // OkHttpClient, the singleton BaseRetrofitService, all six DAO kinds, AppWebAddress and
      // LoginInfo.
      return RepositoryModule_ProvideIntroRepositoryFactory.provideIntroRepository(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideBaseApiServiceProvider.get(), singletonCImpl.getOrderDao(), singletonCImpl.getCompanyDao(), singletonCImpl.getDriverDao(), singletonCImpl.getShopDao(), singletonCImpl.getDriverControlDao(), singletonCImpl.provideShareCompanyDaoProvider.get(), singletonCImpl.provideApiInfoProvider.get(), singletonCImpl.provideLoginInfoProvider.get());
    }

    private LocateSetupRepository getLocateSetupRepository() {
      return RepositoryModule_ProvideLocateSetupRepositoryFactory.provideLocateSetupRepository(getRetrofitService());
    }

    private MainRepository getMainRepository() {
      // Receives the broadest local-data access of the ViewModel repositories: preferences, five
      // DAOs from the cached database, and LoginInfo, alongside a fresh RetrofitService.
      return RepositoryModule_ProvideMainRepositoryFactory.provideMainRepository(getRetrofitService(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.getCompanyDao(), singletonCImpl.getDriverDao(), singletonCImpl.getShopDao(), singletonCImpl.getOrderDao(), singletonCImpl.getDriverControlDao(), singletonCImpl.provideLoginInfoProvider.get());
    }

    private MapRepository getMapRepository() {
      // Pairs the fresh RetrofitService with the cached Locate service, the order and
      // driver-control DAOs, and preferences.
      return RepositoryModule_ProvideMapRepositoryFactory.provideMapRepository(getRetrofitService(), singletonCImpl.provideLocateApiServiceProvider.get(), singletonCImpl.getOrderDao(), singletonCImpl.getDriverControlDao(), singletonCImpl.providePreferencesProvider.get());
    }

    private MessageBoxRepository getMessageBoxRepository() {
      return RepositoryModule_MessageBoxRepositoryFactory.messageBoxRepository(getRetrofitService());
    }

    private MessageDetailRepository getMessageDetailRepository() {
      // Shared recipe for cases 13 and 14. Each ViewModel still gets a separate repository holding
      // its own RetrofitService, DriverDao and ShopDao references.
      return RepositoryModule_ProvideMessageDetailRepositoryFactory.provideMessageDetailRepository(getRetrofitService(), singletonCImpl.getDriverDao(), singletonCImpl.getShopDao());
    }

    private NoticeDetailRepository getNoticeDetailRepository() {
      // Built for case 15 and also for case 10, where MainViewModel receives one next to its
      // MainRepository.
      return RepositoryModule_ProvideNoticeDetailRepositoryFactory.provideNoticeDetailRepository(getRetrofitService());
    }

    private NoticeRepository getNoticeRepository() {
      return RepositoryModule_ProvideNoticeRepositoryFactory.provideNoticeRepository(getRetrofitService());
    }

    private OrderDetailRepository getOrderDetailRepository() {
      return RepositoryModule_ProvideOrderDetailRepositoryFactory.provideOrderDetailRepository(getRetrofitService(), singletonCImpl.provideLocateApiServiceProvider.get(), singletonCImpl.getOrderDao());
    }

    private OrderSubLinkListRepository getOrderSubLinkListRepository() {
      return RepositoryModule_ProvideOrderSubLinkListRepositoryFactory.provideOrderSubLinkListRepository(getRetrofitService());
    }

    private PhoneNumInputRepository getPhoneNumInputRepository() {
      // Receives both network clients: the singleton BaseRetrofitService first, then a fresh
      // RetrofitService, in that parameter order.
      return RepositoryModule_ProvidePhoneNumInputRepositoryFactory.providePhoneNumInputRepository(singletonCImpl.provideBaseApiServiceProvider.get(), getRetrofitService());
    }

    private SetupRepository getSetupRepository() {
      // Uses no network service: a fresh SoundPlay, the cached ShareCompanyDao and a CompanyDao.
      return RepositoryModule_ProvideSetupRepositoryFactory.provideSetupRepository(getSoundPlay(), singletonCImpl.provideShareCompanyDaoProvider.get(), singletonCImpl.getCompanyDao());
    }

    private ShopCostSetupRepository getShopCostSetupRepository() {
      return RepositoryModule_ProvideShopCostSetupRepositoryFactory.provideShopCostSetupRepository(getRetrofitService());
    }

    private ShopDetailRepository getShopDetailRepository() {
      // Same argument list as CompanyDetailRepository, so the three detail screens each build
      // their own copy of this service set.
      return RepositoryModule_ProvideShopDetailRepositoryFactory.provideShopDetailRepository(getRetrofitService(), singletonCImpl.provideKiccApiServiceProvider.get(), singletonCImpl.provideWelcomeApiServiceProvider.get(), singletonCImpl.provideKsNetApiServiceProvider.get(), singletonCImpl.provideKpnApiServiceProvider.get(), getThirdPartyVaccountRetrofitService(), singletonCImpl.provideLocateApiServiceProvider.get());
    }

    /**
     * Single Provider class serving all 23 ViewModels. The integer id picks which constructor
     * runs, which avoids one provider class per ViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Only the ids 0 to 22 assigned in initialize have cases in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each branch casts to T without a check. If a field's declared type and its id disagree,
        // the mismatch shows up as a ClassCastException where the value is used, not here.
        switch (id) {
          case 0: // norsaria.companyuser.mobileapp.ui.cash.CashMisuDepositListViewModel 
          // Trace for one get(): getCashMisuListRepository runs, which calls getRetrofitService,
          // which reads the cached AppWebAddress and Retrofit.Builder. The ViewModel then receives
          // that repository, the cached preferences and LoginInfo, and the main, IO and default
          // contexts in that order.
          return (T) new CashMisuDepositListViewModel(viewModelCImpl.getCashMisuListRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 1: // norsaria.companyuser.mobileapp.ui.cash.CashMisuListViewModel 
          // Identical arguments to case 0, each with its own new CashMisuListRepository.
          return (T) new CashMisuListViewModel(viewModelCImpl.getCashMisuListRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 2: // norsaria.companyuser.mobileapp.ui.messagelist.chat.ChatViewModel 
          // ChatViewModel takes the resource service as its first argument, unlike most ViewModels
          // here, which place it after preferences.
          return (T) new ChatViewModel(singletonCImpl.provideResourcesContextProvider.get(), viewModelCImpl.getChatRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 3: // norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailViewModel 
          // The CompanyDetailRepository built here holds two new service objects (base and
          // third-party), so each CompanyDetailViewModel creation adds those two.
          return (T) new CompanyDetailViewModel(viewModelCImpl.getCompanyDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 4: // norsaria.companyuser.mobileapp.ui.control.ControlViewModel 
          return (T) new ControlViewModel(viewModelCImpl.getControlRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 5: // norsaria.companyuser.mobileapp.ui.drivercash2shop.DriverCashPointToShopViewModel 
          // Builds two repositories in argument order. The first calls getRetrofitService once;
          // the second calls it again and also calls getThirdPartyVaccountRetrofitService. That is
          // three new service objects per DriverCashPointToShopViewModel.
          return (T) new DriverCashPointToShopViewModel(viewModelCImpl.getDriverCashPointToShopRepository(), viewModelCImpl.getDriverDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 6: // norsaria.companyuser.mobileapp.ui.driverdetail.DriverDetailViewModel 
          return (T) new DriverDetailViewModel(viewModelCImpl.getDriverDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 7: // norsaria.companyuser.mobileapp.ui.additional.group.GroupCostSetupViewModel 
          return (T) new GroupCostSetupViewModel(viewModelCImpl.getGroupCostSetupRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 8: // norsaria.companyuser.mobileapp.ui.intro.IntroViewModel 
          // IntroViewModel's repository pulls in the broadest singleton set, so the first
          // IntroViewModel created may trigger creation of the database, OkHttp client, Retrofit
          // chain and data store if nothing requested them earlier.
          return (T) new IntroViewModel(viewModelCImpl.getIntroRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 9: // norsaria.companyuser.mobileapp.ui.locate.LocateSetupViewModel 
          return (T) new LocateSetupViewModel(viewModelCImpl.getLocateSetupRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 10: // norsaria.companyuser.mobileapp.ui.main.MainViewModel 
          // MainViewModel takes two repositories, main first and notice detail second, followed by
          // the standard preferences, resources, login info and three contexts.
          return (T) new MainViewModel(viewModelCImpl.getMainRepository(), viewModelCImpl.getNoticeDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 11: // norsaria.companyuser.mobileapp.ui.map.MapViewModel 
          // MapViewModel takes no resource service; its argument list matches cases 0 and 1 apart
          // from the repository.
          return (T) new MapViewModel(viewModelCImpl.getMapRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 12: // norsaria.companyuser.mobileapp.ui.messagelist.message_box.MessageBoxViewModel 
          return (T) new MessageBoxViewModel(viewModelCImpl.getMessageBoxRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 13: // norsaria.companyuser.mobileapp.ui.message.MessageDetailViewModel 
          return (T) new MessageDetailViewModel(viewModelCImpl.getMessageDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 14: // norsaria.companyuser.mobileapp.ui.message.MessageUserListViewModel 
          // Same repository recipe as case 13, but this constructor takes the resource service
          // last, after the three coroutine contexts.
          return (T) new MessageUserListViewModel(viewModelCImpl.getMessageDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext(), singletonCImpl.provideResourcesContextProvider.get());

          case 15: // norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailViewModel 
          return (T) new NoticeDetailViewModel(viewModelCImpl.getNoticeDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 16: // norsaria.companyuser.mobileapp.ui.notice.NoticeViewModel 
          return (T) new NoticeViewModel(viewModelCImpl.getNoticeRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 17: // norsaria.companyuser.mobileapp.ui.orderdetail.OrderDetailViewModel 
          return (T) new OrderDetailViewModel(viewModelCImpl.getOrderDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 18: // norsaria.companyuser.mobileapp.ui.link.OrderSubLinkListViewModel 
          return (T) new OrderSubLinkListViewModel(viewModelCImpl.getOrderSubLinkListRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 19: // norsaria.companyuser.mobileapp.ui.phone.PhoneNumInputViewModel 
          // Like case 14, the resource service comes after the contexts, here with a
          // PhoneNumInputRepository first.
          return (T) new PhoneNumInputViewModel(viewModelCImpl.getPhoneNumInputRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext(), singletonCImpl.provideResourcesContextProvider.get());

          case 20: // norsaria.companyuser.mobileapp.ui.setup.SetupViewModel 
          // Argument order differs from the rest: preferences first, then the singleton
          // SoundPlayService, then a SetupRepository that wraps its own new SoundPlay. The
          // ViewModel therefore holds two separate sound objects.
          return (T) new SetupViewModel(singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideSoundPlayProvider.get(), viewModelCImpl.getSetupRepository(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 21: // norsaria.companyuser.mobileapp.ui.additional.ShopCostSetupViewModel 
          // Standard layout: repository, preferences, resources, login info, then main, IO and
          // default contexts.
          return (T) new ShopCostSetupViewModel(viewModelCImpl.getShopCostSetupRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          case 22: // norsaria.companyuser.mobileapp.ui.shopdetail.ShopDetailViewModel 
          return (T) new ShopDetailViewModel(viewModelCImpl.getShopDetailRepository(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideResourcesContextProvider.get(), singletonCImpl.provideLoginInfoProvider.get(), DispatcherModule_ProvideMainContextFactory.provideMainContext(), DispatcherModule_ProvideIoContextFactory.provideIoContext(), DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());

          // Every id assigned in initialize has a case, so this branch fires only for an id
          // outside 0 to 22. The AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that Hilt keeps across an activity's configuration changes. It is the parent of
  // activity and ViewModel components, and it holds the one ActivityRetainedLifecycle for that
  // span.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Sets the lifecycle provider before any caller can reach getActivityRetainedLifecycle.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first lifecycle object, so every call on this retained component
      // returns the same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call, all sharing this retained component. Recreated activities under the
      // same retained component therefore see the same lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call triggers case 0 of the nested SwitchingProvider; later calls return the
      // cached value.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding provider keyed by id, in the same shape as the other SwitchingProvider
     * classes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Built from a static factory with no inputs, so it does not depend on the root or on
          // any activity.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is ever assigned, so any other id reaches this AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component that injects MyService. Its three bindings are cached once per
  // ServiceCImpl, and it reuses singleton preferences, LoginInfo, DAOs, sound services and the
  // socket use case.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * These three providers are assigned in initialize and wrapped in DoubleCheck. Each service
     * component therefore holds one notification builder, one PendingIntent and one
     * ServiceRepository.
     */
    private Provider<NotificationCompat.Builder> baseNotificationBuilderProvider;

    private Provider<PendingIntent> provideActivityPendingIntentProvider;

    private Provider<ServiceRepository> provideServiceRepositoryProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


      // Providers must be assigned before injectMyService2 reads them, which this constructor
      // guarantees.
      initialize(serviceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service serviceParam) {
      // Assigned in id order 1, 0, 2. Since get() runs only later during injection, this order
      // does not matter, because the notification builder's case reads the pending-intent provider
      // lazily.
      this.provideActivityPendingIntentProvider = DoubleCheck.provider(new SwitchingProvider<PendingIntent>(singletonCImpl, serviceCImpl, 1));
      this.baseNotificationBuilderProvider = DoubleCheck.provider(new SwitchingProvider<NotificationCompat.Builder>(singletonCImpl, serviceCImpl, 0));
      this.provideServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceRepository>(singletonCImpl, serviceCImpl, 2));
    }

    @Override
    public void injectMyService(MyService myService) {
      // Forwards to the helper that sets all eight MyService members.
      injectMyService2(myService);
    }

    private MyService injectMyService2(MyService instance) {
      // The first get() runs case 0, which first calls provideActivityPendingIntentProvider.get()
      // (case 1). Both results are then cached for this component.
      MyService_MembersInjector.injectBaseNotificationBuilder(instance, baseNotificationBuilderProvider.get());
      // Preferences and, below, LoginInfo and the socket use case come from SingletonCImpl caches,
      // so the service shares those objects with every ViewModel.
      MyService_MembersInjector.injectPreferencesService(instance, singletonCImpl.providePreferencesProvider.get());
      // Three coroutine contexts are set in IO, default, main order, each fetched from the static
      // DispatcherModule factory at injection time.
      MyService_MembersInjector.injectIoContext(instance, DispatcherModule_ProvideIoContextFactory.provideIoContext());
      MyService_MembersInjector.injectDefaultContext(instance, DispatcherModule_ProvideDefaultContextFactory.provideDefaultContext());
      MyService_MembersInjector.injectMainContext(instance, DispatcherModule_ProvideMainContextFactory.provideMainContext());
      // The socket use case is a root-level singleton, so injecting the service again reuses the
      // same object.
      MyService_MembersInjector.injectGetSocketContractUseCase(instance, singletonCImpl.getSocketContractUseCaseProvider.get());
      // A ServiceRepository cached per service component. Re-injecting the same MyService through
      // this component gives the same repository.
      MyService_MembersInjector.injectRepository(instance, provideServiceRepositoryProvider.get());
      MyService_MembersInjector.injectLoginInfo(instance, singletonCImpl.provideLoginInfoProvider.get());
      return instance;
    }

    /**
     * Id-keyed provider for the three service-scoped bindings. Ids 0, 1 and 2 match the
     * assignments in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // androidx.core.app.NotificationCompat.Builder 
          // The notification builder is built from the application context and the pending intent
          // cached in this same component, so the two stay paired.
          return (T) ServiceModule_ProvideBaseNotificationBuilderFactory.provideBaseNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), serviceCImpl.provideActivityPendingIntentProvider.get());

          case 1: // android.app.PendingIntent 
          // Built from the application context alone, not from the Service instance passed to this
          // component.
          return (T) ServiceModule_ProvideActivityPendingIntentFactory.provideActivityPendingIntent(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

          case 2: // norsaria.companyuser.mobileapp.service.ServiceRepository 
          // Combines preferences, this component's own RetrofitService, the singleton sound and
          // TTS services, and six DAOs. Arguments are positional, so their order must follow the
          // factory's parameter list.
          return (T) ServiceModule_ProvideServiceRepositoryFactory.provideServiceRepository(singletonCImpl.providePreferencesProvider.get(), serviceCImpl.getRetrofitService(), singletonCImpl.provideSoundPlayProvider.get(), singletonCImpl.provideTtsPlayProvider.get(), singletonCImpl.getOrderDao(), singletonCImpl.getCompanyDao(), singletonCImpl.getDriverDao(), singletonCImpl.getShopDao(), singletonCImpl.provideShareCompanyDaoProvider.get(), singletonCImpl.getDriverControlDao());

          // Reached only for an id other than 0, 1 or 2.
          default: throw new AssertionError(id);
        }
      }
    }

    private RetrofitService getRetrofitService() {
      // Differs from ViewModelCImpl's method of the same name: it uses the ServiceModule factory
      // with the Retrofit.Builder and the application context, not the AppWebAddress. It is called
      // only from case 2, whose result is cached, so one service object is made per component.
      return ServiceModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonCImpl.provideRetrofitBuilderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));
    }
  }

  // Root component. It owns the application context module and every app-wide cached binding.
  // Children reach these through their singletonCImpl field, including private fields, which Java
  // allows within the same top-level class.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Final reference to the module kept by Builder. Every context-dependent case in the nested
     * SwitchingProvider reads it.
     */
    private final ApplicationContextModule contextModule;

    /**
     * Self-reference passed to every SwitchingProvider and child builder so they can read this
     * component's providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * This field and the providers below are all assigned in initialize and wrapped in
     * DoubleCheck. Each binding is created at most once per SingletonCImpl, on its first get().
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<AppWebAddress> provideApiInfoProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<PrefDataStoreService> providePrefDataStoreProvider;

    private Provider<PreferencesService> providePreferencesProvider;

    private Provider<LoginInfo> provideLoginInfoProvider;

    private Provider<ResourceContextService> provideResourcesContextProvider;

    private Provider<Retrofit> provideKiccRetrofitProvider;

    private Provider<KiccVaccountRetrofitService> provideKiccApiServiceProvider;

    private Provider<Retrofit> provideWelcomeRetrofitProvider;

    private Provider<WelComeVaccountRetrofitService> provideWelcomeApiServiceProvider;

    private Provider<Retrofit> provideKsNetRetrofitProvider;

    private Provider<KsNetVaccountRetrofitService> provideKsNetApiServiceProvider;

    private Provider<Retrofit> provideKpnRetrofitProvider;

    private Provider<KpnVaccountRetrofitService> provideKpnApiServiceProvider;

    private Provider<Retrofit> provideLocateRetrofitProvider;

    private Provider<LocateRetrofitService> provideLocateApiServiceProvider;

    private Provider<ShareCompanyDao> provideShareCompanyDaoProvider;

    private Provider<Retrofit> provideRealNameRetrofitProvider;

    private Provider<RealNameRetrofitService> provideRealNameApiServiceProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<BaseRetrofitService> provideBaseApiServiceProvider;

    private Provider<SoundPlayService> provideSoundPlayProvider;

    private Provider<TtsPlayService> provideTtsPlayProvider;

    private Provider<SyncSocketFactory> provideSyncSocketFactoryProvider;

    private Provider<RealSocketFactory> provideRealSocketFactoryProvider;

    private Provider<GetSocketContractUseCase> getSocketContractUseCaseProvider;

    private SingletonCImpl(ApplicationContextModule contextModuleParam) {
      this.contextModule = contextModuleParam;
      // Runs once. After it returns, every provider field is non-null, but no object has been
      // created yet.
      initialize(contextModuleParam);

    }

    private CompanyDao getCompanyDao() {
      // The five DAO getters are not cached. Each call passes the cached AppDatabase to the DAO
      // factory, whereas ShareCompanyDao is fetched through a cached provider instead.
      return DatabaseModule_ProvideCompanyDaoFactory.provideCompanyDao(provideDatabaseProvider.get());
    }

    private DriverControlDao getDriverControlDao() {
      return DatabaseModule_ProvideDriverControlDaoFactory.provideDriverControlDao(provideDatabaseProvider.get());
    }

    private DriverDao getDriverDao() {
      return DatabaseModule_ProvideDriverDaoFactory.provideDriverDao(provideDatabaseProvider.get());
    }

    private OrderDao getOrderDao() {
      return DatabaseModule_ProvideOrderDaoFactory.provideOrderDao(provideDatabaseProvider.get());
    }

    private ShopDao getShopDao() {
      return DatabaseModule_ProvideShopDaoFactory.provideShopDao(provideDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule contextModuleParam) {
      // Ids need not follow field order: for example OkHttp is id 3 while the Retrofit.Builder is
      // id 2. Each id only has to match its case below. Creation is lazy, so a case may read a
      // provider assigned later in this method, as long as nothing calls get() before initialize
      // returns.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 0));
      // AppWebAddress comes from a no-argument factory and is cached. Every fresh RetrofitService
      // built in ViewModelCImpl reuses this one object.
      this.provideApiInfoProvider = DoubleCheck.provider(new SwitchingProvider<AppWebAddress>(singletonCImpl, 1));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      // The Retrofit.Builder (id 2) depends on the OkHttp client (id 3). On first use: get on this
      // provider runs case 2, which calls provideOkHttpClientProvider.get, which runs case 3 with
      // the application context.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 2));
      this.providePrefDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefDataStoreService>(singletonCImpl, 5));
      // Preferences (id 4) depend on the data store (id 5), so the first preferences request also
      // creates and caches the data store.
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesService>(singletonCImpl, 4));
      // One LoginInfo object, cached here and handed to every ViewModel and to MyService.
      this.provideLoginInfoProvider = DoubleCheck.provider(new SwitchingProvider<LoginInfo>(singletonCImpl, 6));
      this.provideResourcesContextProvider = DoubleCheck.provider(new SwitchingProvider<ResourceContextService>(singletonCImpl, 7));
      // Each Retrofit instance and its API service are a pair: the service gets an even id and its
      // Retrofit the next odd one, for example Kicc service 8 and Kicc Retrofit 9.
      this.provideKiccRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
      this.provideKiccApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<KiccVaccountRetrofitService>(singletonCImpl, 8));
      this.provideWelcomeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.provideWelcomeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<WelComeVaccountRetrofitService>(singletonCImpl, 10));
      this.provideKsNetRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.provideKsNetApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<KsNetVaccountRetrofitService>(singletonCImpl, 12));
      this.provideKpnRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 15));
      this.provideKpnApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<KpnVaccountRetrofitService>(singletonCImpl, 14));
      this.provideLocateRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
      this.provideLocateApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocateRetrofitService>(singletonCImpl, 16));
      // Unlike the five DAO getters above, ShareCompanyDao is cached, so all users receive one
      // instance.
      this.provideShareCompanyDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShareCompanyDao>(singletonCImpl, 18));
      this.provideRealNameRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 20));
      this.provideRealNameApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<RealNameRetrofitService>(singletonCImpl, 19));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 22));
      // BaseRetrofitService (id 21) is built from the main Retrofit (id 22), which in turn comes
      // from the shared builder.
      this.provideBaseApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BaseRetrofitService>(singletonCImpl, 21));
      // The singleton SoundPlayService, shared by SetupViewModel and ServiceRepository.
      this.provideSoundPlayProvider = DoubleCheck.provider(new SwitchingProvider<SoundPlayService>(singletonCImpl, 23));
      this.provideSyncSocketFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SyncSocketFactory>(singletonCImpl, 25));
      this.provideRealSocketFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RealSocketFactory>(singletonCImpl, 26));
      // The socket use case (id 24) reads the sync (25) and real (26) socket factories. Those
      // fields are assigned just above, and each factory is cached.
      this.getSocketContractUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetSocketContractUseCase>(singletonCImpl, 24));
      // TTS service, cached, used only by the ServiceRepository in this graph.
      this.provideTtsPlayProvider = DoubleCheck.provider(new SwitchingProvider<TtsPlayService>(singletonCImpl, 27));
    }

    /**
     * Empty body: injecting the App instance sets no fields from this component.
     */
    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no contribution reaches Hilt's fragment getContext flag and its
      // default behaviour applies.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each build from it creates a separate retained
      // component on the same root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New builder per call; every service component built from it shares this root's singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Id-keyed provider for all 28 root bindings, ids 0 to 27. Each instance is wrapped in
     * DoubleCheck by initialize, so a branch runs at most once per SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // norsaria.companyuser.mobileapp.room.AppDatabase 
          // The database is created from the application context on first request. Every DAO
          // getter and the ShareCompanyDao case read this cached instance.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

          case 1: // norsaria.companyuser.mobileapp.model.AppWebAddress 
          return (T) NetworkModule_ProvideApiInfoFactory.provideApiInfo();

          case 2: // retrofit2.Retrofit.Builder 
          // Receives the cached OkHttpClient, so all seven Retrofit instances built from this
          // builder share one HTTP client through it.
          return (T) NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Built from the application context; it is requested first through the Retrofit.Builder
          // and IntroRepository.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

          case 4: // norsaria.companyuser.mobileapp.datastore.PreferencesService 
          // Wraps the cached data store with an IO context fetched at creation time. That context
          // is fixed for the life of the cached preferences object.
          return (T) DataStoreModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.providePrefDataStoreProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          case 5: // norsaria.companyuser.mobileapp.datastore.PrefDataStoreService 
          return (T) DataStoreModule_ProvidePrefDataStoreFactory.providePrefDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

          case 6: // norsaria.companyuser.mobileapp.model.LoginInfo 
          // Created without inputs and then cached, so changes made to this object by one holder
          // are visible to all others.
          return (T) DataStoreModule_ProvideLoginInfoFactory.provideLoginInfo();

          case 7: // norsaria.companyuser.mobileapp.resources.ResourceContextService 
          return (T) ResourcesModule_ProvideResourcesContextFactory.provideResourcesContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule));

          case 8: // norsaria.companyuser.mobileapp.retrofit.KiccVaccountRetrofitService 
          return (T) NetworkModule_ProvideKiccApiServiceFactory.provideKiccApiService(singletonCImpl.provideKiccRetrofitProvider.get());

          case 9: // retrofit2.Retrofit 
          // This Retrofit case and the six other Retrofit cases (11, 13, 15, 17, 20, 22) all
          // receive the same cached Retrofit.Builder object. The factories for the distinct
          // endpoints start from one shared builder instance.
          return (T) NetworkModule_ProvideKiccRetrofitFactory.provideKiccRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 10: // norsaria.companyuser.mobileapp.retrofit.WelComeVaccountRetrofitService 
          // Welcome service built from its own Retrofit (id 11). The KsNet, Kpn, Locate and
          // RealName pairs follow the same even/odd pattern.
          return (T) NetworkModule_ProvideWelcomeApiServiceFactory.provideWelcomeApiService(singletonCImpl.provideWelcomeRetrofitProvider.get());

          case 11: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideWelcomeRetrofitFactory.provideWelcomeRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 12: // norsaria.companyuser.mobileapp.retrofit.KsNetVaccountRetrofitService 
          return (T) NetworkModule_ProvideKsNetApiServiceFactory.provideKsNetApiService(singletonCImpl.provideKsNetRetrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideKsNetRetrofitFactory.provideKsNetRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 14: // norsaria.companyuser.mobileapp.retrofit.KpnVaccountRetrofitService 
          return (T) NetworkModule_ProvideKpnApiServiceFactory.provideKpnApiService(singletonCImpl.provideKpnRetrofitProvider.get());

          case 15: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideKpnRetrofitFactory.provideKpnRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 16: // norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService 
          return (T) NetworkModule_ProvideLocateApiServiceFactory.provideLocateApiService(singletonCImpl.provideLocateRetrofitProvider.get());

          case 17: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideLocateRetrofitFactory.provideLocateRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 18: // norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao 
          // Reads the cached database, like the uncached DAO getters, but the resulting DAO itself
          // is also cached here.
          return (T) DatabaseModule_ProvideShareCompanyDaoFactory.provideShareCompanyDao(singletonCImpl.provideDatabaseProvider.get());

          case 19: // norsaria.companyuser.mobileapp.retrofit.RealNameRetrofitService 
          return (T) NetworkModule_ProvideRealNameApiServiceFactory.provideRealNameApiService(singletonCImpl.provideRealNameRetrofitProvider.get());

          case 20: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRealNameRetrofitFactory.provideRealNameRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 21: // norsaria.companyuser.mobileapp.retrofit.BaseRetrofitService 
          // Trace on first use: case 21 calls provideRetrofitProvider.get (case 22), which calls
          // provideRetrofitBuilderProvider.get (case 2), which calls
          // provideOkHttpClientProvider.get (case 3). Every step then keeps its result.
          return (T) NetworkModule_ProvideBaseApiServiceFactory.provideBaseApiService(singletonCImpl.provideRetrofitProvider.get());

          case 22: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideRetrofitBuilderProvider.get());

          case 23: // norsaria.companyuser.mobileapp.sound.SoundPlayService 
          // Requires context, cached preferences and an IO context. Requesting it first also
          // triggers the preferences and data-store chain.
          return (T) SoundPlayModule_ProvideSoundPlayFactory.provideSoundPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          case 24: // norsaria.companyuser.mobileapp.socket.GetSocketContractUseCase 
          // Constructed directly rather than through a module method, from the two cached socket
          // factories.
          return (T) new GetSocketContractUseCase(singletonCImpl.provideSyncSocketFactoryProvider.get(), singletonCImpl.provideRealSocketFactoryProvider.get());

          case 25: // norsaria.companyuser.mobileapp.socket.SyncSocketFactory 
          // Sync socket factory created with no inputs; it is reached only through the socket use
          // case in this graph.
          return (T) NetworkModule_ProvideSyncSocketFactoryFactory.provideSyncSocketFactory();

          case 26: // norsaria.companyuser.mobileapp.socket.RealSocketFactory 
          return (T) NetworkModule_ProvideRealSocketFactoryFactory.provideRealSocketFactory();

          case 27: // norsaria.companyuser.mobileapp.sound.TtsPlayService 
          // The TTS service takes the same three inputs as SoundPlayService but is a separate
          // cached object.
          return (T) SoundPlayModule_ProvideTtsPlayFactory.provideTtsPlay(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.contextModule), singletonCImpl.providePreferencesProvider.get(), DispatcherModule_ProvideIoContextFactory.provideIoContext());

          // All ids 0 to 27 are assigned in initialize, so this AssertionError fires only for an
          // id outside that range.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
