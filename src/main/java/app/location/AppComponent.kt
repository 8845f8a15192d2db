/*
 * Builds and caches the app's object graph: it wires the notifications, search and saved-payments
 * layers from the database, a Retrofit/OkHttp API client and Gson conversion, and hands out
 * ViewModels by class name. Each singleton sits in a field that wraps a ProviderSwitch in Dagger's
 * DoubleCheck, so nothing is built until the first get(), and that first call pulls its own
 * dependencies through the other fields. ViewModelFactoryModule.ViewModelProvider reads those same
 * fields, so ViewModels share the component's cached repositories. ServiceComponent turns the
 * component into Hilt's ViewModel factory, and MessagingInjector fills the messaging service.
 * Singletons are per AppComponent instance.
 */
package app.location

import android.app.Application
import androidx.lifecycle.ViewModel
import app.auth.ApiInterface
import app.auth.BackendUrl
import app.auth.TokenAuthenticator
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.GsonBuilder
import com.rennerel.metrodealandroid.data.CustomFirebaseMessagingService
import com.rennerel.metrodealandroid.data.source.local.Database
import com.rennerel.metrodealandroid.ui.main.notifications.NotificationsViewModel
import com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsViewModel
import com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import app.location.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.thankyou.DatabaseManager
import app.thankyou.DatabaseModule
import search.NotificationsLocalDataSource
import search.SearchSuggestionApi
import interceptor.TokenInterceptor
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.data.local.NotificationLocalDataSourceImpl
import app.data.local.RecentSearchLocalDataSourceImpl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remote.AdvanceSearchRemoteDataSource
import remote.SavedPaymentsRemoteDataSource
import app.deal.repository.NotificationsRepository
import app.deal.repository.DealChoicesRepository
import app.repository.AdvanceSearchRepositoryImpl
import app.repository.NotificationsRepositoryImpl
import app.repository.SavedPaymentsRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

