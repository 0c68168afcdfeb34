/*
 * Fetches and updates an account's ATM preference through an API object obtained from an
 * ApiFactory, returning RxJava Singles. The constructor reads the supplied flag once to fix a base
 * path. Each call builds a one-argument action and has the factory run it against the
 * AtmPreferenceOuterApi type. The action passes the base path and account id to the API, attaches
 * success and error hooks that only null-check, and subscribes on the io scheduler.
 */
package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.function.Supplier;
import SelvoFen.network6.ApiFactory;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterResponse;
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterUpdateRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * AtmPreferenceOuterRepository is able to fetch account ATM preference and update it when is requested
 */
public final class AtmPreferenceOuterRepository implements AtmPreferenceOuterApi2 {
    /**
     * Used on every fetch and update to run the action against the API type.
     */
    @NonNull
    public final ApiFactory apiProvider;
    /**
     * Read only once, in the constructor, so later changes in what it supplies never alter
     * basePath.
     */
    @NonNull
    public final Supplier<Boolean> outerBaseIndicator;
    /**
     * Fixed at construction and passed as the first argument of every API call.
     */
    @NonNull
    public final String basePath;

    public AtmPreferenceOuterRepository(
            @NonNull ApiFactory apiProvider,
            @NonNull Supplier<Boolean> outerBaseIndicator
    ) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(outerBaseIndicator, "outerBaseIndicator");

        this.apiProvider = apiProvider;
        this.outerBaseIndicator = outerBaseIndicator;

        // A null from the supplier fails the next check before the ternary unboxes it. For
        // example, true gives "/gw/api/mbl" and false gives the outer massmarket path.
        Boolean isGatewayFlag = this.outerBaseIndicator.get();
        Intrinsics.checkNotNullExpressionValue(isGatewayFlag, "get(...)");
        this.basePath = isGatewayFlag ? "/gw/api/mbl" : "/nonxml/mbl/massmarket/api/mbl/outer";
    }

    /**
     * Fetches account ATM preferences
     *
     * @param accountId Account id.
     */
    @Override
    @NonNull
    public Single<AtmPreferenceOuterResponse> fetchAtmPreference(@NonNull String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");

        // A local class so it can capture accountId and the enclosing instance's basePath; a new
        // one is made per call, so calls share no state.
        final class FetchAtmPreferenceAction extends Lambda<Single<AtmPreferenceOuterResponse>> implements Function1<AtmPreferenceOuterApi, Single<AtmPreferenceOuterResponse>> {
            public FetchAtmPreferenceAction() {
                // Declares arity one, matching the single api argument of invoke.
                super(1);
            }

            /**
             * Fetches account ATM preferences
             *
             * @param api {@link AtmPreferenceOuterApi} to call.
             */
            @Override
            @NonNull
            public final Single<AtmPreferenceOuterResponse> invoke(@NonNull AtmPreferenceOuterApi api) {
                Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                // A Single emits either success or error, so at most one hook runs. subscribeOn
                // moves the request onto the io scheduler, and no observeOn follows, so results
                // arrive on that scheduler unless the caller switches.
                return api.getAtmPreferencesOuter(
                        AtmPreferenceOuterRepository.this.basePath,
                        accountId
                        ).doOnSuccess(
                                FetchSuccessConsumer.INSTANCE
                        ).doOnError(
                                FetchErrorConsumer.INSTANCE
                        ).subscribeOn(
                                Schedulers.io()
                        );
            }
        }

        // The result comes back as Object, so it is null-checked and then cast to the Single type
        // that invoke builds.
        Object result = apiProvider.executeAgainstApi(AtmPreferenceOuterApi.class, new FetchAtmPreferenceAction());
        Intrinsics.checkNotNullExpressionValue(result, "executeAgainstApi(...)");
        return (Single<AtmPreferenceOuterResponse>) result;
    }

    /**
     * Update ATM preference of an account
     *
     * @param accountId                 Account id.
     * @param atmPreferenceOuterRequest {@link AtmPreferenceOuterUpdateRequest} containing the ATM preference to update.
     */
    @Override
    @NonNull
    public Single<ResponseDto<Void>> updateAtmPreference(
                @NonNull String accountId,
                @NonNull AtmPreferenceOuterUpdateRequest atmPreferenceOuterRequest
    ) {
        // Both arguments are checked before the action captures them, so a null fails at the call
        // and not later on the io thread.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(atmPreferenceOuterRequest, "atmPreferenceOuterRequest");

        final class UpdateAtmPreferenceAction extends Lambda<Single<ResponseDto<Void>>> implements Function1<AtmPreferenceOuterApi, Single<ResponseDto<Void>>> {
            public UpdateAtmPreferenceAction() {
                super(1);
            }

            @Override
            @NonNull
            public final Single<ResponseDto<Void>> invoke(@NonNull AtmPreferenceOuterApi api) {
                Intrinsics.checkNotNullParameter(api, "$this$executeAgainstApi");
                // Same chain as the fetch with the hooks swapped; the order is irrelevant because
                // only one of them can fire.
                return api.updateAtmPreferencesOuter(
                        AtmPreferenceOuterRepository.this.basePath,
                        accountId,
                        atmPreferenceOuterRequest
                        ).doOnError(
                                UpdateErrorConsumer.INSTANCE
                        ).doOnSuccess(
                                UpdateResponseConsumer.INSTANCE
                        ).subscribeOn(
                                Schedulers.io()
                        );
            }
        }

        // The Object result is cast the same way as in the fetch.
        Object result = apiProvider.executeAgainstApi(AtmPreferenceOuterApi.class, new UpdateAtmPreferenceAction());
        Intrinsics.checkNotNullExpressionValue(result, "executeAgainstApi(...)");
        return (Single<ResponseDto<Void>>) result;
    }
}
