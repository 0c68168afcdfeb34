/*
 * Holds the monitoring module's state and gates each request on it. initialize builds a per-brand
 * cache and the request objects from the given parameters, and marks the client ready. Until then,
 * and after logout, sendSde and getEngagement report NOT_INITIALIZED through their callbacks. When
 * ready, they also check network availability before passing work to the processor. A main-looper
 * Handler lets callers post work to the UI thread.
 */
package SelvoFen.monitoringsdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.Infra.ConnectivityMonitor;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.monitoring3.MonitoringParamsCache;
import SelvoFen.callback.EngagementCallback;
import SelvoFen.callback.ErrorType;
import SelvoFen.callback.MonitoringCallback;
import SelvoFen.engagement.ConsumerInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.logging.Logger2;
import SelvoFen.monitoring.MonitoringRequestManager;
import SelvoFen.monitoring2.MonitoringInternalInitParams;
import SelvoFen.monitoring2.MonitoringParams;
import SelvoFen.processor.MonitoringProcessor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

public class MonitoringClient implements MonitoringApi {

    public static final String TAG = "Monitoring";
    public static final Companion companion = new Companion(null);

    /**
     * Set by initialize and cleared by logout. It keys the params cache.
     */
    @Nullable
    public String brandId;
    /**
     * Set only by a successful initialize or by setInitialized, and cleared by logout.
     */
    public boolean initialized;
    @Nullable
    public MonitoringParamsCache store;

    @Nullable
    public Context context;

    /**
     * Created in initialize from the same brand id and cache as requestHandler.
     */
    public MonitoringRequestManager sdkEngine;
    public MonitoringProcessor requestHandler;

    /**
     * Bound to the main looper in initialize. It stays null before then, so post does nothing.
     */
    public Handler handler;

    /**
     * Instantiates a new Sdk.
     */
    public MonitoringClient() {
    }

    /**
     * Method used to send SDEs for the given consumers
     *
     * @param consumerId The consumer identities; at least one is mandatory
     * @param sde        The custom data for an event, refer {@link MonitoringParams}
     * @param context    The application context
     * @param callback   Instance of {@link MonitoringCallback} which will be callback
     */
    @Override
    public void sendSde(@NotNull final Context context, @Nullable final List<ConsumerInfo> consumerId,
                        @Nullable final MonitoringParams sde, @NotNull final MonitoringCallback callback) {

        Logger2.INSTANCE.debug(TAG, "sendSde. ConsumerId: " +
                Logger2.INSTANCE.describe(consumerId) + ", SDE: " + Logger2.INSTANCE.describe(sde));

        // The checks run in order: initialization, then a non-empty consumer list, then network.
        // Each failure reports one error and returns.
        if (!initialized) {
            Logger2.INSTANCE.warn(TAG, "Not initialized");
            callback.onError(ErrorType.NOT_INITIALIZED, null);
            return;
        }
        if (consumerId == null || consumerId.isEmpty()) {
            callback.onError(ErrorType.PARAMETER_MISSING, new Exception("ConsumerId is mandatory"));
            return;
        }
        if (!ConnectivityMonitor.isNetworkAvailable()) {
            Logger2.INSTANCE.debug(TAG, "No network. calling callback.onError");
            callback.onError(ErrorType.NO_NETWORK, null);
            return;
        }
        // If requestHandler is null, no callback is invoked at all.
        if (requestHandler != null) {
            requestHandler.sendSde(consumerId, sde, callback);
        }
    }


