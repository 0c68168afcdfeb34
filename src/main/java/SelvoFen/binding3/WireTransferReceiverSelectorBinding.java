/*
 * Binds the wire-transfer receiver selector layout, whose children include two card views, an
 * account view and a recipient form, each wrapped in its own nested binding, plus a container and
 * a title text view. bind looks each child up in order, wraps each included one as soon as it is
 * found, and throws with the ID of the first absent view. The constructor stores several arguments
 * under different field names, so a field's name does not always match the layout ID it came from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class WireTransferReceiverSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final WireTransferCardViewBinding businessCardView;

    @NonNull
    public final LinearLayout linearPersonOrBusinessCardView;

    @NonNull
    public final WireTransferCardViewBinding personCardView;

    @NonNull
    public final WireTransferAccountBinding fromAccountCardView;

    @NonNull
    public final WireTransferRecipientFormBinding wireTransferRecipientFormView;

    @NonNull
    public final AppCompatTextView accountSelectorTitle;

    /**
     * Parameter names follow the layout IDs while some fields use other names:
     * wireTransferAccountView is stored as fromAccountCardView, wireTransferText as
     * accountSelectorTitle, and personOrBusinessCardView as linearPersonOrBusinessCardView.
     */
    public WireTransferReceiverSelectorBinding(@NonNull LinearLayout root,
            @NonNull WireTransferCardViewBinding businessCardView,
            @NonNull LinearLayout personOrBusinessCardView,
            @NonNull WireTransferCardViewBinding personCardView,
            @NonNull WireTransferAccountBinding wireTransferAccountView,
            @NonNull WireTransferRecipientFormBinding wireTransferRecipientFormView,
            @NonNull AppCompatTextView wireTransferText) {
        this.root = root;
        this.businessCardView = businessCardView;
        this.linearPersonOrBusinessCardView = personOrBusinessCardView;
        this.personCardView = personCardView;
        this.fromAccountCardView = wireTransferAccountView;
        this.wireTransferRecipientFormView = wireTransferRecipientFormView;
        this.accountSelectorTitle = wireTransferText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WireTransferReceiverSelectorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferReceiverSelectorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params; attachToParent true
        // requires a non-null parent, which then receives the root.
        View root = inflater.inflate(R.layout.wire_transfer_receiver_selector_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireTransferReceiverSelectorBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Included layouts are tested with != null and nest the remaining steps inside, while
        // plain views break out on null; either way a missing view leaves id at its own ID and
        // control falls to the throw. Example: if wire_transfer_account_view is absent, both cards
        // and the container are already bound, the nested if fails, and the message names
        // wire_transfer_account_view.
        missingId: {
            id = R.id.business_card_view;
            View businessCardView = ViewBindings.findChildViewById(rootView, id);
            if (businessCardView != null) {
                // The nested bind runs before the later lookups, so any failure it raises surfaces
                // ahead of checks on the remaining outer views.
                WireTransferCardViewBinding binding_businessCardView = WireTransferCardViewBinding.bind(businessCardView);
                id = R.id.linear_person_or_business_card_view;
                LinearLayout personOrBusinessCardView = ViewBindings.findChildViewById(rootView, id);
                if (personOrBusinessCardView == null) {
                    break missingId;
                }
                id = R.id.person_card_view;
                View personCardView = ViewBindings.findChildViewById(rootView, id);
                if (personCardView != null) {
                    // The same card binding type serves the person card, so both card fields
                    // expose identical members bound to different subtrees.
                    WireTransferCardViewBinding binding_personCardView = WireTransferCardViewBinding.bind(personCardView);
                    id = R.id.wire_transfer_account_view;
                    View wireTransferAccountView = ViewBindings.findChildViewById(rootView, id);
                    if (wireTransferAccountView != null) {
                        WireTransferAccountBinding binding_wireTransferAccountView = WireTransferAccountBinding.bind(wireTransferAccountView);
                        id = R.id.wire_transfer_recipient_form_view;
                        View wireTransferRecipientFormView = ViewBindings.findChildViewById(rootView, id);
                        if (wireTransferRecipientFormView != null) {
                            WireTransferRecipientFormBinding binding_wireTransferRecipientFormView = WireTransferRecipientFormBinding.bind(wireTransferRecipientFormView);
                            id = R.id.wire_transfer_text;
                            AppCompatTextView wireTransferText = ViewBindings.findChildViewById(rootView, id);
                            if (wireTransferText == null) {
                                break missingId;
                            }
                            // The cast assumes the layout root is a LinearLayout; otherwise
                            // ClassCastException is thrown.
                            return new WireTransferReceiverSelectorBinding((LinearLayout) rootView,
                                    binding_businessCardView, personOrBusinessCardView,
                                    binding_personCardView, binding_wireTransferAccountView,
                                    binding_wireTransferRecipientFormView, wireTransferText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
