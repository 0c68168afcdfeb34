/*
 * Runs a monitoring request only once CSDS domain data is cached and fresh. executeWithCsds checks
 * the shared params cache: if it is ready and was updated within one day, the request runs at
 * once. Otherwise it fetches the domain map with a CsdsRequest, stores the map in the cache and
 * then runs the request. On any CSDS failure the request is not run, and the callback receives
 * CSDS_ERROR through MonitoringFacade's post.
 */
package SelvoFen.monitoring;

import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.monitoring3.MonitoringParamsCache;
import SelvoFen.callbacks.Callback;
import SelvoFen.callbacks.ErrorType;
import SelvoFen.csds.CsdsRequest;
import SelvoFen.engagement2.BaseEngagement;
import SelvoFen.errors.ErrorCode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.logging.Logger;
import SelvoFen.monitoringapi.MonitoringFacade;
import SelvoFen.monitoringapi.RequestTask;
import SelvoFen.utils.CsdsUrlBuilder;

import android.content.Context;

import java.util.HashMap;

public final class MonitoringRequestManager {
    public static final String TAG = "MonitoringRequestManager";
    /**
     * Freshness window for cached CSDS data: 24 × 60 × 60 × 1000 = 86400000 ms.
     */
    public static final int ONE_DAY_MILLIS = 86400000; // 24 hours
    public static final Companion Companion = new Companion(null);
    @Nullable
    public final String sdkKey;
    @NotNull
    public final MonitoringParamsCache paramsCache;

    public MonitoringRequestManager(@Nullable String sdkKey, @NotNull MonitoringParamsCache paramsCache) {
        this.sdkKey = sdkKey;
        this.paramsCache = paramsCache;
    }

    public final void executeWithCsds(@NotNull Context context, @NotNull final RequestTask request, @NotNull final Callback<? extends BaseEngagement, Exception> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same value as ONE_DAY_MILLIS. Example: a last update at 1000 gives expireTime
        // 86401000. A call at exactly 86401000 still counts as fresh because the check uses <=,
        // and one ms later a CSDS call is made.
        long expireTime = paramsCache.getLastCsdsUpdateTimestamp() + 86400000;
        Logger logger = Logger.INSTANCE;
        logger.debug(TAG, "Current time: " + currentTimeMillis + ", last CSDS update time: " + paramsCache.getLastCsdsUpdateTimestamp() + ", expire time: " + expireTime);
        // Both conditions must hold: a ready cache with an old timestamp is refetched, and so is a
        // cache that is not ready, whatever its timestamp.
        if (paramsCache.isReady() && currentTimeMillis <= expireTime) {
            logger.debug(TAG, "CSDS data exist in cache. Proceed to request");
            request.execute();
            return;
        }
        logger.debug(TAG, "CSDS data does not exist or expired. Call CSDS");
        // The domain comes from the context and sdkKey, which may be null.
        String csdsDomain = CsdsUrlBuilder.build(context, this.sdkKey);
        new CsdsRequest(csdsDomain, this.sdkKey, new Callback<HashMap<String, String>, Exception>() {
            @Override
            public void onError(@NotNull ErrorType errorType, @Nullable final Exception exception) {
                // Logging needs an exception, but the callback below is notified either way,
                // passing the possibly null exception through.
                if (exception != null) {
                    Logger.INSTANCE.errorWithException(TAG, ErrorCode.ERR_0000000E, "onError: " + errorType, exception);
                }
                MonitoringFacade.Companion.getInstance().post(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onError(ErrorType.CSDS_ERROR, exception);
                    }
                });
            }

            @Override
            public void onSuccess(@Nullable HashMap<String, String> map) {
                // A null map counts as failure: the request is not executed and the callback gets
                // CSDS_ERROR with a null exception.
                if (map != null) {
                    Logger logger = Logger.INSTANCE;
                    logger.verbose(TAG, map.toString());
                    // The cache is updated before the request runs, and the request is executed
                    // directly here rather than through post.
                    MonitoringRequestManager.this.getParamsCache().updateCsdsDomains(map);
                    logger.debug(TAG, "Calling the next request...");
                    request.execute();
                } else {
                    Logger.INSTANCE.error(TAG, ErrorCode.ERR_0000000D, "csdsDependantRequest: Received empty CSDS domain map");
                    MonitoringFacade.Companion.getInstance().post(new Runnable() {
                        @Override
                        public final void run() {
                            callback.onError(ErrorType.CSDS_ERROR, null);
                        }
                    });
                }
            }
        }).execute();
    }

    @Nullable
    public final String getSdkKey() {
        return this.sdkKey;
    }

    @NotNull
    public final MonitoringParamsCache getParamsCache() {
        return this.paramsCache;
    }

    /**
     * Holds no members; the marker constructor ignores its argument and delegates to the
     * no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
