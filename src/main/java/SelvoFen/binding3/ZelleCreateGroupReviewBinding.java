/*
 * Gives typed access to a group review screen rooted at a RelativeLayout: a name edit text and its
 * label, two FullHeightGridView grids, an icon prompt text, an edit members text, a bottom
 * LinearLayout and two RippleButton buttons. Inflation hands the new root to bind, which looks up
 * nine children by ID in a fixed order and throws on the first missing one. The root is exposed
 * twice, as rootView and as createGroupRootLayout, so code using either reference acts on the same
 * view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.FullHeightGridView;

public final class ZelleCreateGroupReviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomButtonsView;

    @NonNull
    public final TextView chooseGroupIconTextView;

    @NonNull
    public final RippleButton createGroupCancelButton;

    /**
     * Refers to the same object as rootView; bind passes the cast root for both parameters, so
     * this is not a separate child view.
     */
    @NonNull
    public final RelativeLayout createGroupRootLayout;

    @NonNull
    public final RippleButton createGroupDoneButton;

    @NonNull
    public final TextView createGroupEditMembers;

    @NonNull
    public final FullHeightGridView createGroupIconsGridLayout;

    @NonNull
    public final EditText createGroupNameEditText;

    @NonNull
    public final TextView createGroupNameTextView;

    @NonNull
    public final FullHeightGridView createGroupRecipientGridLayout;

    public ZelleCreateGroupReviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomButtonsView, @NonNull TextView chooseGroupIconTextView, @NonNull RippleButton createGroupCancelButton, @NonNull RelativeLayout createGroupRootLayout, @NonNull RippleButton createGroupDoneButton, @NonNull TextView createGroupEditMembers, @NonNull FullHeightGridView createGroupIconsGridLayout, @NonNull EditText createGroupNameEditText, @NonNull TextView createGroupNameTextView, @NonNull FullHeightGridView createGroupRecipientGridLayout) {
        this.rootView = rootView;
        this.bottomButtonsView = bottomButtonsView;
        this.chooseGroupIconTextView = chooseGroupIconTextView;
        this.createGroupCancelButton = createGroupCancelButton;
        this.createGroupRootLayout = createGroupRootLayout;
        this.createGroupDoneButton = createGroupDoneButton;
        this.createGroupEditMembers = createGroupEditMembers;
        this.createGroupIconsGridLayout = createGroupIconsGridLayout;
        this.createGroupNameEditText = createGroupNameEditText;
        this.createGroupNameTextView = createGroupNameTextView;
        this.createGroupRecipientGridLayout = createGroupRecipientGridLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleCreateGroupReviewBinding bind(@NonNull View rootView) {
        // i is updated before every lookup so that the throw at the end names the first child
        // whose lookup returned null.
        int i = R.id.bottom_buttons_view;
        LinearLayout linearLayout =  ViewBindings.findChildViewById(rootView, i);
        if (linearLayout != null) {
            i = R.id.choose_group_icon_text_view;
            TextView textView =  ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.create_group_cancel_button;
                RippleButton rippleButton =  ViewBindings.findChildViewById(rootView, i);
                if (rippleButton != null) {
                    // The cast runs only after the first three children were found, so a root of
                    // the wrong type that also lacks one of those reports the missing view first;
                    // otherwise it throws ClassCastException here. No lookup is made for
                    // createGroupRootLayout, because the root fills that field.
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    i = R.id.create_group_done_button;
                    RippleButton rippleButton2 =  ViewBindings.findChildViewById(rootView, i);
                    if (rippleButton2 != null) {
                        i = R.id.create_group_edit_members;
                        TextView textView2 =  ViewBindings.findChildViewById(rootView, i);
                        if (textView2 != null) {
                            i = R.id.create_group_icons_grid_layout;
                            FullHeightGridView fullHeightGridView =  ViewBindings.findChildViewById(rootView, i);
                            if (fullHeightGridView != null) {
                                i = R.id.create_group_name_edit_text;
                                EditText editText =  ViewBindings.findChildViewById(rootView, i);
                                if (editText != null) {
                                    i = R.id.create_group_name_text_view;
                                    TextView textView3 =  ViewBindings.findChildViewById(rootView, i);
                                    if (textView3 != null) {
                                        i = R.id.create_group_recipient_grid_layout;
                                        FullHeightGridView fullHeightGridView2 =  ViewBindings.findChildViewById(rootView, i);
                                        if (fullHeightGridView2 != null) {
                                            // Several parameters share a type (two RippleButtons,
                                            // two FullHeightGridViews, three TextViews), so
                                            // swapping same-typed arguments would compile yet
                                            // bind, for example, the done button into the cancel
                                            // field; relativeLayout appears twice on purpose.
                                            return new ZelleCreateGroupReviewBinding(relativeLayout, linearLayout, textView, rippleButton, relativeLayout, rippleButton2, textView2, fullHeightGridView, editText, textView3, fullHeightGridView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing ID in i into its resource name so the message says
        // which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZelleCreateGroupReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleCreateGroupReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so bind always receives the inflated root
        // and not the parent.
        View inflate = inflater.inflate(R.layout.zelle_create_group_review, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must pass a non-null parent, or this call
            // throws a NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
