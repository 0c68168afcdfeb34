/*
 * Draws the phone-selection screen: a RecyclerView of tokens with dividers and two buttons, plus
 * the dialogs the presenter asks for. Item clicks, button clicks and the positive buttons of its
 * confirmation dialogs are forwarded to the presenter set through setPresenter, so that call must
 * come before any interaction. showLoadingDialog and toggleProgress share the loadingDialog field,
 * which holds the dialog currently on screen. Most dialogs here are built non-cancelable and
 * ignore outside touches, so only their buttons close them.
 */
package SelvoFen.zelle.phoneselect;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.ZelleEnrollSelectPhoneBinding;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import SelvoFen.dialogs.AlertDialogView;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zellePreferredToken.ZelleTokenListAdapter;
import SelvoFen.errordialog.ErrorDialogs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.add.ZelleAddNewPhoneFragment;

import java.util.List;

/**
 * <p>
 * View listing the phone tokens that can be selected for Zelle enrollment.
 * </p>
 */

public class PhoneSelectView extends ConstraintLayout implements PhoneSelectContract.View {

    /**
     * Set by setPresenter; every click handler and dialog confirmation calls through it.
     */
    public PhoneSelectContract.Presenter presenter;

    /**
     * Holds the loading or progress dialog; toggleProgress sets it back to null when it hides the
     * dialog.
     */
    public GenericDialog loadingDialog;

    public RecyclerView tokenList;

    public Button addPhoneButton;
    public Button otherPhoneButton;

    /**
     * All three constructors inflate the same layout, so the view works whether it is built from
     * code or from XML.
     */
    public PhoneSelectView(final Context context) {
        super(context);
        initViews();
    }

    public PhoneSelectView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PhoneSelectView(final Context context, @Nullable final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Builds the body used as a custom view in two dialogs: plain, start-aligned black text.
     */
    private View createMessageView(String message) {
        TextView             view   = new TextView(getContext());
        view.setText(message);
        view.setGravity(Gravity.START);
        view.setTextColor(getContext().getColor(R.color.pnc_black));
        return view;
    }

    private void initViews() {
        // Inflated with attach set to true, so the layout's views become children of this
        // ConstraintLayout.
        final ZelleEnrollSelectPhoneBinding binding = ZelleEnrollSelectPhoneBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true
        );

        this.tokenList = binding.recyclerViewPhoneNumbers;
        this.addPhoneButton = binding.zelleEnrollAddNewPhone;
        this.otherPhoneButton = binding.zelleEnrollSelectPhoneSkip;

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        this.tokenList.setLayoutManager(manager);
        // Declares that adapter changes do not alter the list's own size.
        this.tokenList.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.tokenList.getContext(),
                manager.getOrientation());
        Drawable horizontalDivider = ContextCompat.getDrawable(this.tokenList.getContext(), R.drawable.divider_horizontal_padding);
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (horizontalDivider != null) {
            dividerItemDecoration.setDrawable(horizontalDivider);
        }
        this.tokenList.addItemDecoration(dividerItemDecoration);

