/*
 * Renders the email-selection screen as a constraint layout with a list of email tokens and a skip
 * button, and implements the view side of the contract. A tap on a list item goes through
 * onEmailSelected, which checks a session settings flag before passing the token to the presenter.
 * The button asks the presenter to clear the selection and records an analytics state. Error,
 * progress and other-institution dialogs are built with GenericDialog, and the progress dialog is
 * held in a field so only one shows at a time. setPresenter must be called before any user action,
 * because the handlers call the presenter directly.
 */
package SelvoFen.zelleEmailSelect;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.binding3.ZelleEnrollSelectEmailBinding;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle.verification.VerifyEmailPage;
import SelvoFen.zellePreferredToken.ZelleTokenListAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import java.util.List;

public class ZelleEmailSelectView extends ConstraintLayout implements ZelleEmailSelectContract.View {

    public RecyclerView emailList;
    public Button continueButton;

    public ZelleEmailSelectContract.Presenter presenter;

    /**
     * The current progress dialog, or null when none is showing. showProgress keeps this field in
     * step with the screen.
     */
    public GenericDialog dialog;

    public ZelleEmailSelectView(final Context context) {
        super(context);
        // Every constructor ends in initViews, so the layout is inflated however the view is
        // created.
        initViews();
    }

    public ZelleEmailSelectView(final Context context,
                                @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZelleEmailSelectView(final Context context,
                                @Nullable final AttributeSet attrs,
                                final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public ZelleEmailSelectView(final Context context,
                                final AttributeSet attrs,
                                final int defStyle,
                                final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Inflates with attachToParent set to true, so the layout's children become children of
        // this view.
        ZelleEnrollSelectEmailBinding binding = ZelleEnrollSelectEmailBinding.inflate(LayoutInflater.from(getContext()), this, true);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        emailList = binding.availableEmails;
        emailList.setLayoutManager(manager);
        emailList.setHasFixedSize(true);
        // The divider follows the layout manager's orientation, which defaults to vertical.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), manager.getOrientation());
        emailList.addItemDecoration(decoration);

        continueButton = binding.zelleEnrollSelectEmailSkip;
        continueButton.setOnClickListener(this::onContinueClick);
    }

    private void onContinueClick(final View view) {
        // The button acts as a skip. Clearing the selection also moves on to the next page, and
        // the recorded state is the no-email completion route.
        presenter.clearSelection();
        trackContinueClick();
    }

    @Override
    public void showUnavailableMessage() {
        // token unavailable dialog
        presenter.showUnavailableDialog(getContext());
    }

    @Override
    public void showErrorDialog(@NonNull String title, @NonNull String message){
        new GenericDialog.Builder(getContext())
                .setTitleText(title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showDifferentInstitutionDialog(final ZelleToken emailToken,
                                               final ZelleTokenStatusResponse.IBody tokenStatusResponse,
                                               final String orgName) {
        // The organisation name fills the description placeholder. The token value fills the title
        // placeholder, and the title is parsed as HTML.
        final String description = getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_select_email_different_institution, orgName);

        new GenericDialog.Builder(getContext())
                .setTitle(TextFormatter.fromHtml(getContext()
                                                         .getString(com.sytarix.ecommerce.mobile.R.string.zelle_select_phone_email_different_institution_title,
                                                                    emailToken.token())))
                .setTitleGravity(Gravity.CENTER)
                .setTitleLayoutType(1)
                .setCustomView(createDifferentInstitutionView(description))
                .setNegativeButton(R.string.no, GenericDialog::dismiss)
                .setPositiveButton(R.string.yes, genericDialog -> onDifferentInstitutionConfirmed(emailToken, genericDialog))
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    public final View createDifferentInstitutionView(final String description) {
        final TextView view = new TextView(getContext());
        view.setText(description);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        // Context.getColor(int) needs API level 23 or higher.
        view.setTextColor(getContext().getColor(com.sytarix.ecommerce.mobile.R.color.pnc_grey_text));
        return view;
    }

    @Override
    public void setSubmitHidden(final boolean isHidden) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        continueButton.setVisibility(isHidden ? GONE : VISIBLE);
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        // The presenter calls this to read the error title when an error body cannot be parsed.
        return ViewHelper.getString(this, id, formatArgs);
    }

    public final Unit onEmailSelected(ZelleToken token) {
        // If RSA is unavailable, show friendly message and return. Otherwise continue enrollment.
        if (AppSessionState.getInstance().getZelleSettings().emailRegistrationFlag()) {
            presenter.selectEmail(token);
        } else {
            showErrorResource(com.sytarix.ecommerce.mobile.R.string.zelle_preferences_ofd_rsa_down);
        }

        // The return value carries nothing and exists only to fit the Unit-returning item
        // callback.
        return null;
    }

    public final void onDifferentInstitutionConfirmed(final ZelleToken emailToken, final GenericDialog genericDialog) {
        // Dismisses first, so the dialog is gone before confirmEmail may navigate away.
        genericDialog.dismiss();
        presenter.confirmEmail(emailToken);
    }

    public final void trackContinueClick() {
        AdobeAnalytics.trackState(ZelleRoute.enrollmentCompleteNoEmail(null));
    }

    @Override
    public void showError(@NonNull PncError pncError) {
        ErrorDialogs.showErrorWithTitle(getContext(),
                                        pncError,
                                        com.sytarix.ecommerce.mobile.R.string.zelle_enroll_error_title,
                                        new GenericDialog.Builder(getContext()));
    }

    @Override
    public void showEmailList(List<ZelleToken> emails) {
        // Builds a new adapter on each call, which replaces the previous list rather than updating
        // it.
        ZelleTokenListAdapter adapter = new ZelleTokenListAdapter(this::onEmailSelected);
        adapter.setTokens(emails);
        emailList.setAdapter(adapter);
    }

    @Override
    public void showProgress(final boolean show) {
        if (show) {
            // A show request while a dialog is visible is ignored, so at most one progress dialog
            // exists.
            if (dialog != null && dialog.isShowing()) {
                return;
            }

            dialog = new GenericDialog.Builder(getContext()).asProgress()
                                              .setCanceledOnTouchOutside(false)
                                              .setCancelable(false)
                                              .show();
        } else {
            // Hiding with no dialog does nothing. This covers the status check, which hides
            // progress without ever showing it.
            if (dialog == null) {
                return;
            }
            dialog.dismiss();
            // Cleared so that the next show builds a new dialog.
            dialog = null;
        }
    }

    @Override
    public void showErrorResource(final @StringRes int message, final @Nullable Object... args) {
        // The title comes from a fixed string, and the args fill the placeholders of the given
        // message resource.
        showErrorDialog(getString(com.sytarix.ecommerce.mobile.R.string.zelle_enroll_error_title), getResources().getString(message, args));
    }

    @Override
    public void setLoading(final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull final ZelleEmailSelectContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void navigateToAddEmail(final ZelleUserTokenData tokenData) {
        // Opens the verification page and passes the token data as its page data.
        NavigationEngine.newAction()
                        .withPageData(tokenData)
                        .withToPageControllerClass(VerifyEmailPage.class)
                        .navigate();
    }
}
