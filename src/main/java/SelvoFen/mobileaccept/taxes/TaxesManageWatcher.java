package SelvoFen.mobileaccept.taxes;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.state.MutableState;

import android.text.TextWatcher;

import androidx.lifecycle.p;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request.MobileAcceptTaxesCreateRequest;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request.MobileAcceptTaxesModifyRequest;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState;

/**
 * Text watcher that also exposes the tax form's validation state. Every getter is marked non-null,
 * so callers need no null checks.
 */
public interface TaxesManageWatcher extends TextWatcher {

    boolean isValid();

    void clearErrors();

    @NonNull2
    MutableState<String> getTaxIdError();

    @NonNull2
    MutableState<String> getAmountError();

    @NonNull2
    MutableState<Boolean> getSubmitEnabled();

    @NonNull2
    MobileAcceptTaxesCreateRequest.Fields getFields();

    @NonNull2
    MobileAcceptTaxesModifyRequest.Fields getModifyRequest();

    @NonNull2
    p<TaxManageState> getManageLiveData();

    @NonNull2
    p<TaxManageState> getManageState();

    @NonNull2
    p<TaxManageState> getManageEvents();

    @NonNull2
    String getTaxIdValue();
}
