/*
 * Holds the UI state of a deposit confirmation step as four separate LiveData fields that views
 * both observe and write; no logic here ties them together. The step starts at
 * DEPOSIT_CONFIRMATION and loading starts at false.
 */
package SelvoFen.RemoteDeposit;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DepositStepViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<DepositConfirmationType> step = new MutableLiveData<>(DepositConfirmationType.DEPOSIT_CONFIRMATION);

    @NotNull
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * Created with no initial value, so observers receive nothing until a message is set; the same
     * holds for subtitle.
     */
    @NotNull
    public final MutableLiveData<CharSequence> message = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<CharSequence> subtitle = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<CharSequence> getMessage() {
        return this.message;
    }

    @NotNull
    public final MutableLiveData<CharSequence> getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final MutableLiveData<DepositConfirmationType> getStep() {
        return this.step;
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }
}
