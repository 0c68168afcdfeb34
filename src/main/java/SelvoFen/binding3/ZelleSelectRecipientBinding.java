/*
 * Binds the Zelle recipient selection layout by inflating it directly into a caller-supplied
 * parent and then treating that parent as the root. bind looks up a tab layout, a banner text, a
 * chips search input and two included layouts, and wraps each include in its own binding class. If
 * any lookup fails, it throws naming the first missing ID. Because root is the parent the caller
 * supplied, its type is plain View.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.chips.ChipsInput;

public final class ZelleSelectRecipientBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed View because bind stores whatever view it was given, with no cast.
     */
    @androidx.annotation.NonNull
    public final View root;
    @androidx.annotation.NonNull
    public final TabLayout groupsTab;
    @androidx.annotation.NonNull
    public final AppCompatTextView qrCodeBannerText;
    @androidx.annotation.NonNull
    public final ZelleSelectRecipientToggleGroupsBinding selectGroupsToggle;
    @androidx.annotation.NonNull
    public final ChipsInput recipientSearch;
    @androidx.annotation.NonNull
    public final ZelleSuggestedContactsBinding suggestedToggle;
    public ZelleSelectRecipientBinding(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull TabLayout groupsTab,
               @androidx.annotation.NonNull AppCompatTextView qrCodeBannerText,
               @androidx.annotation.NonNull ZelleSelectRecipientToggleGroupsBinding selectGroupsToggle,
               @androidx.annotation.NonNull ChipsInput recipientSearch,
               @androidx.annotation.NonNull ZelleSuggestedContactsBinding suggestedToggle) {
        this.root = root;
        this.groupsTab = groupsTab;
        this.qrCodeBannerText = qrCodeBannerText;
        this.selectGroupsToggle = selectGroupsToggle;
        this.recipientSearch = recipientSearch;
        this.suggestedToggle = suggestedToggle;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ZelleSelectRecipientBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                      @androidx.annotation.NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so a null parent is rejected here with an
        // explicit NullPointerException.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new content to parent, and bind then searches
        // parent itself. Lookups therefore cover everything parent holds, including views it
        // already had before inflation.
        inflater.inflate(R.layout.zelle_select_recipient, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ZelleSelectRecipientBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id records each ID before its lookup, so a break leaves it naming the first view that
        // was not found.
        missingId: {
            id = R.id.zelle_groups_tab;
            TabLayout groupsTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupsTab == null) {
                break missingId;
            }

            id = R.id.zelle_qr_code_banner_text;
            AppCompatTextView qrCodeBannerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (qrCodeBannerText == null) {
                break missingId;
            }

            id = R.id.zelle_select_groups_toggle;
            View selectGroupsToggle = ViewBindings.findChildViewById(rootView, id);
            if (selectGroupsToggle == null) {
                break missingId;
            }
            // The include's own child lookups happen inside
            // ZelleSelectRecipientToggleGroupsBinding.bind, and anything it throws passes through
            // unchanged.
            ZelleSelectRecipientToggleGroupsBinding binding_selectGroupsToggle = ZelleSelectRecipientToggleGroupsBinding.bind(selectGroupsToggle);

            id = R.id.zelle_select_recipient_search;
            ChipsInput recipientSearch = (ChipsInput) ViewBindings.findChildViewById(rootView, id);
            if (recipientSearch == null) {
                break missingId;
            }

            id = R.id.zelle_select_suggested_toggle;
            View suggestedToggle = ViewBindings.findChildViewById(rootView, id);
            if (suggestedToggle == null) {
                break missingId;
            }
            // Same pattern for the second include, bound through ZelleSuggestedContactsBinding.
            ZelleSuggestedContactsBinding binding_suggestedToggle = ZelleSuggestedContactsBinding.bind(suggestedToggle);

            return new ZelleSelectRecipientBinding(rootView, groupsTab, qrCodeBannerText, binding_selectGroupsToggle, recipientSearch, binding_suggestedToggle);
        }
        // getResourceName converts the numeric ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
