/*
 * Base page for the check forms, holding the form view, the page root and the list of checks. It
 * registers itself as the form's text watcher through setupTextListener and forwards only
 * afterTextChanged to the subclass's onTextEdited. showFieldError turns validation codes into
 * field errors on the form.
 */
package SelvoFen.vwchecks;

import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.vwallet.ui.checks.view.VWCheckFormView;

import java.util.ArrayList;
import java.util.List;

public abstract class CheckFormFragment extends BasePage implements TextWatcher {
    public VWCheckFormView formView;
    /**
     * Root view returned by getChildContainer and getPageView. Subclasses assign it in
     * onCreateView, and both getters return null until then.
     */
    public ViewGroup pageView5;

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Starts empty and non-null, so subclasses can pass it to a presenter before any page data
     * replaces it.
     */
    public List<VWCheckDetails> checkList = new ArrayList<>();

    public abstract void onTextEdited();

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.pageView5;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageView5;
    }

    @Override
    public boolean onBackPressed() {
        // Trims the navigation stack to this page's class, then builds a pending action that goes
        // back one page, and returns true after both steps.
        NavigationEngine.getInstance().popAndCleanUntil(getClass());
        NavigationEngine.newAction().getPendingAction().navigateBackOnePage(true).O();
        return true;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * formView must be set first, or this call throws NullPointerException.
     */
    public void setupTextListener() {
        this.formView.setTextChangeListener(this);
    }

    public void showFieldError(String error) {
        char caseIndex;
        // First maps the code string to an index. A code not listed here gets 65535 and reaches
        // the no-op default below. A null code makes the string switch throw NullPointerException.
        switch (error) {
            case "CHECK_NUMBER_IS_VALID":
                caseIndex = 0;
                break;
            case "AMOUNT_IS_VALID":
                caseIndex = 1;
                break;
            case "AMOUNT_LESS_THAN_MIN":
                caseIndex = 2;
                break;
            case "RECIPIENT_IS_VALID":
                caseIndex = 3;
                break;
            case "AMOUNT_EMPTY":
                caseIndex = 4;
                break;
            case "CHECK_NUMBER_EMPTY":
                caseIndex = 5;
                break;
            case "CHECK_IS_UNCASHED":
                caseIndex = 6;
                break;
            case "RECIPIENT_IS_INVALID":
                caseIndex = 7;
                break;
            default:
                caseIndex = 65535;
                break;
        }
        // The _IS_VALID codes clear a field's error by passing null, and the others set a message.
        // For example, "AMOUNT_LESS_THAN_MIN" maps to 2 and sets the amount error to the
        // minimum-amount text. "CHECK_IS_UNCASHED" maps to 6 and puts the already-present message
        // on the check number.
        switch (caseIndex) {
            case 0:
                this.formView.setCheckNumberError(null);
                return;
            case 1:
                this.formView.setAmountError(null);
                return;
            case 2:
                this.formView.setAmountError(getContext().getString(R.string.vw_amount_less_than_min));
                return;
            case 3:
                this.formView.setRecipientError(null);
                return;
            case 4:
                this.formView.setAmountError(getContext().getString(R.string.vw_amount_empty));
                return;
            case 5:
                this.formView.setCheckNumberError(getContext().getString(R.string.vw_check_number_empty));
                return;
            case 6:
                this.formView.setCheckNumberError(getContext().getString(R.string.vw_check_number_already_present));
                return;
            case 7:
                this.formView.setRecipientError(getContext().getString(R.string.vw_invalid_name_error));
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // Only this TextWatcher callback reaches the subclass; the other two are empty.
        onTextEdited();
    }
}
