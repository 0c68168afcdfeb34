/*
 * Provides the budget and spending operations of SpendingBudgetApi over one of two back ends,
 * chosen once at construction. Each method first checks its non-null arguments. It then either
 * wraps its arguments in a call object and hands that, with the remote API class, to the factory's
 * executeCall, or calls the matching operation on the interactor singleton. Both branches yield a
 * Single or Completable of the same type. Every method then applies subscribeOn with the io
 * scheduler, and only createBudget reshapes the result.
 */
package SelvoFen.budgets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.network6.ApiFactory;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWBudgetDetails;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWSpendingBudgetUpdateBudgetRequest;
import com.sytarix.mbl.vwallet.dao.interactor.VWSpendingAndBudgetsInteractor;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

// Uses the remote API when useRemoteApi is set, otherwise the local interactor.
public final class SpendingBudgetRepositoryImpl implements SpendingBudgetApi {

    /**
     * Source of remote API calls; it is read only when useRemoteApi is true.
     */
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * Fixed for the life of the instance, so every call on one repository goes to the same back
     * end.
     */
    public final boolean useRemoteApi;

    public SpendingBudgetRepositoryImpl(@NotNull final ApiFactory apiProvider,
                                        final boolean useRemoteApi) {
        // Only the factory is null-checked, because the flag is a primitive.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useRemoteApi = useRemoteApi;
    }

    @Override
    @NotNull
    public Single<VWBudgetDetails> createBudget(@NotNull final String accountIdentifier,
                                          @NotNull final VWCreateBudgetRequest request) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        // Both checks run before either back end is touched, so a null argument throws at call
        // time rather than through the stream.
        Intrinsics.checkNotNullParameter(request, "request");

        // Both branches produce the same wrapped response type, so the unwrapping below applies to
        // either back end.
        final Single<VWBaseResponse<VWBudgetDetails>> budgetResult = useRemoteApi
                ? apiProvider.executeCall(SelvoFen.spendingbudget.SpendingBudgetApi.class, new CreateBudgetCall(accountIdentifier, request))
                : VWSpendingAndBudgetsInteractor.getInstance().createBudget(request);

        // The raw Single drops the generic type. The shared mapper turns each response into its
        // budget details and errors the stream if data is null.
        final Single map = budgetResult.map(BudgetDetailsMapper.INSTANCE);

        // subscribeOn placed after map still moves the subscription to the whole chain, including
        // the back-end call, onto an io thread.
        final Single idres = map.subscribeOn(Schedulers.io());