    /**
     * Method to get Engagement for the given consumers
     *
     * @param consumerId       The consumer identities
     * @param context          The application context
     * @param callback         Instance of {@link EngagementCallback} which will be callback
     * @param authParams       The {@link AuthenticationParams}
     * @param monitoringParams The {@link MonitoringParams}
     */
    @Override
    public void getEngagement(@NotNull final Context context, @Nullable final List<ConsumerInfo> consumerId,
                              @Nullable final MonitoringParams monitoringParams,
                              @Nullable final AuthenticationParams authParams, @NotNull final EngagementCallback callback) {

        // The first consumer, if any, is used only in the debug log line. The full list is what
        // gets forwarded.
        ConsumerInfo consumer = null;
        if (consumerId != null) {
            List<ConsumerInfo> nonEmpty = !consumerId.isEmpty() ? consumerId : null;
            if (nonEmpty != null) {
                consumer = nonEmpty.get(0);
            }
        }
        Logger2.INSTANCE.debug(TAG, "GetEngagement. LPMonitoringIdentity: " +
                Logger2.INSTANCE.describe(consumer) + ", SDE: " + Logger2.INSTANCE.describe(monitoringParams));

        if (!initialized) {
            Logger2.INSTANCE.warn(TAG, "Not initialized");
            callback.onError(ErrorType.NOT_INITIALIZED, null);
            return;
        }
        // Unlike sendSde, an empty or null consumer list is not rejected here but forwarded to the
        // processor as is.
        if (!ConnectivityMonitor.isNetworkAvailable()) {
            Logger2.INSTANCE.debug(TAG, "No network. calling callback.onError");
            callback.onError(ErrorType.NO_NETWORK, null);
            return;
        }
        if (requestHandler != null) {
            requestHandler.getEngagement(authParams, consumerId, monitoringParams, callback);
        }
    }

    @Nullable
    public final Context getContext() {
        return context;
    }

    @Nullable
    public final String getBrandId() {
        return brandId;
    }

    public final boolean getInitialized() {
        return initialized;
    }

    @Nullable
    public final MonitoringParamsCache getStore() {
        return store;
    }

    public final boolean initialize(@NotNull MonitoringInternalInitParams monitoringInternalInitParams) {

        Logger2.INSTANCE.debug(TAG, "init: Monitoring module version = 5.17.0");
        Logger2.INSTANCE.debug(TAG, "Initializing Monitoring SDK. MonitoringInternalInitParams: " + monitoringInternalInitParams);

        // The handler and context are set before the brand check, so they stay assigned even when
        // initialization aborts.
        handler = new Handler(Looper.getMainLooper());
        context = monitoringInternalInitParams.peekApplicationContext();
        brandId = monitoringInternalInitParams.peekAccountId();
        // TextUtils.isEmpty treats null and "" alike, so either one aborts with initialized still
        // false.
        if (TextUtils.isEmpty(brandId)) {
            Logger2.INSTANCE.warn(TAG, "BrandId is empty. Aborting");
            return false;
        }

        // brandId is non-null past the check above, so a cache is always created here and the
        // final return false is not reached in the shown flow.
        if (brandId != null) {
            store = new MonitoringParamsCache(brandId);
        }

        if (store != null) {
            if (store != null) {
                store.setAppInstallId(monitoringInternalInitParams.peekAppInstallId());
            }
            if (store != null) {
                sdkEngine = new MonitoringRequestManager(brandId, store);
            }

            requestHandler = new MonitoringProcessor(brandId, context, store);
            initialized = true;
            return true;
        }
        return false;
    }

    /**
     * Runs the task on the main thread, or drops it silently if initialize has never run.
     */
    public final void post(final @NotNull Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    public final void setBrandId(@Nullable String brandId) {
        this.brandId = brandId;
    }

    /**
     * Changes the flag without building the cache or the processor, so setting true by hand lets
     * the requests through to whatever requestHandler holds.
     */
    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final void setStore(@Nullable MonitoringParamsCache store) {
        this.store = store;
    }

    @Override
    public boolean logout() {
        Logger2.INSTANCE.debug(TAG, "Logging out...");

        if (!initialized) {
            Logger2.INSTANCE.warn(TAG, "Not initialized");
            return true;
        }
        if (this.store != null) {
            this.store.clear();
        }
        this.store = null;
        this.brandId = null;
        this.context = null;
        initialized = false;
        return true;
    }

    /**
     * Companion has no members in this class.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
