/*
 * One class plays several callback roles, and each entry point casts the captured target and
 * payload to the types it expects. Only apply and run branch on kind. apply either appends an
 * impression and builds a storage write, rate-limits foreground campaign content, or fetches
 * campaigns over a blocking gRPC call. run either notifies click listeners or replaces the cached
 * impressions. The other entry points (settings callback, critical section, task continuation,
 * profile status check and file-saved callback) ignore kind and assume the constructor was given
 * matching objects, and since the three fields are fixed at construction no state changes between
 * calls.
 */
package app.messaging

import actions.CallbackAction
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import cache.CacheEntry
import cache.FileLoader
import callbacks.Action
import callbacks.Mapper
import campaigns.CampaignFunction
import campaigns.CampaignMapper
import campaigns.ClickIdListener
import campaigns.CounterMapper
import campaigns.DisplayCallbacks
import campaigns.DisplayFlow
import campaigns.ImpressionCache
import campaigns.InstallationResult
import campaigns.LimitCheck
import campaigns.LimitCounters
import campaigns.ListenerRegistry
import campaigns.StorageAction
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.protobuf.n_2
import completable.CompletablePeek
import completable.FromAction
import content.CampaignContent
import delivery.ServiceConnector
import events.EventContext
import functions.Functions
import java.io.File
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import marshal.ProtoLite
import maybe.EmptyCheck
import maybe.FilteredMaybe
import maybe.FilteredSingle
import maybe.MappedMaybe
import model.MessageAction
import platform.PlatformVersion
import protos.ClientApp
import protos.FetchRequest
import protos.FetchResponse
import protos.Impression
import protos.ImpressionList
import protos.ServingGrpc
import reactive.Maybe
import rpc.Deadline
import rpc.RpcMethod
import safety.CrashGuard
import scheduling.Uploader
import sdk.IndexedCallback
import sdk.Sdk
import sdk.UserSettings
import security.SecurityProvider
import settings.AppSettings
import signals.ClientSignals
import single.FallbackSingle
import single.JustSingle
import single.MappedSingle
import storage.FileSaver
import stub.Calls
import sync.SyncGuard
import tasks.Continuation
import tasks.Task
import tracking.EventTracker
import tracking.SettingsLoader
import util.Checks
import util.DebugLog

