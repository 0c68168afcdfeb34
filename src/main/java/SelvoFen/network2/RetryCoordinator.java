/*
 * Runs a handshake request and routes its outcome, by HTTP status, to one of several follow-up
 * Singles supplied by the caller. A 200 leads to success, a 429 to tooManyRequest, and any 5xx to
 * a second online-banking handshake whose 200 or non-200 picks the wbb success or fail supplier.
 * Any other code leads to humanVerification. Errors are routed the same way when they are the
 * non-success service exception carrying a status code; other throwables go to nonRetriableError.
 * When a supplier yields null, the result falls back to a plain Boolean, which is true only on the
 * success path.
 */
package SelvoFen.network2;

import androidx.annotation.NonNull;
import SelvoFen.api3.MassMarketApi;
import io.reactivex.rxjava3.functions.Function;
import retrofit2.Response;
import com.google.common.base.Optional;
import SelvoFen.supplier.ValueSupplier;
import SelvoFen.Common.Consumer2;

import com.sytarix.mbl.android.module.models.error.PncpayServiceNonSuccessException;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class RetryCoordinator {
    public final MassMarketApi service;
    public Scheduler observeScheduler;
    public Scheduler subscribeScheduler;

    public RetryCoordinator(MassMarketApi service) {
        this.service = service;
    }

    public Single<Boolean> checkHandshakeWithRetry(@NonNull ValueSupplier<SingleSource<Boolean>> success,
                                                   @NonNull ValueSupplier<SingleSource<Boolean>> humanVerification,
                                                   @NonNull ValueSupplier<SingleSource<Boolean>> tooManyRequest,
                                                   @NonNull ValueSupplier<SingleSource<Boolean>> queryWbb_fail,
                                                   @NonNull ValueSupplier<SingleSource<Boolean>> queryWbb_success,
                                                   @NonNull Function<Throwable, SingleSource<Boolean>> nonRetriableError) {
        
        
        // flatMap handles a response that arrives. onErrorResumeNext catches both a failed request
        // and any exception thrown inside onHandshakeResult, and sends it to onHandshakeError.
        Single<Boolean> obs = service.handshake().flatMap((item) -> {return this.onHandshakeResult(success, tooManyRequest, queryWbb_success, queryWbb_fail, humanVerification, item);
        }).onErrorResumeNext((it) -> {
        
            return onHandshakeError(tooManyRequest, queryWbb_success, queryWbb_fail, humanVerification, nonRetriableError, it);
        });
    
        if (this.observeScheduler != null) {
            obs = obs.observeOn(observeScheduler);
        }
    
        if (subscribeScheduler != null) {
            obs = obs.subscribeOn(subscribeScheduler);
        }
        return obs;
    }

    public Single<Boolean> queryWithFallback(@NonNull ValueSupplier<SingleSource<Boolean>> success,
                                             @NonNull ValueSupplier<SingleSource<Boolean>> fail) {
        // This online-banking handshake is reached only from a 5xx on the first handshake, and any
        // error here goes to fail.
        Single<Boolean> obs = service.handshakeOnlineBanking().flatMap((response) -> {
            return selectOutcome(success, fail, response);
        }).onErrorResumeNext((thr) -> {
            return fallbackOnError(fail, thr);
        });
    
        if (this.observeScheduler != null) {
            obs = obs.observeOn(this.observeScheduler);
        }
    
        if (subscribeScheduler != null) {
            obs = obs.subscribeOn(subscribeScheduler);
        }
    
        return obs;
    }
    
    /**
     * The parameter order differs from checkHandshakeWithRetry: the call passes success,
     * tooManyRequest, queryWbb_success, queryWbb_fail, humanVerification.
     */
    public final SingleSource<Boolean> onHandshakeResult(ValueSupplier success,
                                                         ValueSupplier tooManyRequests,
                                                         ValueSupplier wbbSuccess,
                                                         ValueSupplier wbbFail,
                                                         ValueSupplier hv,
                                                         Response response) throws Throwable {
        Optional<SingleSource<Boolean>> obj;
        Boolean changed;
        // Codes are checked in the order 200, 429, 5xx, so a code such as 404 or 302 falls through
        // to hv.
        if (StatusCodeCondition.SUCCESS.getSatisfactoryCondition().invoke(response.code())) {
            obj = Optional.fromNullable((SingleSource<Boolean>)success.apply());
            changed = true;
        } else {
            Object source;
            if (StatusCodeCondition.TOO_MANY_REQUESTS_VISITOR_PRIORITIZATION.getSatisfactoryCondition().invoke(response.code())) {
                source = tooManyRequests.apply();
            } else if (StatusCodeCondition.QUERY_WBB.getSatisfactoryCondition().invoke(response.code())) {
                // Returns the nested query directly and skips the Optional fallback, since
                // queryWithFallback applies its own.
                return queryWithFallback(wbbSuccess,wbbFail);
            } else {
                source = hv.apply();
            }
            obj = Optional.fromNullable((SingleSource<Boolean>)source);
            changed = false;
        }
        
        // Example: a 200 whose success supplier returns null yields Single.just(true), and a 429
        // whose tooManyRequests supplier returns null yields Single.just(false).
        return obj.or(Single.just(changed));
    }
    
    public final SingleSource<Boolean> onHandshakeError(ValueSupplier tooManyRequests,
                                                        ValueSupplier wbb_succeed,
                                                        ValueSupplier wbb_fail,
                                                        ValueSupplier hv,
                                                        Function<Throwable, SingleSource<Boolean>> nonRetriableError,
                                                        Throwable it) throws Throwable {
        Object result;
        // Only this exception type carries a status code to classify; a failure of another type,
        // such as an IOException, goes to nonRetriableError.
        if (it instanceof PncpayServiceNonSuccessException) {
        
            Object source;
            if (StatusCodeCondition.TOO_MANY_REQUESTS_VISITOR_PRIORITIZATION.getSatisfactoryCondition().invoke(((PncpayServiceNonSuccessException)it).getStatusCode())) {
                source = tooManyRequests.apply();
            } else if (StatusCodeCondition.QUERY_WBB.getSatisfactoryCondition().invoke(((PncpayServiceNonSuccessException)it).getStatusCode())) {
                return queryWithFallback(wbb_succeed,wbb_fail);
            } else {
                source = hv.apply();
            }
        
            // A null from the chosen supplier becomes Single.just(false), so the error path never
            // falls back to true.
            result = Optional.fromNullable((SingleSource<Boolean>)source).or(Single.just(false));
        } else {
            result = nonRetriableError.apply(it);
        }
        
        return (SingleSource)result;
    }
    
    public static SingleSource<Boolean> selectOutcome(ValueSupplier success,
                                                      ValueSupplier fail,
                                                      Response response) throws Throwable {
        Optional<SingleSource<Boolean>> obj;
        Boolean changed;
        if (StatusCodeCondition.SUCCESS.getSatisfactoryCondition().invoke(response.code())) {
            obj = Optional.fromNullable((SingleSource<Boolean>)success.apply());
            changed = true;
        } else {
            obj = Optional.fromNullable((SingleSource<Boolean>)fail.apply());
            changed = false;
        }
        
        return obj.or(Single.just(changed));
    }
    
    public static SingleSource<Boolean> fallbackOnError(ValueSupplier fail,
                                                        Throwable thr) throws Throwable {
        // The throwable is not inspected; every error from the second handshake is handled as
        // fail.
        return Optional.fromNullable((SingleSource<Boolean>)fail.apply()).or(Single.just(false));
    }
    
    /**
     * Adapts plain Runnables to the supplier form. Each lambda runs its action and returns null,
     * so the Boolean result always comes from the fallback (true only after a 200), and
     * nonRetriableError yields false. The result is subscribed and discarded, so the Runnables are
     * the only effect.
     */
    public void executeAndSubscribe(@NonNull Runnable success,
                                    @NonNull Runnable humanVerification,
                                    @NonNull Runnable tooManyRequest,
                                    @NonNull Runnable queryWbb_fail,
                                    @NonNull Runnable queryWbb_success,
                                    @NonNull Consumer2<Throwable> nonRetriableError) {
        
        
        checkHandshakeWithRetry(
                () -> {  success.run(); return null; },
                () -> { humanVerification.run(); return null; },
                () -> { tooManyRequest.run(); return null; },
                () ->{ queryWbb_fail.run(); return null; },
                () -> { queryWbb_success.run(); return null; },
                throwable -> { nonRetriableError.accept(throwable); return Single.just(false); }
        ).subscribe();
    }
    
    public RetryCoordinator setObserveScheduler(Scheduler observeScheduler) {
        this.observeScheduler = observeScheduler;
        return this;
    }
    
    public RetryCoordinator setSubscribeScheduler(Scheduler subscribeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        return this;
    }

}
