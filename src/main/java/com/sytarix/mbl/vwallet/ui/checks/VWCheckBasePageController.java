/*
 * Base for check pages that share one VWCheckFormView. Every finished text edit becomes
 * onFormChanged and every focus change becomes onFieldFocusChanged, and subclasses implement both
 * to run validation. bindFormListeners registers this controller with the form and sets the
 * characters the recipient field blocks, so subclasses call it after view binding. showFieldError
 * maps validation codes back onto the amount or check-number error of the form, and back
 * navigation drops the page from the Navigator.
 */
package com.sytarix.mbl.vwallet.ui.checks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCheckDetails;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.checks.view.VWCheckFormView;

import java.util.ArrayList;
import java.util.List;

public abstract class VWCheckBasePageController extends VWBasePageController implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Starts as an empty list in the constructor, so validators get a list before any page data
     * arrives. Subclasses may replace it.
     */
    List<VWCheckDetails> checkDetailList;
    @BindView(R.id.vw_check_form_view)
    VWCheckFormView checkFormView;
    @BindString(R.string.vw_track_check_title)
    String trackCheckTitle;
    @BindString(R.string.vw_check_added_confirmation_title)
    String checkAddedConfirmationTitle;
    @BindString(R.string.vw_ok)
    String ok;
    @BindString(R.string.vw_chars_to_block_on_recipient_name)
    String trackCheckCharsToBlockOnRecipient;

    /**
     * Assigned by subclasses when they inflate their layout, and returned by both view getters.
     */
    ViewGroup rootView;

    public VWCheckBasePageController(){
        checkDetailList = new ArrayList<>();
    }

    /**
     * Receives every focus change forwarded by onFocusChange, both gained and lost focus.
     */
    abstract void onFieldFocusChanged(View view, boolean arg);

    abstract void onFormChanged();

    @Override
    public boolean onBackPressed() {
        Navigator.getInstance().removePage(this.getClass());
        Navigator.navigate().back().setAnimated(true).start();
        return true;
    }

    @Override
    public int getHeaderMode() {
        return 2;
    }

    @Override
    public int getFooterMode() {
        return 2;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Validation runs once per edit, after the text has changed. The two other TextWatcher
        // callbacks do nothing.
        onFormChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Maps a validation result code to the matching field error.
    public void showFieldError(String errorCode){
        // The focus listener is detached while the errors are set and reattached at the end, so
        // focus changes caused by the update do not reach onFieldFocusChanged.
        checkFormView.setFocusChangeListener(null);
        // An unknown code keeps -1, matches no case below and leaves both errors as they were.
        // errorCode must not be null, because a switch on a null String throws
        // NullPointerException.
        int errorType = -1;

        switch (errorCode) {
            case "AMOUNT_IS_VALID":
                errorType = 0;
                break;
            case "AMOUNT_EMPTY":
                errorType = 1;
                break;
            case "AMOUNT_LESS_THAN_MIN":
                errorType = 2;
                break;
            case "CHECK_NUMBER_EMPTY":
                errorType = 3;
                break;
            case "CHECK_IS_UNCASHED":
                errorType = 4;
                break;
            case "CHECK_NUMBER_IS_VALID":
                errorType = 5;
                break;
            default:
        }

        // Codes 0 to 2 touch only the amount error, and codes 3 to 5 touch only the check-number
        // error. The *_IS_VALID codes clear their field's error with null. For example,
        // CHECK_IS_UNCASHED becomes 4, which puts the already-present message on the check number.
        switch (errorType) {
            case 0:
                checkFormView.setAmountError(null);
                break;
            case 1:
                checkFormView.setAmountError(getContext().getString(R.string.vw_amount_empty));
                break;
            case 2:
                checkFormView.setAmountError(getContext().getString(R.string.vw_amount_less_than_min));
                break;
            case 3:
                checkFormView.setCheckNumberError(getContext().getString(R.string.vw_check_number_empty));
                break;
            case 4:
                checkFormView.setCheckNumberError(getContext().getString(R.string.vw_check_number_already_present));
                break;
            case 5:
                checkFormView.setCheckNumberError(null);
                break;
            default:
        }

        checkFormView.setFocusChangeListener(this);
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        onFieldFocusChanged(v, hasFocus);
    }

    void bindFormListeners(){
        checkFormView.setFocusChangeListener(this);
        // Must run after view binding, because checkFormView is null until then.
        checkFormView.setRecipientBlockedChars(trackCheckCharsToBlockOnRecipient);
        checkFormView.setTextChangeListener(this);
    }
}
