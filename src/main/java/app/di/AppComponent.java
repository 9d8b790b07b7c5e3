/*
 * Builds the app's object graph by hand. A root component owns the app-wide singletons: encrypted
 * preferences, a locale helper, a Room database and Gson. It hands out child components for
 * retained activity state, activities, fragments and view-models, each chained from its parent by
 * a builder. Each binding comes from an id-switched Provider. Bindings wrapped in DoubleCheck are
 * built on the first get() and cached for the life of their component; the rest build a new object
 * on every call. Inject methods copy the shared instances into fields of the application, the main
 * activity and the fragments.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.app.blink.MyApp;
import com.app.blink.database.AppDatabase;
import com.app.blink.model.cart.CartViewModel;
import com.app.blink.model.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.blink.ui.address.fragment.AddAddressFragment;
import com.app.blink.ui.address.fragment.AddressListFragment;
import com.app.blink.ui.address.fragment.MapFragment;
import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.app.blink.ui.appupdate.AppUpdateViewModel;
import com.app.blink.ui.checkout.ui.CartFragment;
import com.app.blink.ui.checkout.ui.DeliveryTypeFragment;
import com.app.blink.ui.checkout.ui.FragmentCheckoutPayment;
import com.app.blink.ui.checkout.ui.FragmentInstallmentOptions;
import com.app.blink.ui.checkout.ui.FragmentPaymentSuccess;
import com.app.blink.ui.checkout.ui.SelectAddressFragment;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutAddress;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment;
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPaymentWebView;
import com.app.blink.ui.dashboard.DashboardFragment;
import com.app.blink.ui.deallist.DealListFragment;
import com.app.blink.ui.deallist.DealListViewModel;
import com.app.blink.ui.delivery.ui.FragmentDeliveryTime;
import com.app.blink.ui.home.HomeViewModel;
import com.app.blink.ui.home.fragments.HomeFragment;
import com.app.blink.ui.home.offers.OffersFragment;
import com.app.blink.ui.home.offers.OffersViewModel;
import com.app.blink.ui.home.subcategories.SubCategoryFragment;
import com.app.blink.ui.home.subcategories.SubCategoryViewModel;
import com.app.blink.ui.installment.ui.ApplyFormFragment;
import com.app.blink.ui.installment.viewmodel.ApplyFormViewModel;
import com.app.blink.ui.login.ui.FragmentChangePassword;
import com.app.blink.ui.login.ui.FragmentForgotPassword;
import com.app.blink.ui.login.ui.FragmentLogin;
import com.app.blink.ui.login.ui.RegisterFragment;
import com.app.blink.ui.login.viewmodel.ViewModelChangePass;
import com.app.blink.ui.login.viewmodel.ViewModelForgotPsd;
import com.app.blink.ui.login.viewmodel.ViewModelLogin;
import com.app.blink.ui.login.viewmodel.ViewModelRegister;
import com.app.blink.ui.loyality.LoyaltyFragment;
import com.app.blink.ui.loyality.LoyaltyViewModel;
import com.app.blink.ui.mainscreen.MainViewModel;
import com.app.blink.ui.mainscreen.ui.MainActivity;
import com.app.blink.ui.marketplace.MarketPlaceFragment;
import com.app.blink.ui.marketplace.MarketPlaceViewModel;
import com.app.blink.ui.notifications.NotificationsFragment;
import com.app.blink.ui.notifications.NotificationsViewModel;
import com.app.blink.ui.order.ui.FragmentOrderDetail;
import com.app.blink.ui.order.ui.FragmentOrderList;
import com.app.blink.ui.order.viewmodel.OrderDetailViewModel;
import com.app.blink.ui.order.viewmodel.OrderListViewModel;
import com.app.blink.ui.product.ui.ProductListFragment;
import com.app.blink.ui.product.ui.SearchFragment;
import com.app.blink.ui.product.viewmodel.ProductListViewModel;
import com.app.blink.ui.product.viewmodel.SearchViewModel;
import com.app.blink.ui.productdetail.ProductDetailFragment;
import com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel;
import com.app.blink.ui.profile.ProfileFragment;
import com.app.blink.ui.splash.SplashFragment;
import com.app.blink.ui.storelisting.ui.StoreListingFragment;
import com.app.blink.ui.storelisting.ui.StoreListingFragment_MembersInjector;
import com.app.blink.ui.storelisting.viewmodel.StoreListingViewModel;
import com.app.blink.ui.storelisting.viewmodel.StoreListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.app.blink.ui.userprofile.FragmentDeleteAccount;
import com.app.blink.ui.userprofile.FragmentDeleteFeedback;
import com.app.blink.ui.userprofile.UserProfileFragment;
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount;
import com.app.blink.ui.webview.WebViewCheckOutFragment;
import com.app.blink.ui.webview.WebViewCheckOutFragment_MembersInjector;
import com.app.blink.ui.webview.WebViewFragment;
import com.app.blink.ui.webview.WebViewFragmentCommon;
import com.app.blink.ui.webview.WebViewFragmentCommon_MembersInjector;
import com.app.blink.ui.webview.WebViewFragment_MembersInjector;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import paymentsuccess.WebViewRepository;
import paymentsuccess.AddressRepository;
import api.AddressApi;
import api.ShopApi;
import api.ApiInterceptor;
import app.base.LocaleHelper;
import app.cart.CartRepository;
import app.cart.HomeRepository;
import app.cart2.CartCache;
import app.cart2.MenuCache;
import app.datasource.DataSourceHolder;
import app.login.repository.ApiRepository;
import app.ui.util.PreferenceHelper;
import converter.JacksonConverterFactory;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import data.DatabaseModule;
import kotlin.jvm.internal.Intrinsics;
import modules.RepositoryModule;
import network.NetworkModule;
import retrofit2.Retrofit;
import repository.ProductRepository;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component. Its four DoubleCheck providers hold the only app-scoped singletons. Every child
 * component receives this instance and reads them through it, so all children of one AppComponent
 * share one database, one preferences store and one Gson.
 */
