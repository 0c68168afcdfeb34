/*
 * Draws the phone verification screen: a header text with a tappable site link, one display-only
 * row per phone number, a confirm button and a text message dialog. Every constructor runs
 * initViews, whose layout inflation and ButterKnife binding fill the bound fields the rest of the
 * class uses. The presenter is injected through setPresenter, and button and dialog callbacks are
 * forwarded to it. The two list setters differ only in the element type they read the number from.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification;

import android.graphics.Color;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.ThemeColors;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.PhoneNumber;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTPhoneDetail;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatRadioButtonA11y;

import java.util.List;

public class XTPhoneNumberVerificationView extends LinearLayout implements PhoneVerificationContract.PhoneVerificationViewContract {
    @BindView(R.id.email_header_txt_view)
    TextView headerText;
    /**
     * Null until showTextMessageDialog builds it, which is why dismissDialog checks it.
     */
    public GenericDialog dialog;
    public PhoneVerificationContract.PhoneVerificationPresenterContract presenter;

    @BindView(R.id.phone_numbers_view)
    LinearLayout phoneNumbersLayout;

    @BindString(R.string.pnc_dot_com)
    String pncDotCom;

    /**
     * All three constructors end in initViews, so a view created in code or from XML is bound the
     * same way.
     */
    public XTPhoneNumberVerificationView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.xt_phone_verification_screen, this);
        // Binding must come before the lines below, because headerText and pncDotCom are only set
        // by the generated binding.
        ButterKnife.bind(this);
        TextView textView = this.headerText;
        String str = this.pncDotCom;
        // Makes the site name inside the header text a link without underline
        textView.setText(TextFormatter.highlightPlainClickable(str, ThemeColors.LINK_COLOR, getContext().getString(R.string.xt_phone_verification_text), new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                CustomBrowserTabs.openUrl(XTPhoneNumberVerificationView.this.getContext(), "https://www.bank.example/?lnksrc=moba");
            }
        }));
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpan, so
        // the link would not respond.
        this.headerText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void onOkClicked(GenericDialog genericDialog) {
        this.dialog.dismiss();
    }

    public final void onDialogCanceled(GenericDialog genericDialog) {
        this.presenter.onDialogCancel();
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void dismissDialog() {
        GenericDialog genericDialog = this.dialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
        }
    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    /**
     * Called through the debouncing listener that the generated binding attaches to the confirm
     * button.
     */
    @OnClick(R.id.confirm_btn)
    public void confirmButton() {
        this.presenter.onConfirm();
    }

    public XTPhoneNumberVerificationView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public XTPhoneNumberVerificationView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context);
    }

    @Override
    public void setOuterPhoneNumbersLayout(@Nonnull List<PhoneNumber> list) {
        // Clearing first makes a repeated call replace the rows rather than add to them, so an
        // empty list leaves no rows.
        this.phoneNumbersLayout.removeAllViews();
        if (list.isEmpty()) {
            return;
        }
        // Each element yields one row in list order, so duplicate numbers show as duplicate rows.
        for (PhoneNumber phoneNumber : list) {
            this.phoneNumbersLayout.addView(createPhoneRow(phoneNumber.getPhoneNumber()));
        }
    }

    @Override
    public void setPhoneNumbersLayout(@Nonnull List<XTPhoneDetail> list) {
        this.phoneNumbersLayout.removeAllViews();
        if (list.isEmpty()) {
            return;
        }
        for (XTPhoneDetail xTPhoneDetail : list) {
            this.phoneNumbersLayout.addView(createPhoneRow(xTPhoneDetail.getPhoneNumber()));
        }
    }

    @Override
    public void setPresenter(@Nonnull PhoneVerificationContract.PhoneVerificationPresenterContract phoneVerificationPresenterContract) {
        this.presenter = phoneVerificationPresenterContract;
    }

    public final View createPhoneRow(String str) {
        // Inflating against phoneNumbersLayout without attaching lets the row take that parent's
        // layout params; the caller adds the row.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_with_checkbox, this.phoneNumbersLayout, false);
        ((TextView) relativeLayout.findViewById(R.id.name)).setText(TextFormatter.maskPhoneLast4(str));
        ((TextView) relativeLayout.findViewById(R.id.name)).setTextColor(ThemeColors.ORANGE_PLUS_15);
        // The text and the content description both come from maskPhoneLast4, so the visible and
        // spoken labels match.
        relativeLayout.setContentDescription(TextFormatter.maskPhoneLast4(str));
        relativeLayout.setBackgroundColor(Color.WHITE);
        ((AppCompatRadioButtonA11y) relativeLayout.findViewById(R.id.radio_button)).setVisibility(View.GONE);
        return relativeLayout;
    }

    @Override
    public void showTextMessageDialog() {
        // Only builds the dialog and stores it. The OK button dismisses the stored dialog, and the
        // show listener reports to the presenter's onDialogCancel.
        this.dialog = new GenericDialog.Builder(getContext()).setTitleRes(R.string.xt_text_messages_title).setMessageRes(R.string.xt_text_message_content).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, genericDialog -> onOkClicked(genericDialog)).setShowListener(genericDialog -> onDialogCanceled(genericDialog)).build();
    }
}
