/*
 * Binds the wire_recipient_dropdown_view layout: a LinearLayout root holding a see-all text and an
 * AccordionSelectorView. bind looks up those two children in order and uses the root itself as
 * recipientContainer. The inflate overloads load the layout and delegate to bind, so every
 * instance passes through the same lookup and throws the same exception when a child is missing.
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
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;

public final class WireRecipientDropdownBinding implements ViewBinding {
    @NonNull
    public final AccordionSelectorView recipientView;

    @NonNull
    public final LinearLayout recipientContainer;

    @NonNull
    public final AppCompatTextView seeAllRecipients;

    @NonNull
    public final LinearLayout root;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order, so positional
     * callers must follow this signature.
     */
    public WireRecipientDropdownBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView seeAllRecipients2,
                                        @NonNull AccordionSelectorView recipientView2,
                                        @NonNull LinearLayout recipientContainer2) {
        this.root = root;
        this.seeAllRecipients = seeAllRecipients2;
        this.recipientView = recipientView2;
        this.recipientContainer = recipientContainer2;
    }

    @NonNull
    public static WireRecipientDropdownBinding bind(@NonNull View rootView) {
        // id tracks the child being searched for, so a failure names it. If see_all_recipients is
        // missing, the accordion lookup never runs.
        int id = R.id.see_all_recipients;
        AppCompatTextView seeAllRecipients = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.see_all_recipients);
        if (seeAllRecipients != null) {
            id = R.id.wire_account_recipient_view;
            AccordionSelectorView recipientView = (AccordionSelectorView) ViewBindings.findChildViewById(rootView,
                    R.id.wire_account_recipient_view);
            if (recipientView != null) {
                // recipientContainer is the same object as root, so it needs no lookup and cannot
                // fail.
                LinearLayout recipientContainer = (LinearLayout) rootView;
                return new WireRecipientDropdownBinding((LinearLayout) rootView, seeAllRecipients, recipientView, recipientContainer);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WireRecipientDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireRecipientDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout parameters, then added by hand
        // when attachToParent is true. That case needs a non-null parent.
        View root2 = inflater.inflate(R.layout.wire_recipient_dropdown_view, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