public final class AppComponent extends SingletonComponent {
    /**
     * Same object as this. It is passed to each retained-component builder so nested classes can
     * reach the root without an outer-instance reference.
     */
    public final AppComponent self = this;
    public final AppModule appModule;
    public final ApplicationContextModule contextModule;
    public final DatabaseModule databaseModule;
    /**
     * Each provider below yields one instance per AppComponent. DoubleCheck runs
     * ProvidedInstance.get() once, even under concurrent first calls, and returns the cached value
     * afterwards.
     */
    public Provider<PreferenceHelper> preferenceProvider;
    /**
     * Despite its name, this yields the LocaleHelper built by ProvidedInstance id 1, not an API
     * client.
     */
    public Provider<LocaleHelper> apiProvider;
    public Provider<AppDatabase> databaseProvider;
    public Provider<Gson> gsonProvider;

    /**
     * Nothing is created here; the providers only record their ids. No disk or Keystore work
     * happens until the first get(). Because creation is lazy, id 1 can call
     * preferenceProvider.get() without caring about the assignment order below.
     */
    public AppComponent(AppModule appModule, ApplicationContextModule contextModule, DatabaseModule databaseModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.databaseModule = databaseModule;
        // Ids map to bindings as follows: 0 is preferences, 1 is the locale helper, 2 is the
        // database and 3 is Gson. They must match the branches in ProvidedInstance.get().
        this.preferenceProvider = DoubleCheck.provider(new ProvidedInstance<>(this, 0));
        this.apiProvider = DoubleCheck.provider(new ProvidedInstance<>(this, 1));
        this.databaseProvider = DoubleCheck.provider(new ProvidedInstance<>(this, 2));
        this.gsonProvider = DoubleCheck.provider(new ProvidedInstance<>(this, 3));
    }

