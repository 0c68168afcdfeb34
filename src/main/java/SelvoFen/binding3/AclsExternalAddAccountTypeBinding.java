package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.databinding.AclsAddExternalAccountDisclamierViewBinding;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for acls_external_add_account_type. The root must be a ConstraintLayout. The disclaimer
 * is an included layout, held as its own binding rather than as a plain view.
 */
public final class AclsExternalAddAccountTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ItemSelectorAccordionView accountTypeSelector;

    @NonNull
    public final AclsAddExternalAccountDisclamierViewBinding disclaimerBinding;

    @NonNull
    public final RippleButton header;

    @NonNull
    public final SimpleEntryEditText nicknameInput;

    @NonNull
    public final TitleCardView submitButton;

    public AclsExternalAddAccountTypeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ItemSelectorAccordionView itemSelectorAccordionView, @NonNull AclsAddExternalAccountDisclamierViewBinding aclsAddExternalAccountDisclamierViewBinding, @NonNull RippleButton rippleButton, @NonNull SimpleEntryEditText simpleEntryEditText, @NonNull TitleCardView titleCardView) {
        this.rootView = constraintLayout;
        this.accountTypeSelector = itemSelectorAccordionView;
        this.disclaimerBinding = aclsAddExternalAccountDisclamierViewBinding;
        this.continueButton = rippleButton;
        this.nicknameInput = simpleEntryEditText;
        this.submitButton = titleCardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AclsExternalAddAccountTypeBinding bind(@NonNull View view) {
        int i = R.id.account_type_selector;
        ItemSelectorAccordionView itemSelectorAccordionView = (ItemSelectorAccordionView) ViewBindings.findChildViewById(view, R.id.account_type_selector);
        if (itemSelectorAccordionView != null) {
            i = R.id.acls_add_external_account_disclamier_text_view;
            // Only the include's root is found here, and its inner views are resolved by the
            // nested binding's bind on this view. A null result from this lookup is reported under
            // this id.
            View disclaimerView = ViewBindings.findChildViewById(view, R.id.acls_add_external_account_disclamier_text_view);
            if (disclaimerView != null) {
                AclsAddExternalAccountDisclamierViewBinding bind = AclsAddExternalAccountDisclamierViewBinding.bind(disclaimerView);
                // i moves on only after the nested bind returns. Any exception raised inside the
                // nested bind propagates as is and is not turned into this method's missing-view
                // error.
                i = R.id.continue_button;
                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.continue_button);
                if (rippleButton != null) {
                    i = R.id.nickname_input;
                    SimpleEntryEditText simpleEntryEditText = (SimpleEntryEditText) ViewBindings.findChildViewById(view, R.id.nickname_input);
                    if (simpleEntryEditText != null) {
                        i = R.id.title_card_view;
                        TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, R.id.title_card_view);
                        if (titleCardView != null) {
                            // The root is cast to ConstraintLayout only after all children are
                            // found.
                            return new AclsExternalAddAccountTypeBinding((ConstraintLayout) view, itemSelectorAccordionView, bind, rippleButton, simpleEntryEditText, titleCardView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AclsExternalAddAccountTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsExternalAddAccountTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so bind gets the layout root, because with attach true the inflater
        // would return the parent. Attaching afterwards with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.acls_external_add_account_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
