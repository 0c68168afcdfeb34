/*
 * Renders the preferred-token page as a ConstraintLayout: it inflates its binding, lists tokens in
 * a RecyclerView and turns presenter requests into GenericDialog instances. Every user action,
 * from list taps to dialog buttons, goes through a small static handler that calls back into the
 * presenter, so setPresenter must run before the view receives input. Each dialog built here is
 * non-cancelable and ignores outside touches, so only its buttons close it or move the flow on.
 * Two handlers change the save button through ZellePreferredTokenViewDefaults instead of calling
 * the presenter.
 */
package SelvoFen.zellePreferredToken;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.ZellePreferencesTokenBinding;
import SelvoFen.errordialog.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.List;

@SourceDebugExtension({"SMAP\nZellePreferredTokenView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferredTokenView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,187:1\n262#2,2:188\n1#3:190\n*S KotlinDebug\n*F\n+ 1 ZellePreferredTokenView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenView\n*L\n57#1:188,2\n*E\n"})
public final class ZellePreferredTokenView extends ConstraintLayout implements ZellePreferredTokenContract.View {
    // Inflated and attached to this layout in the constructor.
    @NotNull
    public ZellePreferencesTokenBinding binding;
    // Replaced by a new adapter every time updateView receives a non-null list.
    public ZelleTokenListAdapter tokenAdapter;
    // Null until setPresenter runs, and every static handler that reaches the presenter
    // dereferences it.
    public ZellePreferredTokenContract.Presenter presenter;

