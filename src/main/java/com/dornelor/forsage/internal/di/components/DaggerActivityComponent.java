/*
 * Builds and wires the activity-scoped dependency graph: it creates one caching provider per
 * object that ActivityModule supplies, and one members injector per activity and fragment type,
 * then hands each target's inject call to its injector. All wiring happens once, inside the
 * private constructor, by running initialize and then initialize1. Providers must be assigned
 * before the injectors that capture them. Each component instance owns its own providers, so the
 * Navigator, Bus, RealmDataService, RestApi, QRCodeWriter and Activity it hands out are shared by
 * everything it injects, but not with other component instances. Builder is the only way to create
 * an instance, and it refuses to build until both of its inputs are set.
 */
package com.dornelor.forsage.internal.di.components;

import android.app.Activity;

import com.dornelor.data.network.RestApi;
import com.dornelor.data.services.RealmDataService;
import com.dornelor.forsage.common.BaseActivity;
import com.dornelor.forsage.common.BaseActivity_MembersInjector;
import com.dornelor.forsage.common.BaseFragment;
import com.dornelor.forsage.common.BaseSwipeActivity;
import com.dornelor.forsage.common.BaseSwipeActivity_MembersInjector;
import com.dornelor.forsage.internal.di.modules.ActivityModule;
import com.dornelor.forsage.internal.di.modules.ActivityModule_ActivityFactory;
import com.dornelor.forsage.internal.di.modules.ActivityModule_ProvideBusFactory;
import com.dornelor.forsage.internal.di.modules.ActivityModule_ProvideNavigatorFactory;
import com.dornelor.forsage.internal.di.modules.ActivityModule_ProvideQRCodeWriterFactory;
import com.dornelor.forsage.internal.di.modules.ActivityModule_ProvideRealmDataServiceFactory;
import com.dornelor.forsage.internal.di.modules.ActivityModule_ProvideRestApiFactory;
import com.dornelor.forsage.navigation.Navigator;
import com.dornelor.forsage.presenter.impl.AlbumPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.BonusProductDetailPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.BonusProductPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.CartPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.ConfirmPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.ConnectPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.ContactsPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.DeliveryPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.EditProfilePresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.LoginPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.MotionBonusPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.NewsPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.OrderPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.PhotoGridPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.PhotoPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.PresenterGetBonusImpl_Factory;
import com.dornelor.forsage.presenter.impl.ProductDetailPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.ProductPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.ProfilePresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.RegistrationPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.SharesPresenterImpl_Factory;
import com.dornelor.forsage.presenter.impl.VideoPresenterImpl_Factory;
import com.dornelor.forsage.view.ui.activity.ActivityBonusProductDetail;
import com.dornelor.forsage.view.ui.activity.ActivityBonusProductDetail_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityCart;
import com.dornelor.forsage.view.ui.activity.ActivityCartOrder;
import com.dornelor.forsage.view.ui.activity.ActivityCheckout;
import com.dornelor.forsage.view.ui.activity.ActivityCheckout_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityConfirm;
import com.dornelor.forsage.view.ui.activity.ActivityConfirm_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityConnect;
import com.dornelor.forsage.view.ui.activity.ActivityContacts;
import com.dornelor.forsage.view.ui.activity.ActivityDelivery;
import com.dornelor.forsage.view.ui.activity.ActivityDelivery_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityEditProfile;
import com.dornelor.forsage.view.ui.activity.ActivityEditProfile_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityFeed;
import com.dornelor.forsage.view.ui.activity.ActivityFeedDetails;
import com.dornelor.forsage.view.ui.activity.ActivityFeedDetails_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityGallery;
import com.dornelor.forsage.view.ui.activity.ActivityGetBonus;
import com.dornelor.forsage.view.ui.activity.ActivityGetBonusDetail;
import com.dornelor.forsage.view.ui.activity.ActivityGetBonusDetail_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityGetBonus_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityGift;
import com.dornelor.forsage.view.ui.activity.ActivityGift_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityMain;
import com.dornelor.forsage.view.ui.activity.ActivityMap;
import com.dornelor.forsage.view.ui.activity.ActivityMotionBonus;
import com.dornelor.forsage.view.ui.activity.ActivityMotionBonus_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityOffer;
import com.dornelor.forsage.view.ui.activity.ActivityOrder;
import com.dornelor.forsage.view.ui.activity.ActivityPhotoGrid;
import com.dornelor.forsage.view.ui.activity.ActivityPhotoGrid_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityPhotoView;
import com.dornelor.forsage.view.ui.activity.ActivityPhotoView_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityProduct;
import com.dornelor.forsage.view.ui.activity.ActivityProductDetail;
import com.dornelor.forsage.view.ui.activity.ActivityProductDetail_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityProduct_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityProfile;
import com.dornelor.forsage.view.ui.activity.ActivityProfile_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityRegister;
import com.dornelor.forsage.view.ui.activity.ActivityRegister_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityReservations;
import com.dornelor.forsage.view.ui.activity.ActivityScan;
import com.dornelor.forsage.view.ui.activity.ActivityScan_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivitySharesDetails;
import com.dornelor.forsage.view.ui.activity.ActivitySharesDetails_MembersInjector;
import com.dornelor.forsage.view.ui.activity.ActivityVideoGrid;
import com.dornelor.forsage.view.ui.activity.CalendarActivity;
import com.dornelor.forsage.view.ui.fragment.FragmentAlbum;
import com.dornelor.forsage.view.ui.fragment.FragmentAlbum_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentBonusProduct;
import com.dornelor.forsage.view.ui.fragment.FragmentBonusProductDetail;
import com.dornelor.forsage.view.ui.fragment.FragmentBonusProductDetail_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentBonusProduct_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentCart;
import com.dornelor.forsage.view.ui.fragment.FragmentCart_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentCheckout;
import com.dornelor.forsage.view.ui.fragment.FragmentCheckout_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentConfirm;
import com.dornelor.forsage.view.ui.fragment.FragmentConfirm_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentConnect;
import com.dornelor.forsage.view.ui.fragment.FragmentConnect_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentContacts;
import com.dornelor.forsage.view.ui.fragment.FragmentContacts_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentDelivery;
import com.dornelor.forsage.view.ui.fragment.FragmentDelivery_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentEditProfile;
import com.dornelor.forsage.view.ui.fragment.FragmentEditProfile_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentEvents;
import com.dornelor.forsage.view.ui.fragment.FragmentEvents_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentFeedDetail;
import com.dornelor.forsage.view.ui.fragment.FragmentFeedDetail_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentGetBonus;
import com.dornelor.forsage.view.ui.fragment.FragmentGetBonusDetail;
import com.dornelor.forsage.view.ui.fragment.FragmentGetBonusDetail_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentGetBonus_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentLogin;
import com.dornelor.forsage.view.ui.fragment.FragmentLogin_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentMap;
import com.dornelor.forsage.view.ui.fragment.FragmentMotionBonus;
import com.dornelor.forsage.view.ui.fragment.FragmentMotionBonus_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentNews;
import com.dornelor.forsage.view.ui.fragment.FragmentNews_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentOrder;
import com.dornelor.forsage.view.ui.fragment.FragmentPhoto;
import com.dornelor.forsage.view.ui.fragment.FragmentPhotoGrid;
import com.dornelor.forsage.view.ui.fragment.FragmentPhotoGrid_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentPhotoView;
import com.dornelor.forsage.view.ui.fragment.FragmentPhotoView_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentProduct;
import com.dornelor.forsage.view.ui.fragment.FragmentProductDetail;
import com.dornelor.forsage.view.ui.fragment.FragmentProductDetail_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentProduct_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentProfile;
import com.dornelor.forsage.view.ui.fragment.FragmentProfile_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentRegister;
import com.dornelor.forsage.view.ui.fragment.FragmentRegister_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentReservation;
import com.dornelor.forsage.view.ui.fragment.FragmentScan;
import com.dornelor.forsage.view.ui.fragment.FragmentShares;
import com.dornelor.forsage.view.ui.fragment.FragmentSharesDetail;
import com.dornelor.forsage.view.ui.fragment.FragmentSharesDetail_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentShares_MembersInjector;
import com.dornelor.forsage.view.ui.fragment.FragmentVideo;
import com.dornelor.forsage.view.ui.fragment.FragmentVideo_MembersInjector;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by keeping one MembersInjector field per injectable type and
 * forwarding each inject overload to the matching field. Most fields are assigned once in
 * initialize or initialize1 and never reassigned, so after construction the component holds no
 * further mutable state and every inject call reuses the same injector and provider objects.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Injects the BaseActivity members, which here means the Navigator. It is also the parent
   * injector that ActivityMain delegates to, so it must be built before
   * activityMainMembersInjector.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  /**
   * Caches the Navigator from ActivityModule, so every activity injected through this component
   * receives the same Navigator object.
   */
  private Provider<Navigator> provideNavigatorProvider;
  private MembersInjector<ActivityMain> activityMainMembersInjector;
  /**
   * Parent injector for every swipe-based activity. Each activity injector below either delegates
   * to it or passes it as the supertype injector, so it has to exist before any of them is
   * created.
   */
  private MembersInjector<BaseSwipeActivity> baseSwipeActivityMembersInjector;
  private MembersInjector<ActivityFeed> activityFeedMembersInjector;
  /**
   * Caching provider for the event Bus. Activities and fragments injected through the same
   * component instance all get one Bus, which lets them post to and subscribe on a common bus.
   */
  private Provider<Bus> provideBusProvider;
  private MembersInjector<ActivityFeedDetails> activityFeedDetailsMembersInjector;
  private MembersInjector<ActivityConfirm> activityConfirmMembersInjector;
  private MembersInjector<ActivityProfile> activityProfileMembersInjector;
  private MembersInjector<ActivityContacts> activityContactsMembersInjector;
  /**
   * Caching provider for RealmDataService. One instance is shared per component by the activities
   * and fragments that declare it.
   */
  private Provider<RealmDataService> provideRealmDataServiceProvider;
  private MembersInjector<ActivityDelivery> activityDeliveryMembersInjector;
  private MembersInjector<ActivityEditProfile> activityEditProfileMembersInjector;
  private MembersInjector<ActivityGallery> activityGalleryMembersInjector;
  private MembersInjector<ActivityGetBonus> activityGetBonusMembersInjector;
  private MembersInjector<ActivityGift> activityGiftMembersInjector;
  private MembersInjector<ActivityMotionBonus> activityMotionBonusMembersInjector;
  private MembersInjector<ActivityOrder> activityOrderMembersInjector;
  private MembersInjector<ActivityReservations> activityReservationsMembersInjector;
  private MembersInjector<ActivityProduct> activityProductMembersInjector;
  private MembersInjector<ActivityProductDetail> activityProductDetailMembersInjector;
  private MembersInjector<ActivityCart> activityCartMembersInjector;
  private MembersInjector<ActivityCartOrder> activityCartOrderMembersInjector;
  private MembersInjector<ActivityRegister> activityRegisterMembersInjector;
  private MembersInjector<ActivityBonusProductDetail> activityBonusProductDetailMembersInjector;
  private MembersInjector<ActivityConnect> activityConnectMembersInjector;
  private MembersInjector<ActivityScan> activityScanMembersInjector;
  private MembersInjector<ActivityPhotoGrid> activityPhotoGridMembersInjector;
  private MembersInjector<ActivityVideoGrid> activityVideoGridMembersInjector;
  private MembersInjector<ActivityPhotoView> activityPhotoViewMembersInjector;
  private MembersInjector<ActivitySharesDetails> activitySharesDetailsMembersInjector;
  private MembersInjector<ActivityGetBonusDetail> activityGetBonusDetailMembersInjector;
  private MembersInjector<ActivityCheckout> activityCheckoutMembersInjector;
  private MembersInjector<ActivityMap> activityMapMembersInjector;
  private MembersInjector<ActivityOffer> activityOfferMembersInjector;
  private MembersInjector<CalendarActivity> calendarActivityMembersInjector;
  private MembersInjector<FragmentSharesDetail> fragmentSharesDetailMembersInjector;
  /**
   * Caching provider for RestApi. It is assigned partway through initialize, before the first
   * fragment injector that needs it, and every fragment injector that asks for a RestApi reads
   * this one field.
   */
  private Provider<RestApi> provideRestApiProvider;
  private MembersInjector<FragmentProfile> fragmentProfileMembersInjector;
  private MembersInjector<FragmentNews> fragmentNewsMembersInjector;
  private MembersInjector<FragmentShares> fragmentSharesMembersInjector;
  private MembersInjector<FragmentLogin> fragmentLoginMembersInjector;
  private MembersInjector<FragmentFeedDetail> fragmentFeedDetailMembersInjector;
  private MembersInjector<FragmentConfirm> fragmentConfirmMembersInjector;
  private MembersInjector<FragmentDelivery> fragmentDeliveryMembersInjector;
  private MembersInjector<FragmentMotionBonus> fragmentMotionBonusMembersInjector;
  private MembersInjector<FragmentRegister> fragmentRegisterMembersInjector;
  private MembersInjector<FragmentEditProfile> fragmentEditProfileMembersInjector;
  private MembersInjector<FragmentVideo> fragmentVideoMembersInjector;
  private MembersInjector<FragmentBonusProduct> fragmentBonusProductMembersInjector;
  private MembersInjector<FragmentBonusProductDetail> fragmentBonusProductDetailMembersInjector;
  private MembersInjector<FragmentProduct> fragmentProductMembersInjector;
  private MembersInjector<FragmentProductDetail> fragmentProductDetailMembersInjector;
  private MembersInjector<FragmentCart> fragmentCartMembersInjector;
  private MembersInjector<FragmentContacts> fragmentContactsMembersInjector;
  private MembersInjector<FragmentConnect> fragmentConnectMembersInjector;
  /**
   * Caching provider for QRCodeWriter. Only the two get-bonus fragment injectors read it.
   */
  private Provider<QRCodeWriter> provideQRCodeWriterProvider;
  private MembersInjector<FragmentGetBonus> fragmentGetBonusMembersInjector;
  private MembersInjector<FragmentAlbum> fragmentAlbumMembersInjector;
  private MembersInjector<FragmentPhotoGrid> fragmentPhotoGridMembersInjector;
  private MembersInjector<FragmentPhotoView> fragmentPhotoViewMembersInjector;
  private MembersInjector<FragmentGetBonusDetail> fragmentGetBonusDetailMembersInjector;
  private MembersInjector<FragmentCheckout> fragmentCheckoutMembersInjector;
  private MembersInjector<FragmentEvents> fragmentEventsMembersInjector;

  /**
   * Private, so an instance can only come from Builder.build(), which has already checked that
   * both builder fields are non-null.
   */
  private DaggerActivityComponent(Builder builder) {
    // Only checked when Java assertions are enabled. Without them a null builder fails at the
    // first builder.activityModule read inside initialize.
    assert builder != null;
    // The two initialize steps must run in this order. initialize1 reads provideBusProvider,
    // provideRestApiProvider and provideRealmDataServiceProvider, which only initialize assigns,
    // and a field read too early would hand null to the injector for good.
    initialize(builder);
    this.initialize1(builder);
  }

  /**
   * Entry point for callers: set activityModule and applicationComponent on the returned Builder,
   * then call build(). Each call returns a fresh, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers and injectors strictly in dependency order. Each create or delegatingTo call
   * copies the current value of the fields passed to it, so moving a line above the provider or
   * parent injector it reads would capture null, and the failure would only surface later, when
   * inject is called.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider calls the module's factory on the first get() and returns that same Activity
    // on every later call. activity() therefore always yields one object per component.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Same caching for the Navigator. This must come before both base injectors, which capture
    // this provider.
    this.provideNavigatorProvider = ScopedProvider.create(ActivityModule_ProvideNavigatorFactory.create(builder.activityModule));

    // BaseActivity has no injected supertype, so the no-op injector is passed as the parent. The
    // resulting injector sets only the Navigator-backed member.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), provideNavigatorProvider);

    // ActivityMain declares no injectable members of its own, so its injector just forwards to the
    // BaseActivity injector. Injecting an ActivityMain sets exactly the members BaseActivity
    // declares.
    this.activityMainMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);

    // Built the same way as the BaseActivity injector, but for BaseSwipeActivity. It shares the
    // same cached Navigator provider, so both activity families see one Navigator.
    this.baseSwipeActivityMembersInjector = BaseSwipeActivity_MembersInjector.create(MembersInjectors.noOp(), provideNavigatorProvider);

    // ActivityFeed adds no injectable members, so it reuses the swipe base injector through
    // delegation. Contacts, Gallery, Order, Reservations, Cart, CartOrder, Connect, VideoGrid,
    // Map, Offer and Calendar below follow the same pattern.
    this.activityFeedMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    // The Bus provider has to be assigned here, before the first activity injector that takes it
    // as an argument on the next line.
    this.provideBusProvider = ScopedProvider.create(ActivityModule_ProvideBusFactory.create(builder.activityModule));

    // Activity injectors built with create first run the swipe base injector, which sets the
    // Navigator, and then set the activity's own fields. For this one the only own field is the
    // Bus.
    this.activityFeedDetailsMembersInjector = ActivityFeedDetails_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityConfirmMembersInjector = ActivityConfirm_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityProfileMembersInjector = ActivityProfile_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityContactsMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    // RealmDataService is first needed by the delivery activity injector on the next line, so its
    // provider is created just before it.
    this.provideRealmDataServiceProvider = ScopedProvider.create(ActivityModule_ProvideRealmDataServiceFactory.create(builder.activityModule));

    // ActivityDelivery receives the shared Navigator through its parent injector and the
    // RealmDataService, but no Bus.
    this.activityDeliveryMembersInjector = ActivityDelivery_MembersInjector.create(baseSwipeActivityMembersInjector, provideRealmDataServiceProvider);

    this.activityEditProfileMembersInjector = ActivityEditProfile_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityGalleryMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    this.activityGetBonusMembersInjector = ActivityGetBonus_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityGiftMembersInjector = ActivityGift_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityMotionBonusMembersInjector = ActivityMotionBonus_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityOrderMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    this.activityReservationsMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    // Worked trace for inject(ActivityProduct a): this injector first runs
    // baseSwipeActivityMembersInjector on a, which sets the Navigator from
    // provideNavigatorProvider. Then it sets the Bus and the RealmDataService, each the cached
    // instance of this component.
    this.activityProductMembersInjector = ActivityProduct_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider, provideRealmDataServiceProvider);

    // The argument order differs from the line above because each create call follows its own
    // injector's parameter order. The providers have distinct generic types, so swapping them
    // would not type-check.
    this.activityProductDetailMembersInjector = ActivityProductDetail_MembersInjector.create(baseSwipeActivityMembersInjector, provideRealmDataServiceProvider, provideBusProvider);

    this.activityCartMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    this.activityCartOrderMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    this.activityRegisterMembersInjector = ActivityRegister_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityBonusProductDetailMembersInjector = ActivityBonusProductDetail_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityConnectMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    this.activityScanMembersInjector = ActivityScan_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityPhotoGridMembersInjector = ActivityPhotoGrid_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityVideoGridMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    this.activityPhotoViewMembersInjector = ActivityPhotoView_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activitySharesDetailsMembersInjector = ActivitySharesDetails_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityGetBonusDetailMembersInjector = ActivityGetBonusDetail_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityCheckoutMembersInjector = ActivityCheckout_MembersInjector.create(baseSwipeActivityMembersInjector, provideBusProvider);

    this.activityMapMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    this.activityOfferMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    this.calendarActivityMembersInjector = MembersInjectors.delegatingTo(baseSwipeActivityMembersInjector);

    // Fragment injectors pass the no-op injector as their parent, which matches
    // inject(BaseFragment) doing nothing. A fragment therefore only receives the fields its own
    // injector lists, here just the Bus.
    this.fragmentSharesDetailMembersInjector = FragmentSharesDetail_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider);

    // RestApi is created lazily on first get(), and it must be assigned before the fragment
    // injectors that follow, all of which except FragmentFeedDetail and FragmentCart capture it.
    this.provideRestApiProvider = ScopedProvider.create(ActivityModule_ProvideRestApiFactory.create(builder.activityModule));

    // Presenter factories are passed without a ScopedProvider wrapper, so this component keeps no
    // cached presenter. Injection takes the presenter from the factory each time, while RestApi,
    // Bus and RealmDataService come from the shared cached providers.
    this.fragmentProfileMembersInjector = FragmentProfile_MembersInjector.create(MembersInjectors.noOp(), ProfilePresenterImpl_Factory.create(), provideRestApiProvider, provideBusProvider, provideRealmDataServiceProvider);

    this.fragmentNewsMembersInjector = FragmentNews_MembersInjector.create(MembersInjectors.noOp(), NewsPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider);

    this.fragmentSharesMembersInjector = FragmentShares_MembersInjector.create(MembersInjectors.noOp(), SharesPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider);

    this.fragmentLoginMembersInjector = FragmentLogin_MembersInjector.create(MembersInjectors.noOp(), LoginPresenterImpl_Factory.create(), provideRestApiProvider);

    // FragmentFeedDetail takes only the shared Bus, with no presenter and no RestApi.
    this.fragmentFeedDetailMembersInjector = FragmentFeedDetail_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider);

    this.fragmentConfirmMembersInjector = FragmentConfirm_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider, ConfirmPresenterImpl_Factory.create(), provideRestApiProvider);

    this.fragmentDeliveryMembersInjector = FragmentDelivery_MembersInjector.create(MembersInjectors.noOp(), DeliveryPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider);

    this.fragmentMotionBonusMembersInjector = FragmentMotionBonus_MembersInjector.create(MembersInjectors.noOp(), MotionBonusPresenterImpl_Factory.create(), provideRestApiProvider, provideBusProvider, provideRealmDataServiceProvider);

    this.fragmentRegisterMembersInjector = FragmentRegister_MembersInjector.create(MembersInjectors.noOp(), RegistrationPresenterImpl_Factory.create(), provideRestApiProvider, provideBusProvider);

    this.fragmentEditProfileMembersInjector = FragmentEditProfile_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider, EditProfilePresenterImpl_Factory.create(), provideRestApiProvider);

    this.fragmentVideoMembersInjector = FragmentVideo_MembersInjector.create(MembersInjectors.noOp(), VideoPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider);

    this.fragmentBonusProductMembersInjector = FragmentBonusProduct_MembersInjector.create(MembersInjectors.noOp(), provideRestApiProvider, provideRealmDataServiceProvider, BonusProductPresenterImpl_Factory.create(), provideBusProvider);

    this.fragmentBonusProductDetailMembersInjector = FragmentBonusProductDetail_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider, provideRestApiProvider, BonusProductDetailPresenterImpl_Factory.create());

    this.fragmentProductMembersInjector = FragmentProduct_MembersInjector.create(MembersInjectors.noOp(), ProductPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider, provideBusProvider);

    this.fragmentProductDetailMembersInjector = FragmentProductDetail_MembersInjector.create(MembersInjectors.noOp(), provideRestApiProvider, provideRealmDataServiceProvider, provideBusProvider, ProductDetailPresenterImpl_Factory.create());

    // FragmentCart gets a presenter and RealmDataService but no RestApi or Bus.
    this.fragmentCartMembersInjector = FragmentCart_MembersInjector.create(MembersInjectors.noOp(), CartPresenterImpl_Factory.create(), provideRealmDataServiceProvider);

    // FragmentContacts takes only its presenter, so it uses none of the component's cached
    // providers.
    this.fragmentContactsMembersInjector = FragmentContacts_MembersInjector.create(MembersInjectors.noOp(), ContactsPresenterImpl_Factory.create());

    this.fragmentConnectMembersInjector = FragmentConnect_MembersInjector.create(MembersInjectors.noOp(), provideRestApiProvider, ConnectPresenterImpl_Factory.create());

    // The QRCodeWriter provider is created just before its first user, FragmentGetBonus, on the
    // next line.
    this.provideQRCodeWriterProvider = ScopedProvider.create(ActivityModule_ProvideQRCodeWriterFactory.create(builder.activityModule));

    // Takes the shared QRCodeWriter together with a presenter, RestApi, Bus and RealmDataService.
    // Their order follows FragmentGetBonus_MembersInjector.create's parameters.
    this.fragmentGetBonusMembersInjector = FragmentGetBonus_MembersInjector.create(MembersInjectors.noOp(), provideQRCodeWriterProvider, PresenterGetBonusImpl_Factory.create(), provideRestApiProvider, provideBusProvider, provideRealmDataServiceProvider);

    this.fragmentAlbumMembersInjector = FragmentAlbum_MembersInjector.create(MembersInjectors.noOp(), AlbumPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider);

    this.fragmentPhotoGridMembersInjector = FragmentPhotoGrid_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider, PhotoGridPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider);

    this.fragmentPhotoViewMembersInjector = FragmentPhotoView_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider, PhotoPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider);

    // FragmentGetBonusDetail gets the same cached QRCodeWriter as FragmentGetBonus when both are
    // injected by one component, plus the shared Bus.
    this.fragmentGetBonusDetailMembersInjector = FragmentGetBonusDetail_MembersInjector.create(MembersInjectors.noOp(), provideQRCodeWriterProvider, provideBusProvider);

  }

  /**
   * Runs after initialize and depends on it: both injectors here capture Bus, RestApi and
   * RealmDataService providers that initialize already assigned.
   */
  private void initialize1(final Builder builder) {

    // FragmentCheckout's presenter comes from OrderPresenterImpl_Factory, alongside the shared Bus
    // and RestApi.
    this.fragmentCheckoutMembersInjector = FragmentCheckout_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider, provideRestApiProvider, OrderPresenterImpl_Factory.create());

    // FragmentEvents receives a presenter from the same factory class that FragmentShares uses,
    // plus RestApi and RealmDataService.
    this.fragmentEventsMembersInjector = FragmentEvents_MembersInjector.create(MembersInjectors.noOp(), SharesPresenterImpl_Factory.create(), provideRestApiProvider, provideRealmDataServiceProvider);

  }

  /**
   * Returns the Activity supplied by ActivityModule. activityProvider caches it, so repeated calls
   * on one component return the same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Declared after the methods but assigned first, in initialize, so it is already non-null by the
   * time activity() can be called.
   */
  private Provider<Activity> activityProvider;

  /**
   * Each inject overload forwards the instance to its prebuilt injector. Java picks the overload
   * by the argument's static type, so passing a subclass through a base-typed variable selects the
   * base overload and injects only the base members.
   */
  @Override
  public void inject(ActivityMain activity) {
    activityMainMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to the swipe base injector, so only the Navigator is set on an ActivityFeed.
   */
  @Override
  public void inject(ActivityFeed activity) {
    activityFeedMembersInjector.injectMembers(activity);
  }

  /**
   * Sets the Navigator through the swipe base injector and then the shared Bus.
   */
  @Override
  public void inject(ActivityFeedDetails activity) {
    activityFeedDetailsMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityConfirm activity) {
    activityConfirmMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityProfile activity) {
    activityProfileMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityContacts activity) {
    activityContactsMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityDelivery activity) {
    activityDeliveryMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityEditProfile activity) {
    activityEditProfileMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityGallery activity) {
    activityGalleryMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityGetBonus activity) {
    activityGetBonusMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityGift activity) {
    activityGiftMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityMotionBonus activity) {
    activityMotionBonusMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityOrder activity) {
    activityOrderMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityReservations activity) {
    activityReservationsMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityProduct activity) {
    activityProductMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityProductDetail activity) {
    activityProductDetailMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityCart activity) {
    activityCartMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityCartOrder activity) {
    activityCartOrderMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityRegister activity) {
    activityRegisterMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityBonusProductDetail activity) {
    activityBonusProductDetailMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityConnect activity) {
    activityConnectMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityScan activity) {
    activityScanMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityPhotoGrid activity) {
    activityPhotoGridMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityVideoGrid activity) {
    activityVideoGridMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityPhotoView activity) {
    activityPhotoViewMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivitySharesDetails activity) {
    activitySharesDetailsMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityGetBonusDetail activity) {
    activityGetBonusDetailMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityCheckout activity) {
    activityCheckoutMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityMap activity) {
    activityMapMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityOffer activity) {
    activityOfferMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CalendarActivity activity) {
    calendarActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Although the parameter is named activity, the type is FragmentSharesDetail, and its injector
   * sets only the shared Bus.
   */
  @Override
  public void inject(FragmentSharesDetail activity) {
    fragmentSharesDetailMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FragmentProfile fragment) {
    fragmentProfileMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentNews fragment) {
    fragmentNewsMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentShares fragment) {
    fragmentSharesMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentLogin fragment) {
    fragmentLoginMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentFeedDetail fragment) {
    fragmentFeedDetailMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentConfirm fragment) {
    fragmentConfirmMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentDelivery fragment) {
    fragmentDeliveryMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentMotionBonus fragment) {
    fragmentMotionBonusMembersInjector.injectMembers(fragment);
  }

  /**
   * FragmentOrder has no injector field. The no-op injector is used, so calling this overload
   * leaves every field of the fragment untouched. FragmentReservation, FragmentPhoto, FragmentScan
   * and FragmentMap below behave the same.
   */
  @Override
  public void inject(FragmentOrder fragment) {
    MembersInjectors.<FragmentOrder>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(FragmentReservation fragment) {
    MembersInjectors.<FragmentReservation>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(FragmentRegister fragment) {
    fragmentRegisterMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentEditProfile fragment) {
    fragmentEditProfileMembersInjector.injectMembers(fragment);
  }

  /**
   * Nothing is injected into FragmentPhoto. This differs from FragmentPhotoView, which has a full
   * injector.
   */
  @Override
  public void inject(FragmentPhoto fragment) {
    MembersInjectors.<FragmentPhoto>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(FragmentVideo fragment) {
    fragmentVideoMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentBonusProduct fragment) {
    fragmentBonusProductMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentBonusProductDetail fragment) {
    fragmentBonusProductDetailMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentProduct fragment) {
    fragmentProductMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentProductDetail fragment) {
    fragmentProductDetailMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentCart fragment) {
    fragmentCartMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentContacts fragment) {
    fragmentContactsMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentConnect fragment) {
    fragmentConnectMembersInjector.injectMembers(fragment);
  }

  /**
   * Nothing is injected into FragmentScan, whereas ActivityScan still gets its Navigator and Bus
   * through its own injector.
   */
  @Override
  public void inject(FragmentScan fragment) {
    MembersInjectors.<FragmentScan>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(FragmentGetBonus fragment) {
    fragmentGetBonusMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentAlbum fragment) {
    fragmentAlbumMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentPhotoGrid fragment) {
    fragmentPhotoGridMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentPhotoView fragment) {
    fragmentPhotoViewMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentGetBonusDetail fragment) {
    fragmentGetBonusDetailMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FragmentCheckout fragment) {
    fragmentCheckoutMembersInjector.injectMembers(fragment);
  }

  /**
   * FragmentMap gets nothing here, while ActivityMap still receives the Navigator through the
   * swipe base injector.
   */
  @Override
  public void inject(FragmentMap fragment) {
    MembersInjectors.<FragmentMap>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(FragmentEvents fragment) {
    fragmentEventsMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects only what BaseActivity declares, using the same injector that ActivityMain delegates
   * to.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Injects only the swipe base members. The overload parameter is named baseActivity but is typed
   * BaseSwipeActivity.
   */
  @Override
  public void inject(BaseSwipeActivity baseActivity) {
    baseSwipeActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * BaseFragment has no injected members in this graph, so the no-op injector is used, the same
   * one every fragment injector above takes as its parent.
   */
  @Override
  public void inject(BaseFragment fragment) {
    MembersInjectors.<BaseFragment>noOp().injectMembers(fragment);
  }

  /**
   * Collects the two required inputs before the component is constructed. Each setter rejects null
   * at once, and build() rejects a field that was never set, so a component is never created with
   * either input missing.
   */
  public static final class Builder {
    /**
     * Read by initialize as the source for every ActivityModule factory. Replacing it after
     * build() has no effect, because the factories were already created from the old value.
     */
    private ActivityModule activityModule;
    /**
     * Required by build(), but no method shown here reads it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so the only way to get a Builder is DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Validates both inputs in a fixed order. If neither is set, the activityModule message is the
     * one thrown. Each call constructs a new component with its own cached providers, so building
     * twice from one Builder yields two graphs that share no instances.
     */
    public ActivityComponent build() {
      // An unset module is reported as IllegalStateException, unlike the NullPointerException the
      // setter throws for an explicit null.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Checked even though the shown wiring never reads this component. Skipping this setter
      // still makes build() fail.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Passes this Builder to the private constructor, which wires the whole graph right away
      // rather than lazily. The objects behind the cached providers are still only created on
      // their first get().
      return new DaggerActivityComponent(this);
    }

    /**
     * Fails fast with NullPointerException on null. It returns this so calls can be chained, and
     * calling it again simply overwrites the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same null check and chaining as activityModule. A later call replaces the stored component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
