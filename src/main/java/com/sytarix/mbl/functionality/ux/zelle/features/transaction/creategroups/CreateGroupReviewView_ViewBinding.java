/*
 * Connects a CreateGroupReviewView's annotated fields to the views inside its inflated layout and
 * releases them on unbind. Each required view is looked up by id in source and cast to its field
 * type. The quoted field name goes into the error that ButterKnife's Utils raises when a view is
 * missing or has the wrong type. The one-argument constructor uses the target as its own source.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.creategroups;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.FullHeightGridView;

public class CreateGroupReviewView_ViewBinding implements Unbinder {
    public CreateGroupReviewView target;

    @UiThread
    public CreateGroupReviewView_ViewBinding(CreateGroupReviewView target) {
        this(target, target);
    }

    @UiThread
    public CreateGroupReviewView_ViewBinding(CreateGroupReviewView target, View source) {
        this.target = target;

        target.childViewsContainer = Utils.findRequiredViewAsType(source, R.id.create_group_child_views_container, "field 'childViewsContainer'", RelativeLayout.class);
        target.chooseGroupIconTextView = Utils.findRequiredViewAsType(source, R.id.choose_group_icon_text_view, "field 'chooseGroupIconTextView'", TextView.class);
        target.groupNameEditText = Utils.findRequiredViewAsType(source, R.id.create_group_name_edit_text, "field 'groupNameEditText'", EditText.class);
        target.editMembers = Utils.findRequiredViewAsType(source, R.id.create_group_edit_members, "field 'editMembers'", TextView.class);
        target.groupIconsGridLayout = Utils.findRequiredViewAsType(source, R.id.create_group_icons_grid_layout, "field 'groupIconsGridLayout'", FullHeightGridView.class);
        target.groupRecipientGridLayout = Utils.findRequiredViewAsType(source, R.id.create_group_recipient_grid_layout, "field 'groupRecipientGridLayout'", FullHeightGridView.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.create_group_cancel_button, "field 'cancelButton'", RippleButton.class);
        target.doneButton = Utils.findRequiredViewAsType(source, R.id.create_group_done_button, "field 'doneButton'", RippleButton.class);

        // Resolved once at bind time from the source context's resources, so getYou returns a
        // fixed string.
        target.you = source.getContext().getResources().getString(R.string.you);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateGroupReviewView target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are nulled; the "you" string stays on the target.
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
