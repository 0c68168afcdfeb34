/*
 * Gives typed access to the wire-recipient detail views: name, nickname, address, bank name,
 * account and routing number text, CardView and LinearLayout pairs that group the name-address and
 * bank-info sections, two TitleCardView containers for pending and recent transfers, two edit text
 * views, a delete RippleButton and an icon. inflate adds the layout's views into a parent the
 * caller supplies and binds that parent, so rootView is the caller's ViewGroup. bind looks up all
 * seventeen children in one nested chain and constructs the holder only when every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first ID not found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class WireRecipientDetailBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView bankInfoEdit;

    @NonNull
    public final RippleButton deleteRecipientButton;

    @NonNull
    public final TextView nameInfoEdit;

    @NonNull
    public final TitleCardView pendingTransfersContainer;

    @NonNull
    public final TitleCardView recentTransfersContainer;

    @NonNull
    public final TextView wireBankInfoName;

    @NonNull
    public final TextView wireRecipientAccountNumber;

    @NonNull
    public final TextView wireRecipientAddress;

    @NonNull
    public final LinearLayout wireRecipientBankInfoContainer;

    @NonNull
    public final CardView wireRecipientBankInfoContainerCardView;

    @NonNull
    public final TextView wireRecipientBankName;

    @NonNull
    public final ImageView wireRecipientIcon;

    @NonNull
    public final TextView wireRecipientName;

    @NonNull
    public final CardView wireRecipientNameAddressCardView;

    @NonNull
    public final LinearLayout wireRecipientNameAddressContainer;

    @NonNull
    public final TextView wireRecipientNickName;

    @NonNull
    public final TextView wireRecipientRoutingNumber;

    /**
     * Parameters are positional and match the field order; many share a type (nine TextView, two
     * TitleCardView, two CardView, two LinearLayout), so swapping two of the same type compiles
     * but assigns them to the wrong fields, for example textView3 to wireRecipientBankName instead
     * of wireBankInfoName.
     */
    public WireRecipientDetailBinding(@NonNull View view, @NonNull TextView textView, @NonNull RippleButton rippleButton, @NonNull TextView textView2, @NonNull TitleCardView titleCardView, @NonNull TitleCardView titleCardView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout, @NonNull CardView cardView, @NonNull TextView textView6, @NonNull ImageView imageView, @NonNull TextView textView7, @NonNull CardView cardView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = view;
        this.bankInfoEdit = textView;
        this.deleteRecipientButton = rippleButton;
        this.nameInfoEdit = textView2;
        this.pendingTransfersContainer = titleCardView;
        this.recentTransfersContainer = titleCardView2;
        this.wireBankInfoName = textView3;
        this.wireRecipientAccountNumber = textView4;
        this.wireRecipientAddress = textView5;
        this.wireRecipientBankInfoContainer = linearLayout;
        this.wireRecipientBankInfoContainerCardView = cardView;
        this.wireRecipientBankName = textView6;
        this.wireRecipientIcon = imageView;
        this.wireRecipientName = textView7;
        this.wireRecipientNameAddressCardView = cardView2;
        this.wireRecipientNameAddressContainer = linearLayout2;
        this.wireRecipientNickName = textView8;
        this.wireRecipientRoutingNumber = textView9;
    }

    @NonNull
    public static WireRecipientDetailBinding bind(@NonNull View view) {
        // i is reassigned before each of the seventeen lookups, so the throw after the chain
        // reports the lookup that returned null; with the first eleven IDs found but
        // wire_recipient_icon absent, i equals R.id.wire_recipient_icon when control reaches the
        // throw.
        int i = R.id.bank_info_edit;
        // findChildViewById searches beneath view and returns null for a missing ID instead of
        // throwing, which is what lets the chain record the failing ID.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.bank_info_edit);
        if (textView != null) {
            i = R.id.delete_recipient_button;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.delete_recipient_button);
            if (rippleButton != null) {
                i = R.id.name_info_edit;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name_info_edit);
                if (textView2 != null) {
                    i = R.id.pending_transfers_container;
                    // A view with this ID of a class other than TitleCardView fails at the cast
                    // with ClassCastException, not at the null check.
                    TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, R.id.pending_transfers_container);
                    if (titleCardView != null) {
                        i = R.id.recent_transfers_container;
                        TitleCardView titleCardView2 = (TitleCardView) ViewBindings.findChildViewById(view, R.id.recent_transfers_container);
                        if (titleCardView2 != null) {
                            i = R.id.wire_bank_info_name;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_bank_info_name);
                            if (textView3 != null) {
                                i = R.id.wire_recipient_account_number;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_account_number);
                                if (textView4 != null) {
                                    i = R.id.wire_recipient_address;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_address);
                                    if (textView5 != null) {
                                        i = R.id.wire_recipient_bank_info_container;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.wire_recipient_bank_info_container);
                                        if (linearLayout != null) {
                                            i = R.id.wire_recipient_bank_info_container_card_view;
                                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.wire_recipient_bank_info_container_card_view);
                                            if (cardView != null) {
                                                i = R.id.wire_recipient_bank_name;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_bank_name);
                                                if (textView6 != null) {
                                                    i = R.id.wire_recipient_icon;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.wire_recipient_icon);
                                                    if (imageView != null) {
                                                        i = R.id.wire_recipient_name;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_name);
                                                        if (textView7 != null) {
                                                            i = R.id.wire_recipient_name_address_card_view;
                                                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.wire_recipient_name_address_card_view);
                                                            if (cardView2 != null) {
                                                                i = R.id.wire_recipient_name_address_container;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.wire_recipient_name_address_container);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.wire_recipient_nick_name;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_nick_name);
                                                                    if (textView8 != null) {
                                                                        i = R.id.wire_recipient_routing_number;
                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_recipient_routing_number);
                                                                        if (textView9 != null) {
                                                                            // Reached only when every lookup above found its
                                                                            // view, so every field of the result is non-null as
                                                                            // its annotation states.
                                                                            return new WireRecipientDetailBinding(view, textView, rippleButton, textView2, titleCardView, titleCardView2, textView3, textView4, textView5, linearLayout, cardView, textView6, imageView, textView7, cardView2, linearLayout2, textView8, textView9);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource in package:type/name form, which points to the layout
        // entry that is absent or renamed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WireRecipientDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required: the two-argument inflate with a non-null root adds the inflated
        // views to it, so bind runs on viewGroup and the ID lookups search the views just added
        // along with any the parent already held.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.wire_transfer_manage_recipient_detail, viewGroup);
            return bind(viewGroup);
        }
        // Reached only for a null parent; the message names the parameter.
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the view given to bind, which after inflate is the caller's parent.
        return this.rootView;
    }
}
