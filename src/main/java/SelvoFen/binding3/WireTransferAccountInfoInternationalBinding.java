/*
 * Binds a wire-transfer account page whose LinearLayout root holds two bank-info views, a bank
 * selector card, two text views, two text input layouts, a next button and an included account
 * view. bind looks up those nine children in a fixed order, wraps the included one in its own
 * binding, and throws on the first ID it cannot find. The inflate overloads inflate the page
 * detached, optionally add it to a parent, then call bind. Every field is final and assigned once
 * in the constructor.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt.InternationalWirePgtAccountInfoView;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.swift.InternationalWireSwiftAccountInfoViewImpl;

public final class WireTransferAccountInfoInternationalBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final InternationalWirePgtAccountInfoView bankInfoInternational;

    @androidx.annotation.NonNull
    public final AppCompatTextView bankAgentName;

    @androidx.annotation.NonNull
    public final PncTextInputLayout bankNameInputLayout;

    @androidx.annotation.NonNull
    public final CardView cardViewBankSelector;

    @androidx.annotation.NonNull
    public final AppCompatTextView enterRecipientBankInfo;

    @androidx.annotation.NonNull
    public final RippleButton nextButton;

    @androidx.annotation.NonNull
    public final PncTextInputLayout nicknameInputLayout;

    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final InternationalWireSwiftAccountInfoViewImpl swiftBankInfoInternational;

    @androidx.annotation.NonNull
    public final WireTransferAccountBinding wireTransferAccountView;

    /**
     * Arguments arrive in lookup order, which differs from the field declaration order. The two
     * input-layout parameters share a type, as do the two text-view parameters, so position alone
     * decides which field each fills: the first input layout becomes nicknameInputLayout and the
     * second bankNameInputLayout.
     */
    public WireTransferAccountInfoInternationalBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull InternationalWirePgtAccountInfoView internationalWirePgtAccountInfoView, @androidx.annotation.NonNull CardView cardView2, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull InternationalWireSwiftAccountInfoViewImpl internationalWireSwiftAccountInfoViewImpl, @androidx.annotation.NonNull PncTextInputLayout pncTextInputLayout, @androidx.annotation.NonNull AppCompatTextView appCompatTextView2, @androidx.annotation.NonNull PncTextInputLayout pncTextInputLayout2, @androidx.annotation.NonNull WireTransferAccountBinding wireTransferAccountBinding) {
        this.root = linearLayout;
        this.bankInfoInternational = internationalWirePgtAccountInfoView;
        this.cardViewBankSelector = cardView2;
        this.enterRecipientBankInfo = appCompatTextView;
        this.nextButton = rippleButton;
        this.swiftBankInfoInternational = internationalWireSwiftAccountInfoViewImpl;
        this.nicknameInputLayout = pncTextInputLayout;
        this.bankAgentName = appCompatTextView2;
        this.bankNameInputLayout = pncTextInputLayout2;
        this.wireTransferAccountView = wireTransferAccountBinding;
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountInfoInternationalBinding bind(@androidx.annotation.NonNull View view) {
        // i is updated before every lookup so the exception names the view that was absent. With
        // the first five found and wire_recipient_account_info_nickname missing, the message names
        // that ID and the remaining three are never searched.
        int i = R.id.bank_info_international_pgt;
        // Each cast assumes the ID resolves to the declared type; a view of another class under
        // that ID throws a ClassCastException instead of the missing-view error.
        InternationalWirePgtAccountInfoView internationalWirePgtAccountInfoView = (InternationalWirePgtAccountInfoView) ViewBindings.findChildViewById(view, i);
        if (internationalWirePgtAccountInfoView != null) {
            i = R.id.card_view_bank_selector;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView2 != null) {
                i = R.id.enter_recipient_bank_info;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R.id.next_button;
                    RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                    if (rippleButton != null) {
                        i = R.id.swift_bank_info_international;
                        InternationalWireSwiftAccountInfoViewImpl internationalWireSwiftAccountInfoViewImpl = (InternationalWireSwiftAccountInfoViewImpl) ViewBindings.findChildViewById(view, i);
                        if (internationalWireSwiftAccountInfoViewImpl != null) {
                            i = R.id.wire_recipient_account_info_nickname;
                            PncTextInputLayout pncTextInputLayout = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                            if (pncTextInputLayout != null) {
                                i = R.id.wire_recipient_bank_agent_name;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.wire_recipient_bank_name;
                                    PncTextInputLayout pncTextInputLayout2 = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                                    if (pncTextInputLayout2 != null) {
                                        i = R.id.wire_transfer_account_view;
                                        // The included layout is found as a plain View and handed
                                        // to the nested binding's bind, which resolves its own
                                        // children from that subtree.
                                        View findViewById = ViewBindings.findChildViewById(view, i);
                                        if (findViewById != null) {
                                            WireTransferAccountBinding bind = WireTransferAccountBinding.bind(findViewById);
                                            // The LinearLayout cast on the root is the last check,
                                            // so it runs only when all nine children are present.
                                            return new WireTransferAccountInfoInternationalBinding((LinearLayout) view, internationalWirePgtAccountInfoView, cardView2, appCompatTextView, rippleButton, internationalWireSwiftAccountInfoViewImpl, pncTextInputLayout, appCompatTextView2, pncTextInputLayout2, bind);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountInfoInternationalBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and z false, so the page is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WireTransferAccountInfoInternationalBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the returned view is the page root; viewGroup, when
        // given, supplies layout parameters, and z true with a null viewGroup throws from addView.
        View inflate = layoutInflater.inflate(R.layout.wire_transfer_account_info_page_view_international, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
