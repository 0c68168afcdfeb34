/*
 * A compound view that inflates the OTP disclosure layout, binds two link text views and the
 * privacy-policy URL through ButterKnife, and underlines both links. The first link shows a
 * disclosure dialog from a prepared builder, and the second opens the URL in a custom browser tab.
 * All four constructors end in initViews. The builder is rebuilt after each dismissal, so the next
 * click uses a fresh builder.
 */
package com.sytarix.mbl.authentication.ux.components;

import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PingOTPDisclosures extends LinearLayout {
    @BindView(R.id.ping_otp_disclosure_link_textview)
    TextView pingOtpDisclosureLinkTextView;

    @BindView(R.id.ping_otp_disclosure_privacy_policy_link_textview)
    TextView pingOtpDisclosurePrivacyPolicyLinkTextView;

    /**
     * Set by buildDisclosureDialog during initViews and again after each dismissal.
     */
    public GenericDialog.Builder disclosureDialogBuilder;

    @BindString(R.string.ping_privacy_policy_url)
    String privacyPolicyUrl;

    public PingOTPDisclosures(Context context) {
        super(context);
        initViews();
    }

    public PingOTPDisclosures(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PingOTPDisclosures(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public PingOTPDisclosures(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        // Inflation must come before bind, because bind looks up the views in the inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.ping_otp_disclosure_disclaimer, this);
        ButterKnife.bind(this);
        // The builder exists before any click listener is set, so a click never finds it null.
        buildDisclosureDialog();

        // ORing keeps the existing paint flags and adds only the underline.
        pingOtpDisclosureLinkTextView.setPaintFlags(pingOtpDisclosureLinkTextView.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        pingOtpDisclosureLinkTextView.setOnClickListener(this::onDisclosureLinkClicked);

        pingOtpDisclosurePrivacyPolicyLinkTextView.setPaintFlags(pingOtpDisclosurePrivacyPolicyLinkTextView.getPaintFlags()
                | Paint.UNDERLINE_TEXT_FLAG);
        pingOtpDisclosurePrivacyPolicyLinkTextView.setOnClickListener(this::onPrivacyPolicyClicked);
    }

    public final void onDisclosureLinkClicked(View view) {
        // Each click builds a new dialog from the current builder.
        disclosureDialogBuilder.build().show();
    }

    public final void onDisclosureDismissed(GenericDialog dialog) {
        dialog.dismiss();
        buildDisclosureDialog(); // Rebuild Dialog each time, after dismissed
    }

    private GenericDialog.PositiveButtonListener getButtonClickListener() {
        return this::onDisclosureDismissed;
    }

    public final void onPrivacyPolicyClicked(View view) {
        // The URL comes from the string resource bound to privacyPolicyUrl.
        CustomBrowserTabs.openUrl(view.getContext(), privacyPolicyUrl);
    }

    public final void buildDisclosureDialog() {
        // The dialog cannot be cancelled, so the close button, which leads to
        // onDisclosureDismissed, is the only way out.
        disclosureDialogBuilder = new GenericDialog.Builder(getContext())
                .setCancelable(false)
                .setEventBusEnabled(true)
                .setTitleRes(R.string.ping_full_disclosure_title)
                .setMessageRes(R.string.ping_full_disclosure_message)
                .setPositiveButton(R.string.ping_full_disclosure_popup_close, getButtonClickListener());

    }

}
