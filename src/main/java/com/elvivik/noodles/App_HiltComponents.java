/*
 * Declares the app's dependency-injection component tree as nested Dagger components, one per Hilt
 * scope, along with the modules that link each parent to its children. SingletonC is the root.
 * Through the builder modules it owns ActivityRetainedC and ServiceC; ActivityRetainedC owns
 * ActivityC and ViewModelC; ActivityC owns FragmentC and ViewC; FragmentC owns ViewWithFragmentC.
 * A child sees every binding of its ancestors, so NetworkModule's bindings at the root reach every
 * other component. At runtime Hilt's component managers reach the builder for each level through
 * an entry point that the parent component implements, then build one child per Android object.
 */
package com.elvivik.noodles;

import com.elvivik.noodles.di.module.NetworkModule;
import com.elvivik.noodles.viewmodel.BDMainViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.BusinessFlowViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.CompanyPhoneViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.ForgetPasswordViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.GeoLocationViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.InvestBrandDetailViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.InvestBrandListViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.LoginViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.MainViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.MerchandiseDetailViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.MerchantsToJoinViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.ModifyPasswordViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.MyDeviceViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.NearByShopViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.NoticeDetailViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.OpenStoreViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.PrintSetViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.PrintViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.RegisterViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.RelateOpenidViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.SearchViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.ShopDetailViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.ShopFurnishViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.UpdateNickNameViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.UploadViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.WithdrawalsRecordViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.WithdrawalsViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.ZTPayViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.address.AddOrEditAddressViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.address.MyAddressViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDAddMerchantViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditBankCardInfoViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditCustomerInfoViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDAddOrEditDoorHeadViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDCustomerManagerViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDExpandPunchListViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDMerchantManagerViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDMyTaskViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDNoticeViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDVideoDetailViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bd.BDVideoListViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bosscircle.BossCircleViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bosscircle.MyBossCircleViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.bosscircle.PublishBossCircleViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.buyercertification.BuyerApplyViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderDetailModel_HiltModules;
import com.elvivik.noodles.viewmodel.cashregister.SalesOrderListModel_HiltModules;
import com.elvivik.noodles.viewmodel.cashregister.StoreCollectionModel_HiltModules;
import com.elvivik.noodles.viewmodel.insured.InsuredDetailViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.insured.InsuredViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.invoice.AddOrEditInvoiceHeaderViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.invoice.InvoiceApplyViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.invoice.InvoiceHeaderViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.invoice.InvoiceRecordViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.location.LocationViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.location.UpdateLocationViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.merchandisemanage.AddOrEditMerchandiseViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.merchandisemanage.MerchandiseManageViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.order.MallOrderDetailViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.order.MyMallOrderViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.order.MyOrderViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.order.OrderDetailViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.order.OrderPreviewViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.refund.BuyerRefundViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.refund.RequestRefundViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.refund.SupplierRefundViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.suppliercertification.SignWebViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierEnterpriseApplyViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierPrivateApplyViewModel_HiltModules;
import com.elvivik.noodles.viewmodel.suppliercertification.SupplierSmallApplyViewModel_HiltModules;
import com.elvivik.noodles.wxapi.WXEntryActivity_GeneratedInjector;
import com.elvivik.noodles.wxapi.WXPayEntryActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component and module types, which Dagger refers to by
 * their qualified names such as App_HiltComponents.SingletonC. Moving a nested type out changes
 * the names the rest of the injection setup expects.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since every member is a
   * static nested type and nothing here needs an instance.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Scope that outlives activity recreation, so one instance serves an activity across
   * configuration changes. Besides the lifecycle module and the builder modules that attach
   * ActivityC and ViewModelC, it collects one KeyModule per view model. The KeyModule entries form
   * the set of view model classes that the Hilt view model factory treats as injectable. The
   * KeyModule list here and the BindsModule list in ViewModelC name the same view models. A new
   * view model needs its KeyModule added here and its BindsModule added there; with only one of
   * the two, the factory cannot match the class to a provider.
   */
  @Subcomponent(
      modules = {
          AddInvoiceViewModel_HiltModules.KeyModule.class,
          AddOrEditAddressViewModel_HiltModules.KeyModule.class,
          AddOrEditInvoiceHeaderViewModel_HiltModules.KeyModule.class,
          AddOrEditMerchandiseViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BDAddMerchantViewModel_HiltModules.KeyModule.class,
          BDAddOrEditBankCardInfoViewModel_HiltModules.KeyModule.class,
          BDAddOrEditCustomerInfoViewModel_HiltModules.KeyModule.class,
          BDAddOrEditDoorHeadViewModel_HiltModules.KeyModule.class,
          BDCustomerManagerViewModel_HiltModules.KeyModule.class,
          BDExpandPunchListViewModel_HiltModules.KeyModule.class,
          BDMainViewModel_HiltModules.KeyModule.class,
          BDMerchantManagerViewModel_HiltModules.KeyModule.class,
          BDMyTaskViewModel_HiltModules.KeyModule.class,
          BDNoticeViewModel_HiltModules.KeyModule.class,
          BDVideoDetailViewModel_HiltModules.KeyModule.class,
          BDVideoListViewModel_HiltModules.KeyModule.class,
          BossCircleViewModel_HiltModules.KeyModule.class,
          BusinessFlowViewModel_HiltModules.KeyModule.class,
          BuyerApplyViewModel_HiltModules.KeyModule.class,
          BuyerRefundViewModel_HiltModules.KeyModule.class,
          CompanyPhoneViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          GeoLocationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InsuredDetailViewModel_HiltModules.KeyModule.class,
          InsuredViewModel_HiltModules.KeyModule.class,
          InvestBrandDetailViewModel_HiltModules.KeyModule.class,
          InvestBrandListViewModel_HiltModules.KeyModule.class,
          InvoiceApplyViewModel_HiltModules.KeyModule.class,
          InvoiceHeaderViewModel_HiltModules.KeyModule.class,
          InvoiceRecordViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MallOrderDetailViewModel_HiltModules.KeyModule.class,
          MerchandiseDetailViewModel_HiltModules.KeyModule.class,
          MerchandiseManageViewModel_HiltModules.KeyModule.class,
          MerchantsToJoinViewModel_HiltModules.KeyModule.class,
          ModifyPasswordViewModel_HiltModules.KeyModule.class,
          MyAddressViewModel_HiltModules.KeyModule.class,
          MyBossCircleViewModel_HiltModules.KeyModule.class,
          MyDeviceViewModel_HiltModules.KeyModule.class,
          MyMallOrderViewModel_HiltModules.KeyModule.class,
          MyOrderViewModel_HiltModules.KeyModule.class,
          NearByShopViewModel_HiltModules.KeyModule.class,
          NoticeDetailViewModel_HiltModules.KeyModule.class,
          OpenStoreViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderPreviewViewModel_HiltModules.KeyModule.class,
          PrintSetViewModel_HiltModules.KeyModule.class,
          PrintViewModel_HiltModules.KeyModule.class,
          PublishBossCircleViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RelateOpenidViewModel_HiltModules.KeyModule.class,
          RequestRefundViewModel_HiltModules.KeyModule.class,
          SalesOrderDetailModel_HiltModules.KeyModule.class,
          SalesOrderListModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ShopDetailViewModel_HiltModules.KeyModule.class,
          ShopFurnishViewModel_HiltModules.KeyModule.class,
          SignWebViewModel_HiltModules.KeyModule.class,
          StoreCollectionModel_HiltModules.KeyModule.class,
          SupplierEnterpriseApplyViewModel_HiltModules.KeyModule.class,
          SupplierPrivateApplyViewModel_HiltModules.KeyModule.class,
          SupplierRefundViewModel_HiltModules.KeyModule.class,
          SupplierSmallApplyViewModel_HiltModules.KeyModule.class,
          UpdateLocationViewModel_HiltModules.KeyModule.class,
          UpdateNickNameViewModel_HiltModules.KeyModule.class,
          UploadViewModel_HiltModules.KeyModule.class,
          WithdrawalsRecordViewModel_HiltModules.KeyModule.class,
          WithdrawalsViewModel_HiltModules.KeyModule.class,
          ZTPayViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that ActivityRetainedComponentManager obtains through the entry point on SingletonC.
    // It extends Hilt's ActivityRetainedComponentBuilder so that code written against that
    // interface can start this component without naming the concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Short-lived component created for each view model instance. Its BindsModule entries put each
   * view model's provider into the map that the Hilt view model factory reads through
   * ViewModelFactoriesEntryPoint. Each view model's constructor can therefore use bindings from
   * this component, from ActivityRetainedC and from SingletonC, but not from ActivityC or anything
   * below it. The view model factory wrapper module is listed here as well, so that the factory's
   * own bindings live at this level.
   */
  @Subcomponent(
      modules = {
          AddInvoiceViewModel_HiltModules.BindsModule.class,
          AddOrEditAddressViewModel_HiltModules.BindsModule.class,
          AddOrEditInvoiceHeaderViewModel_HiltModules.BindsModule.class,
          AddOrEditMerchandiseViewModel_HiltModules.BindsModule.class,
          BDAddMerchantViewModel_HiltModules.BindsModule.class,
          BDAddOrEditBankCardInfoViewModel_HiltModules.BindsModule.class,
          BDAddOrEditCustomerInfoViewModel_HiltModules.BindsModule.class,
          BDAddOrEditDoorHeadViewModel_HiltModules.BindsModule.class,
          BDCustomerManagerViewModel_HiltModules.BindsModule.class,
          BDExpandPunchListViewModel_HiltModules.BindsModule.class,
          BDMainViewModel_HiltModules.BindsModule.class,
          BDMerchantManagerViewModel_HiltModules.BindsModule.class,
          BDMyTaskViewModel_HiltModules.BindsModule.class,
          BDNoticeViewModel_HiltModules.BindsModule.class,
          BDVideoDetailViewModel_HiltModules.BindsModule.class,
          BDVideoListViewModel_HiltModules.BindsModule.class,
          BossCircleViewModel_HiltModules.BindsModule.class,
          BusinessFlowViewModel_HiltModules.BindsModule.class,
          BuyerApplyViewModel_HiltModules.BindsModule.class,
          BuyerRefundViewModel_HiltModules.BindsModule.class,
          CompanyPhoneViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          GeoLocationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InsuredDetailViewModel_HiltModules.BindsModule.class,
          InsuredViewModel_HiltModules.BindsModule.class,
          InvestBrandDetailViewModel_HiltModules.BindsModule.class,
          InvestBrandListViewModel_HiltModules.BindsModule.class,
          InvoiceApplyViewModel_HiltModules.BindsModule.class,
          InvoiceHeaderViewModel_HiltModules.BindsModule.class,
          InvoiceRecordViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MallOrderDetailViewModel_HiltModules.BindsModule.class,
          MerchandiseDetailViewModel_HiltModules.BindsModule.class,
          MerchandiseManageViewModel_HiltModules.BindsModule.class,
          MerchantsToJoinViewModel_HiltModules.BindsModule.class,
          ModifyPasswordViewModel_HiltModules.BindsModule.class,
          MyAddressViewModel_HiltModules.BindsModule.class,
          MyBossCircleViewModel_HiltModules.BindsModule.class,
          MyDeviceViewModel_HiltModules.BindsModule.class,
          MyMallOrderViewModel_HiltModules.BindsModule.class,
          MyOrderViewModel_HiltModules.BindsModule.class,
          NearByShopViewModel_HiltModules.BindsModule.class,
          NoticeDetailViewModel_HiltModules.BindsModule.class,
          OpenStoreViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderPreviewViewModel_HiltModules.BindsModule.class,
          PrintSetViewModel_HiltModules.BindsModule.class,
          PrintViewModel_HiltModules.BindsModule.class,
          PublishBossCircleViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RelateOpenidViewModel_HiltModules.BindsModule.class,
          RequestRefundViewModel_HiltModules.BindsModule.class,
          SalesOrderDetailModel_HiltModules.BindsModule.class,
          SalesOrderListModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ShopDetailViewModel_HiltModules.BindsModule.class,
          ShopFurnishViewModel_HiltModules.BindsModule.class,
          SignWebViewModel_HiltModules.BindsModule.class,
          StoreCollectionModel_HiltModules.BindsModule.class,
          SupplierEnterpriseApplyViewModel_HiltModules.BindsModule.class,
          SupplierPrivateApplyViewModel_HiltModules.BindsModule.class,
          SupplierRefundViewModel_HiltModules.BindsModule.class,
          SupplierSmallApplyViewModel_HiltModules.BindsModule.class,
          UpdateLocationViewModel_HiltModules.BindsModule.class,
          UpdateNickNameViewModel_HiltModules.BindsModule.class,
          UploadViewModel_HiltModules.BindsModule.class,
          WithdrawalsRecordViewModel_HiltModules.BindsModule.class,
          WithdrawalsViewModel_HiltModules.BindsModule.class,
          ZTPayViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder reached through the ViewModelComponentBuilder binding in ViewModelCBuilderModule.
    // The factory uses this builder to create a fresh ViewModelC for each view model it
    // constructs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component. The three *_GeneratedInjector interfaces give MainActivity,
   * WXEntryActivity and WXPayEntryActivity their member-injection methods, so only these
   * activities get field injection from this level. The two entry points for view model factories
   * let an activity fetch its default view model factory, which reaches into ActivityRetainedC for
   * the keys and into ViewModelC for the instances. The builder modules attach FragmentC and ViewC
   * beneath each activity. The activity modules bind the Activity itself, which every descendant
   * can then inject.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      WXEntryActivity_GeneratedInjector,
      WXPayEntryActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that ActivityComponentManager obtains through ActivityComponentBuilderEntryPoint,
    // which ActivityRetainedC implements. Each new activity instance therefore gets its own
    // ActivityC, created as a child of the retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component that sits under the activity that hosts the fragment, so fragments can
   * inject activity-level and all higher bindings. FragmentEntryPoint lets a fragment fetch its
   * default view model factory. ViewWithFragmentCBuilderModule attaches ViewWithFragmentC, so
   * views created inside a fragment can also see fragment bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder reached by FragmentComponentManager through FragmentComponentBuilderEntryPoint on
     * ActivityC. Its parent is therefore always the activity component of the hosting activity.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context belongs to a fragment. It declares no modules of its own, so
   * it only exposes what FragmentC and its ancestors already bind. It is a leaf: no builder module
   * here attaches any further child.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder obtained through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC
     * implements. Only views inside a fragment can reach this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views tied to an activity but not to a fragment. It has no modules and no
   * children, so it sees only ActivityC and ancestor bindings. Fragment-scoped bindings are not
   * visible here even when the view appears on a fragment's screen.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder reached by ViewComponentManager through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-service component attached directly under SingletonC. It has no modules, so services see
   * only application-level bindings. Activity-retained, activity and fragment bindings are out of
   * reach for a service, whatever component would otherwise hold them.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder reached by ServiceComponentManager through ServiceComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ActivityRetainedC a child of whichever component lists this
   * module, which here is SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete builder to Hilt's ActivityRetainedComponentBuilder type. Requests for
     * the general interface then resolve to this component's builder, and Dagger supplies the
     * builder's implementation.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, which makes ActivityC a child of the retained scope rather than
   * of the root.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager ask for ActivityComponentBuilder and receive
     * ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so each ViewModelC is created under the retained component of
   * the owning activity or fragment.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder. This is the type the view model
     * factory asks for when it creates a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by SingletonC, which places ServiceC directly under the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder, so ServiceComponentManager can build a
     * component for each service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Included by ActivityC, so each ViewC is a child of one activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by ActivityC. This is the link that places fragment components under the activity
   * that hosts the fragment.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC.Builder for FragmentComponentManager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included only by FragmentC, so ViewWithFragmentC exists only beneath a fragment.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. The view component
     * manager uses this builder when a view's context is tied to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
