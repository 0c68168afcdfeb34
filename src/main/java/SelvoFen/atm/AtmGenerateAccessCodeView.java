/*
 * Shows the card-free ATM screen: it inflates cfa_generate_access_code_view into this frame and
 * wires two buttons to the presenter. The preferences button calls onFlowRetry, and the generate
 * button calls onFlowStart. The presenter pushes back card details, which appear in a disabled
 * card view. It can also trigger showContent, which shows a location-permission dialog whose
 * Settings button opens the app's system settings. setPresenter must run before any click, because
 * the click handlers throw while presenter is unset.
 */
package SelvoFen.atm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.cardfree.CardFreeFlowContract.CardFreeFlowListener;
import SelvoFen.cardfree.CardFreeFlowContract.CardFreeFlowView;
import SelvoFen.customtabs.PhoneUtils;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gs.NavigationEngine;
import androidx.core.view.ViewCompat;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.ui.MainActivity;

public final class AtmGenerateAccessCodeView extends FrameLayout implements CardFreeFlowView {
    @NotNull
    public PncpayCardInfoView cardInfoView;
    /**
     * Unset until setPresenter runs. Reading it through a click handler before then throws
     * UninitializedPropertyAccessException naming "presenter".
     */
    public CardFreeFlowListener presenter;

    public AtmGenerateAccessCodeView(@NotNull Context context) {
        super(context);
        // Inflating with this as the root makes the layout's views children of this frame, so the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.cfa_generate_access_code_view, this);
        View findViewById = findViewById(R.id.pncpay_cfa_atm_preferences);
        // Each lookup throws at once if the layout lacks the id, instead of failing later on a
        // null cast.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RippleButton rippleButton = (RippleButton) findViewById;
        View findViewById2 = findViewById(R.id.pncpay_cfa_generate_access_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        RippleButton generateButton = (RippleButton) findViewById2;
        View findViewById3 = findViewById(R.id.pncpay_card_info_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.cardInfoView = (PncpayCardInfoView) findViewById3;
        rippleButton.setOnClickListener(view -> onAtmPreferencesClicked(this, view));
        generateButton.setOnClickListener(view -> onGenerateAccessClicked(this, view));
        // Marks the avoid_scam_ll_layout block as an accessibility heading, so screen-reader users
        // can jump to it.
        ViewCompat.setAccessibilityHeading(findViewById(R.id.avoid_scam_ll_layout), true);
    }

    /**
     * Static and given the instance explicitly; the constructor's lambdas pass this.
     */
    public static final void onAtmPreferencesClicked(AtmGenerateAccessCodeView atmGenerateAccessCodeView, View view) {
        Intrinsics.checkNotNullParameter(atmGenerateAccessCodeView, "this$0");
        CardFreeFlowListener cardFreeFlowListener = atmGenerateAccessCodeView.presenter;
        // Throws rather than calling onFlowRetry on a missing presenter.
        if (cardFreeFlowListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            cardFreeFlowListener = null;
        }
        cardFreeFlowListener.onFlowRetry();
    }

    public static final void onGenerateAccessClicked(AtmGenerateAccessCodeView atmGenerateAccessCodeView, View view) {
        Intrinsics.checkNotNullParameter(atmGenerateAccessCodeView, "this$0");
        CardFreeFlowListener cardFreeFlowListener = atmGenerateAccessCodeView.presenter;
        if (cardFreeFlowListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            cardFreeFlowListener = null;
        }
        // The generate button starts the flow, while the preferences button above calls
        // onFlowRetry.
        cardFreeFlowListener.onFlowStart();
    }

    /**
     * Only closes the dialog; nothing else changes.
     */
    public static final void onNotNowClicked(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        genericDialog.dismiss();
    }

    public static final void onSettingsClicked(AtmGenerateAccessCodeView atmGenerateAccessCodeView, GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(atmGenerateAccessCodeView, "this$0");
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        // The dialog is closed before navigation to the settings screen.
        genericDialog.dismiss();
        atmGenerateAccessCodeView.openSettings();
    }

    public final void openSettings() {
        // Takes the activity from the NavigationEngine singleton. checkNotNull throws
        // NullPointerException if none is registered.
        MainActivity activity = NavigationEngine.getInstance().getActivity();
        Intrinsics.checkNotNull(activity);
        PhoneUtils.openAppSettings(activity, 100);
    }

    @Override
    @NotNull
    public ViewGroup getContainer() {
        // Hands the presenter this frame itself as the container.
        return this;
    }

    @Override
    public String getFormattedString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NotNull CardFreeFlowListener cardFreeFlowListener) {
        Intrinsics.checkNotNullParameter(cardFreeFlowListener, "presenter");
        this.presenter = cardFreeFlowListener;
    }

    @Override
    public void showCardDetails(@Nullable AtmAccessCardDetails atmAccessDetails) {
        // A null argument is ignored and the previously shown card info stays.
        if (atmAccessDetails != null) {
            this.cardInfoView.setCardInfo(atmAccessDetails);
            this.cardInfoView.setEnabled(false);
        }
    }

    @Override
    public void showContent() {
        // Shows a location-permission dialog instead of screen content. "Not now" only dismisses,
        // and Settings dismisses and then opens app settings. Cancel and outside-touch dismissal
        // are off, and the buttons use orientation 0.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.location_permission_dialog_title).setTitleAlignment(1).setMessageRes2(R.string.location_permission_dialog_message).setMessageAlignment(1).setNegativeButton(getContext().getString(R.string.location_permission_dialog_not_now_button), dialog -> onNotNowClicked(dialog)).setPositiveButton(R.string.settings, dialog -> onSettingsClicked(this, dialog)).setButtonOrientation(0).setCancelable2(false).setCanceledOnTouchOutside(false).show();
    }
}
