/*
 * Builds the app's Hilt dependency graph as a tree of component objects, each made by a small
 * builder that passes down references to its ancestors. The root owns one NetworkModule and caches
 * one HttpService. Below it, an activity-retained layer caches its lifecycle and parents the
 * activity layer, which in turn parents fragments, views and view models; services hang directly
 * off the root. View models are the main output: an activity's factory pairs a set of view-model
 * keys with a fresh view-model builder, and that component maps each class name to a provider that
 * switches on an integer id to build the view model with an HttpRepository from the root.
 * Components must be built top-down, since each builder needs its parents.
 */
package com.elvivik.noodles;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elvivik.noodles.di.module.NetworkModule;
import com.elvivik.noodles.di.module.NetworkModule_ProvideApiServiceFactory;
import com.elvivik.noodles.di.module.NetworkModule_ProvideRepositoryFactory;
import com.elvivik.noodles.network.HttpService;
import com.elvivik.noodles.repository.HttpRepository;
import com.elvivik.noodles.viewmodel.BDMainViewModel;
import com.elvivik.noodles.viewmodel.BDMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.BusinessFlowViewModel;
import com.elvivik.noodles.viewmodel.BusinessFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.CompanyPhoneViewModel;
import com.elvivik.noodles.viewmodel.CompanyPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.ForgetPasswordViewModel;
import com.elvivik.noodles.viewmodel.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.GeoLocationViewModel;
import com.elvivik.noodles.viewmodel.GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.InvestBrandDetailViewModel;
import com.elvivik.noodles.viewmodel.InvestBrandDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.InvestBrandListViewModel;
import com.elvivik.noodles.viewmodel.InvestBrandListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.LoginViewModel;
import com.elvivik.noodles.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.MainViewModel;
import com.elvivik.noodles.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.MerchandiseDetailViewModel;
import com.elvivik.noodles.viewmodel.MerchandiseDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.MerchantsToJoinViewModel;
import com.elvivik.noodles.viewmodel.MerchantsToJoinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.ModifyPasswordViewModel;
import com.elvivik.noodles.viewmodel.ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.MyDeviceViewModel;
import com.elvivik.noodles.viewmodel.MyDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.NearByShopViewModel;
import com.elvivik.noodles.viewmodel.NearByShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.NoticeDetailViewModel;
import com.elvivik.noodles.viewmodel.NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.OpenStoreViewModel;
import com.elvivik.noodles.viewmodel.OpenStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.PrintSetViewModel;
import com.elvivik.noodles.viewmodel.PrintSetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.PrintViewModel;
import com.elvivik.noodles.viewmodel.PrintViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.RegisterViewModel;
import com.elvivik.noodles.viewmodel.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.RelateOpenidViewModel;
import com.elvivik.noodles.viewmodel.RelateOpenidViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.SearchViewModel;
import com.elvivik.noodles.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.ShopDetailViewModel;
import com.elvivik.noodles.viewmodel.ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.ShopFurnishViewModel;
import com.elvivik.noodles.viewmodel.ShopFurnishViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.UpdateNickNameViewModel;
import com.elvivik.noodles.viewmodel.UpdateNickNameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.UploadViewModel;
import com.elvivik.noodles.viewmodel.UploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.WithdrawalsRecordViewModel;
import com.elvivik.noodles.viewmodel.WithdrawalsRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.WithdrawalsViewModel;
import com.elvivik.noodles.viewmodel.WithdrawalsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.ZTPayViewModel;
import com.elvivik.noodles.viewmodel.ZTPayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.address.AddOrEditAddressViewModel;
import com.elvivik.noodles.viewmodel.address.AddOrEditAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel;
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDAddMerchantViewModel;
import com.elvivik.noodles.viewmodel.bd.BDAddMerchantViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditBankCardInfoViewModel;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditBankCardInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditCustomerInfoViewModel;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditCustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDCustomerManagerViewModel;
import com.elvivik.noodles.viewmodel.bd.BDCustomerManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDExpandPunchListViewModel;
import com.elvivik.noodles.viewmodel.bd.BDExpandPunchListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDMerchantManagerViewModel;
import com.elvivik.noodles.viewmodel.bd.BDMerchantManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDMyTaskViewModel;
import com.elvivik.noodles.viewmodel.bd.BDMyTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDNoticeViewModel;
import com.elvivik.noodles.viewmodel.bd.BDNoticeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDVideoDetailViewModel;
import com.elvivik.noodles.viewmodel.bd.BDVideoDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bd.BDVideoListViewModel;
import com.elvivik.noodles.viewmodel.bd.BDVideoListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel;
import com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel;
import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.bosscircle.PublishBossCircleViewModel;
import com.elvivik.noodles.viewmodel.bosscircle.PublishBossCircleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel;
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderDetailModel;
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderDetailModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderListModel;
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderListModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.cashregister.StoreCollectionModel;
import com.elvivik.noodles.viewmodel.cashregister.StoreCollectionModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.insured.InsuredDetailViewModel;
import com.elvivik.noodles.viewmodel.insured.InsuredDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.insured.InsuredViewModel;
import com.elvivik.noodles.viewmodel.insured.InsuredViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel;
import com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.invoice.AddOrEditInvoiceHeaderViewModel;
import com.elvivik.noodles.viewmodel.invoice.AddOrEditInvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.invoice.InvoiceApplyViewModel;
import com.elvivik.noodles.viewmodel.invoice.InvoiceApplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel;
import com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.invoice.InvoiceRecordViewModel;
import com.elvivik.noodles.viewmodel.invoice.InvoiceRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.location.LocationViewModel;
import com.elvivik.noodles.viewmodel.location.LocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.location.UpdateLocationViewModel;
import com.elvivik.noodles.viewmodel.location.UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel;
import com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel;
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.order.MallOrderDetailViewModel;
import com.elvivik.noodles.viewmodel.order.MallOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel;
import com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel;
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.order.OrderDetailViewModel;
import com.elvivik.noodles.viewmodel.order.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.order.OrderPreviewViewModel;
import com.elvivik.noodles.viewmodel.order.OrderPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.refund.BuyerRefundViewModel;
import com.elvivik.noodles.viewmodel.refund.BuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.refund.RequestRefundViewModel;
import com.elvivik.noodles.viewmodel.refund.RequestRefundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel;
import com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.suppliercertification.SignWebViewModel;
import com.elvivik.noodles.viewmodel.suppliercertification.SignWebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elvivik.noodles.wxapi.WXEntryActivity;
import com.elvivik.noodles.wxapi.WXPayEntryActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Outer holder whose private constructor stops it from being instantiated; all behaviour sits in
 * the nested builders and component classes, which are reached only through builder() or create().
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call, so two callers never share a half-configured builder;
   * use it instead of create() when a specific NetworkModule instance has to be supplied before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for new Builder().build(): no module is set, so build() substitutes a default
   * NetworkModule. Each call yields an independent SingletonC with its own cached HttpService, so
   * code that wants one graph for the whole process has to keep the first result rather than call
   * this again.
   */
  public static App_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  /**
   * Collects the single module instance the root component keeps. Only networkModule is stored;
   * the two deprecated setters just check for null and drop their argument. The builder can be
   * reused: each build() makes a new SingletonCImpl, and after the first build all of them share
   * the same NetworkModule object.
   */
  public static final class Builder {
    /**
     * Stays null until networkModule(...) is called or build() fills in a default; once set it is
     * never cleared.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Even though the value is discarded, a null argument still makes Preconditions.checkNotNull
      // throw NullPointerException, so callers cannot pass null here to mean no module.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same contract as applicationContextModule: null throws NullPointerException, and a
      // non-null argument is ignored while the builder is returned for chaining.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Replaces the default module, for example with a differently configured NetworkModule; null
     * is rejected at once with NullPointerException rather than later inside build(). Calling it
     * twice keeps only the last module.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // The default is created lazily, only when nothing was supplied, and is written back into
      // the builder, so a second build() on the same builder reuses that instance instead of
      // making another.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The module goes straight into the root component, which keeps it for its whole life and
      // reads it once when the HttpService is first produced and again on every HttpRepository
      // request.
      return new SingletonCImpl(networkModule);
    }
  }

  /**
   * Builds the activity-retained layer. It needs no input from the caller, because the only
   * binding that layer owns, its lifecycle, is produced inside the component.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Every build() creates a new ActivityRetainedCImpl with its own lifecycle cache, so two
      // builds never share an ActivityRetainedLifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for a component tied to a View inside a fragment. It captures all four enclosing
   * components when it is created, so the built component can reach every outer scope; the caller
   * only has to supply the View before build().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Not final because it is set through view(...) after construction; it stays null until then,
     * and build() refuses to run while it is null.
     */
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
      // Null fails here at once with NullPointerException; calling view(...) more than once keeps
      // only the last View.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View when view(...) was never called, so a forgotten
      // View shows up at build time rather than later.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as the fragment-bound view builder but one level shallower: a view attached
   * directly to an activity has no fragment above it, so only the root, retained and activity
   * components are carried.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected here with NullPointerException; a second call overwrites the first View.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The ancestors are passed by reference, not copied, so every view component made under one
      // activity shares that activity's ActivityCImpl and, through it, the same retained
      // lifecycle.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder an ActivityRetainedCImpl hands out for each activity; it carries the root and retained
   * components and will not build until an Activity has been supplied.
   */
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
      // Null is rejected immediately with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new ActivityCImpl refers to, rather than copies, the retained component, so every
      // activity built from one retained component sees the same cached ActivityRetainedLifecycle.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment's component, obtained from ActivityCImpl.fragmentComponentBuilder(); it
   * inherits the three enclosing components and needs the Fragment before build().
   */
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
      // Null is rejected at once with NullPointerException; calling again keeps the last Fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for one view model's component. Unlike the other builders it needs two inputs, a
   * SavedStateHandle and a ViewModelLifecycle, and it carries only the root and retained
   * components, so the view-model component it makes holds no reference to any activity component.
   */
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
      // Both setters reject null at once; they can be called in either order because nothing is
      // checked until build().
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
      // Both inputs are mandatory and are checked in this order, so when both are missing the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a separate ViewModelCImpl with its own 71 providers; nothing is shared
      // between two builds except the root and retained components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for a Service's component. A service sits directly under the root, with no retained or
   * activity layer, so only SingletonCImpl is carried.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It declares no bindings or methods of its own, so its
   * constructor only records the four enclosing components it was built under.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same form as the ancestor fields; field initializers run before
     * the constructor body, so it is already set whenever code in the component reads it.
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

  /**
   * Component for a view attached directly to an activity; like the fragment-bound variant it only
   * records its enclosing components.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set by the field initializer before the constructor body runs.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It hands out child builders for fragments, views and view models, and
   * produces the internal view-model factory built from the set of view-model keys plus a fresh
   * view-model builder; fragments reuse that factory through delegation.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to the fragment and view builders as their activity ancestor; the field initializer
     * sets it before the constructor body runs.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty body: nothing is injected into MainActivity, so the call leaves the activity
     * unchanged.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    /**
     * Also empty, as is the WXPayEntryActivity method below; both activities accept the call
     * without any field being set.
     */
    @Override
    public void injectWXEntryActivity(WXEntryActivity arg0) {
    }

    @Override
    public void injectWXPayEntryActivity(WXPayEntryActivity arg0) {
    }

    /**
     * Each call returns a new builder, so every fragment gets its own FragmentCImpl while all of
     * them share this activity's component as parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new builder per view; the resulting ViewCImpl has this activity as its nearest ancestor
      // and no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The view-model builder receives only the root and retained components, never this
      // activity, so view models built through it do not keep this ActivityCImpl reachable.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a brand-new ViewModelCBuilder on every call; nothing is cached, so
      // two calls give two factories, each with its own builder, and the key set is rebuilt from
      // getViewModelKeys() each time.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns one key per view-model class this graph can build: 71 entries, taken from each
     * class's key module in alphabetical order of simple class name, the same classes and order as
     * the provider map and the id sequence in ViewModelCImpl. Adding a view model means adding it
     * here, as a provider field, in initialize(), in the map and as a switch case; missing any one
     * leaves the lists out of step.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of silently drops a repeated element instead of throwing, so a duplicated
      // entry would shrink the set without any error.
      return ImmutableSet.<String>of(

          AddInvoiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          AddOrEditAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          AddOrEditInvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          AddOrEditMerchandiseViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDAddMerchantViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDAddOrEditBankCardInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDAddOrEditCustomerInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDAddOrEditDoorHeadViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDCustomerManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDExpandPunchListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDMerchantManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDMyTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDNoticeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDVideoDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BDVideoListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BossCircleViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BusinessFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BuyerApplyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          BuyerRefundViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          CompanyPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          InsuredDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          InsuredViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          InvestBrandDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          InvestBrandListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          InvoiceApplyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          InvoiceHeaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          InvoiceRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MallOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MerchandiseDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MerchandiseManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MerchantsToJoinViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MyAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MyBossCircleViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MyDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MyMallOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          MyOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          NearByShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          OpenStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          OrderPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          PrintSetViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          PrintViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          PublishBossCircleViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          RelateOpenidViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          RequestRefundViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          SalesOrderDetailModel_HiltModules_KeyModule_ProvideFactory.provide(),


          SalesOrderListModel_HiltModules_KeyModule_ProvideFactory.provide(),


          SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          ShopDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          ShopFurnishViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          SignWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          StoreCollectionModel_HiltModules_KeyModule_ProvideFactory.provide(),


          SupplierEnterpriseApplyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          SupplierPrivateApplyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          SupplierRefundViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          SupplierSmallApplyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          UpdateNickNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          UploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          WithdrawalsRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          WithdrawalsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),


          ZTPayViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }

  /**
   * Per-fragment component. It adds only the builder for views inside the fragment and borrows the
   * activity's view-model factory rather than making its own key set.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Handed to ViewWithFragmentCBuilder as the fragment ancestor; set before the constructor body
     * runs.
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
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call, so every view inside the fragment gets its own component
      // sharing this fragment, its activity and the retained layer.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the enclosing activity, so a fragment and its activity always work from the
      // same key set; because the activity builds a new factory per call, the fragment still
      // receives a fresh factory object each time.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Component behind every view model in the app. It owns one provider per view-model class,
   * exposes them through a map keyed by fully qualified class name, and builds each view model
   * with an HttpRepository drawn from the root component. A separate instance exists for each
   * ViewModelCBuilder.build() call.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 71 provider fields is filled exactly once in initialize() and never reassigned;
     * they cannot be final because Java lets final fields be assigned only in a constructor or
     * initializer, not in a separate method.
     */
    private Provider<AddInvoiceViewModel> addInvoiceViewModelProvider;

    private Provider<AddOrEditAddressViewModel> addOrEditAddressViewModelProvider;

    private Provider<AddOrEditInvoiceHeaderViewModel> addOrEditInvoiceHeaderViewModelProvider;

    private Provider<AddOrEditMerchandiseViewModel> addOrEditMerchandiseViewModelProvider;

    private Provider<BDAddMerchantViewModel> bDAddMerchantViewModelProvider;

    private Provider<BDAddOrEditBankCardInfoViewModel> bDAddOrEditBankCardInfoViewModelProvider;

    private Provider<BDAddOrEditCustomerInfoViewModel> bDAddOrEditCustomerInfoViewModelProvider;

    private Provider<BDAddOrEditDoorHeadViewModel> bDAddOrEditDoorHeadViewModelProvider;

    private Provider<BDCustomerManagerViewModel> bDCustomerManagerViewModelProvider;

    private Provider<BDExpandPunchListViewModel> bDExpandPunchListViewModelProvider;

    private Provider<BDMainViewModel> bDMainViewModelProvider;

    private Provider<BDMerchantManagerViewModel> bDMerchantManagerViewModelProvider;

    private Provider<BDMyTaskViewModel> bDMyTaskViewModelProvider;

    private Provider<BDNoticeViewModel> bDNoticeViewModelProvider;

    private Provider<BDVideoDetailViewModel> bDVideoDetailViewModelProvider;

    private Provider<BDVideoListViewModel> bDVideoListViewModelProvider;

    private Provider<BossCircleViewModel> bossCircleViewModelProvider;

    private Provider<BusinessFlowViewModel> businessFlowViewModelProvider;

    private Provider<BuyerApplyViewModel> buyerApplyViewModelProvider;

    private Provider<BuyerRefundViewModel> buyerRefundViewModelProvider;

    private Provider<CompanyPhoneViewModel> companyPhoneViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<GeoLocationViewModel> geoLocationViewModelProvider;

    private Provider<InsuredDetailViewModel> insuredDetailViewModelProvider;

    private Provider<InsuredViewModel> insuredViewModelProvider;

    private Provider<InvestBrandDetailViewModel> investBrandDetailViewModelProvider;

    private Provider<InvestBrandListViewModel> investBrandListViewModelProvider;

    private Provider<InvoiceApplyViewModel> invoiceApplyViewModelProvider;

    private Provider<InvoiceHeaderViewModel> invoiceHeaderViewModelProvider;

    private Provider<InvoiceRecordViewModel> invoiceRecordViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MallOrderDetailViewModel> mallOrderDetailViewModelProvider;

    private Provider<MerchandiseDetailViewModel> merchandiseDetailViewModelProvider;

    private Provider<MerchandiseManageViewModel> merchandiseManageViewModelProvider;

    private Provider<MerchantsToJoinViewModel> merchantsToJoinViewModelProvider;

    private Provider<ModifyPasswordViewModel> modifyPasswordViewModelProvider;

    private Provider<MyAddressViewModel> myAddressViewModelProvider;

    private Provider<MyBossCircleViewModel> myBossCircleViewModelProvider;

    private Provider<MyDeviceViewModel> myDeviceViewModelProvider;

    private Provider<MyMallOrderViewModel> myMallOrderViewModelProvider;

    private Provider<MyOrderViewModel> myOrderViewModelProvider;

    private Provider<NearByShopViewModel> nearByShopViewModelProvider;

    private Provider<NoticeDetailViewModel> noticeDetailViewModelProvider;

    private Provider<OpenStoreViewModel> openStoreViewModelProvider;

    private Provider<OrderDetailViewModel> orderDetailViewModelProvider;

    private Provider<OrderPreviewViewModel> orderPreviewViewModelProvider;

    private Provider<PrintSetViewModel> printSetViewModelProvider;

    private Provider<PrintViewModel> printViewModelProvider;

    private Provider<PublishBossCircleViewModel> publishBossCircleViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<RelateOpenidViewModel> relateOpenidViewModelProvider;

    private Provider<RequestRefundViewModel> requestRefundViewModelProvider;

    private Provider<SalesOrderDetailModel> salesOrderDetailModelProvider;

    private Provider<SalesOrderListModel> salesOrderListModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ShopDetailViewModel> shopDetailViewModelProvider;

    private Provider<ShopFurnishViewModel> shopFurnishViewModelProvider;

    private Provider<SignWebViewModel> signWebViewModelProvider;

    private Provider<StoreCollectionModel> storeCollectionModelProvider;

    private Provider<SupplierEnterpriseApplyViewModel> supplierEnterpriseApplyViewModelProvider;

    private Provider<SupplierPrivateApplyViewModel> supplierPrivateApplyViewModelProvider;

    private Provider<SupplierRefundViewModel> supplierRefundViewModelProvider;

    private Provider<SupplierSmallApplyViewModel> supplierSmallApplyViewModelProvider;

    private Provider<UpdateLocationViewModel> updateLocationViewModelProvider;

    private Provider<UpdateNickNameViewModel> updateNickNameViewModelProvider;

    private Provider<UploadViewModel> uploadViewModelProvider;

    private Provider<WithdrawalsRecordViewModel> withdrawalsRecordViewModelProvider;

    private Provider<WithdrawalsViewModel> withdrawalsViewModelProvider;

    private Provider<ZTPayViewModel> zTPayViewModelProvider;

    /**
     * Called from ViewModelCBuilder.build(), which has already rejected a missing SavedStateHandle
     * or ViewModelLifecycle.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Must come after the two ancestor fields are set: the providers created in initialize()
      // capture singletonCImpl and activityRetainedCImpl by value, so moving this call above those
      // assignments would give every provider null references and fail on the first view-model
      // request.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Gives each provider an integer id from 0 to 70 in alphabetical order of class name; the id
     * is the only thing telling a SwitchingProvider which class to build, so it must match the
     * case with the same number in SwitchingProvider.get(). For example, loginViewModelProvider
     * gets id 31, and case 31 constructs a LoginViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // None of these providers is wrapped in DoubleCheck, so every get() builds a new view model;
      // any reuse of a view model instance has to come from the caller holding on to it.
      this.addInvoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addOrEditAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addOrEditInvoiceHeaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addOrEditMerchandiseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bDAddMerchantViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bDAddOrEditBankCardInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bDAddOrEditCustomerInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bDAddOrEditDoorHeadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.bDCustomerManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.bDExpandPunchListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.bDMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.bDMerchantManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.bDMyTaskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.bDNoticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.bDVideoDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.bDVideoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.bossCircleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.businessFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.buyerApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.buyerRefundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.companyPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.geoLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.insuredDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.insuredViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.investBrandDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.investBrandListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.invoiceApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.invoiceHeaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.invoiceRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mallOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.merchandiseDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.merchandiseManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.merchantsToJoinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.modifyPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.myAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.myBossCircleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.myDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.myMallOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.myOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.nearByShopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.noticeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.openStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.orderPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.printSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.printViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.publishBossCircleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.relateOpenidViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.requestRefundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.salesOrderDetailModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.salesOrderListModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.shopDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.shopFurnishViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.signWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.storeCollectionModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.supplierEnterpriseApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.supplierPrivateApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.supplierRefundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.supplierSmallApplyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.updateLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.updateNickNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.uploadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.withdrawalsRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.withdrawalsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      // Last id; the count 0 to 70 gives the 71 entries the map below presizes for, so adding a
      // view model means using id 71 and raising that expected size.
      this.zTPayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
    }

    /**
     * Map from fully qualified class name to provider. A lookup resolves to a provider field, and
     * that provider's id picks the constructor: the name
     * com.elvivik.noodles.viewmodel.LoginViewModel maps to loginViewModelProvider, id 31, whose
     * get() returns a new LoginViewModel. The map is rebuilt on every call, and
     * ImmutableMap.Builder.build() throws IllegalArgumentException if the same key is put twice.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts are needed because a Provider of a specific view model is not a
      // Provider<ViewModel> under Java generics; they are unchecked. The key strings include
      // package names, so moving a view model to another package means updating its string here as
      // well.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(71)
      .put("com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel", ((Provider) addInvoiceViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.address.AddOrEditAddressViewModel", ((Provider) addOrEditAddressViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.invoice.AddOrEditInvoiceHeaderViewModel", ((Provider) addOrEditInvoiceHeaderViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel", ((Provider) addOrEditMerchandiseViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDAddMerchantViewModel", ((Provider) bDAddMerchantViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDAddOrEditBankCardInfoViewModel", ((Provider) bDAddOrEditBankCardInfoViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDAddOrEditCustomerInfoViewModel", ((Provider) bDAddOrEditCustomerInfoViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel", ((Provider) bDAddOrEditDoorHeadViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDCustomerManagerViewModel", ((Provider) bDCustomerManagerViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDExpandPunchListViewModel", ((Provider) bDExpandPunchListViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.BDMainViewModel", ((Provider) bDMainViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDMerchantManagerViewModel", ((Provider) bDMerchantManagerViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDMyTaskViewModel", ((Provider) bDMyTaskViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDNoticeViewModel", ((Provider) bDNoticeViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDVideoDetailViewModel", ((Provider) bDVideoDetailViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bd.BDVideoListViewModel", ((Provider) bDVideoListViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel", ((Provider) bossCircleViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.BusinessFlowViewModel", ((Provider) businessFlowViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel", ((Provider) buyerApplyViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.refund.BuyerRefundViewModel", ((Provider) buyerRefundViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.CompanyPhoneViewModel", ((Provider) companyPhoneViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.GeoLocationViewModel", ((Provider) geoLocationViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.insured.InsuredDetailViewModel", ((Provider) insuredDetailViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.insured.InsuredViewModel", ((Provider) insuredViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.InvestBrandDetailViewModel", ((Provider) investBrandDetailViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.InvestBrandListViewModel", ((Provider) investBrandListViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.invoice.InvoiceApplyViewModel", ((Provider) invoiceApplyViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel", ((Provider) invoiceHeaderViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.invoice.InvoiceRecordViewModel", ((Provider) invoiceRecordViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.location.LocationViewModel", ((Provider) locationViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.MainViewModel", ((Provider) mainViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.order.MallOrderDetailViewModel", ((Provider) mallOrderDetailViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.MerchandiseDetailViewModel", ((Provider) merchandiseDetailViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel", ((Provider) merchandiseManageViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.MerchantsToJoinViewModel", ((Provider) merchantsToJoinViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.ModifyPasswordViewModel", ((Provider) modifyPasswordViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.address.MyAddressViewModel", ((Provider) myAddressViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel", ((Provider) myBossCircleViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.MyDeviceViewModel", ((Provider) myDeviceViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel", ((Provider) myMallOrderViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.order.MyOrderViewModel", ((Provider) myOrderViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.NearByShopViewModel", ((Provider) nearByShopViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.NoticeDetailViewModel", ((Provider) noticeDetailViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.OpenStoreViewModel", ((Provider) openStoreViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.order.OrderDetailViewModel", ((Provider) orderDetailViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.order.OrderPreviewViewModel", ((Provider) orderPreviewViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.PrintSetViewModel", ((Provider) printSetViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.PrintViewModel", ((Provider) printViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.bosscircle.PublishBossCircleViewModel", ((Provider) publishBossCircleViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.RegisterViewModel", ((Provider) registerViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.RelateOpenidViewModel", ((Provider) relateOpenidViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.refund.RequestRefundViewModel", ((Provider) requestRefundViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.cashregister.SalesOrderDetailModel", ((Provider) salesOrderDetailModelProvider))
      .put("com.elvivik.noodles.viewmodel.cashregister.SalesOrderListModel", ((Provider) salesOrderListModelProvider))
      .put("com.elvivik.noodles.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.ShopDetailViewModel", ((Provider) shopDetailViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.ShopFurnishViewModel", ((Provider) shopFurnishViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.suppliercertification.SignWebViewModel", ((Provider) signWebViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.cashregister.StoreCollectionModel", ((Provider) storeCollectionModelProvider))
      .put("com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel", ((Provider) supplierEnterpriseApplyViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel", ((Provider) supplierPrivateApplyViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel", ((Provider) supplierRefundViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel", ((Provider) supplierSmallApplyViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.location.UpdateLocationViewModel", ((Provider) updateLocationViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.UpdateNickNameViewModel", ((Provider) updateNickNameViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.UploadViewModel", ((Provider) uploadViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.WithdrawalsRecordViewModel", ((Provider) withdrawalsRecordViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.WithdrawalsViewModel", ((Provider) withdrawalsViewModelProvider))
      .put("com.elvivik.noodles.viewmodel.ZTPayViewModel", ((Provider) zTPayViewModelProvider))
      .build();
    }

    /**
     * Provider selected by an integer: one class stands in for 71 separate provider classes, and
     * each instance remembers which view model it builds through id. It holds all three component
     * references so a case could draw on any enclosing scope; every case shown draws only on the
     * root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; the meaningful values are 0 to 70, one per case in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No caching here: each call constructs a new view model and asks the root for an
        // HttpRepository again, while the HttpService behind every repository is memoized in the
        // root and therefore shared. An id outside 0 to 70 reaches the default branch and throws
        // AssertionError carrying that id.
        switch (id) {
          case 0: // com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel 
          // The cast to T is unchecked; it holds because initialize() gives id 0 only to the
          // AddInvoiceViewModel provider field, and the same pairing of id and field type holds
          // for every case below.
          return (T) new AddInvoiceViewModel(singletonCImpl.httpRepository());

          case 1: // com.elvivik.noodles.viewmodel.address.AddOrEditAddressViewModel 
          return (T) new AddOrEditAddressViewModel(singletonCImpl.httpRepository());

          case 2: // com.elvivik.noodles.viewmodel.invoice.AddOrEditInvoiceHeaderViewModel 
          return (T) new AddOrEditInvoiceHeaderViewModel(singletonCImpl.httpRepository());

          case 3: // com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel 
          return (T) new AddOrEditMerchandiseViewModel(singletonCImpl.httpRepository());

          case 4: // com.elvivik.noodles.viewmodel.bd.BDAddMerchantViewModel 
          return (T) new BDAddMerchantViewModel(singletonCImpl.httpRepository());

          case 5: // com.elvivik.noodles.viewmodel.bd.BDAddOrEditBankCardInfoViewModel 
          return (T) new BDAddOrEditBankCardInfoViewModel(singletonCImpl.httpRepository());

          case 6: // com.elvivik.noodles.viewmodel.bd.BDAddOrEditCustomerInfoViewModel 
          return (T) new BDAddOrEditCustomerInfoViewModel(singletonCImpl.httpRepository());

          case 7: // com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel 
          return (T) new BDAddOrEditDoorHeadViewModel(singletonCImpl.httpRepository());

          case 8: // com.elvivik.noodles.viewmodel.bd.BDCustomerManagerViewModel 
          return (T) new BDCustomerManagerViewModel(singletonCImpl.httpRepository());

          case 9: // com.elvivik.noodles.viewmodel.bd.BDExpandPunchListViewModel 
          return (T) new BDExpandPunchListViewModel(singletonCImpl.httpRepository());

          case 10: // com.elvivik.noodles.viewmodel.BDMainViewModel 
          return (T) new BDMainViewModel(singletonCImpl.httpRepository());

          case 11: // com.elvivik.noodles.viewmodel.bd.BDMerchantManagerViewModel 
          return (T) new BDMerchantManagerViewModel(singletonCImpl.httpRepository());

          case 12: // com.elvivik.noodles.viewmodel.bd.BDMyTaskViewModel 
          return (T) new BDMyTaskViewModel(singletonCImpl.httpRepository());

          case 13: // com.elvivik.noodles.viewmodel.bd.BDNoticeViewModel 
          return (T) new BDNoticeViewModel(singletonCImpl.httpRepository());

          case 14: // com.elvivik.noodles.viewmodel.bd.BDVideoDetailViewModel 
          return (T) new BDVideoDetailViewModel(singletonCImpl.httpRepository());

          case 15: // com.elvivik.noodles.viewmodel.bd.BDVideoListViewModel 
          return (T) new BDVideoListViewModel(singletonCImpl.httpRepository());

          case 16: // com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel 
          return (T) new BossCircleViewModel(singletonCImpl.httpRepository());

          case 17: // com.elvivik.noodles.viewmodel.BusinessFlowViewModel 
          return (T) new BusinessFlowViewModel(singletonCImpl.httpRepository());

          case 18: // com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel 
          return (T) new BuyerApplyViewModel(singletonCImpl.httpRepository());

          case 19: // com.elvivik.noodles.viewmodel.refund.BuyerRefundViewModel 
          return (T) new BuyerRefundViewModel(singletonCImpl.httpRepository());

          case 20: // com.elvivik.noodles.viewmodel.CompanyPhoneViewModel 
          return (T) new CompanyPhoneViewModel(singletonCImpl.httpRepository());

          case 21: // com.elvivik.noodles.viewmodel.ForgetPasswordViewModel 
          return (T) new ForgetPasswordViewModel(singletonCImpl.httpRepository());

          case 22: // com.elvivik.noodles.viewmodel.GeoLocationViewModel 
          return (T) new GeoLocationViewModel(singletonCImpl.httpRepository());

          case 23: // com.elvivik.noodles.viewmodel.insured.InsuredDetailViewModel 
          return (T) new InsuredDetailViewModel(singletonCImpl.httpRepository());

          case 24: // com.elvivik.noodles.viewmodel.insured.InsuredViewModel 
          return (T) new InsuredViewModel(singletonCImpl.httpRepository());

          case 25: // com.elvivik.noodles.viewmodel.InvestBrandDetailViewModel 
          return (T) new InvestBrandDetailViewModel(singletonCImpl.httpRepository());

          case 26: // com.elvivik.noodles.viewmodel.InvestBrandListViewModel 
          return (T) new InvestBrandListViewModel(singletonCImpl.httpRepository());

          case 27: // com.elvivik.noodles.viewmodel.invoice.InvoiceApplyViewModel 
          return (T) new InvoiceApplyViewModel(singletonCImpl.httpRepository());

          case 28: // com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel 
          return (T) new InvoiceHeaderViewModel(singletonCImpl.httpRepository());

          case 29: // com.elvivik.noodles.viewmodel.invoice.InvoiceRecordViewModel 
          return (T) new InvoiceRecordViewModel(singletonCImpl.httpRepository());

          case 30: // com.elvivik.noodles.viewmodel.location.LocationViewModel 
          return (T) new LocationViewModel(singletonCImpl.httpRepository());

          case 31: // com.elvivik.noodles.viewmodel.LoginViewModel 
          // Worked path: the map entry for LoginViewModel is the provider created with id 31, so a
          // request for that class name ends here with a new LoginViewModel wrapping a fresh
          // repository request.
          return (T) new LoginViewModel(singletonCImpl.httpRepository());

          case 32: // com.elvivik.noodles.viewmodel.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.httpRepository());

          case 33: // com.elvivik.noodles.viewmodel.order.MallOrderDetailViewModel 
          return (T) new MallOrderDetailViewModel(singletonCImpl.httpRepository());

          case 34: // com.elvivik.noodles.viewmodel.MerchandiseDetailViewModel 
          return (T) new MerchandiseDetailViewModel(singletonCImpl.httpRepository());

          case 35: // com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel 
          return (T) new MerchandiseManageViewModel(singletonCImpl.httpRepository());

          case 36: // com.elvivik.noodles.viewmodel.MerchantsToJoinViewModel 
          return (T) new MerchantsToJoinViewModel(singletonCImpl.httpRepository());

          case 37: // com.elvivik.noodles.viewmodel.ModifyPasswordViewModel 
          return (T) new ModifyPasswordViewModel(singletonCImpl.httpRepository());

          case 38: // com.elvivik.noodles.viewmodel.address.MyAddressViewModel 
          return (T) new MyAddressViewModel(singletonCImpl.httpRepository());

          case 39: // com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel 
          return (T) new MyBossCircleViewModel(singletonCImpl.httpRepository());

          case 40: // com.elvivik.noodles.viewmodel.MyDeviceViewModel 
          return (T) new MyDeviceViewModel(singletonCImpl.httpRepository());

          case 41: // com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel 
          return (T) new MyMallOrderViewModel(singletonCImpl.httpRepository());

          case 42: // com.elvivik.noodles.viewmodel.order.MyOrderViewModel 
          return (T) new MyOrderViewModel(singletonCImpl.httpRepository());

          case 43: // com.elvivik.noodles.viewmodel.NearByShopViewModel 
          return (T) new NearByShopViewModel(singletonCImpl.httpRepository());

          case 44: // com.elvivik.noodles.viewmodel.NoticeDetailViewModel 
          return (T) new NoticeDetailViewModel(singletonCImpl.httpRepository());

          case 45: // com.elvivik.noodles.viewmodel.OpenStoreViewModel 
          return (T) new OpenStoreViewModel(singletonCImpl.httpRepository());

          case 46: // com.elvivik.noodles.viewmodel.order.OrderDetailViewModel 
          return (T) new OrderDetailViewModel(singletonCImpl.httpRepository());

          case 47: // com.elvivik.noodles.viewmodel.order.OrderPreviewViewModel 
          return (T) new OrderPreviewViewModel(singletonCImpl.httpRepository());

          case 48: // com.elvivik.noodles.viewmodel.PrintSetViewModel 
          return (T) new PrintSetViewModel(singletonCImpl.httpRepository());

          case 49: // com.elvivik.noodles.viewmodel.PrintViewModel 
          return (T) new PrintViewModel(singletonCImpl.httpRepository());

          case 50: // com.elvivik.noodles.viewmodel.bosscircle.PublishBossCircleViewModel 
          return (T) new PublishBossCircleViewModel(singletonCImpl.httpRepository());

          case 51: // com.elvivik.noodles.viewmodel.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.httpRepository());

          case 52: // com.elvivik.noodles.viewmodel.RelateOpenidViewModel 
          return (T) new RelateOpenidViewModel(singletonCImpl.httpRepository());

          case 53: // com.elvivik.noodles.viewmodel.refund.RequestRefundViewModel 
          return (T) new RequestRefundViewModel(singletonCImpl.httpRepository());

          case 54: // com.elvivik.noodles.viewmodel.cashregister.SalesOrderDetailModel 
          return (T) new SalesOrderDetailModel(singletonCImpl.httpRepository());

          case 55: // com.elvivik.noodles.viewmodel.cashregister.SalesOrderListModel 
          return (T) new SalesOrderListModel(singletonCImpl.httpRepository());

          case 56: // com.elvivik.noodles.viewmodel.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.httpRepository());

          case 57: // com.elvivik.noodles.viewmodel.ShopDetailViewModel 
          return (T) new ShopDetailViewModel(singletonCImpl.httpRepository());

          case 58: // com.elvivik.noodles.viewmodel.ShopFurnishViewModel 
          return (T) new ShopFurnishViewModel(singletonCImpl.httpRepository());

          case 59: // com.elvivik.noodles.viewmodel.suppliercertification.SignWebViewModel 
          return (T) new SignWebViewModel(singletonCImpl.httpRepository());

          case 60: // com.elvivik.noodles.viewmodel.cashregister.StoreCollectionModel 
          return (T) new StoreCollectionModel(singletonCImpl.httpRepository());

          case 61: // com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel 
          return (T) new SupplierEnterpriseApplyViewModel(singletonCImpl.httpRepository());

          case 62: // com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel 
          return (T) new SupplierPrivateApplyViewModel(singletonCImpl.httpRepository());

          case 63: // com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel 
          return (T) new SupplierRefundViewModel(singletonCImpl.httpRepository());

          case 64: // com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel 
          return (T) new SupplierSmallApplyViewModel(singletonCImpl.httpRepository());

          case 65: // com.elvivik.noodles.viewmodel.location.UpdateLocationViewModel 
          return (T) new UpdateLocationViewModel(singletonCImpl.httpRepository());

          case 66: // com.elvivik.noodles.viewmodel.UpdateNickNameViewModel 
          return (T) new UpdateNickNameViewModel(singletonCImpl.httpRepository());

          case 67: // com.elvivik.noodles.viewmodel.UploadViewModel 
          return (T) new UploadViewModel(singletonCImpl.httpRepository());

          case 68: // com.elvivik.noodles.viewmodel.WithdrawalsRecordViewModel 
          return (T) new WithdrawalsRecordViewModel(singletonCImpl.httpRepository());

          case 69: // com.elvivik.noodles.viewmodel.WithdrawalsViewModel 
          return (T) new WithdrawalsViewModel(singletonCImpl.httpRepository());

          case 70: // com.elvivik.noodles.viewmodel.ZTPayViewModel 
          // Highest case; adding a view model means adding case 71 here with the matching
          // constructor call.
          return (T) new ZTPayViewModel(singletonCImpl.httpRepository());

          // Reachable only if a provider were created with an id not listed above; the
          // AssertionError message is that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Layer between the root and the activity components, parent to every activity it builds. Its
   * one binding, the ActivityRetainedLifecycle, is memoized, so every call to
   * getActivityRetainedLifecycle on one instance returns the same object, and all activity
   * components made from it share that object.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Set by the field initializer before the constructor body, which is what lets initialize()
     * pass it to the provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize(); wrapped in DoubleCheck so the lifecycle is produced on the
     * first get() and reused afterwards, with creation guarded against concurrent callers.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned, so the provider it creates captures a non-null root
      // reference.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The id-0 switching provider produces the lifecycle; DoubleCheck ensures that factory runs
      // at most once for this retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity gets a new builder, but all share this retained component and therefore one
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the cached provider; later calls return the
      // same instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Integer-selected provider for this layer; only id 0, the lifecycle, is defined.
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

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module each time it runs; the DoubleCheck wrapper in
          // initialize() is what limits that to one run per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component: it owns the NetworkModule, memoizes the HttpService for its whole life, and
   * builds the retained and service child components. HttpRepository is not memoized;
   * httpRepository() calls the module's repository factory on every request, always passing the
   * same shared HttpService.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final NetworkModule networkModule;

    /**
     * Self-reference handed to child builders and to the switching provider; set before the
     * constructor body runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Holds a DoubleCheck around the id-0 switching provider, so one HttpService is created on
     * first use and reused by every repository request after that.
     */
    private Provider<HttpService> provideApiServiceProvider;

    private SingletonCImpl(NetworkModule networkModuleParam) {
      this.networkModule = networkModuleParam;
      // Runs after networkModule is stored. The HttpService provider reads that field only on its
      // first get(), so the HttpService is not created while the component is being built but on
      // the first repository request.
      initialize(networkModuleParam);

    }

    /**
     * Called by the view-model providers once for each new view model. It fetches the memoized
     * HttpService, creating it on the very first call, and hands it with the module to the
     * repository factory; nothing here caches the repository. It is private yet reachable from the
     * nested provider classes because they share this top-level class.
     */
    private HttpRepository httpRepository() {
      return NetworkModule_ProvideRepositoryFactory.provideRepository(networkModule, provideApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam) {
      // Id 0 is the HttpService case in this class's own SwitchingProvider, not the view-model
      // provider of the same name.
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HttpService>(singletonCImpl, 0));
    }

    /**
     * Empty body: nothing is injected into App, so the call leaves it unchanged.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns an empty set because no binding contributes a value to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a new retained builder and therefore, after build(), a new retained
      // component with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services attach straight to the root and skip the retained and activity layers.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Root-level integer-selected provider; only id 0, the HttpService, is defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.elvivik.noodles.network.HttpService 
          // Reads the module from the component when get() runs rather than when the provider is
          // created; with DoubleCheck around this provider, that happens once per SingletonCImpl.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.networkModule);

          // Any id other than 0 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component holding only the root reference; it declares no bindings and no
   * injection methods.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference set by the field initializer before the constructor body runs.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
