package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Holds the views of the zelle_select_recipient_toggle_suggested_contacts layout. root and
 * container always refer to the same RelativeLayout, the one passed to bind.
 */
public final class ZelleSuggestedContactsBinding implements b {
    @O
    public final RelativeLayout root;

    @O
    public final LinearLayout buttonsView;

    @O
    public final RippleButton cancelButton;

    @O
    public final RippleButton doneButton;

    @O
    public final LinearLayout noContactsMessage;

    @O
    public final RippleButton addInformationButton;

    @O
    public final ZelleSelectRecipientAccessContactsBinding accessContactsBinding;

    @O
    public final RecyclerView contactsList;

    @O
    public final RippleButton continueButton;

    @O
    public final RelativeLayout container;

    public ZelleSuggestedContactsBinding(@O RelativeLayout relativeLayout,
            @O LinearLayout linearLayout,
            @O RippleButton rippleButton,
            @O RippleButton rippleButton2,
            @O LinearLayout linearLayout2,
            @O RippleButton rippleButton3,
            @O ZelleSelectRecipientAccessContactsBinding zelleSelectRecipientAccessContactsBinding,
            @O RecyclerView recyclerView,
            @O RippleButton rippleButton4,
            @O RelativeLayout relativeLayout2) {
        this.root = relativeLayout;
        this.buttonsView = linearLayout;
        this.cancelButton = rippleButton;
        this.doneButton = rippleButton2;
        this.noContactsMessage = linearLayout2;
        this.addInformationButton = rippleButton3;
        this.accessContactsBinding = zelleSelectRecipientAccessContactsBinding;
        this.contactsList = recyclerView;
        this.continueButton = rippleButton4;
        this.container = relativeLayout2;
    }

    @Override
    @O
    public RelativeLayout getRoot() {
        return this.root;
    }

    @O
    public static ZelleSuggestedContactsBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O
    public static ZelleSuggestedContactsBinding inflate(@O LayoutInflater layoutInflater,
            @Q ViewGroup viewGroup,
            boolean attachToParent) {
        // The view is inflated with attachToParent false even when a parent is given, so the
        // parent only supplies layout params. Attaching is done by the addView below.
        View inflate = layoutInflater.inflate(R.layout.zelle_select_recipient_toggle_suggested_contacts,
                viewGroup,
                false);
        // Passing true with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Every listed child is required, and the first lookup that comes back null ends the chain and
     * throws. Casting view to RelativeLayout throws ClassCastException if the layout root is
     * another type.
     */
    @O
    public static ZelleSuggestedContactsBinding bind(@O View view) {
        // id is reassigned before each lookup so that, when one returns null, the exception
        // message names that view's resource rather than the first one.
        int id = R.id.edit_zelle_group_members_buttons_view;
        LinearLayout linearLayout = (LinearLayout) c.a(view, R.id.edit_zelle_group_members_buttons_view);
        if (linearLayout != null) {
            id = R.id.edit_zelle_group_members_cancel_button;
            RippleButton rippleButton = (RippleButton) c.a(view, R.id.edit_zelle_group_members_cancel_button);
            if (rippleButton != null) {
                id = R.id.edit_zelle_group_members_done_button;
                RippleButton rippleButton2 = (RippleButton) c.a(view, R.id.edit_zelle_group_members_done_button);
                if (rippleButton2 != null) {
                    id = R.id.no_contacts_found_message;
                    LinearLayout linearLayout2 = (LinearLayout) c.a(view, R.id.no_contacts_found_message);
                    if (linearLayout2 != null) {
                        id = R.id.zelle_recipient_search_add_information;
                        RippleButton rippleButton3 = (RippleButton) c.a(view, R.id.zelle_recipient_search_add_information);
                        if (rippleButton3 != null) {
                            id = R.id.zelle_select_recipient_access_contacts;
                            View accessContactsView = c.a(view, R.id.zelle_select_recipient_access_contacts);
                            if (accessContactsView != null) {
                                // The nested binding is built only once the included view is
                                // non-null, so a missing include is reported under its own id.
                                ZelleSelectRecipientAccessContactsBinding accessContacts = ZelleSelectRecipientAccessContactsBinding.bind(accessContactsView);
                                id = R.id.zelle_select_recipient_contacts;
                                RecyclerView recyclerView = (RecyclerView) c.a(view, R.id.zelle_select_recipient_contacts);
                                if (recyclerView != null) {
                                    id = R.id.zelle_split_continue;
                                    RippleButton rippleButton4 = (RippleButton) c.a(view, R.id.zelle_split_continue);
                                    if (rippleButton4 != null) {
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
        // Reached only when some lookup returned null. getResourceName turns the int id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
