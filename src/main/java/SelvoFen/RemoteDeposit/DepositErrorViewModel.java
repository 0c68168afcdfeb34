/*
 * Turns a stream of PncError values into DepositError values that the UI can observe. Callers
 * write to pncErrors, and depositErrors is a Transformations.map view of it that runs ErrorMapper
 * on each new value, using the Application as the Context for string lookups. The mapping runs
 * only while depositErrors has an active observer.
 */
package SelvoFen.RemoteDeposit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.component.network.error.PncError;

public final class DepositErrorViewModel extends AndroidViewModel {

    @NotNull
    public final MutableLiveData<PncError> pncErrors = new MutableLiveData<>();

    @NotNull
    public final LiveData<DepositError> depositErrors;

    public DepositErrorViewModel(@NotNull Application application) {
        super(application);
        // The mapped LiveData is built once here, so every later write to pncErrors flows through
        // the same ErrorMapper.
        depositErrors = Transformations.map(pncErrors, new ErrorMapper(application));
    }

    @NotNull
    public final LiveData<DepositError> getDepositErrors() {
        return this.depositErrors;
    }

    @NotNull
    public final MutableLiveData<PncError> getPncErrors() {
        return this.pncErrors;
    }

    /**
     * The 1 passed to the Lambda super constructor is the arity: the mapper takes one argument.
     */
    public static final class ErrorMapper extends Lambda<DepositError> implements Function1<PncError, DepositError> {

        public final Application application;

        public ErrorMapper(Application application) {
            super(1);
            this.application = application;
        }

        @Override
        @Nullable
        public final DepositError invoke(@Nullable PncError pncError) {
            DepositError depositError;
            if (pncError != null) {
                depositError = DepositError.FACTORY.create(this.application, pncError);
            } else {
                depositError = null;
            }
            return depositError;
        }
    }
}
