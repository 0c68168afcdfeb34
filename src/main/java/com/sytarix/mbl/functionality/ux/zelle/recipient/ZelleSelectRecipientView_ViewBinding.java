/*
 * Fills a ZelleSelectRecipientView's view fields and string fields from a source view, and clears
 * the view fields on unbind. The constructor looks up each required child by resource id and casts
 * it to the field's type, then reads eight strings from the source context's resources. unbind
 * works once: it drops the stored target first, so a second call throws. Only the view fields are
 * nulled; the string fields keep their values after unbind.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.functionality.ux.zelle.recipient.chips.ChipsInput;

public class ZelleSelectRecipientView_ViewBinding implements Unbinder {
    private ZelleSelectRecipientView target;

    /**
     * The target serves as its own search root, so it must itself be the View that contains every
     * id looked up below.
     */
    public ZelleSelectRecipientView_ViewBinding(ZelleSelectRecipientView target) {
        this(target, target);
    }

    public ZelleSelectRecipientView_ViewBinding(ZelleSelectRecipientView target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view is of another type; the quoted
        // field description only labels that error.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_search, "field 'searchView'", ChipsInput.class);
        target.contactsView = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_contacts, "field 'contactsView'", RecyclerView.class);
        target.accessContactsView = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_access_contacts, "field 'accessContactsView'", ViewGroup.class);
        target.noContactsFound = Utils.findRequiredViewAsType(source, R.id.no_contacts_found_message, "field 'noContactsFound'", LinearLayout.class);
        target.accessContactsActionView = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_access_contacts_button, "field 'accessContactsActionView'", RippleButton.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.zelle_recipient_search_add_information, "field 'continueButton'", Button.class);
        target.splitReviewButton = Utils.findRequiredViewAsType(source, R.id.zelle_split_continue, "field 'splitReviewButton'", RippleButton.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.zelle_groups_tab, "field 'tabLayout'", TabLayout.class);
        target.zelleSuggestedToggleLayout = Utils.findRequiredViewAsType(source, R.id.zelle_select_suggested_toggle, "field 'zelleSuggestedToggleLayout'", ViewGroup.class);
        target.zelleGroupsToggle = Utils.findRequiredViewAsType(source, R.id.zelle_select_groups_toggle, "field 'zelleGroupsToggle'", ViewGroup.class);
        target.groupRecyclerView = Utils.findRequiredViewAsType(source, R.id.zelle_select_group_recycler_view, "field 'groupRecyclerView'", RecyclerView.class);
        target.editZelleGroupMembersButtonsView = Utils.findRequiredViewAsType(source, R.id.edit_zelle_group_members_buttons_view, "field 'editZelleGroupMembersButtonsView'", LinearLayout.class);
        target.editZelleGroupMembersCancelButton = Utils.findRequiredViewAsType(source, R.id.edit_zelle_group_members_cancel_button, "field 'editZelleGroupMembersCancelButton'", RippleButton.class);
        target.editZelleGroupMembersDoneButton = Utils.findRequiredViewAsType(source, R.id.edit_zelle_group_members_done_button, "field 'editZelleGroupMembersDoneButton'", RippleButton.class);

        // Strings come from the source view's context, so they follow that context's current
        // locale and configuration.
        Resources res = source.getContext().getResources();
        target.zelleSelectReceipientSplitTitle = res.getString(R.string.zelle_select_recipient_split_title);
        target.zelleSelectReceipientGroupsTitle = res.getString(R.string.zelle_select_recipient_groups_toolbar_title);
        target.makeASplitPaymentString = res.getString(R.string.make_a_split_payment);
        target.editGroupString = res.getString(R.string.edit_group);
        target.deleteGroupString = res.getString(R.string.delete_group);
        target.deleteGroupBottomSheetDialogueText = res.getString(R.string.delete_group_bottom_sheet_dialogue_text);
        target.groupInActive = res.getString(R.string.group_inactive_message_text);
        target.contactInactive = res.getString(R.string.contact_inactive_message_text);
    }

    /**
     * Releases the view references so the target no longer holds on to the inflated hierarchy.
     */
    @Override
    public void unbind() {
        ZelleSelectRecipientView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored target before nulling the fields is what makes a repeated call throw
        // rather than run again.
        this.target = null;

        // The string fields set in the constructor are left untouched here.
        target.searchView = null;
        target.contactsView = null;
        target.accessContactsView = null;
        target.noContactsFound = null;
        target.accessContactsActionView = null;
        target.continueButton = null;
        target.splitReviewButton = null;
        target.tabLayout = null;
        target.zelleSuggestedToggleLayout = null;
        target.zelleGroupsToggle = null;
        target.groupRecyclerView = null;
        target.editZelleGroupMembersButtonsView = null;
        target.editZelleGroupMembersCancelButton = null;
        target.editZelleGroupMembersDoneButton = null;
    }
}
