/*
 * Shows the Zelle preferences screen and passes every user action to a presenter. The view
 * inflates its layout into itself, binds its fields, and waits for render to attach click
 * listeners. The presenter must be set through setPresenter before any row is tapped, because
 * every click handler dereferences it. Opting out goes through a bottom sheet: its agree button
 * calls presenter.optOut, and its cancel button closes it, as dismissOptOutSheet does when the
 * presenter asks. Dialogs for errors and progress are also shown at the presenter's request; the
 * progress dialog is kept in a field so that repeated show calls reuse it.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.common.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import com.sytarix.mbl.functionality.ux.zelle.preferences.email.ZelleEmailPreferences;
import com.sytarix.mbl.functionality.ux.zelle.preferences.phone.ZellePhonePreferences;
import com.sytarix.mbl.functionality.ux.zelle.preferences.terms.ZelleTermsPreferences;

public class ZellePreferencesView extends RelativeLayout implements ZellePreferencesContract.View2
{

    @BindView(R.id.email_section)
    LinearLayout emailSection;
    @BindView(R.id.zelle_preferences_manage_phone_button)
    TextView managePhone;
    @BindView(R.id.zelle_preferences_manage_email_button)
    TextView manageEmail;
    @BindView(R.id.zelle_preferences_manage_account_button)
    TextView manageAccount;
    @BindView(R.id.zelle_preferences_t_and_c)
    TextView termsAndConditions;
    @BindView(R.id.zelle_preferences_opt_put_button)
    Button optOutButton;

    /**
     * These two labels are loaded by the binding from resources; render chooses between them by
     * API level.
     */
    @BindString(R.string.zelle_preferences_opt_out)
    String zellePreferencesOptOut;
    @BindString(R.string.zelle_preferences_opt_out_superscript)
    String zellePreferencesOptOutSuperscript;

    /**
     * Stays null until setPresenter runs; every click handler uses it without a null check.
     */
    private ZellePreferencesContract.Presenter presenter;
    private Dialog2 progressDialog;
    /**
     * Holds the most recent opt-out sheet; it is null until showOptOutSheet first runs.
     */
    private BottomSheetDialog optOutSheet;

    public ZellePreferencesView(Context context)
    {
        super(context);
        initViews();
    }

    private void onCancelClicked(View view)
    {
        dismissOptOutSheet();
    }

    private void onAgreeClicked(View view)
    {
        presenter.optOut();
    }

    private void onTermsClicked(View view)
    {
        presenter.showTerms();
    }

    private void onOptOutClicked(View view)
    {
        showOptOutSheet();
    }

    private void initViews()
    {
        LayoutInflater.from(getContext())
            .inflate(R.layout.zelle_preferences, this);
        // Binding must come after inflation, because the lookups search the children that were
        // just added to this layout.
        ButterKnife.bind(this);
    }

    private void onManageAccountClicked(View view)
    {
        presenter.manageAccount();
    }

    private void onManagePhoneClicked(View view)
    {
        presenter.navigateTo(ZellePhonePreferences.class);
    }

    private void onManageEmailClicked(View view)
    {
        presenter.navigateTo(ZelleEmailPreferences.class);
    }

    @Override
    public void dismissOptOutSheet()
    {
        // The presenter may ask to dismiss before any sheet was ever shown, so a null sheet is
        // skipped.
        if (null != optOutSheet)
        {
            optOutSheet.dismiss();
        }
    }

    @Override
    public void showFormattedMessage(int id, Object... args)
    {
        // The string resource is formatted with args, for example a format with one placeholder
        // plus one argument. The result is shown in the same error dialog that showError uses.
        showError(getResources().getString(id, args));
    }

    @Override
    public void render(SessionManager sessionManager)
    {
        manageEmail.setOnClickListener(this::onManageEmailClicked);
        // Turning off all-caps keeps the label's own casing, which matters because the text is
        // built from HTML.
        optOutButton.setAllCaps(false);
        // Pre-Lollipop devices get the superscript variant of the label
        optOutButton.setText(KeyboardUtils.fromHtml(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
            ? zellePreferencesOptOutSuperscript
            : zellePreferencesOptOut));
        optOutButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showOptOutSheet();
            }
        });

        managePhone.setOnClickListener(this::onManagePhoneClicked);
        manageAccount.setOnClickListener(this::onManageAccountClicked);

        // A View keeps a single click listener, so this one takes the place of the anonymous
        // listener set above; both open the opt-out sheet.
        optOutButton.setOnClickListener(this::onOptOutClicked);
        termsAndConditions.setOnClickListener(this::onTermsClicked);
    }

    @Override
    public void showServiceError(ServiceError error)
    {
        // Service errors use ErrorDialogs with the same title resource as showError, so both kinds
        // of error carry one heading.
        ErrorDialogs.show(getContext(), error, R.string.zelle_preferences_error_title, null);
    }

    @Override
    public void navigateTo(Class<? extends BaseController> controller)
    {
        // The navigator singleton starts a plain request to the given controller class.
        // navigateToAccounts differs only in adding flags.
        Navigator.getInstance()
            .newRequest()
            .to(controller)
            .navigate();
    }

    @Override
    public void setPresenter(ZellePreferencesContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showError(String errorMessage)
    {
        // The dialog cannot be cancelled and ignores touches outside it, so it closes only through
        // its OK button.
        new Dialog2.DialogBuilder(getContext())
            .setTitle(R.string.zelle_preferences_error_title)
            .setTitleAlignment(1)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.ok, (Dialog2.OnButtonClickListener)null)
            .setButtonOrientation(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show();
    }

    @Override
    public void setProgressVisible(boolean progress)
    {
        if (progress)
        {
            // A second show request while the dialog is up returns early, so dialogs never stack.
            if (progressDialog != null && progressDialog.isShowing())
            {
                return;
            }

            progressDialog = new Dialog2.DialogBuilder(getContext())
                .asProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        }
        else
        {
            if (progressDialog != null)
            {
                progressDialog.dismiss();
                // Clearing the field after dismiss lets the next show request build a fresh dialog
                // instead of finding a dismissed one.
                progressDialog = null;
            }
        }
    }

    @Override
    public void navigateToAccounts()
    {
        Navigator.getInstance()
            .newRequest()
            .withFlags(1)
            .to(AccountController.class)
            .navigate();
    }

    @Override
    public void navigateToTerms()
    {
        Navigator.getInstance()
            .newRequest()
            .to(ZelleTermsPreferences.class)
            .navigate();
    }

    public void showOptOutSheet()
    {
        // Each call builds a new sheet and overwrites the field, so dismissOptOutSheet acts on the
        // newest sheet.
        optOutSheet = new BottomSheetDialog(getContext());
        // The sheet is inflated with no parent because setContentView below attaches it to the
        // sheet.
        LinearLayout layout = (LinearLayout)(LayoutInflater.from(getContext())
            .inflate(R.layout.zelle_opt_out_acknowlendge_sheet, null));

        // This local button belongs to the sheet and hides the field of the same name; it carries
        // the agree action.
        Button optOutButton = layout.findViewById(R.id.zelle_opt_out_agree_button);
        optOutButton.setOnClickListener(this::onAgreeClicked);

        Button cancelButton = layout.findViewById(R.id.zelle_out_out_cancel);
        cancelButton.setOnClickListener(this::onCancelClicked);
        TextView message = layout.findViewById(R.id.opt_out_warning_message);
        message.setText(KeyboardUtils.fromHtml(getContext()
            .getString(R.string.zelle_preferences_opt_out_message)));

        // The content must be set before show so that the sheet opens with its buttons already
        // wired.
        optOutSheet.setContentView(layout);
        optOutSheet.show();
    }
}