        // Guards the non-null return contract; the message names the call that produced the value.
        Intrinsics.checkNotNullExpressionValue(idres, "subscribeOn(...)");
        return idres;
    }

    @Override
    @NotNull
    public Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> getCategories(@NotNull final String accountIdentifier) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        // There is no mapping here: callers get the full wrapped category list from whichever back
        // end is active.
        final Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> masterlistResult = (useRemoteApi
                ? apiProvider.executeCall(SelvoFen.spendingbudget.SpendingBudgetApi.class, new MasterListCall(accountIdentifier))
                : VWSpendingAndBudgetsInteractor.getInstance().getSpendingBudgetsMasterList());

        final Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> single = masterlistResult.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @NotNull
    @Override
    public Completable replaceBudget(@NotNull final String accountIdentifier, @NotNull final VWCreateBudgetRequest request) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(request, "request");
        final Completable unwrapped;
        // Remote edits go through EditBudgetCall to the API's updateBudget; local edits go to the
        // interactor's editBudget.
        if (useRemoteApi) {
            unwrapped = apiProvider.executeCall(
                SelvoFen.spendingbudget.SpendingBudgetApi.class,
                new EditBudgetCall(accountIdentifier, request));
        } else {
            unwrapped = VWSpendingAndBudgetsInteractor.getInstance().editBudget(request);
        }

        // A Completable carries no value, so callers see only completion or the back end's error.
        Completable result = unwrapped.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(...)");
        return result;
    }

    @Override
    @NotNull
    public Completable updateBudget(@NotNull final String accountIdentifier,
                                    @Nullable final String transactionId,
                                    @NotNull final VWSpendingBudgetUpdateBudgetRequest requestPayload) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        // transactionId is nullable and is not checked.
        Intrinsics.checkNotNullParameter(requestPayload, "requestPayload");
        final Completable unwrapped;
        // transactionId is used only on the local path. The remote call instead takes the
        // transaction id from the payload.
        if (useRemoteApi) {
            Completable executesync = apiProvider.executeCall(
                SelvoFen.spendingbudget.SpendingBudgetApi.class,
                new UpdateCategoryCall(accountIdentifier, requestPayload));
            unwrapped = executesync;
        } else {
            Completable iswrapped = VWSpendingAndBudgetsInteractor.getInstance()
                .updateCategoryForTransaction(accountIdentifier, transactionId, requestPayload);
            unwrapped = iswrapped;
        }

        Completable result = unwrapped.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(...)");
        return result;
    }

    @Override
    @NotNull
    public Single<VWBaseResponse<VWSpendingDetailsResponse>> getSpendingDetails(@NotNull final String accountIdentifier,
                                                                          @Nullable final String spendingGroupUuid,
                                                                          @Nullable final String yodleeAcctUid,
                                                                          @NotNull final String fromDate,
                                                                          @NotNull final String toDate) {
        final Single<VWBaseResponse<VWSpendingDetailsResponse>> spendingdetailsResult;

        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");

        // The remote query is keyed by the group uuid and ignores the account uid argument. The
        // local query takes the account uid and not the group uuid.
        if (useRemoteApi) {
            spendingdetailsResult = apiProvider.executeCall(
                SelvoFen.spendingbudget.SpendingBudgetApi.class,
                new SpendingDetailsCall(accountIdentifier,  spendingGroupUuid, fromDate, toDate));
        } else {
            spendingdetailsResult = VWSpendingAndBudgetsInteractor.getInstance()
                .getSpendingDetails(toDate, fromDate, accountIdentifier, yodleeAcctUid);
        }
        Single<VWBaseResponse<VWSpendingDetailsResponse>> single = spendingdetailsResult.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Completable saveBudget(@NotNull final String accountIdentifier,
                                  @NotNull final VWCreateBudgetRequest request)  {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(request, "request");
        Completable unwrapped;
        // The remote path issues a DeleteBudgetCall. The local path passes only the request's
        // group id and category id to the interactor's deleteBudget, so the account identifier is
        // not used there.
        if (useRemoteApi) {
            Completable isnotwrapped = apiProvider.executeCall(
                SelvoFen.spendingbudget.SpendingBudgetApi.class,
                new DeleteBudgetCall(accountIdentifier, request));
            unwrapped = isnotwrapped;
        } else {
            Completable executesync = VWSpendingAndBudgetsInteractor.getInstance()
                .deleteBudget(request.getGroupId(), request.getYodleeCategoryId());
            unwrapped = executesync;
        }

        Completable result = unwrapped.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(...)");
        return result;
    }

    @Override
    @NotNull
    public Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> getSpendingAndBudgets(@NotNull final String accountIdentifier,
                                                                                @Nullable final String uuid,
                                                                                @Nullable final String yodleeAcctUid,
                                                                                @NotNull final String fromDate,
                                                                                @NotNull final String toDate) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        // The back ends split as in getSpendingDetails: the remote path uses uuid, and the local
        // path uses the account uid.
        final Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> spendingAndBudgetsResult = useRemoteApi
                ? apiProvider.executeCall(
                SelvoFen.spendingbudget.SpendingBudgetApi.class,
                new SpendingAndBudgetsCall(accountIdentifier, uuid, fromDate, toDate))
                : VWSpendingAndBudgetsInteractor.getInstance()
                .getSpendingAndBudgets(toDate, fromDate, accountIdentifier, yodleeAcctUid);

        final Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> single = spendingAndBudgetsResult.subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> getBudgetTransactions(
        @NotNull final String fromDate,
        @NotNull final String toDate,
        @NotNull final String accountIdentifier,
        @Nullable final String type,
        @Nullable final String yodleeCategoryId) {
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(toDate, "toDate");
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> result;
        // The remote path passes the nullable category id as the call's second argument and
        // ignores type. The local path passes type and not the category id.
        if (useRemoteApi) {
            result = apiProvider.executeCall(
                SelvoFen.spendingbudget.SpendingBudgetApi.class,
                new SpendingBudgetTransactionsCall(accountIdentifier, yodleeCategoryId, fromDate, toDate));
        } else {
            // The local call takes the dates first and then the account and type, while the remote
            // call object takes the account first.
            result = VWSpendingAndBudgetsInteractor.getInstance()
                .getAllSpendingBudgetTransactions(fromDate,
                    toDate,
                    accountIdentifier,
                    type);
        }

        // Reassigning result lets both branches share the same subscribeOn step.
        result = result.subscribeOn(Schedulers.io());

        Intrinsics.checkNotNullExpressionValue(result, "subscribeOn(...)");
        return result;
    }
}