    /**
     * Returns the cart DAO from the shared database, building the database through id 2 on its
     * first use. The result is not cached here, so each call asks the database again. A null DAO
     * raises NullPointerException with the message below, and a null module or database fails the
     * checks before that.
     */
    public static CartCache cartDao(AppComponent appComponent) {
        DatabaseModule module = appComponent.databaseModule;
        AppDatabase appDatabase = appComponent.databaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        CartCache dao = appDatabase.cartDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    /**
     * Same pattern as cartDao, for the side-menu DAO. Its callers are HomeRepository (id 8),
     * MainViewModel (id 11), StoreListingViewModel (id 22), MainActivity and StoreListingFragment.
     */
    public static MenuCache sideMenuDao(AppComponent appComponent) {
        DatabaseModule module = appComponent.databaseModule;
        AppDatabase appDatabase = appComponent.databaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        MenuCache dao = appDatabase.sideMenuDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    /**
     * Returns a fresh builder on each call. Every retained component it builds shares this root
     * and its singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(self);
    }

    /**
     * The first call to this method, or to any other user of preferenceProvider, creates the
     * encrypted preferences. That needs the Keystore master key, and a failure there propagates
     * out of get() unchanged.
     */
    @Override
    public void injectMyApp(MyApp myApp) {
        myApp.prefs = preferenceProvider.get();
    }

    // Creates the application-wide binding selected by id.
    public static final class ProvidedInstance<T> implements Provider<T> {
        public final AppComponent appComponent;
        /**
         * Selects the branch in get(). Only 0 to 3 are handled; any other value ends in
         * AssertionError.
         */
        public final int id;

        public ProvidedInstance(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // The try covers every branch so that checked exceptions from Keystore or preference
            // creation leave get() through sneakyThrow as the original object, not wrapped. The
            // AssertionError for an unknown id passes through the same path.
            try {
                if (id == 0) {
                    AppModule module = appComponent.appModule;
                    // The context comes from ApplicationContextModule, so the preferences are
                    // bound to the application context rather than to an activity.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(context, "context");
                    // MasterKeys.getOrCreate returns the alias of an AES-256-GCM key in the
                    // Android Keystore and creates the key on first use. Later launches reuse the
                    // same key, so previously stored values stay readable.
                    String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                    // Preference names are encrypted with deterministic AES-256-SIV, so the same
                    // name always maps to the same stored key and lookups work. Values use
                    // AES-256-GCM. The file name is fixed, so every call opens the same store.
                    SharedPreferences preferences = EncryptedSharedPreferences.create("com.app.blink", masterKeyAlias,
                            context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                    Intrinsics.checkNotNullParameter(preferences, "mSharedPreferences");
                    return (T) new PreferenceHelper(preferences);
                } else if (id == 1) {
                    AppModule module = appComponent.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                    // Fetching the preference helper here means the first locale-helper request
                    // also creates the encrypted preferences if they do not exist yet.
                    PreferenceHelper preference = appComponent.preferenceProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(preference, "preference");
                    // The checks above only throw on null; the LocaleHelper itself takes no
                    // arguments.
                    return (T) new LocaleHelper();
                } else if (id == 2) {
                    DatabaseModule module = appComponent.databaseModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(context, "appContext");
                    // The database is stored in a fixed file name, and this branch runs once per
                    // AppComponent through DoubleCheck.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "Application.db");
                    // Room normally throws when a query runs on the main thread; this disables
                    // that check for DAOs from this database.
                    builder.allowMainThreadQueries();
                    // When no migration path exists between schema versions, Room drops and
                    // recreates the tables, so stored cart and menu rows are lost instead of the
                    // open failing.
                    builder.fallbackToDestructiveMigration();
                    return (T) builder.build();
                } else if (id == 3) {
                    // The module is only null-checked; Gson is a default instance with no custom
                    // adapters.
                    Objects.requireNonNull(appComponent.appModule);
                    return (T) new Gson();
                }
                throw new AssertionError(id);
            } catch (Throwable thrown) {
                // sneakyThrow always throws, so nothing is returned here. Writing throw lets the
                // compiler see that this branch ends.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * E is inferred as RuntimeException at the call site, so callers need no throws clause.
         * The cast is erased at runtime, so the original Throwable, checked or not, is thrown as
         * is. For example, an IOException from preference creation reaches the caller as that same
         * IOException.
         */
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    /**
     * Builds ActivityRetainedComponent instances for the root passed in. Every component it builds
     * shares that root.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each call creates a new retained component with its own lifecycle provider.
            return new ActivityRetainedComponent(appComponent);
        }
    }

    /**
     * Holds state that outlives one activity instance and creates the ActivityComponent builders.
     */
    public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
        public final ActivityRetainedComponent self = this;
        public final AppComponent appComponent;
        public Provider activityRetainedLifecycleProvider;

        public ActivityRetainedComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            // Wrapping in DoubleCheck makes getActivityRetainedLifecycle return the same
            // RetainedLifecycleImpl for the life of this component.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedProvider<>(appComponent, this, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The raw provider needs this cast; the provider always yields a
            // RetainedLifecycleImpl.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        @Override
        public app.di.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call. All activity components it builds share this retained
            // component and the root.
            return new ActivityComponentBuilder(appComponent, self);
        }

        public static final class ActivityRetainedProvider<T> implements Provider<T> {
            /**
             * None of the constructor arguments are kept. Each get() builds a fresh
             * RetainedLifecycleImpl, and caching comes only from the DoubleCheck wrapper in the
             * enclosing constructor.
             */
            public ActivityRetainedProvider(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, int id) {}

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    /**
     * Per-view-model-scope graph. Its API clients and repositories are cached per instance, while
     * preferences, DAOs and Gson come from the root. Two view-models built by the same
     * ViewModelComponent share one ShopApi and one HomeRepository, but view-models from different
     * instances do not.
     */
    public static final class ViewModelComponent extends ViewModelComponentBase {
        public final ViewModelComponent self = this;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent retainedComponent;
        public final RepositoryModule repositoryModule;
        public final NetworkModule networkModule;
        /**
         * Repository and API providers are DoubleCheck-wrapped and built at most once per
         * component. View-model providers are plain, so every get() constructs a new view-model.
         */
        public Provider<AddressApi> addressApiProvider;
        public Provider<AddressRepository> contactRepoProvider;
        public Provider<ShopApi> shopApiProvider;
        public Provider<AddressViewModel> addressViewModelProvider;
        public Provider<AppUpdateViewModel> appUpdateViewModelProvider;
        public Provider<ApplyFormViewModel> applyFormViewModelProvider;
        public Provider<CartViewModel> cartViewModelProvider;
        public Provider<HomeRepository> homeRepoProvider;
        public Provider<DealListViewModel> dealListViewModelProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<LoyaltyViewModel> loyaltyViewModelProvider;
        public Provider<DataSourceHolder> dataSourceHolderProvider;
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<MarketPlaceViewModel> marketPlaceViewModelProvider;
        public Provider<NotificationsViewModel> notificationsViewModelProvider;
        public Provider<OffersViewModel> offersViewModelProvider;
        public Provider<OrderDetailViewModel> orderDetailViewModelProvider;
        public Provider<OrderListViewModel> orderListViewModelProvider;
        public Provider<ProductDetailViewModel> productDetailViewModelProvider;
        public Provider<ProductRepository> productRepoProvider;
        public Provider<ProductListViewModel> productListViewModelProvider;
        public Provider<SearchViewModel> searchViewModelProvider;
        public Provider<StoreListingViewModel> storeListingViewModelProvider;
        public Provider<SubCategoryViewModel> subCategoryViewModelProvider;
        public Provider<ViewModelChangePass> viewModelChangePassProvider;
        public Provider<ViewModelCheckoutAddress> viewModelCheckoutAddressProvider;
        public Provider<ViewModelCheckoutPaymentWebView> viewModelCheckoutPaymentWebViewProvider;
        public Provider<ViewModelCheckoutPayment> viewModelCheckoutPaymentProvider;
        public Provider<ViewModelDeleteAccount> viewModelDeleteAccountProvider;
        public Provider<ViewModelForgotPsd> viewModelForgotPsdProvider;
        public Provider<ViewModelLogin> viewModelLoginProvider;
        public Provider<ViewModelRegister> viewModelRegisterProvider;

        /**
         * Only assigns providers; nothing is built until a get(). Any provider may reference
         * another in its get(), because all fields are assigned before this constructor returns.
         */
        public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent,
                NetworkModule networkModule, RepositoryModule repositoryModule, SavedStateHandle savedStateHandle) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.repositoryModule = repositoryModule;
            this.networkModule = networkModule;
            // DoubleCheck wraps only ids 1, 2, 3, 8, 12 and 20, the API and repository bindings.
            // createRetrofit runs only from ids 2 and 3, so at most two Retrofit instances are
            // built per component, one for each API interface.
            addressApiProvider = DoubleCheck.provider(new ViewModelProvider<>(appComponent, retainedComponent, this, 2));
            contactRepoProvider = DoubleCheck.provider(new ViewModelProvider<>(appComponent, retainedComponent, this, 1));
            shopApiProvider = DoubleCheck.provider(new ViewModelProvider<>(appComponent, retainedComponent, this, 3));
            // Plain provider, so each get() returns a new AddressViewModel with its own
            // CartRepository.
            addressViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 0);
            appUpdateViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 4);
            applyFormViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 5);
            cartViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 6);
            homeRepoProvider = DoubleCheck.provider(new ViewModelProvider<>(appComponent, retainedComponent, this, 8));
            dealListViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 7);
            homeViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 9);
            loyaltyViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 10);
            dataSourceHolderProvider = DoubleCheck.provider(new ViewModelProvider<>(appComponent, retainedComponent, this, 12));
            mainViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 11);
            marketPlaceViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 13);
            notificationsViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 14);
            offersViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 15);
            orderDetailViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 16);
            orderListViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 17);
            productDetailViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 18);
            productRepoProvider = DoubleCheck.provider(new ViewModelProvider<>(appComponent, retainedComponent, this, 20));
            productListViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 19);
            searchViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 21);
            storeListingViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 22);
            subCategoryViewModelProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 23);
            viewModelChangePassProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 24);
            viewModelCheckoutAddressProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 25);
            viewModelCheckoutPaymentWebViewProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 26);
            viewModelCheckoutPaymentProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 27);
            viewModelDeleteAccountProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 28);
            viewModelForgotPsdProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 29);
            viewModelLoginProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 30);
            viewModelRegisterProvider = new ViewModelProvider<>(appComponent, retainedComponent, this, 31);
        }

        /**
         * Each call builds a new map, but the providers in it are this component's fields. Keys
         * are fully qualified class names, and the expected size of 26 matches the 26 entries put
         * below. Guava's build() throws IllegalArgumentException if the same key is put twice.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Map<String, Provider<ViewModel>> viewModelMap() {
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(26);
            builder.put("com.app.blink.ui.address.viewModel.AddressViewModel", addressViewModelProvider);
            builder.put("com.app.blink.ui.appupdate.AppUpdateViewModel", appUpdateViewModelProvider);
            builder.put("com.app.blink.ui.installment.viewmodel.ApplyFormViewModel", applyFormViewModelProvider);
            builder.put("com.app.blink.model.cart.CartViewModel", cartViewModelProvider);
            builder.put("com.app.blink.ui.deallist.DealListViewModel", dealListViewModelProvider);
            builder.put("com.app.blink.ui.home.HomeViewModel", homeViewModelProvider);
            builder.put("com.app.blink.ui.loyality.LoyaltyViewModel", loyaltyViewModelProvider);
            builder.put("com.app.blink.ui.mainscreen.MainViewModel", mainViewModelProvider);
            builder.put("com.app.blink.ui.marketplace.MarketPlaceViewModel", marketPlaceViewModelProvider);
            builder.put("com.app.blink.ui.notifications.NotificationsViewModel", notificationsViewModelProvider);
            builder.put("com.app.blink.ui.home.offers.OffersViewModel", offersViewModelProvider);
            builder.put("com.app.blink.ui.order.viewmodel.OrderDetailViewModel", orderDetailViewModelProvider);
            builder.put("com.app.blink.ui.order.viewmodel.OrderListViewModel", orderListViewModelProvider);
            builder.put("com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel", productDetailViewModelProvider);
            builder.put("com.app.blink.ui.product.viewmodel.ProductListViewModel", productListViewModelProvider);
            builder.put("com.app.blink.ui.product.viewmodel.SearchViewModel", searchViewModelProvider);
            builder.put("com.app.blink.ui.storelisting.viewmodel.StoreListingViewModel", storeListingViewModelProvider);
            builder.put("com.app.blink.ui.home.subcategories.SubCategoryViewModel", subCategoryViewModelProvider);
            builder.put("com.app.blink.ui.login.viewmodel.ViewModelChangePass", viewModelChangePassProvider);
            builder.put("com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutAddress", viewModelCheckoutAddressProvider);
            builder.put("com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPaymentWebView", viewModelCheckoutPaymentWebViewProvider);
            builder.put("com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment", viewModelCheckoutPaymentProvider);
            builder.put("com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount", viewModelDeleteAccountProvider);
            builder.put("com.app.blink.ui.login.viewmodel.ViewModelForgotPsd", viewModelForgotPsdProvider);
            builder.put("com.app.blink.ui.login.viewmodel.ViewModelLogin", viewModelLoginProvider);
            builder.put("com.app.blink.ui.login.viewmodel.ViewModelRegister", viewModelRegisterProvider);
            return builder.build();
        }

        /**
         * Builds a new CartRepository on each call, so view-models never share one. Its parts are
         * this component's cached ShopApi plus the root's cart DAO, preferences and Gson.
         */
        public final CartRepository createApiService() {
            return new CartRepository(shopApiProvider.get(), AppComponent.cartDao(appComponent),
                    appComponent.preferenceProvider.get(), appComponent.gsonProvider.get());
        }

        /**
         * A new ApiRepository on each call, sharing the cached ShopApi.
         */
        public final ApiRepository createAuthService() {
            return new ApiRepository(shopApiProvider.get());
        }

        /**
         * Builds a new OkHttp client and Retrofit on each call. Callers are ids 2 and 3, whose
         * DoubleCheck wrappers keep this to one call per interface.
         */
        public final Retrofit createRetrofit() {
            NetworkModule module = networkModule;
            Objects.requireNonNull(module);
            // Every request goes through ApiInterceptor before it is sent.
            ApiInterceptor interceptor = new ApiInterceptor();
            Intrinsics.checkNotNullParameter(interceptor, "httpHandleIntercept");
            new HttpLoggingInterceptor();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(interceptor);
            // Both the read and connect timeouts are 60 seconds; the write timeout stays at
            // OkHttp's default.
            TimeUnit unit = TimeUnit.SECONDS;
            builder.readTimeout(60L, unit).connectTimeout(60L, unit).build();
            OkHttpClient client = builder.build();
            Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
            Objects.requireNonNull(module);
            Intrinsics.checkNotNullParameter(client, "okHttpClient");
            ObjectMapper mapper = new ObjectMapper();
            // With this feature, a JSON [] received where an object is expected deserializes to
            // null instead of failing. For example, a field returned as [] when no data exists
            // becomes a null field.
            mapper.enable(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT);
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The server is read from the blink.server system property, falling back to the
            // built-in default. Retrofit rejects a base URL whose path does not end in a slash
            // with IllegalArgumentException, so an override must include the trailing slash.
            retrofitBuilder.baseUrl(System.getProperty("blink.server", "https://api.shop.example/"));
            // All response bodies are parsed with the ObjectMapper configured above.
            JacksonConverterFactory converterFactory = new JacksonConverterFactory(mapper);
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.client(client);
            return retrofitBuilder.build();
        }

        // Creates the view-model scoped binding selected by id.
        public static final class ViewModelProvider<T> implements Provider<T> {
            public final ViewModelComponent viewModelComponent;
            /**
             * Ids 0 to 31 are handled, and the mapping is fixed by the constructor of
             * ViewModelComponent. Any other id throws AssertionError.
             */
            public final int id;

            /**
             * Only the view-model component is kept; app-scoped objects are reached through
             * component.appComponent at get() time.
             */
            public ViewModelProvider(AppComponent appComponent, ActivityRetainedComponent retainedComponent,
                    ViewModelComponent viewModelComponent, int id) {
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                ViewModelComponent component = viewModelComponent;
                // Example for id 0: contactRepoProvider (id 1) asks addressApiProvider (id 2),
                // which calls createRetrofit and creates AddressApi. createApiService then pulls
                // shopApiProvider (id 3), which builds a second Retrofit for ShopApi, plus the
                // cart DAO, preferences and Gson. The preferences are set on a field after
                // construction.
                if (id == 0) {
                    AddressRepository repository = component.contactRepoProvider.get();
                    CartRepository cartRepository = component.createApiService();
                    AddressViewModel model = new AddressViewModel(repository, cartRepository);
                    model.mPref = component.appComponent.preferenceProvider.get();
                    return (T) model;
                } else if (id == 1) {
                    RepositoryModule module = component.repositoryModule;
                    AddressApi addressApi = component.addressApiProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(addressApi, "apiInterface");
                    return (T) new AddressRepository(addressApi);
                } else if (id == 2) {
                    NetworkModule module = component.networkModule;
                    Retrofit retrofit = component.createRetrofit();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(AddressApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(AddressApiInterface::class.java)");
                    return (T) api;
                } else if (id == 3) {
                    NetworkModule module = component.networkModule;
                    Retrofit retrofit = component.createRetrofit();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object api = retrofit.create(ShopApi.class);
                    Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(ApiInterface::class.java)");
                    return (T) api;
                } else if (id == 4) {
                    return (T) new AppUpdateViewModel(component.contactRepoProvider.get(), component.createApiService());
                } else if (id == 5) {
                    return (T) new ApplyFormViewModel(component.createApiService());
                } else if (id == 6) {
                    return (T) new CartViewModel(component.createApiService());
                } else if (id == 7) {
                    return (T) new DealListViewModel(component.homeRepoProvider.get(), component.createApiService());
                } else if (id == 8) {
                    RepositoryModule module = component.repositoryModule;
                    ShopApi shopApi = component.shopApiProvider.get();
                    MenuCache sideMenuDao = AppComponent.sideMenuDao(component.appComponent);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(shopApi, "apiInterface");
                    Intrinsics.checkNotNullParameter(sideMenuDao, "sideMenuDao");
                    return (T) new HomeRepository(shopApi, sideMenuDao);
                } else if (id == 9) {
                    return (T) new HomeViewModel(component.homeRepoProvider.get(), component.createApiService(),
                            component.appComponent.preferenceProvider.get());
                } else if (id == 10) {
                    return (T) new LoyaltyViewModel(component.homeRepoProvider.get());
                } else if (id == 11) {
                    return (T) new MainViewModel(component.dataSourceHolderProvider.get(),
                            AppComponent.sideMenuDao(component.appComponent), component.createAuthService(),
                            component.contactRepoProvider.get(), component.createApiService(),
                            component.appComponent.preferenceProvider.get());
                } else if (id == 12) {
                    RepositoryModule module = component.repositoryModule;
                    ShopApi shopApi = component.shopApiProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(shopApi, "apiInterface");
                    return (T) new DataSourceHolder(shopApi);
                } else if (id == 13) {
                    return (T) new MarketPlaceViewModel(component.homeRepoProvider.get());
                } else if (id == 14) {
                    return (T) new NotificationsViewModel();
                } else if (id == 15) {
                    return (T) new OffersViewModel(component.homeRepoProvider.get(), component.createApiService());
                } else if (id == 16) {
                    return (T) new OrderDetailViewModel(component.createApiService());
                } else if (id == 17) {
                    return (T) new OrderListViewModel(component.shopApiProvider.get(), component.createApiService());
                } else if (id == 18) {
                    return (T) new ProductDetailViewModel(component.homeRepoProvider.get(), component.createApiService());
                } else if (id == 19) {
                    return (T) new ProductListViewModel(component.productRepoProvider.get(), component.createApiService());
                } else if (id == 20) {
                    RepositoryModule module = component.repositoryModule;
                    ShopApi shopApi = component.shopApiProvider.get();
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(shopApi, "apiInterface");
                    return (T) new ProductRepository(shopApi);
                } else if (id == 21) {
                    return (T) new SearchViewModel(component.productRepoProvider.get(), component.createApiService());
                } else if (id == 22) {
                    return (T) new StoreListingViewModel(component.createAuthService(),
                            AppComponent.sideMenuDao(component.appComponent), AppComponent.cartDao(component.appComponent));
                } else if (id == 23) {
                    return (T) new SubCategoryViewModel(component.homeRepoProvider.get(), component.createApiService());
                } else if (id == 24) {
                    return (T) new ViewModelChangePass(component.createAuthService());
                } else if (id == 25) {
                    return (T) new ViewModelCheckoutAddress(component.contactRepoProvider.get());
                } else if (id == 26) {
                    return (T) new ViewModelCheckoutPaymentWebView(new WebViewRepository(component.shopApiProvider.get(),
                            component.appComponent.preferenceProvider.get(), AppComponent.cartDao(component.appComponent),
                            component.appComponent.gsonProvider.get()));
                } else if (id == 27) {
                    return (T) new ViewModelCheckoutPayment(component.createApiService());
                } else if (id == 28) {
                    return (T) new ViewModelDeleteAccount(component.createAuthService(), component.createApiService());
                } else if (id == 29) {
                    return (T) new ViewModelForgotPsd(component.createAuthService());
                } else if (id == 30) {
                    return (T) new ViewModelLogin(component.createAuthService(), component.createApiService());
                } else if (id == 31) {
                    return (T) new ViewModelRegister(component.createAuthService(), component.contactRepoProvider.get());
                }
                // Unlike ProvidedInstance, this get() has no try block, so exceptions from the
                // constructors above propagate as thrown.
                throw new AssertionError(id);
            }
        }
    }

    /**
     * Per-activity component. It produces the view-model factory data and the fragment components,
     * and injects MainActivity.
     */
    public static final class ActivityComponent extends ActivityComponentBase {
        public final ActivityComponent self = this;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent retainedComponent;

        public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Activity activity) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new factory is built on every call.
            // This key and the store-listing key come from provider methods instead of string
            // literals.
            String cartViewModelKey = CartViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            // Passed as the varargs tail of ImmutableSet.of, which takes six leading elements and
            // then an array. That gives 26 keys in all, one for each entry of viewModelMap.
            String[] otherKeys = {"com.app.blink.ui.loyality.LoyaltyViewModel", "com.app.blink.ui.mainscreen.MainViewModel",
                    "com.app.blink.ui.marketplace.MarketPlaceViewModel",
                    "com.app.blink.ui.notifications.NotificationsViewModel",
                    "com.app.blink.ui.home.offers.OffersViewModel",
                    "com.app.blink.ui.order.viewmodel.OrderDetailViewModel",
                    "com.app.blink.ui.order.viewmodel.OrderListViewModel",
                    "com.app.blink.ui.productdetail.viewmodel.ProductDetailViewModel",
                    "com.app.blink.ui.product.viewmodel.ProductListViewModel",
                    "com.app.blink.ui.product.viewmodel.SearchViewModel",
                    StoreListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    "com.app.blink.ui.home.subcategories.SubCategoryViewModel",
                    "com.app.blink.ui.login.viewmodel.ViewModelChangePass",
                    "com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutAddress",
                    "com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPaymentWebView",
                    "com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment",
                    "com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount",
                    "com.app.blink.ui.login.viewmodel.ViewModelForgotPsd",
                    "com.app.blink.ui.login.viewmodel.ViewModelLogin",
                    "com.app.blink.ui.login.viewmodel.ViewModelRegister"};
            // ImmutableSet keeps insertion order and silently collapses duplicate strings, unlike
            // viewModelMap, which throws on a duplicate key.
            ImmutableSet<String> keySet = ImmutableSet.of(
                    "com.app.blink.ui.address.viewModel.AddressViewModel",
                    "com.app.blink.ui.appupdate.AppUpdateViewModel",
                    "com.app.blink.ui.installment.viewmodel.ApplyFormViewModel",
                    cartViewModelKey,
                    "com.app.blink.ui.deallist.DealListViewModel",
                    "com.app.blink.ui.home.HomeViewModel",
                    otherKeys);
            // The factory uses this builder to create a ViewModelComponent for each view-model
            // whose class is in the key map. Its map of providers then supplies the instance.
            ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appComponent, retainedComponent);
            // Maps each view-model class to true. Classes absent from the map are not served by
            // this component's providers.
            Map<Class<?>, Boolean> keys = new java.util.HashMap<>();
            try {
                for (String key : keySet) {
                    // Single-argument Class.forName loads and initializes each view-model class,
                    // running its static initializers here, before any view-model is requested.
                    keys.put(Class.forName(key), true);
                }
            } catch (ClassNotFoundException e) {
                // A key naming a class that cannot be loaded fails at factory creation, wrapped in
                // IllegalStateException rather than later at lookup.
                throw new IllegalStateException(e);
            }
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
        }

        /**
         * All three values come from the root, so the activity sees the same locale helper,
         * preferences and database as every fragment.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            mainActivity.localeManager = appComponent.apiProvider.get();
            mainActivity.prefs = appComponent.preferenceProvider.get();
            mainActivity.sideMenuDao = AppComponent.sideMenuDao(appComponent);
        }

        /**
         * Each call returns a new builder tied to this activity component.
         */
        @Override
        public app.di.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(appComponent, retainedComponent, self);
        }
    }

    /**
     * Per-fragment component. Each inject method copies root singletons into the fragment's
     * fields; none of them build view-models.
     */
    public static final class FragmentComponent extends FragmentComponentBase {
        public final AppComponent appComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent,
                ActivityComponent activityComponent, Fragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * The DAO comes from the shared database, so this fragment and any cart view-model read
         * the same cart tables.
         */
        @Override
        public void injectDealListFragment(DealListFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
            fragment.cartDao = AppComponent.cartDao(appComponent);
        }

        @Override
        public void injectFragmentForgotPassword(FragmentForgotPassword password) {
            password.localeManager = appComponent.apiProvider.get();
            password.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment fragment) {
            fragment.localeManager = appComponent.apiProvider.get();
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectAddressListFragment(AddressListFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectFragmentLogin(FragmentLogin login) {
            login.localeManager = appComponent.apiProvider.get();
            login.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectSplashFragment(SplashFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectOffersFragment(OffersFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        /**
         * Delegates to the host activity, so fragments and their activity use the same set of
         * view-model keys. A new factory is still built on each call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectSubCategoryFragment(SubCategoryFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        /**
         * Gets the root Gson instance, the same one CartRepository and WebViewRepository use.
         */
        @Override
        public void injectFragmentInstallmentOptions(FragmentInstallmentOptions options) {
            options.mPref = appComponent.preferenceProvider.get();
            options.gson = appComponent.gsonProvider.get();
        }

        @Override
        public void injectFragmentPaymentSuccess(FragmentPaymentSuccess success) {
            success.mPref = appComponent.preferenceProvider.get();
            appComponent.gsonProvider.get();
        }

        @Override
        public void injectFragmentDeleteAccount(FragmentDeleteAccount account) {
            account.mPref = appComponent.preferenceProvider.get();
            appComponent.gsonProvider.get();
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectProductListFragment(ProductListFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectUserProfileFragment(UserProfileFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        /**
         * Sets the same three kinds of value as injectMainActivity, through static injector
         * helpers instead of direct field writes.
         */
        @Override
        public void injectStoreListingFragment(StoreListingFragment fragment) {
            StoreListingFragment_MembersInjector.injectLocaleManager(fragment, appComponent.apiProvider.get());
            StoreListingFragment_MembersInjector.injectMPref(fragment, appComponent.preferenceProvider.get());
            StoreListingFragment_MembersInjector.injectSideMenuDao(fragment, AppComponent.sideMenuDao(appComponent));
        }

        /**
         * Only the preferences are injected into this web-view fragment; the two other web-view
         * fragments below follow the same pattern.
         */
        @Override
        public void injectWebViewCheckOutFragment(WebViewCheckOutFragment fragment) {
            WebViewCheckOutFragment_MembersInjector.injectMPref(fragment, appComponent.preferenceProvider.get());
        }

        @Override
        public void injectWebViewFragment(WebViewFragment fragment) {
            WebViewFragment_MembersInjector.injectMPref(fragment, appComponent.preferenceProvider.get());
        }

        @Override
        public void injectWebViewFragmentCommon(WebViewFragmentCommon common) {
            WebViewFragmentCommon_MembersInjector.injectMPref(common, appComponent.preferenceProvider.get());
        }

        @Override
        public void injectProductDetailFragment(ProductDetailFragment fragment) {
            fragment.localeManager = appComponent.apiProvider.get();
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectSelectAddressFragment(SelectAddressFragment fragment) {
            fragment.gson = appComponent.gsonProvider.get();
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectFragmentDeleteFeedback(FragmentDeleteFeedback feedback) {
            feedback.mPref = appComponent.preferenceProvider.get();
            appComponent.gsonProvider.get();
        }

        @Override
        public void injectRegisterFragment(RegisterFragment fragment) {
            fragment.localeManager = appComponent.apiProvider.get();
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        /**
         * Only the cart DAO is set; this fragment gets no preferences.
         */
        @Override
        public void injectFragmentDeliveryTime(FragmentDeliveryTime time) {
            time.cartDao = AppComponent.cartDao(appComponent);
        }

        @Override
        public void injectCartFragment(CartFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
            fragment.gson = appComponent.gsonProvider.get();
        }

        @Override
        public void injectDeliveryTypeFragment(DeliveryTypeFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
            fragment.gson = appComponent.gsonProvider.get();
        }

        @Override
        public void injectSearchFragment(SearchFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        @Override
        public void injectFragmentCheckoutPayment(FragmentCheckoutPayment payment) {
            payment.mPref = appComponent.preferenceProvider.get();
            payment.gson = appComponent.gsonProvider.get();
        }

        @Override
        public void injectLoyaltyFragment(LoyaltyFragment fragment) {
            fragment.mPref = appComponent.preferenceProvider.get();
        }

        /**
         * No fields are set for this fragment here. The following empty methods likewise leave
         * their fragments untouched.
         */
        @Override
        public void injectAddAddressFragment(AddAddressFragment fragment) {}

        @Override
        public void injectApplyFormFragment(ApplyFormFragment fragment) {}

        @Override
        public void injectMarketPlaceFragment(MarketPlaceFragment fragment) {}

        @Override
        public void injectFragmentOrderList(FragmentOrderList list) {}

        @Override
        public void injectMapFragment(MapFragment fragment) {}

        @Override
        public void injectFragmentChangePassword(FragmentChangePassword password) {}

        @Override
        public void injectFragmentOrderDetail(FragmentOrderDetail detail) {}

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {}

        @Override
        public void injectDashboardFragment(DashboardFragment fragment) {}
    }

    /**
     * Collects the arguments for one ViewModelComponent. A new builder is made each time
     * getHiltInternalFactoryFactory runs.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent retainedComponent;

        public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        /**
         * Each build creates new NetworkModule and RepositoryModule instances, so nothing
         * network-related is shared between view-model components.
         */
        @Override
        public ViewModelComponent build() {
            return new ViewModelComponent(appComponent, retainedComponent, new NetworkModule(), new RepositoryModule(), savedStateHandle);
        }
    }

    /**
     * Collects the fragment before building a FragmentComponent under one activity.
     */
    public static final class FragmentComponentBuilder implements app.di.FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent retainedComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponentBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent,
                ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        /**
         * No check enforces that fragment() was called first; an unset fragment is passed through
         * as null.
         */
        @Override
        public FragmentComponent build() {
            return new FragmentComponent(appComponent, retainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Collects the activity before building an ActivityComponent under one retained component.
     */
    public static final class ActivityComponentBuilder implements app.di.ActivityComponentBuilder {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityRetainedComponent retainedComponent;

        public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Each build creates an ActivityComponent sharing the root and retained components. The
         * activity collected by activity() is passed to its constructor.
         */
        @Override
        public ActivityComponent build() {
            return new ActivityComponent(appComponent, retainedComponent, activity);
        }
    }
}
