/*
 * Singleton over the FIDO client held by AuthenticationDaonLib. It exposes wrapper objects for
 * client, state and error filtering, and keeps three lazily built shared caches: the
 * AAID-to-accounts map, an error-code map and an error set. Readiness depends on the client's
 * initialised flag and on the recorded errors. isInitialized, and initialize through it, starts
 * asynchronous initialisation when the handler is not ready and clears the caches as that work is
 * subscribed. loadAuthenticatorMap runs a reactive pipeline that lists the available
 * authenticators and then attaches the accounts of their valid keys, writing into the shared map.
 */
package SelvoFen.daonsdk;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.fido3.DaonInitializationHandler;
import SelvoFen.fido3.DaonServiceHandler;
import SelvoFen.daon4.DaonAuthFlow;
import SelvoFen.daon4.DaonSdkApi;
import SelvoFen.daon4.DaonSdkClient;
import SelvoFen.fidoclient.DaonFidoClient;
import SelvoFen.fidoclient.DaonRegistrationClient;
import SelvoFen.fidoclient.FidoErrorFilter;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.state.Key;
import com.sytarix.mbl.android.feature.authentication.daonlib.AuthenticationDaonLib;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SourceDebugExtension(value={"SMAP\nDaonSdkHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DaonSdkHandler.kt\ncom/pnc/mbl/android/feature/authentication/module/services/daon/sdk/DaonSdkHandler\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,131:1\n2624#2,3:132\n766#2:135\n857#2,2:136\n1747#2,3:138\n*S KotlinDebug\n*F\n+ 1 DaonSdkHandler.kt\ncom/pnc/mbl/android/feature/authentication/module/services/daon/sdk/DaonSdkHandler\n*L\n56#1:132,3\n110#1:135\n110#1:136,2\n129#1:138,3\n*E\n"})
public final class DaonSdkHandler
implements DaonSdkApi {
    // Created before the static block runs; isReady, isUnavailable and ResetCachesConsumer reach
    // the handler through it.
    @NotNull
    public static final DaonSdkHandler INSTANCE = new DaonSdkHandler();
    @NotNull
    public static final String TAG;
    @NotNull
    public static final FidoErrorFilter daonSdk;
    @NotNull
    public static final DaonAuthFlow sdkCallbacks;
    @NotNull
    public static final DaonSdkClient keyStore;
    // Each lazy builds its collection on first get and keeps it; clearAll empties these
    // collections in place rather than replacing them, so references held elsewhere stay current.
    @NotNull
    public static final Lazy aaidToAccounts$delegate;
    @NotNull
    public static final Lazy errorCodeMap$delegate;
    @NotNull
    public static final Lazy errorSet$delegate;
    // Read by isUnavailable: a recorded error carrying any of these codes makes the handler count
    // as unavailable.
    @NotNull
    public static final List<Integer> ignoredErrorCodes;

    // Empties all three caches in place; it runs when each initialisation started by isInitialized
    // is subscribed.
    public final void clearAll() {
        DaonSdkHandler.getAaidToAccounts().clear();
        this.getErrors().clear();
        DaonSdkHandler.getErrorCodeMap().clear();
    }

    @NotNull
    public final List<Key> getKeysForAaid(@NotNull String aaid) {
        Intrinsics.checkNotNullParameter(aaid, "aaid");
        Iterable keys = this.getClient().getKeys();
        Collection matching = new ArrayList();
        for (Object element : keys) {
            Key key = (Key)element;
            if (!key.isValid() || !Intrinsics.areEqual(key.getAaid(), aaid)) continue;
            matching.add(element);
        }
        return (List)matching;
    }

    public static final void initSdk() {
        // Runs on an io thread when the Completable built in isInitialized is subscribed; the
        // library instance is fetched again for each argument.
        AuthenticationDaonLib.companion.getInstance().getDaonClient().initWithService(AuthenticationDaonLib.companion.getInstance().getOptions(), new DaonServiceHandler(), new DaonInitializationHandler(AuthenticationDaonLib.companion.getInstance().getDaonClient()));
    }

    public final void loadAuthenticatorMap() {
        DaonSdkClient daon = this.getClient();
        Authenticator[] availableAuthenticators = daon.getDiscoveryData().getAvailableAuthenticators();
        // Copies the authenticator array and records each AAID with an empty list;
        // LoadKeysFunction then appends the accounts of valid keys, and MergeMapConsumer puts the
        // result into the map. For example, authenticators A and B with valid keys (A, x) and (A,
        // y) give {A: [x, y], B: []}. Errors are only logged, and the call returns before the work
        // finishes.
        Observable.fromArray(Arrays.copyOf(availableAuthenticators, availableAuthenticators.length)).subscribeOn(Schedulers.computation()).collectInto(DaonSdkHandler.getAaidToAccounts(), AuthenticatorAaidCollector.INSTANCE).flatMap(new LoadKeysFunction(daon)).observeOn(Schedulers.computation()).doOnSuccess(new MergeMapConsumer(DaonSdkHandler.getAaidToAccounts())).doOnError(SingleErrorLogConsumer.INSTANCE).subscribe();
    }

    /** Starts initialising the SDK if it is not ready; the splash screen waits on this. */
    public final boolean initialize() {
        return isInitialized();
    }

    @Override
    public boolean isInitialized() {
        // Returns readiness as seen now, not after the scheduled start, so the first call from a
        // cold state returns false; each call made while not ready schedules another run.
        boolean ready = this.isReady();
        if (!ready) {
            // doOnSubscribe clears the caches before initSdk runs, so mappings and errors from an
            // earlier attempt are dropped; a failure is passed to ErrorLogConsumer.
            Completable.fromRunnable(() -> initSdk()).subscribeOn(Schedulers.io()).doOnSubscribe(ResetCachesConsumer.INSTANCE).doOnError(ErrorLogConsumer.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
        return ready;
    }

    @Override
    @NotNull
    public DaonAuthFlow getState() {
        return sdkCallbacks;
    }

    @Override
    @NotNull
    public DaonSdkClient getClient() {
        return keyStore;
    }

    @Override
    @NotNull
    public FidoErrorFilter getConfig() {
        return daonSdk;
    }

    @Override
    @NotNull
    public Set<com.qualevik.fido.client.sdk.core.Error> getErrors() {
        return (Set)errorSet$delegate.getValue();
    }

    /*
     * Ready when the client is initialised and no recorded error code is accepted by the error filter.
     */
    @Override
    public boolean isReady() {
        Set<com.qualevik.fido.client.sdk.core.Error> errors = this.getErrors();
        boolean always = AuthenticationDaonLib.companion.getInstance().getDaonClient().isInitialised();
        // Stops at the first recorded error whose code the filter accepts; with no recorded errors
        // the result depends only on the initialised flag.
        boolean noneMatch = true;
        for (com.qualevik.fido.client.sdk.core.Error error : errors) {
            if (INSTANCE.getConfig().isAuthenticatedId(error.getCode())) {
                noneMatch = false;
                break;
            }
        }
        return always & noneMatch;
    }

    /*
     * True when the client is not initialised or a recorded error has one of the listed codes.
     */
    @JvmStatic
    public static final boolean isUnavailable() {
        // Example: initialised with a recorded error of code 176 gives true; initialised with no
        // errors gives false; not initialised gives true without looking at errors.
        if (AuthenticationDaonLib.companion.getInstance().getDaonClient().isInitialised()) {
            for (com.qualevik.fido.client.sdk.core.Error error : INSTANCE.getErrors()) {
                if (ignoredErrorCodes.contains(error.getCode())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @JvmStatic
    public static void onAppStartStub() {
    }

    static {
        // The simple class name becomes the log tag used by both error-log consumers.
        String simpleName = DaonSdkHandler.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
        daonSdk = new FidoErrorFilter(AuthenticationDaonLib.companion.getInstance().getDaonClient());
        sdkCallbacks = new DaonRegistrationClient(AuthenticationDaonLib.companion.getInstance().getDaonClient());
        keyStore = new DaonFidoClient(AuthenticationDaonLib.companion.getInstance().getDaonClient(), AuthenticationDaonLib.companion.getInstance().getLibraryName());
        // Each lazy gets a stateless supplier singleton that returns a new, empty collection.
        aaidToAccounts$delegate = LazyKt.lazy(AaidMapSupplier.INSTANCE);
        errorCodeMap$delegate = LazyKt.lazy(ErrorByCodeMapSupplier.INSTANCE);
        errorSet$delegate = LazyKt.lazy(ErrorSetSupplier.INSTANCE);
        ignoredErrorCodes = CollectionsKt.listOf(new Integer[]{160, 176, 177});
    }

    @NotNull
    public static final Map<String, Collection<String>> getAaidToAccounts() {
        return (Map)aaidToAccounts$delegate.getValue();
    }

    @JvmStatic
    public static void onLogoutStub() {
    }

    @NotNull
    public static final Map<Long, com.qualevik.fido.client.sdk.core.Error> getErrorCodeMap() {
        return (Map)errorCodeMap$delegate.getValue();
    }

    public static final String getTAG() {
        return TAG;
    }

    // Lets ResetCachesConsumer run clearAll from outside the class.
    public static final void access$clearAll(DaonSdkHandler $this) {
        $this.clearAll();
    }
}