class AppComponent constructor(

  val appModule: ApplicationContextModule,

  val dbModule: DatabaseModule

) : ApplicationComponentBase() {

  val appComponent: AppComponent = this

  /**
   * Shared by the notification local data source (id 1) and the recent-search data source (id 9),
   * so both DAOs come from one Database instance.
   */
  lateinit var databaseProvider: Provider<Database>

  lateinit var localDataSourceProvider: Provider<NotificationsLocalDataSource>

  lateinit var notificationsRepositoryProvider: Provider<NotificationsRepository>

  lateinit var baseUrlProvider: Provider<String>

  lateinit var authenticatorProvider: Provider<TokenAuthenticator>

  lateinit var loggingInterceptorProvider: Provider<HttpLoggingInterceptor>

  lateinit var gsonConverterProvider: Provider<GsonConverterFactory>

  /**
   * The two SearchSuggestionApi fields are told apart only by their id: 8 is the API-backed source
   * and 9 the DAO-backed recent-search source, so swapping the ids would swap their roles in the
   * search repository.
   */
  lateinit var remoteDataSourceProvider: Provider<SearchSuggestionApi>

  lateinit var cacheDataSourceProvider: Provider<SearchSuggestionApi>

  lateinit var searchRepositoryProvider: Provider<DealChoicesRepository>

  /**
   * No get() runs here, so the assignment order is free even though id 0 needs 1 and 1 needs 2.
   * Every lateinit field must still be assigned here, because a ProviderSwitch reading an
   * unassigned one throws UninitializedPropertyAccessException. DoubleCheck keeps the first
   * successful result, so each id is built at most once per component.
   */
  init {
    this.databaseProvider = DoubleCheck.provider(ProviderSwitch<Database>(this, 2))
    this.localDataSourceProvider = DoubleCheck.provider(ProviderSwitch<NotificationsLocalDataSource>(this, 1))
    this.notificationsRepositoryProvider = DoubleCheck.provider(ProviderSwitch<NotificationsRepository>(this, 0))
    this.baseUrlProvider = DoubleCheck.provider(ProviderSwitch<String>(this, 3))
    this.authenticatorProvider = DoubleCheck.provider(ProviderSwitch<TokenAuthenticator>(this, 4))
    this.loggingInterceptorProvider = DoubleCheck.provider(ProviderSwitch<HttpLoggingInterceptor>(this, 5))
    this.gsonConverterProvider = DoubleCheck.provider(ProviderSwitch<GsonConverterFactory>(this, 6))
    this.remoteDataSourceProvider = DoubleCheck.provider(ProviderSwitch<SearchSuggestionApi>(this, 8))
    this.cacheDataSourceProvider = DoubleCheck.provider(ProviderSwitch<SearchSuggestionApi>(this, 9))
    this.searchRepositoryProvider = DoubleCheck.provider(ProviderSwitch<DealChoicesRepository>(this, 7))
  }

  override fun componentBuilder(): ComponentBuilder {
    return ComponentBuilder(this)
  }

  override fun injectApp() {
  }

  override fun activityComponentBuilder(): ActivityComponentBuilder {
    return ActivityComponentBuilder(this)
  }

  /**
   * Each call builds a new OkHttpClient and Retrofit; only the URL, authenticator, logging
   * interceptor and converter factory are cached. The access token is read once here and passed to
   * TokenInterceptor. Through provider 8 this runs once per component, but the saved-payments
   * ViewModel path calls it on every ViewModel creation.
   */
  fun createApiInterface(): ApiInterface {
    val baseUrl = baseUrlProvider.get()
    val authenticator = authenticatorProvider.get()
    val logging = loggingInterceptorProvider.get()
    val tokenInterceptor = TokenInterceptor(SharedConfig.tracker.getAccessToken())
    val unit = TimeUnit.SECONDS
    // Read, connect and write timeouts are 30 seconds each; application interceptors run in the
    // order added, logging before the token interceptor.
    val client = OkHttpClient.Builder().readTimeout(30L, unit).connectTimeout(30L, unit).writeTimeout(30L, unit)
      .authenticator(authenticator).addInterceptor(logging).addInterceptor(tokenInterceptor).build()
    Preconditions.checkNotNullFromProvides(client)
    val gsonConverterFactory = gsonConverterProvider.get()
    val retrofitBuilder = Retrofit.Builder()
    retrofitBuilder.baseUrl(baseUrl)
    retrofitBuilder.addConverterFactory(gsonConverterFactory)
    retrofitBuilder.client(client)
    val retrofit = retrofitBuilder.build()
    val apiInterface = retrofit.create(ApiInterface::class.java)
    Preconditions.checkNotNullFromProvides(apiInterface)
    return apiInterface
  }

  /**
   * Delegates ViewModel factory lookup to the wrapped ServiceComponent; its inject hooks do
   * nothing.
   */
  class ServiceComponentWrapper constructor(

    val serviceComponent: ServiceComponent

  ) : ServiceComponentWrapperBase() {
    override fun getViewModelFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      return serviceComponent.getViewModelFactory()
    }

    override fun inject() {
    }

    override fun injectChild() {
    }

    override fun injectView() {
    }
  }

  // Creates the singleton binding selected by providerId.
  class ProviderSwitch<T> constructor(

    val component: AppComponent,

    val providerId: Int

  ) : Provider<T> {
    /**
     * Worked chain: searchRepositoryProvider.get() runs id 7, which asks for 8
     * (createApiInterface, pulling 3, 4, 5 and 6) and 9 (pulling 2). Each of these is then cached
     * by its DoubleCheck field, so a second search-repository request builds nothing new.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
      when (providerId) {
        0 -> {
          val localDataSource = component.localDataSourceProvider.get()
          return NotificationsRepositoryImpl(localDataSource) as T
        }

        1 -> {
          val database = component.databaseProvider.get()
          val notificationsDao = database.notificationDao()
          Preconditions.checkNotNullFromProvides(notificationsDao)
          return NotificationLocalDataSourceImpl(notificationsDao) as T
        }

        2 -> {
          // DatabaseManager must be initialized before the first request for id 0, 1, 2 or 9;
          // otherwise this throws. Since DoubleCheck stores nothing when get() throws, a later
          // call retries.
          val database = DatabaseManager.database
            ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")
          return database as T
        }

        3 -> {
          val store = SharedConfig.tracker
          // Lowercasing with Locale.ROOT lets "TH" match "th". Any value other than th or ph
          // throws, which fails ids 7 and 8 and the saved-payments ViewModel. The chosen URL goes
          // through BackendUrl.orCoded, and that result is what gets cached.
          return BackendUrl.orCoded(when (store.getLocale().lowercase(Locale.ROOT)) {
            "th" -> "https://th.dealsite.example/"
            "ph" -> "https://www.dealsite.example/"
            else -> throw IllegalStateException("Invalid locale, ${store.getLocale()}")
          }) as T
        }

        4 -> {
          // TokenAuthenticator is a single object, returned as is rather than constructed.
          val authenticator = TokenAuthenticator
          Preconditions.checkNotNullFromProvides(authenticator)
          return authenticator as T
        }

        5 -> {
          val interceptor = HttpLoggingInterceptor()
          // Level NONE makes the interceptor log nothing, though it stays in the client chain.
          interceptor.level = HttpLoggingInterceptor.Level.NONE
          return interceptor as T
        }

        6 -> {
          val gsonBuilder = GsonBuilder()
          // Maps with complex keys are written as arrays of key/value pairs instead of via
          // toString(), and Date fields are read and written in the given pattern.
          gsonBuilder.enableComplexMapKeySerialization()
          gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
          val gson = gsonBuilder.create()
          return GsonConverterFactory.create(gson) as T
        }

        7 -> {
          val remoteDataSource = component.remoteDataSourceProvider.get()
          val localDataSource = component.cacheDataSourceProvider.get()
          val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
          Preconditions.checkNotNullFromProvides(ioDispatcher)
          return AdvanceSearchRepositoryImpl(remoteDataSource, localDataSource, ioDispatcher) as T
        }

        8 -> {
          return AdvanceSearchRemoteDataSource(component.createApiInterface()) as T
        }

        9 -> {
          val database = component.databaseProvider.get()
          val recentSearchDao = database.recentSearchDao()
          Preconditions.checkNotNullFromProvides(recentSearchDao)
          return RecentSearchLocalDataSourceImpl(recentSearchDao) as T
        }

        else -> {
          // Reached only if a field was wired with an id outside 0..9.
          throw AssertionError(providerId)
        }
      }
    }
  }

  /**
   * Gives the messaging service the same cached NotificationsRepository that
   * NotificationsViewModel receives, so both use one instance within this component.
   */
  class MessagingInjector constructor(

    val component: AppComponent

  ) : MessagingInjectorBase() {
    override fun injectMembers(instance: CustomFirebaseMessagingService) {
      instance.messageHandler = component.notificationsRepositoryProvider.get()
    }
  }

  class ActivityRetainedComponent constructor(

    val component: AppComponent

  ) : ActivityRetainedComponentBase() {
    val self: ActivityRetainedComponent = this

    lateinit var retainedManager: Provider<ActivityRetainedLifecycle>

    /**
     * DoubleCheck keeps one ActivityRetainedLifecycle per ActivityRetainedComponent, though
     * RetainedManagerProvider asks the lifecycle factory afresh on every call.
     */
    init {
      this.retainedManager = DoubleCheck.provider(RetainedManagerProvider<ActivityRetainedLifecycle>())
    }

    override fun retainedLifecycle(): ActivityRetainedLifecycle {
      return retainedManager.get()
    }

    override fun newViewModelBuilder(): RetainedComponentBuilder {
      return RetainedComponentBuilder(component, self)
    }

    class RetainedManagerProvider<T> : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        return (ActivityRetainedComponentManager_Lifecycle_Factory.create() as Provider<*>).get() as T
      }
    }
  }

  class ViewModelFactoryModule constructor(

    component: AppComponent,

    retainedComponent: ActivityRetainedComponent

  ) : ViewModelFactoryModuleBase() {
    /**
     * These providers are not memoized, so each get() creates a new ViewModel; only the
     * repositories behind them are shared.
     */
    var notificationsViewModelProvider: ViewModelProvider<ViewModel> = ViewModelProvider(component, 0)

    var savedPaymentsViewModelProvider: ViewModelProvider<ViewModel> = ViewModelProvider(component, 1)

    var searchSuggestionsViewModelProvider: ViewModelProvider<ViewModel> = ViewModelProvider(component, 2)

    override fun viewModelMap(): Map<String, Provider<ViewModel>> {
      val notifications = notificationsViewModelProvider
      val savedPayments = savedPaymentsViewModelProvider
      val searchSuggestions = searchSuggestionsViewModelProvider
      // Keys are fully qualified ViewModel class names and match the set built in
      // ServiceComponent.getViewModelFactory. Guava's ImmutableMap.of rejects a duplicate key with
      // IllegalArgumentException.
      return ImmutableMap.of<String, Provider<ViewModel>>(
        "com.rennerel.metrodealandroid.ui.main.notifications.NotificationsViewModel", notifications,
        "com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsViewModel", savedPayments,
        "com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsViewModel", searchSuggestions)
    }

    class ViewModelProvider<T>(val component: AppComponent, val providerId: Int) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        return when (providerId) {
          0 -> NotificationsViewModel(component.notificationsRepositoryProvider.get()) as (T)
          1 -> {
            // Unlike the other two, this builds a new API client, remote data source and
            // repository each time, so saved-payments ViewModels share no repository.
            val remoteDataSource = SavedPaymentsRemoteDataSource(component.createApiInterface())
            val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
            Preconditions.checkNotNullFromProvides(ioDispatcher)
            SavedPaymentsViewModel(
                SavedPaymentsRepositoryImpl(remoteDataSource, ioDispatcher)
            ) as (T)
          }
          
          2 -> SearchSuggestionsViewModel(component.searchRepositoryProvider.get()) as (T)
          else -> throw AssertionError(providerId)
        }
      }
    }
  }

  class ViewModelBuilder constructor(

    @JvmField
    val component: AppComponent,

    @JvmField
    val retainedComponent: ActivityRetainedComponent

  ) : ViewModelComponentBuilder

  class ServiceComponent constructor(

    val component: AppComponent,

    val retainedComponent: ActivityRetainedComponent

  ) : ServiceComponentBase() {
    val self: ServiceComponent = this

    override fun inject() {
    }

    override fun newServiceBuilder(): ServiceComponentBuilder {
      return ServiceComponentBuilder(component, retainedComponent, self)
    }

    override fun getViewModelFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      // The Application comes from the ApplicationContextModule this component was constructed
      // with.
      val application: Application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)
      // Lists the same three class names as viewModelMap.
      val viewModelKeys = ImmutableSet.of(
        "com.rennerel.metrodealandroid.ui.main.notifications.NotificationsViewModel",
        "com.rennerel.metrodealandroid.ui.main.savedpayments.SavedPaymentsViewModel",
        "com.rennerel.metrodealandroid.ui.main.search.SearchSuggestionsViewModel")
      val viewModelBuilder = ViewModelBuilder(component, retainedComponent)
      // The factory receives only the application, the key set and a ViewModelBuilder holding this
      // component and its retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelBuilder)
    }
  }

  class ServiceComponentBuilder constructor(

    component: AppComponent,

    retainedComponent: ActivityRetainedComponent,

    @JvmField
    val serviceComponent: ServiceComponent

  )

  class ComponentBuilder constructor(

    val component: AppComponent

  )

  class ActivityComponentBuilder constructor(

    val component: AppComponent

  )

  class RetainedComponentBuilder constructor(

    val component: AppComponent,

    val retainedComponent: ActivityRetainedComponent

  )

  /**
   * Each call to of() creates a new graph with a new DatabaseModule, so singletons are not shared
   * between graphs made here; the database itself still comes from DatabaseManager.
   */
  companion object {
    /** The graph for a component that Hilt would inject (CustomFirebaseMessagingService). */
    fun of(context: android.content.Context) = AppComponent(ApplicationContextModule(context), DatabaseModule())
  }
}
