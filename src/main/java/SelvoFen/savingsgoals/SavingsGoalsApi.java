/*
 * Declares the savings-goal operations, each keyed by an account id: reading goals and transfer
 * destinations, transferring to a goal, evaluating accounts, editing and saving a goal, and
 * reading a remaining transaction count. Each result is an RxJava Single, except the edit, which
 * is a Completable.
 */
package SelvoFen.savingsgoals;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluation;
import com.sytarix.mbl.android.module.savingsgoals.model.VWAccountsEvaluationRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWSavingsGoalsTransferResponse;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface SavingsGoalsApi {

    @NonNull
    Single<VWBaseResponse<VWSavingsGoalsResponse>> getSavingsGoals(
            @NonNull String accountId);

    @NonNull
    Single<List<TransferDestination>> getTransferDestinations(
            @NonNull String accountId);

    /**
     * The parameter named jsonString is typed as a VWSavingsGoalsTransferRequest object, not a
     * String.
     */
    @NonNull
    Single<VWSavingsGoalsTransferResponse> transferToSavingsGoal(
            @NonNull String accountId, @NonNull VWSavingsGoalsTransferRequest jsonString);

    @NonNull
    Single<List<TransferDestination>> getSavingsTransferDestinations(
            @NonNull String accountId);

    @NonNull
    Single<VWAccountsEvaluation> evaluateAccounts(
            @NonNull String accountId, @NonNull VWAccountsEvaluationRequest request);

    /**
     * Unlike saveSavingsGoal, which emits a VWSavingsGoal, the edit yields only completion or an
     * error and no value.
     */
    @NonNull
    Completable editSavingsGoal(
            @NonNull String accountId, @NonNull VWSavingsGoal savingsGoal);

    /**
     * All paging inputs, including pageSize, are passed as strings.
     */
    @NonNull
    Single<VWTransactionRemainingCountResponse> getRemainingTransactionCount2(
            @NonNull String accountId, @NonNull String bookmark, @NonNull String pageSize, @NonNull String fetchType);

    @NonNull
    Single<VWSavingsGoal> saveSavingsGoal(@NonNull String accountId, @NonNull VWSavingsGoal savingsGoal);

}