class CampaignTask : SettingsLoader.Callback, FileSaver.Callback, SyncGuard.CriticalSection<Any?>, Action,
    Mapper<Any?, Any?>, Continuation<Any?, Any?> {

    /**
     * Chooses the branch in apply (5, 7, else) and in run (4, else). Any value without its own
     * branch, including the 8 set by the secondary constructor, takes the else path of each.
     */
    val kind: Int
    /**
     * Receiver for the chosen role. A wrong type shows up as a ClassCastException at the entry
     * point that casts it, not at construction.
     */
    val target: Any?
    val payload: Any?

    constructor(
        kind: Int,
        target: Any?,
        payload: Any?
    ) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Stores the executor in target and the task in payload, with kind 8.
     */
    constructor(task: Task<*>, executor: Executor) : this(
        8,
        executor,
        task
    )

    /**
     * Starts the event tracker's background job at most once per process, and only when settings
     * are non-null with tracking enabled and the user auto-log setting reads true. Each step is
     * skipped while CrashGuard reports its class or instance as disabled, and any throwable goes
     * to CrashGuard.handle instead of propagating. For example, if UserSettings fails to
     * initialize, autoLogEnabled stays false and the tracker is not started.
     */
    override fun verifyAndStart() {
        val settings = target as AppSettings?
        val appId = payload as String?

        if (!CrashGuard.isDisabled(EventTracker::class.java)) {
            try {
                var autoLogEnabled = false
                val verified = settings != null && settings.trackingEnabled
                if (!CrashGuard.isDisabled(UserSettings::class.java)) {
                    try {
                        UserSettings.instance.initialize()
                        autoLogEnabled = UserSettings.autoLogSetting.value()
                    } catch (e: Throwable) {
                        CrashGuard.handle(UserSettings::class.java, e)
                    }
                }
                if (verified && autoLogEnabled) {
                    val tracker = EventTracker.instance
                    if (!CrashGuard.isDisabled(tracker)) {
                        try {
                            // Start only once per process
                            if (!EventTracker.started) {
                                // The flag is set before the job is submitted, so a later call
                                // sees it even while the first job is still queued.
                                EventTracker.started = true
                                Sdk.executor().execute(androidx.activity.i_2(16, appId))
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(tracker, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(EventTracker::class.java, e)
            }
        }
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            5 -> {
                // Appends the impression to the existing list and returns a Completable that
                // writes the updated list through a StorageAction on the cache's store.
                // CompletablePeek attaches a CallbackAction built from the cache and the updated
                // list, with a no-op error consumer.
                val cache = target as ImpressionCache
                val impression = payload as Impression
                val existing = value as ImpressionList

                val builder: n_2.a_2 = ImpressionList.newBuilder(existing)
                builder.l()
                ImpressionList.addImpression(impression, builder.o as ImpressionList)
                val updated = builder.j() as ImpressionList
                val store = cache.store
                val write = StorageAction(0, store, updated)
                val completable = FromAction(write)
                val onWritten = CallbackAction(10, cache, updated)
                val onError = Functions.noOpConsumer
                return CompletablePeek(completable, onError, onWritten)
            }
            7 -> {
                val flow = target as DisplayFlow
                val trigger = payload as String
                val content = value as CampaignContent

                val result: Maybe<*>
                // Only non-exempt content arriving with the exact trigger "ON_FOREGROUND" is
                // rate-limited. Any other trigger, or exempt content, passes straight through as
                // Maybe.just(content).
                if (!content.isExempt() && trigger == "ON_FOREGROUND") {
                    val limitStore = flow.rateLimitStore
                    val limit = flow.rateLimit
                    // When no counters are stored yet, the default counters are used instead of an
                    // empty Maybe, so the mapping and limit check below always have input.
                    val counters = limitStore.load().orElse(Maybe.just(LimitCounters.defaultInstance()))
                    val counterMapper = CounterMapper(limitStore, limit)
                    val mapped = MappedMaybe(counters, counterMapper)
                    val limitCheck = LimitCheck(limitStore, limit)
                    // Counters go through CounterMapper and are dropped if LimitCheck rejects
                    // them. EmptyCheck turns what survives into a Single, CampaignFunction(2) maps
                    // it, and the result falls back to a Single of false. The flag is kept only if
                    // IndexedCallback(23) accepts it, and a rejected flag leaves an empty Maybe
                    // instead of the content.
                    val filtered = FilteredMaybe(mapped, limitCheck)
                    val isEmpty = EmptyCheck(filtered)
                    val toFlag = CampaignFunction(2)
                    val flagged = MappedSingle(isEmpty, toFlag)
                    val fallback: Boolean? = false
                    if (fallback == null) {
                        throw NullPointerException("value is null")
                    }
                    val fallbackSingle = JustSingle(fallback)
                    val fallbackSupplier = Functions.ConstantCallable(fallbackSingle)
                    val guarded = FallbackSingle(flagged, fallbackSupplier)
                    val predicate = IndexedCallback(23)
                    val allowed = FilteredSingle(guarded, predicate)
                    val mapper = CampaignMapper(content, 0)
                    result = MappedMaybe(allowed, mapper)
                } else {
                    result = Maybe.just(content)
                }
                return result
            }
            else -> {
                // The flow is: build a FetchRequest from the app's sender id, the already-seen
                // campaigns, device signals and the installation's id and token; send it as a
                // blocking unary call with a 30-second deadline; then clamp the response
                // expiration.
                val flow = target as DisplayFlow
                val seen = payload as ImpressionList
                val installation = value as InstallationResult

                val client = flow.apiClient
                DebugLog.debug("Fetching campaigns from service.")
                val installer = client.providerInstaller
                // If Play services are missing or need repair, the security provider install error
                // is only printed, and the request is still sent.
                try {
                    SecurityProvider.install(installer.context)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                }

                val grpcClient = client.stubProvider.get()
                val requestBuilder: n_2.a_2 = FetchRequest.newBuilder()
                val app = client.firebaseApp
                app.checkNotDeleted()
                val senderId = app.options.senderId
                requestBuilder.l()
                FetchRequest.setSenderId(requestBuilder.o as FetchRequest, senderId)
                val seenCampaigns = seen.seenCampaigns()
                requestBuilder.l()
                FetchRequest.setSeenCampaigns(requestBuilder.o as FetchRequest, seenCampaigns)

                val signalsBuilder: n_2.a_2 = ClientSignals.newBuilder()
                val sdkVersion = Build.VERSION.SDK_INT.toString()
                signalsBuilder.l()
                ClientSignals.setPlatformVersion(signalsBuilder.o as ClientSignals, sdkVersion)
                val language = Locale.getDefault().toString()
                signalsBuilder.l()
                ClientSignals.setLanguage(signalsBuilder.o as ClientSignals, language)
                val timeZone = TimeZone.getDefault().id
                signalsBuilder.l()
                ClientSignals.setTimeZone(signalsBuilder.o as ClientSignals, timeZone)
                // A package-name lookup failure is logged and leaves versionName null.
                // TextUtils.isEmpty treats null and "" alike, so the app version signal is simply
                // left out.
                val versionName: String? = try {
                    client.context.packageManager.getPackageInfo(client.context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e(
                        "FIAM.Headless",
                        android.support.v4.media.c_2.a("Error finding versionName : ")
                            .append(e.message).toString()
                    )
                    null
                }
                if (!TextUtils.isEmpty(versionName)) {
                    signalsBuilder.l()
                    ClientSignals.setAppVersion(signalsBuilder.o as ClientSignals, versionName)
                }
                val signals = signalsBuilder.j() as ClientSignals
                requestBuilder.l()
                FetchRequest.setSignals(requestBuilder.o as FetchRequest, signals)

                val appBuilder: n_2.a_2 = ClientApp.newBuilder()
                val appInfo = client.firebaseApp
                appInfo.checkNotDeleted()
                val appId = appInfo.options.appId
                appBuilder.l()
                ClientApp.setAppId(appBuilder.o as ClientApp, appId)
                // value must be the InstallationResult for this installation, because its id and
                // token are what ClientApp carries to the server.
                val installationId = installation.id()
                appBuilder.l()
                ClientApp.setInstallationId(appBuilder.o as ClientApp, installationId)
                val token = installation.token().value()
                appBuilder.l()
                ClientApp.setToken(appBuilder.o as ClientApp, token)
                val clientApp = appBuilder.j() as ClientApp
                requestBuilder.l()
                FetchRequest.setClientApp(requestBuilder.o as FetchRequest, clientApp)
                val request = requestBuilder.j() as FetchRequest

                val stub = grpcClient.stub
                val unit: TimeUnit? = TimeUnit.MILLISECONDS
                val channel = stub.channel
                val options = stub.callOptions
                if (unit == null) {
                    throw NullPointerException("units")
                }
                // 30000 milliseconds converted to nanoseconds gives the 30-second deadline
                // attached to the call options.
                val deadline = Deadline(unit.toNanos(30000L))
                val timedOptions = io.grpc.b_2(options)
                timedOptions.a = deadline
                Checks.notNull(channel, "channel")
                // The shared method descriptor is created lazily with double-checked locking. The
                // second read inside the lock stops two threads from each building and publishing
                // a descriptor. It is a unary method named from the service and
                // "FetchEligibleCampaigns", with marshallers built from the default request and
                // response instances.
                var method: RpcMethod<FetchRequest, FetchResponse>? = ServingGrpc.fetchMethod
                if (method == null) {
                    synchronized(ServingGrpc::class.java) {
                        method = ServingGrpc.fetchMethod
                        if (method == null) {
                            val methodType = RpcMethod.Type.UNARY
                            val fullName = RpcMethod.fullName(
                                "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                "FetchEligibleCampaigns"
                            )
                            val requestPrototype = FetchRequest.defaultInstance()
                            val requestMarshaller = ProtoLite.Marshaller(requestPrototype)
                            val responsePrototype = FetchResponse.defaultInstance()
                            val responseMarshaller = ProtoLite.Marshaller(responsePrototype)
                            method = RpcMethod(methodType, fullName, requestMarshaller, responseMarshaller, true)
                            ServingGrpc.fetchMethod = method
                        }
                    }
                }
                // The call's callbacks are handed to this WaitingExecutor, which the loop below
                // drains on the current thread until the future is done.
                val executor = Calls.WaitingExecutor()
                val blockingOptions = timedOptions.b(Calls.strategyKey, Calls.Strategy.BLOCKING)
                val callOptions = io.grpc.b_2(blockingOptions)
                callOptions.b = executor
                val call = channel.newCall(method, callOptions)

                // Blocking unary call: drain the executor on this thread until the call completes
                var interrupted = false
                val result = try {
                    val future = Calls.startCall(call, request)
                    while (!future.isDone()) {
                        try {
                            executor.waitAndDrain()
                        } catch (e: InterruptedException) {
                            interrupted = true
                            call.cancel("Thread interrupted", e)
                        }
                    }
                    executor.shutdown()
                    Calls.getResult(future)
                } catch (e: RuntimeException) {
                    Calls.cancel(call, e)
                    throw NullPointerException()
                } catch (e: Error) {
                    Calls.cancel(call, e)
                    throw NullPointerException()
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }

                var response = result as FetchResponse
                // Keep the server's expiration only if it lies between one minute and three days from now
                if (response.expiration() >= TimeUnit.MINUTES.toMillis(1L) + client.clock.now()) {
                    if (response.expiration() <= TimeUnit.DAYS.toMillis(3L) + client.clock.now()) {
                        return response
                    }
                }
                // An out-of-range expiration is replaced by rebuilding the response with
                // expiration set to now plus one day (86,400,000 ms). Either way, the returned
                // response has an expiration in the accepted window.
                val builder = response.q(n_2.f_2.NEW_BUILDER) as n_2.a_2
                builder.m(response)
                val responseBuilder: n_2.a_2 = builder as FetchResponse.Builder
                val expiration = TimeUnit.DAYS.toMillis(1L) + client.clock.now()
                responseBuilder.l()
                FetchResponse.setExpiration(responseBuilder.o as FetchResponse, expiration)
                response = responseBuilder.j() as FetchResponse
                return response
            }
        }
    }

    /**
     * For kind 4, logs a click action and notifies every registered click listener. Any other kind
     * replaces the cached impressions.
     */
    override fun run() {
        when (kind) {
            4 -> {
                val callbacks = target as DisplayCallbacks
                val action = payload as MessageAction
                val logger = callbacks.metricsLogger
                val triggeringEvent = callbacks.message

                // Test messages skip the click-id lookup and the "fiam_action" event, but their
                // listeners are still notified.
                if (!triggeringEvent.metadata.isTest) {
                    logger.installations.getId().addSuccessListener(logger.executor, ClickIdListener(logger, triggeringEvent))
                    logger.logEvent(triggeringEvent, "fiam_action", true)
                }
                val registry = logger.listeners
                val iterator = registry.clickListeners.values.iterator()
                while (iterator.hasNext()) {
                    val entry: ListenerRegistry.ExecutorEntry = iterator.next() as ListenerRegistry.ClickEntry
                    // A listener registered without its own executor runs on the registry's
                    // default executor. Each listener gets a separate task, so one slow listener
                    // does not delay the others' submission.
                    var executor: Executor = registry.defaultExecutor
                    val ownExecutor = entry.executor
                    if (ownExecutor != null) {
                        executor = ownExecutor
                    }
                    executor.execute(androidx.emoji2.text.g_2(5, entry, triggeringEvent, action))
                }
            }
            else -> {
                val cache = target as ImpressionCache
                val impressions = payload as ImpressionList
                // Only the in-memory cache is replaced here; nothing is written to storage on this
                // path.
                cache.cached = Maybe.just(impressions)
            }
        }
    }

    /**
     * Critical-section body: returns the uploader's event batch loaded for the given event
     * context.
     */
    override fun execute(): Any? {
        val uploader = target as Uploader
        val eventContext = payload as EventContext
        return uploader.eventStore.loadBatch(eventContext)
    }

    /**
     * On a newer API level, a task result of 402 makes this send mainIntent through
     * ServiceConnector and continue with IndexedCallback(27) on InlineExecutor(2). Any other
     * result returns the original task unchanged. The result is cast to Int, so a non-Int result
     * throws.
     */
    override fun then(task: Task<Any?>): Any? {
        val context = target as Context
        val mainIntent = payload as Intent

        if (PlatformVersion.isNewApi() && (task.result() as Int) == 402) {
            return ServiceConnector.send(
                context,
                mainIntent
            )
                .continueWith(InlineExecutor(2), IndexedCallback(27))
        }
        return task
    }

    /**
     * For each of the two status entries, posts DiagnosticTask code 1 or 3 when its mismatch flag
     * is set and its write time exceeds 10, otherwise code 2 or 4. The method then returns true
     * and posts ResultTask(2, 1, source, null) when writeTime is positive and equals, or is older
     * than, either status write time. For example, with baseline 80 and dm 20, a writeTime of 50
     * gives true (50 < 80) and a writeTime of 100 gives false.
     */
    fun scheduleProfileTasks(writeTime: Long, status: androidx.profileinstaller.a_2.a_3): Boolean {
        var dexFileMismatch = false

        val preloader = target as Executor
        val source = payload as androidx.profileinstaller.b_2.c_2

        val baselineMismatch = status.c
        val baselineWriteTime = status.a
        val dmMismatch = status.d
        val dmWriteTime = status.b

        if (baselineMismatch && baselineWriteTime > 10L) {
            preloader.execute(DiagnosticTask(source, 1))
        } else {
            preloader.execute(DiagnosticTask(source, 2))
        }
        if (dmMismatch && dmWriteTime > 10L) {
            preloader.execute(DiagnosticTask(source, 3))
        } else {
            preloader.execute(DiagnosticTask(source, 4))
        }

        // A non-positive writeTime always returns false, with no ResultTask posted.
        if (writeTime <= 0) {
            dexFileMismatch = false
        } else if (writeTime == baselineWriteTime) {
            preloader.execute(ResultTask(2, 1, source, null))
            dexFileMismatch = true
        } else if (writeTime == dmWriteTime) {
            preloader.execute(ResultTask(2, 1, source, null))
            dexFileMismatch = true
        } else if (writeTime < baselineWriteTime || writeTime < dmWriteTime) {
            preloader.execute(ResultTask(2, 1, source, null))
            dexFileMismatch = true
        }

        return dexFileMismatch
    }

    /**
     * Stores the cache entry and the saved file on the worker before calling onReady, so that
     * callback sees both. When onReady is null, the values are stored and nothing else runs.
     */
    override fun onFileSaved(file: File) {
        val worker = target as FileLoader.Worker
        val entry = payload as CacheEntry?

        worker.entry = entry
        worker.file = file

        val onReady = worker.onReady
        if (onReady != null) {
            onReady.run()
        }
    }
}
