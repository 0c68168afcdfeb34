/*
 * Binds the add_mobile_number_view layout to typed fields. Both inflate overloads load the layout
 * and hand the resulting root to bind. bind looks up five required child views by id and either
 * builds the holder or throws naming the first one it could not find. Callers then reach the views
 * through the final public fields and getRoot; the holder keeps no other state.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

public final class AddMobileNumberBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy and the value getRoot returns; bind casts the passed view to
     * ScrollView, so the layout's root element must be one.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final ImageView addMobileIcon;
    @NonNull
    public final HorizontalButtons addMobileNumberButtons;
    @NonNull
    public final LinearLayout addMobileNumberFeatureList;
    @NonNull
    public final TextView addMobileNumberHeader;
    @NonNull
    public final TextView addMobileNumberVerify;

    public AddMobileNumberBinding(@NonNull ScrollView rootView,
                                  @NonNull ImageView addMobileIcon,
                                  @NonNull HorizontalButtons addMobileNumberButtons,
                                  @NonNull LinearLayout addMobileNumberFeatureList,
                                  @NonNull TextView addMobileNumberHeader,
                                  @NonNull TextView addMobileNumberVerify) {
        this.rootView = rootView;
        this.addMobileIcon = addMobileIcon;
        this.addMobileNumberButtons = addMobileNumberButtons;
        this.addMobileNumberFeatureList = addMobileNumberFeatureList;
        this.addMobileNumberHeader = addMobileNumberHeader;
        this.addMobileNumberVerify = addMobileNumberVerify;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AddMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to build the root's layout params and
        // keeps attachment to the explicit addView below, so the value handed to bind is the
        // layout's own root, never parent.
        View root = inflater.inflate(R.layout.add_mobile_number_view, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddMobileNumberBinding bind(@NonNull View rootView) {
        int id;
        // Every step assigns id before its lookup, so a break leaves id holding the id of the
        // first view that was not found; the checks run in a fixed order and stop at the first
        // gap.
        missingId:
        {
            id = R.id.add_mobile_icon;
            // findChildViewById searches the root's descendants and returns null on no match; a
            // match of another view class fails with ClassCastException at this assignment
            // instead.
            ImageView addMobileIcon = ViewBindings.findChildViewById(rootView, id);
            if (addMobileIcon == null) {
                break missingId;
            }

            id = R.id.add_mobile_number_buttons;
            HorizontalButtons addMobileNumberButtons = ViewBindings.findChildViewById(rootView, id);
            if (addMobileNumberButtons == null) {
                break missingId;
            }

            id = R.id.add_mobile_number_feature_list;
            LinearLayout addMobileNumberFeatureList = ViewBindings.findChildViewById(rootView, id);
            if (addMobileNumberFeatureList == null) {
                break missingId;
            }

            id = R.id.add_mobile_number_header;
            TextView addMobileNumberHeader = ViewBindings.findChildViewById(rootView, id);
            if (addMobileNumberHeader == null) {
                break missingId;
            }

            id = R.id.add_mobile_number_verify;
            TextView addMobileNumberVerify = ViewBindings.findChildViewById(rootView, id);
            if (addMobileNumberVerify == null) {
                break missingId;
            }

            // Reached only after all five lookups returned views; the cast throws
            // ClassCastException if the layout root is not a ScrollView.
            return new AddMobileNumberBinding((ScrollView) rootView, addMobileIcon,
                    addMobileNumberButtons, addMobileNumberFeatureList, addMobileNumberHeader,
                    addMobileNumberVerify);
        }
        // Turns the numeric id left by the failed step into its package:type/entry resource name,
        // so a missing verify text view is reported by name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
