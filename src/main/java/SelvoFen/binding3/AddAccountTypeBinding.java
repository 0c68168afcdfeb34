/*
 * Wraps an inflated account-type layout, keeping typed references to its root LinearLayout,
 * accordion selector, continue button, nickname field and title card. Both inflate overloads end
 * in bind, and a caller holding an inflated view can call bind directly. bind resolves every child
 * before it builds the object, so an instance only exists once all five views were found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;

public final class AddAccountTypeBinding implements ViewBinding {
    @NonNull
    public final ItemSelectorAccordionView accountTypeSelector;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final SimpleEntryEditText nicknameInput;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TitleCardView titleCardView;

    public AddAccountTypeBinding(@NonNull LinearLayout linearLayout, @NonNull ItemSelectorAccordionView itemSelectorAccordionView, @NonNull RippleButton rippleButton, @NonNull SimpleEntryEditText simpleEntryEditText, @NonNull TitleCardView titleCardView2) {
        this.root = linearLayout;
        this.accountTypeSelector = itemSelectorAccordionView;
        this.continueButton = rippleButton;
        this.nicknameInput = simpleEntryEditText;
        this.titleCardView = titleCardView2;
    }

    @NonNull
    public static AddAccountTypeBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so a failed lookup reports exactly that view; the
        // search stops at the first missing child, in the order selector, button, nickname, title
        // card.
        int i = R.id.account_type_selector;
        ItemSelectorAccordionView itemSelectorAccordionView = (ItemSelectorAccordionView) ViewBindings.findChildViewById(view, R.id.account_type_selector);
        if (itemSelectorAccordionView != null) {
            i = R.id.continue_button;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.continue_button);
            if (rippleButton != null) {
                i = R.id.nickname_input;
                SimpleEntryEditText simpleEntryEditText = (SimpleEntryEditText) ViewBindings.findChildViewById(view, R.id.nickname_input);
                if (simpleEntryEditText != null) {
                    i = R.id.title_card_view;
                    TitleCardView titleCardView2 = (TitleCardView) ViewBindings.findChildViewById(view, R.id.title_card_view);
                    if (titleCardView2 != null) {
                        // The root is cast, not searched, so a root that is not a LinearLayout
                        // throws ClassCastException instead of the missing-view error.
                        return new AddAccountTypeBinding((LinearLayout) view, itemSelectorAccordionView, rippleButton, simpleEntryEditText, titleCardView2);
                    }
                }
            }
        }
        // Reached only after one lookup returned null, giving a message such as "Missing required
        // view with ID: <package>:id/continue_button".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddAccountTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddAccountTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies matching layout params; attachToRoot stays false so the
        // inflated root, not the parent, is returned and passed to bind.
        View inflate = layoutInflater.inflate(R.layout.xt_add_account_type, viewGroup, false);
        // When z is true viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
