/*
 * Binds the global_see_all_view_group layout, which is inflated straight into a caller-supplied
 * parent rather than returned as its own tree. inflate adds the layout's content to that parent.
 * bind then searches the parent for an ExpandableLinearLayout and a RippleButton, throwing a
 * NullPointerException naming the first missing id. The parent itself becomes rootView.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public final class GlobalSeeAllViewGroupBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RippleButton seeAllButton;
    @androidx.annotation.NonNull
    public final ExpandableLinearLayout seeAllViewGroupList;
    @androidx.annotation.NonNull
    public final View rootView;

    public GlobalSeeAllViewGroupBinding(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull ExpandableLinearLayout expandableLinearLayout, @androidx.annotation.NonNull RippleButton rippleButton) {
        this.rootView = view;
        this.seeAllViewGroupList = expandableLinearLayout;
        this.seeAllButton = rippleButton;
    }

    @androidx.annotation.NonNull
    public static GlobalSeeAllViewGroupBinding bind(@androidx.annotation.NonNull View view) {
        int i = R.id.see_all_view_group_linear_layout;
        ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) ViewBindings.findChildViewById(view, R.id.see_all_view_group_linear_layout);
        if (expandableLinearLayout != null) {
            i = R.id.see_all_view_group_see_all;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.see_all_view_group_see_all);
            if (rippleButton != null) {
                return new GlobalSeeAllViewGroupBinding(view, expandableLinearLayout, rippleButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static GlobalSeeAllViewGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        // A null parent is rejected with a NullPointerException whose message is parent.
        if (viewGroup != null) {
            // With a non-null root and no attach flag, LayoutInflater attaches the inflated
            // content to viewGroup.
            layoutInflater.inflate(R.layout.global_see_all_view_group, viewGroup);
            // bind receives the parent, not the inflated content, so rootView is viewGroup itself.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return this.rootView;
    }
}
