/*
 * Declares the contract for a text watcher on the tax manage form: going by its signatures, it
 * reports validity, clears and exposes tax ID and amount error holders and a submit flag, builds
 * create and modify request fields, and exposes three TaxManageState LiveData streams.
 */
package SelvoFen.mobileaccept.taxes;

import javax.annotation.Nonnull;
import SelvoFen.lifecycle.MutableState;

import android.text.TextWatcher;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request.MobileAcceptTaxesCreateRequest;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request.MobileAcceptTaxesModifyRequest;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.manage.TaxManageState;

/**
 * Because this extends TextWatcher, an implementation also receives beforeTextChanged,
 * onTextChanged and afterTextChanged from any EditText it is added to.
 */
public interface TaxesManageWatcher extends TextWatcher {

    boolean isValid();

    void clearErrors();

    @Nonnull
    MutableState<String> getTaxIdError();

    @Nonnull
    MutableState<String> getAmountError();

    @Nonnull
    MutableState<Boolean> getSubmitEnabled();

    @Nonnull
    MobileAcceptTaxesCreateRequest.Fields getFields();

    @Nonnull
    MobileAcceptTaxesModifyRequest.Fields getModifyRequest();

    @Nonnull
    LiveData<TaxManageState> getManageLiveData();

    @Nonnull
    LiveData<TaxManageState> getManageState();

    @Nonnull
    LiveData<TaxManageState> getManageEvents();

    @Nonnull
    String getTaxIdValue();
}
