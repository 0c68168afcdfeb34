/*
 * Gives typed access to a ConstraintLayout screen with a close image button, a RecyclerView of
 * recipient contacts, title and subtitle texts and a continue RippleButton. bind finds the five
 * children in a fixed order and throws an exception naming the first missing id. The inflate
 * overloads inflate the layout and delegate to bind. Nothing here sets the RecyclerView's adapter,
 * so whoever holds the binding supplies it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleSelectRecipientMultipleContactsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatTextView chooseTokenSubtitle;

    @NonNull
    public final AppCompatTextView chooseTokenTitle;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final RecyclerView recipientContactsList;

    /**
     * The parameter order (close button, list, title, subtitle, continue) follows the lookups in
     * bind rather than the field declarations. The two AppCompatTextView arguments can be swapped
     * without a compile error, so keep this order and the call in bind in step.
     */
    public ZelleSelectRecipientMultipleContactsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageButton appCompatImageButton, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull RippleButton rippleButton) {
        this.rootView = constraintLayout;
        this.closeButton = appCompatImageButton;
        this.recipientContactsList = recyclerView;
        this.chooseTokenTitle = appCompatTextView;
        this.chooseTokenSubtitle = appCompatTextView2;
        this.continueButton = rippleButton;
    }

    @NonNull
    public static ZelleSelectRecipientMultipleContactsBinding bind(@NonNull View view) {
        // i holds the id of the view currently sought, and a null result falls through the nested
        // checks to the throw with that id. For example, if the list is found but
        // title_choose_token is not, the message names title_choose_token.
        int i = R.id.img_close;

        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, i);
        if (appCompatImageButton != null) {
            i = R.id.rv_zelle_select_recipient_contacts;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.title_choose_token;

                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    // chooseTokenSubtitle comes from the id title_choose_token1 and
                    // chooseTokenTitle from title_choose_token, so the id names and field names do
                    // not line up.
                    i = R.id.title_choose_token1;

                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView2 != null) {
                        i = R.id.zelle_select_recipient_multiple_contact_entries_continue;

                        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                        if (rippleButton != null) {
                            // Only the children are looked up. The root is cast to
                            // ConstraintLayout here, so a root of a different type throws
                            // ClassCastException.
                            return new ZelleSelectRecipientMultipleContactsBinding((ConstraintLayout) view, appCompatImageButton, recyclerView, appCompatTextView, appCompatTextView2, rippleButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleSelectRecipientMultipleContactsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleSelectRecipientMultipleContactsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached, so viewGroup only supplies layout parameters. With z true, addView
        // attaches the view and needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.zelle_select_recipient_multiple_contacts, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
