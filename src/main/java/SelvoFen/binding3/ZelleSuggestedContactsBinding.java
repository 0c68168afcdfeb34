/*
 * Binds the recipient-selection layout R.layout.zelle_select_recipient_toggle_suggested_contacts,
 * with footer buttons, a no-results area, an access-contacts section, a recipient list and a
 * continue button. Both inflate overloads end in bind, which looks up eight children by ID in a
 * fixed order. The access-contacts section is bound through
 * ZelleSelectRecipientAccessContactsBinding.bind. A missing child makes bind throw a
 * NullPointerException naming it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZelleSuggestedContactsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Holds the view found under no_contacts_found_message.
     */
    @NonNull
    public final LinearLayout noResultsLayout;

    /**
     * Holds the view found under edit_zelle_group_members_cancel_button.
     */
    @NonNull
    public final RippleButton cancelButton;

    /**
     * Holds the view found under edit_zelle_group_members_done_button, not an ID containing send.
     */
    @NonNull
    public final RippleButton sendButton;

    /**
     * Taken from the nested binding's rootLayout rather than from its own lookup in bind.
     */
    @NonNull
    public final LinearLayout accessContacts;

    @NonNull
    public final RippleButton addInformationButton;

    @NonNull
    public final ZelleSelectRecipientAccessContactsBinding accessContactsBinding;

    @NonNull
    public final RecyclerView recipientsList;

    @NonNull
    public final RippleButton continueButton;

    /**
     * Holds the view found under edit_zelle_group_members_buttons_view.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Parameter order differs from field order: the first LinearLayout becomes footerLayout and
     * the second becomes noResultsLayout.
     */
    public ZelleSuggestedContactsBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull RippleButton rippleButton,
            @NonNull RippleButton rippleButton2,
            @NonNull LinearLayout linearLayout2,
            @NonNull RippleButton rippleButton3,
            @NonNull ZelleSelectRecipientAccessContactsBinding zelleSelectRecipientAccessContactsBinding,
            @NonNull RecyclerView recyclerView,
            @NonNull RippleButton rippleButton4,
            @NonNull RelativeLayout relativeLayout2) {
        this.root = relativeLayout;
        this.noResultsLayout = linearLayout2;
        this.cancelButton = rippleButton;
        this.sendButton = rippleButton2;
        // Reads rootLayout from the nested binding, so that binding must already be built when it
        // is passed in.
        this.accessContacts = zelleSelectRecipientAccessContactsBinding.rootLayout;
        this.addInformationButton = rippleButton3;
        this.accessContactsBinding = zelleSelectRecipientAccessContactsBinding;
        this.recipientsList = recyclerView;
        this.continueButton = rippleButton4;
        this.footerLayout = linearLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ZelleSuggestedContactsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the view is never attached; the caller adds getRoot() to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleSuggestedContactsBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is false so bind gets the inflated root, and the parent only supplies
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.zelle_select_recipient_toggle_suggested_contacts,
                viewGroup,
                false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZelleSuggestedContactsBinding bind(@NonNull View view) {
        // id names the lookup in progress; e.g. if the first six views are found but
        // zelle_select_recipient_contacts is not, the message names that ID.
        int id = R.id.edit_zelle_group_members_buttons_view;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.edit_zelle_group_members_buttons_view);
        if (linearLayout != null) {
            id = R.id.edit_zelle_group_members_cancel_button;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.edit_zelle_group_members_cancel_button);
            if (rippleButton != null) {
                id = R.id.edit_zelle_group_members_done_button;
                RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.edit_zelle_group_members_done_button);
                if (rippleButton2 != null) {
                    id = R.id.no_contacts_found_message;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_contacts_found_message);
                    if (linearLayout2 != null) {
                        id = R.id.zelle_recipient_search_add_information;
                        RippleButton rippleButton3 = (RippleButton) ViewBindings.findChildViewById(view, R.id.zelle_recipient_search_add_information);
                        if (rippleButton3 != null) {
                            id = R.id.zelle_select_recipient_access_contacts;
                            View accessContactsView = ViewBindings.findChildViewById(view, R.id.zelle_select_recipient_access_contacts);
                            if (accessContactsView != null) {
                                // The nested binding is built from the included view before the
                                // list lookup. id still names the access-contacts view until the
                                // next line moves it on.
                                ZelleSelectRecipientAccessContactsBinding accessContacts = ZelleSelectRecipientAccessContactsBinding.bind(accessContactsView);
                                id = R.id.zelle_select_recipient_contacts;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.zelle_select_recipient_contacts);
                                if (recyclerView != null) {
                                    id = R.id.zelle_split_continue;
                                    RippleButton rippleButton4 = (RippleButton) ViewBindings.findChildViewById(view, R.id.zelle_split_continue);
                                    if (rippleButton4 != null) {
                                        // view is cast to RelativeLayout for both RelativeLayout
                                        // arguments, so any other root type throws
                                        // ClassCastException.
                                        return new ZelleSuggestedContactsBinding((RelativeLayout) view,
                                                linearLayout,
                                                rippleButton,
                                                rippleButton2,
                                                linearLayout2,
                                                rippleButton3,
                                                accessContacts,
                                                recyclerView,
                                                rippleButton4,
                                                (RelativeLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
