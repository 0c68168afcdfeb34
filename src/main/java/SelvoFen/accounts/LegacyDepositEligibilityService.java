/*
 * Builds a deposit eligibility response by running two legacy API calls together and merging their
 * results. Single.zip subscribes to the attributes call and the eligible-account-ids call and
 * waits for both. The combining function then copies status and daily and monthly availability
 * from the attributes, and turns each id into a minimal deposit account. If either call fails, the
 * whole zip fails, the error goes to the logger and then to the subscriber, and no partial
 * response is built.
 */
package SelvoFen.accounts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.depositeligibility.DepositEligibilitySource;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.dto.DepositEligibilityResponse;
import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.legacy.DepositAttributesResponse;
import com.sytarix.mbl.functionality.ux.deposit.hub.model.DepositAccount;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension({"SMAP\nLegacyDepositEligibilityServiceImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LegacyDepositEligibilityServiceImpl.kt\ncom/pnc/mbl/functionality/ux/deposit/eligibility/data/legacy/LegacyDepositEligibilityServiceImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,44:1\n1855#2,2:45\n*S KotlinDebug\n*F\n+ 1 LegacyDepositEligibilityServiceImpl.kt\ncom/pnc/mbl/functionality/ux/deposit/eligibility/data/legacy/LegacyDepositEligibilityServiceImpl\n*L\n39#1:45,2\n*E\n"})
public final class LegacyDepositEligibilityService implements DepositEligibilitySource {

    @NotNull
    public final DepositApi api;

    // Stateless error side effect attached with doOnError; it only logs, so the error still
    // propagates to whoever subscribed.
    public static final class ErrorLogger<T> implements Consumer {
        public static final ErrorLogger INSTANCE = new ErrorLogger<>();

        public final void logError(@NotNull Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            UndeliverableErrorLogger.logUndeliverable(it);
        }

        @Override // io.reactivex.rxjava3.functions.Consumer
        public void accept(Object o) {
            logError((Throwable) o);
        }
    }

    public LegacyDepositEligibilityService(@NotNull DepositApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // SelvoFen.depositeligibility.DepositEligibilitySource
    @NotNull
    public Single<DepositEligibilityResponse> getDepositEligibility() {
        // zip emits only after both sources succeed; on the first error it disposes the other
        // source and emits that error alone.
        Single<DepositEligibilityResponse> doOnError = Single.zip(this.api.getDepositAttributes(), this.api.getEligibleAccounts(), new BiFunction<DepositAttributesResponse, List<String>, DepositEligibilityResponse>() {
            @NotNull
            public final DepositEligibilityResponse combine(@NotNull DepositAttributesResponse attributes, @NotNull List<String> eligibleAccountIds) {
                Intrinsics.checkNotNullParameter(attributes, "attributes");
                Intrinsics.checkNotNullParameter(eligibleAccountIds, "eligibleAccountIds");
                // The attributes object supplies only status, daily and monthly values, so the
                // four amounts between daily and monthly are fixed at zero. Argument order is
                // status, daily, four zeros, monthly, then the converted account list.
                return new DepositEligibilityResponse(attributes.getStatus(), attributes.getDailyAvailable(), new BigDecimal(0), new BigDecimal(0), new BigDecimal(0), new BigDecimal(0), attributes.getMonthlyAvailable(), LegacyDepositEligibilityService.this.toDepositAccounts(eligibleAccountIds));
            }

            @Override // io.reactivex.rxjava3.functions.BiFunction
            public DepositEligibilityResponse apply(DepositAttributesResponse attributes, List<String> eligibleAccountIds) {
                return combine(attributes, eligibleAccountIds);
            }
        }).doOnError(ErrorLogger.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(doOnError, "doOnError(...)");
        return doOnError;
    }

    @NotNull
    public final List<DepositAccount> toDepositAccounts(@NotNull List<String> accountIds) {
        Intrinsics.checkNotNullParameter(accountIds, "accountIds");
        ArrayList arrayList = new ArrayList();
        for (String str : accountIds) {
            arrayList.add(new DepositAccount(str, "", "", "", "DEPOSIT", ""));
        }
        return arrayList;
    }
}
