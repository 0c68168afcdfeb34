/*
 * Implements the landing view as a FrameLayout that inflates and binds its content on
 * construction, then turns presenter requests into GenericDialog dialogs. The two error dialogs
 * share the isDialogShowing flag, so a new error is dropped while one is open. Their dismiss
 * handlers clear the flag and then either call the eligibility callback or navigate back. Loading
 * is shown as a progress dialog kept in activeDialog, so a later setLoading(false) can dismiss it.
 * The presenter field is set only through setPresenter, which the presenter's constructor calls.
 */
package SelvoFen.zelle.landing;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.dialogs.AlertDialogView;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.errordialog.ErrorDialogs;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

public class ZelleLandingLayout extends FrameLayout implements ZelleLandingContract.ZelleLandingView {

    /**
     * Stays null until setPresenter runs, and showUnavailable dereferences it.
     */
    public ZelleLandingContract.ZelleLandingPresenter presenter;
    public GenericDialog activeDialog;
    /**
     * Only the two dismiss handlers reset this to false.
     */
    public boolean isDialogShowing = false;

    public ZelleLandingLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ZelleLandingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZelleLandingLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZelleLandingLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
                              @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * All four constructors route here, so content is inflated and bound whichever constructor is
     * used.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_landing, this);
        ButterKnife.bind(this);
    }

    @Override
    public void showUnavailable() {
        // Delegates back to the presenter, which builds the unavailable dialog through a service
        // object.
        presenter.showUnavailableDialog(getContext());
    }

    /**
     * Resolves format strings for the presenter, which fills the blocked message with a token or
     * an email.
     */
    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void showBlockedMessage(@StringRes int message) {
        // The dialog cannot be cancelled. Its only button navigates backward to the account
        // summary with an enter animation.
        new GenericDialog.Builder(getContext()).setTitleLayoutType(1)
                                               .setMessage(getContext().getString(message))
                                               .setPositiveButton(com.qualevik.fidosdklib.R.string.ok,
                                                                  dgl -> navigateToHome(dgl))
                                               .setButtonMode(1)
                                               .setCanceledOnTouchOutside(false)
                                               .setCancelable(false)
                                               .build();
    }

    @Override
    public void showErrorDialog(final @NonNull String errorMessage, final @Nullable ZelleEligibility callback) {
        // Drops the request if an error dialog is already open. The flag is set right after
        // showing so the next call sees it.
        if (!isDialogShowing) {
            // The error is created with an empty code and the message text. null is passed where
            // showErrorWithMessage passes a resource id.
            ErrorDialogs.showPhoneErrorDialog(getContext(), PncError.create("", errorMessage), null,
                                              new GenericDialog.Builder(getContext()),
                                              (dialog) -> onDialogDismissed(callback, dialog));
            isDialogShowing = true;
        }
    }

    @Override
    public void showErrorWithMessage(int errorMessageRes, String errorMessage,
                                     @Nullable ZelleEligibility callback) {
        if (!isDialogShowing) {
            ErrorDialogs.showPhoneErrorDialog(getContext(), PncError.create("", errorMessage), errorMessageRes,
                                              new GenericDialog.Builder(getContext()),
                                              (dialog) -> onErrorDismissed(callback, dialog));
            isDialogShowing = true;
        }
    }

    /**
     * Returns Unit because it serves as a Kotlin function callback. With a callback,
     * getRecipientName is called; otherwise the navigation engine goes back one page.
     */
    public final Unit onDialogDismissed(ZelleEligibility callback, AlertDialogView dialog) {
        if (callback != null) {
            callback.getRecipientName();
        } else {
            NavigationEngine.getInstance().navigateBack();
        }
        isDialogShowing = false;
        return Unit.INSTANCE;
    }

    /**
     * Behaves like onDialogDismissed and is used as the handler for the variant that takes a
     * message resource.
     */
    public final Unit onErrorDismissed(ZelleEligibility callback, AlertDialogView dialog) {
        if (callback != null) {
            callback.getRecipientName();
        } else {
            NavigationEngine.getInstance().navigateBack();
        }

        isDialogShowing = false;
        return Unit.INSTANCE;
    }

    @Override
    public void showErrorMessageRes(@StringRes int res, @Nullable ZelleEligibility callback) {
        // Resolves the resource and goes through the same guarded path as showErrorDialog.
        showErrorDialog(getContext().getString(res), callback);
    }

    @Override
    public void showMessageDialogWithAction(String headingText, String messageText, GenericDialog.PositiveButtonListener onClickListener) {
        // Shows a centered heading and message with one OK button. The caller's listener decides
        // what the button does, including dismissing the dialog.
        new GenericDialog.Builder(getContext()).setTitle(headingText)
                                               .setTitleLayoutType(1)
                                               .setTitleGravity(Gravity.CENTER)
                                               .setMessage(messageText)
                                               .setMessageGravity(Gravity.CENTER)
                                               .setButtonMode(0)
                                               .setPositiveButton(R.string.zxing_button_ok, onClickListener)
                                               .setCancelable(false)
                                               .setCanceledOnTouchOutside(false)
                                               .build();
    }

    @Override
    public void showNotEnrolledDialog(GenericDialog.PositiveButtonListener positiveButtonListener,
                                      GenericDialog.NeutralButtonListener neutralButtonListener) {
        //Not Eligible
        new GenericDialog.Builder(getContext()).setCancelable(false)
                                               .setCanceledOnTouchOutside(false)
                                               .setEventBusEnabled(true)
                                               .setTitleRes(R.string.zelle_not_enrolled_in_bill_pay_dialog_header)
                                               .setTitleLayoutType(0)
                                               .setMessage(getContext().getString(R.string.zelle_not_enrolled_in_bill_pay_dialog_message))
                                               .setButtonMode(0)
                                               .setPositiveButton(R.string.zelle_not_enrolled_in_bill_pay_dialog_primary_button,
                                                                  positiveButtonListener)
                                               .setPositiveHidden(true)
                                               .setNeutralButton(R.string.zelle_not_enrolled_in_bill_pay_dialog_neutral_button,
                                                                 neutralButtonListener)
                                               .build();
    }

    @Override
    public void setLoading(final boolean isLoading) {
        // Each true call builds a new progress dialog and overwrites activeDialog, so only the
        // latest one can be dismissed by a false call. A false call with no dialog yet does
        // nothing.
        if (isLoading) {
            activeDialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
        } else if (activeDialog != null) {
            activeDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(@NonNull ZelleLandingContract.ZelleLandingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Static so it can serve as a dialog listener without a layout instance.
     */
    public static void navigateToHome(GenericDialog dialog) {
        NavigationEngine.newAction().withEnterAnimationFlag(true)
                       .asBackward()
                       .withToPageControllerClass(AccountsSummaryFragment.class)
                       .navigate();
    }
}
