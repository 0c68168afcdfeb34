/*
 * Attaches CreateGroupReviewView's eight layout views and its localized "you" label to the fields
 * the view reads, and detaches the views on unbind. Every lookup is required and type-checked, so
 * a layout that lacks any of the ids, or holds a view of another class, fails during construction
 * with a message naming the field.
 */
package com.sytarix.mbl.functionality.ux.zelle.creategroups;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.FullHeightGridView;

public class CreateGroupReviewView_ViewBinding implements Unbinder {
    private CreateGroupReviewView target;

    public CreateGroupReviewView_ViewBinding(CreateGroupReviewView target) {
        // Uses the view itself as the search root, which matches how the view inflates its layout
        // into itself before binding.
        this(target, target);
    }

    public CreateGroupReviewView_ViewBinding(CreateGroupReviewView target, View source) {
        this.target = target;

        target.childViewsContainer = Utils.findRequiredViewAsType(source, R.id.create_group_child_views_container,
                "field 'childViewsContainer'", RelativeLayout.class);
        target.chooseGroupIconTextView = Utils.findRequiredViewAsType(source, R.id.choose_group_icon_text_view,
                "field 'chooseGroupIconTextView'", TextView.class);
        target.groupNameEditText = Utils.findRequiredViewAsType(source, R.id.create_group_name_edit_text,
                "field 'groupNameEditText'", EditText.class);
        target.editMembers = Utils.findRequiredViewAsType(source, R.id.create_group_edit_members,
                "field 'editMembers'", TextView.class);
        // The class check also covers FullHeightGridView and RippleButton, so replacing those
        // widgets in the layout with plain ones fails here.
        target.groupIconsGridLayout = Utils.findRequiredViewAsType(source, R.id.create_group_icons_grid_layout,
                "field 'groupIconsGridLayout'", FullHeightGridView.class);
        target.groupRecipientGridLayout = Utils.findRequiredViewAsType(source, R.id.create_group_recipient_grid_layout,
                "field 'groupRecipientGridLayout'", FullHeightGridView.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.create_group_cancel_button,
                "field 'cancelButton'", RippleButton.class);
        target.doneButton = Utils.findRequiredViewAsType(source, R.id.create_group_done_button,
                "field 'doneButton'", RippleButton.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // This is the only resource read. The string is copied once, so it keeps the value it had
        // at binding time.
        target.you = res.getString(R.string.you);
    }

    @Override
    public void unbind() {
        CreateGroupReviewView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes unbind usable once only; the "you"
        // string is left in place.
        this.target = null;

        target.childViewsContainer = null;
        target.chooseGroupIconTextView = null;
        target.groupNameEditText = null;
        target.editMembers = null;
        target.groupIconsGridLayout = null;
        target.groupRecipientGridLayout = null;
        target.cancelButton = null;
        target.doneButton = null;
    }
}