        // The add button routes to addNewPhone; the other-phone button starts the add flow with no
        // phone selected.
        this.addPhoneButton.setOnClickListener(this::onAddPhoneClicked);
        this.otherPhoneButton.setOnClickListener(this::onOtherPhoneClicked);
    }

    private void onAddPhoneClicked(final View view) {
        this.presenter.addNewPhone();
    }

    private void onOtherPhoneClicked(final View view) {
        this.presenter.startAddPhoneFlow();
    }

    @Override
    public void showPhoneTokens(@NonNull final List<ZelleToken> tokenList) {
        // A new adapter is built on each call, so a redraw after SMS activation replaces the whole
        // list.
        ZelleTokenListAdapter adapter = new ZelleTokenListAdapter(this::onTokenItemClicked);
        adapter.setTokens(tokenList);
        this.tokenList.setAdapter(adapter);
    }

    /**
     * Forwards a tapped token to the presenter, which decides whether it needs SMS activation
     * first.
     */
    public final Unit onTokenItemClicked(final ZelleToken selectedToken) {
        this.presenter.onTokenSelected(selectedToken);
        return null;
    }

    /**
     * Dismisses the dialog first, so the selection goes ahead with the dialog already closed.
     */
    public final void onDifferentInstitutionConfirmed(final ZelleToken selectedToken,
                                                      final ZelleTokenStatusResponse.IBody body,
                                                      final GenericDialog dialog) {
        dialog.dismiss();
        this.presenter.confirmSelectToken(selectedToken, body);
    }

    /**
     * Dismisses the dialog, then asks the presenter to activate the token by SMS.
     */
    public final void onInactiveSmsConfirmed(final ZelleToken selectedToken, final GenericDialog dialog) {
        dialog.dismiss();
        this.presenter.activateSmsToken(selectedToken);
    }

    /**
     * Reached only from the add-new-US-number dialog, which is shown while tokens are refreshing.
     */
    public final void onAddNewNumberConfirmed(final GenericDialog dialog) {
        dialog.dismiss();
        this.presenter.openEnrollPage();
    }

    @Override
    public void openAddPhonePage(@NonNull final ZelleUserTokenData zelleUserTokenData, ZelleEligibility eligiblity) {
        // The add-phone page is fetched from the plugin registry and receives the eligibility
        // listener; the token data travels as page data.
        ZelleAddNewPhoneFragment fragment = PluginRegistry.getPlugin(
                ZelleAddNewPhoneFragment.class);
        fragment.setListener(eligiblity);
        NavigationEngine.newAction()
                        .asForward()
                        .withPageData(zelleUserTokenData)
                        .withToPageController(fragment)
                        .navigate();
    }

    @Override
    public void showUnavailableDialog() {
        // Hands off to the presenter, which builds the unavailable dialog with this view's
        // context.
        this.presenter.showZelleUnavailable(getContext());
    }

    @Override
    public void showInactiveSmsDialog(@NonNull ZelleToken selectedToken) {
        // The message shows the token formatted as a phone number; Cancel closes with no action,
        // and Continue starts SMS activation.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_preferences_error_title)
                                               .setTitleLayoutType(1)
                                               .setMessage(getContext().getString(
                                                       R.string.zelle_preferences_phone_inactive_for_sms,
                                                       TextFormatter.formatPhoneDefault(
                                                               selectedToken.token())
                                               ))
                                               .setNegativeButton(
                                                       com.qualevik.fidosdklib.R.string.cancel,
                                                       null
                                               )
                                               .setPositiveButton(
                                                       R.string.continue_button,
                                                       (dialog) -> {
                                                           onInactiveSmsConfirmed(
                                                                   selectedToken,
                                                                   dialog
                                                           );
                                                       }
                                               )
                                               .setButtonMode(1)
                                               .setCancelable(false)
                                               .setCanceledOnTouchOutside(false)
                                               .build();
    }

    @Override
    public void showDifferentInstitutionDialog(ZelleToken selectedToken,
                                               ZelleTokenStatusResponse.IBody body,
                                               String selectedTokenInstitution) {
        String message = getContext().getString(
                R.string.zelle_select_phone_different_institution,
                selectedTokenInstitution
        );

        String token;
        // Mobile tokens pass through TextFormatter.maskPhoneLast4 before appearing in the title;
        // any other type is shown as received.
        if (body.getTokenType().equals("Mobile")) {
            token = TextFormatter.maskPhoneLast4(body.getToken());
        } else {
            token = body.getToken();
        }

        // The title is parsed as HTML; No only dismisses, while Yes dismisses and confirms the
        // selection with the same token and body.
        new GenericDialog.Builder(getContext()).setTitleGravity(Gravity.CENTER)
                                               .setTitle(TextFormatter.fromHtml(getContext().getString(
                                                       R.string.zelle_select_phone_email_different_institution_title,
                                                       token
                                               )))
                                               .setTitleLayoutType(1)
                                               .setCustomView(createMessageView(message))
                                               .setNegativeButton(
                                                       com.qualevik.fidosdklib.R.string.no,
                                                       GenericDialog::dismiss
                                               )
                                               .setPositiveButton(
                                                       com.qualevik.fidosdklib.R.string.yes,
                                                       (dialog) -> {
                                                           this.onDifferentInstitutionConfirmed(
                                                                   selectedToken,
                                                                   body,
                                                                   dialog
                                                           );
                                                       }
                                               )
                                               .setButtonMode(1)
                                               .setCanceledOnTouchOutside(false)
                                               .setCancelable(false)
                                               .build();
    }

    @Override
    public void showLoadingDialog(boolean isLoading) {
        // Showing builds a new dialog, stores it over any earlier reference and starts the tween
        // animation from its show listener; hiding dismisses the stored dialog but leaves the
        // field set.
        if (isLoading) {
            this.loadingDialog = new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_settings_loading)
                                                                        .setMessageRes(R.string.zelle_token_loading_message)
                                                                        .setMessageGravity(Gravity.CENTER)
                                                                        .setIconRes(R.drawable.ic_zelle_dark)
                                                                        .setIconHeightRes(R.dimen.width_height_80)
                                                                        .setIconWidthRes(R.dimen.width_height_80)
                                                                        .setCanceledOnTouchOutside(false)
                                                                        .setCancelable(false)
                                                                        .setShowListener(this::startLoadingAnimation)
                                                                        .build();
        } else {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showAddNewUsNumberDialog() {
        // Cancel only dismisses; the positive button leads to openEnrollPage and the personal-info
        // page.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_select_phone_add_new_us_number_header)
                                               .setTitleLayoutType(0)
                                               .setCustomView(createMessageView(getString(
                                                       R.string.zelle_select_phone_add_new_us_number_message)))
                                               .setNegativeButton(
                                                       com.qualevik.fidosdklib.R.string.cancel,
                                                       GenericDialog::dismiss
                                               )
                                               .setPositiveButton(
                                                       R.string.zelle_select_phone_add_new_us_number_positive_button,
                                                       this::onAddNewNumberConfirmed
                                               )
                                               .setButtonMode(0)
                                               .setButtonOrientation(0)
                                               .setCanceledOnTouchOutside(false)
                                               .setCancelable(false)
                                               .build();

    }

    @Override
    public String getString(int id, Object... args) {
        // Used by showAddNewUsNumberDialog; the lookup is delegated to ViewHelper with this view.
        return ViewHelper.getString(this, id, args);
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // A single OK button with no handler; the message is shown exactly as given.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_enroll_error_title)
                                                                               .setTitleLayoutType(1)
                                                                               .setMessage(message)
                                                                               .setPositiveButton(
                                                                                       com.qualevik.fidosdklib.R.string.ok,
                                                                                       null
                                                                               )
                                                                               .setButtonMode(1)
                                                                               .setCancelable(false)
                                                                               .setCanceledOnTouchOutside(false);
        builder.build();
    }

    @Override
    public void showError(@NonNull final PncError error) {
        // Error display is left to ErrorDialogs with this page's error title, and onErrorDismissed
        // is passed as its callback.
        ErrorDialogs.showPhoneErrorDialog(
                getContext(),
                error,
                R.string.zelle_enroll_error_title,
                new GenericDialog.Builder(getContext()),
                PhoneSelectView::onErrorDismissed
        );
    }

    public static Unit onErrorDismissed(final AlertDialogView dialog) {
        // Collapses the sliding layout; returning Unit.INSTANCE satisfies the Kotlin function
        // type.
        NavigationEngine.getInstance().collapseSlidingLayout();
        return Unit.INSTANCE;
    }

    public final void startLoadingAnimation(GenericDialog dialog) {
        // Runs as the loading dialog's show listener and animates the content of the dialog stored
        // in loadingDialog.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tween_animation);
        loadingDialog.getContentView().startAnimation(animation);
    }

    @Override
    public void toggleProgress(final boolean travelling) {
        if (travelling) {
            // A visible dialog is reused, so nested requests such as SMS activation followed by a
            // status check do not stack progress dialogs.
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                //already in progress
            } else {
                this.loadingDialog = new GenericDialog.Builder(getContext()).asProgress().setCanceledOnTouchOutside(false).setCancelable(false).build();
            }
        } else {
            // Hiding clears the field, so the next show always builds a new dialog.
            if (this.loadingDialog == null) {
                //already not in progress
            } else {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        }
    }

    @Override
    public void showErrorResource(@StringRes final int resId,
                                  @Nullable final Object... arguments) {
        Resources resources = getResources();
        // Formats the string resource with the arguments, then shows it through the plain error
        // dialog.
        showErrorMessage(resources.getString(resId, arguments));
    }

    @Override
    public void setLoading(final boolean isLoading) {
        // The loading state is applied to this whole view by ViewHelper.
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull final PhoneSelectContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