    public ZellePreferredTokenView(@NotNull Context context) {
        super(context);
        this.binding = ZellePreferencesTokenBinding.inflate(LayoutInflater.from(getContext()), this, true);
        DividerItemDecoration divider = new DividerItemDecoration(context, 1);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_horizontal_padding);
        // Throws if the divider drawable cannot be loaded, so construction fails instead of
        // drawing a list without dividers.
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        this.binding.tokensList.addItemDecoration(divider);
        this.binding.tokensList.setHasFixedSize(true);
        // The save button always reports to the presenter's primary action; this view only changes
        // whether it is enabled.
        this.binding.saveTokenButton.setOnClickListener(view -> onPrimaryButtonClick(this, view));
    }

    public static final void onMessageOkClicked(GenericDialog genericDialog) {
        genericDialog.dismiss();
    }

    public static final void onYesClicked(ZellePreferredTokenView zellePreferredTokenView, GenericDialog genericDialog) {
        // Mask 5 sets bits 1 and 4, so the list and warning arguments become null and updateView
        // only enables the save button; the presenter is not told.
        ZellePreferredTokenViewDefaults.updateViewDefaults(zellePreferredTokenView, null, Boolean.TRUE, null, 5, null);
    }

    public static final void onNoClicked(ZellePreferredTokenView zellePreferredTokenView, GenericDialog genericDialog) {
        zellePreferredTokenView.presenter.onDismiss();
    }

    public static final void onAddTokenButtonClick(ZellePreferredTokenView zellePreferredTokenView, View view) {
        zellePreferredTokenView.presenter.onAddTokenClicked();
    }

    public static final void onPrimaryButtonClick(ZellePreferredTokenView zellePreferredTokenView, View view) {
        zellePreferredTokenView.presenter.onPrimaryActionClicked();
    }

    public static final void onTokenSelectConfirmed(ZellePreferredTokenView zellePreferredTokenView, ZelleToken zelleToken, GenericDialog genericDialog) {
        zellePreferredTokenView.presenter.onTokenConfirmed(zelleToken);
    }

    public static final void onCancelClicked(ZellePreferredTokenView zellePreferredTokenView, GenericDialog genericDialog) {
        zellePreferredTokenView.presenter.onDismiss();
    }

    public static final void onContinueClicked(ZellePreferredTokenView zellePreferredTokenView, ZelleToken zelleToken, GenericDialog genericDialog) {
        zellePreferredTokenView.presenter.onTokenRemoveConfirmed(zelleToken);
    }

    public static final void onAddNumberCancelled(GenericDialog genericDialog) {
        genericDialog.dismiss();
    }

    public static final void onAddNumberConfirmed(ZellePreferredTokenView zellePreferredTokenView, GenericDialog genericDialog) {
        // The dialog is closed before the presenter continues the add-token flow.
        genericDialog.dismiss();
        zellePreferredTokenView.presenter.onAddTokenConfirmed();
    }

    public static final void onErrorOkClicked(GenericDialog genericDialog) {
        genericDialog.dismiss();
    }

    public static final void onInvalidTokenConfirmed(ZellePreferredTokenView zellePreferredTokenView, GenericDialog genericDialog) {
        // Confirming the invalid-token dialog goes to the presenter's dismiss handling, after
        // showInvalidTokenDialog has already disabled the save button.
        zellePreferredTokenView.presenter.onDismiss();
    }

    @Override
    @NotNull
    public String getString(@StringRes int i) {
        return getContext().getString(i);
    }

    @Override
    public void showTokenConfirmationDialog(@NotNull String orgName, @NotNull String token, @StringRes int messageRes, @StringRes int titleRes) {
        // The title is formatted with the token and parsed as HTML, and the message is formatted
        // with the organisation name into a plain text view. Yes enables the save button locally,
        // while no goes to the presenter's dismiss handling.
        new GenericDialog.Builder(getContext()).setTitleGravity(17).setTitle(TextFormatter.fromHtml(getContext().getString(titleRes, token))).setTitleLayoutType(1).setCustomView(createMessageView(getContext().getString(messageRes, orgName), 8388611)).setPositiveButton(com.qualevik.fidosdklib.R.string.yes, dialog -> onYesClicked(this, dialog)).setNegativeButton(com.qualevik.fidosdklib.R.string.no, dialog -> onNoClicked(this, dialog)).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public void showMessageDialog(@NotNull String title, @NotNull String message) {
        new GenericDialog.Builder(getContext()).setTitleText(title).setMessage(message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onMessageOkClicked(dialog)).setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    public final TextView createMessageView(String text, int gravity) {
        // Builds a plain TextView with the given text, gravity and grey text colour for use as
        // dialog content.
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(gravity);
        textView.setTextColor(textView.getContext().getColor(R.color.pnc_grey_text));
        return textView;
    }

    @Override
    public void updateView(@Nullable List<? extends ZelleToken> list, @Nullable Boolean enabled, @Nullable Boolean warning) {
        // Each argument is applied only when non-null, so a call can update any subset; for
        // example updateView(null, true, null) only enables the save button.
        if (list != null) {
            this.tokenAdapter = new ZelleTokenListAdapter(token -> {
                // The adapter callback receives the tapped token, which goes straight to the
                // presenter's selection handler.
                presenter.onTokenSelected((ZelleToken) token);
                return Unit.INSTANCE;
            });
            this.tokenAdapter.setTokens(list);
            RecyclerView recyclerView = this.binding.tokensList;
            ZelleTokenListAdapter zelleTokenListAdapter = this.tokenAdapter;
            recyclerView.setAdapter(zelleTokenListAdapter);
        }
        if (enabled != null) {
            this.binding.saveTokenButton.setEnabled(enabled.booleanValue());
        }
        if (warning != null) {
            // True shows the warning text in red, and false returns it to grey.
            this.binding.tokenWarningText.setTextColor(ContextCompat.getColor(getContext(), warning.booleanValue() ? R.color.pnc_red_text : R.color.pnc_grey_text));
        }
    }

    @Override
    public String getString(int i, Object... objArr) {
        // Formats with arguments through ViewHelper, unlike the one-argument getString above,
        // which reads the context directly.
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void showAddUsNumberDialog() {
        // Cancel only closes the dialog, while the positive button closes it and then asks the
        // presenter to continue adding a number.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_preferences_add_new_us_number_header).setTitleLayoutType(0).setCustomView(createMessageView(getString(R.string.zelle_preferences_add_new_us_number_message), 1)).setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, dialog -> onAddNumberCancelled(dialog)).setPositiveButton(R.string.zelle_preferences_add_new_us_number_positive_button, dialog -> onAddNumberConfirmed(this, dialog)).setButtonMode(0).setButtonOrientation(0).setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public void showError(@Nullable PncError pncError, @StringRes @Nullable Integer messageRes) {
        // The two parts are independent: with both set, two dialogs appear, and with both null
        // nothing is shown.
        if (pncError != null) {
            Context context = getContext();
            ErrorDialogs.showPhoneErrorDialog(context, pncError, R.string.zelle_preferences_error_title, new GenericDialog.Builder(getContext()));
        }
        if (messageRes != null) {
            new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_preferences_error_title).setTitleLayoutType(1).setMessageRes(messageRes.intValue()).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onErrorOkClicked(dialog)).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).show();
        }
    }

    @Override
    public void showSelectAccountDialog(@NotNull ZelleToken zelleToken) {
        // OK hands the same token back to onTokenConfirmed, so the presenter learns which token
        // was confirmed without storing it.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_preferences_select_account_title).setTitleLayoutType(1).setMessageRes(R.string.zelle_preferences_select_account_message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onTokenSelectConfirmed(this, zelleToken, dialog)).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public void showInvalidTokenDialog() {
        // The save button is disabled before the dialog appears; mask 5 leaves the list and the
        // warning untouched.
        ZellePreferredTokenViewDefaults.updateViewDefaults(this, null, Boolean.FALSE, null, 5, null);
        new GenericDialog.Builder(getContext()).setMessageRes(R.string.zelle_invalid_token).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onInvalidTokenConfirmed(this, dialog)).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).show();
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NotNull ZellePreferredTokenContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateAddTokenSection(boolean showButton, @StringRes int i) {
        Button button = (Button) findViewById(R.id.zelle_preference_add_token);
        // Only the false path touches the footer message, which it shows while hiding the button;
        // the information text is set in both cases.
        if (showButton) {
            button.setOnClickListener(clicked -> onAddTokenButtonClick(this, clicked));
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
            View view = this.binding.tokenPreferenceFooterMessage;
            view.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.token_information_text)).setText(i);
    }

    @Override
    public void showInactiveSmsDialog(@NotNull final ZelleToken zelleToken) {
        // Only the last four digits of the phone token appear in the message. Continue passes the
        // same token to onTokenRemoveConfirmed, and cancel goes to onDismiss.
        String maskPhoneLast4 = TextFormatter.maskPhoneLast4(zelleToken.token());
        String string = getContext().getString(R.string.zelle_preferences_phone_inactive_for_sms, maskPhoneLast4);
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_preferences_error_title).setTitleLayoutType(1).setMessage(string).setPositiveButton(R.string.continue_button, dialog -> onContinueClicked(this, zelleToken, dialog)).setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, dialog -> onCancelClicked(this, dialog)).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).show();
    }
}
