/*
 * Holds typed references for the control_hub_card_view layout, whose root is a TitleCardView
 * containing a LinearLayout list. bind needs only one child, controlhub_feature_list, and throws a
 * NullPointerException naming it when it is absent. Otherwise the root is cast and stored as both
 * rootView and settingsContainer. inflate creates the tree without attaching it and can add it to
 * a parent before binding.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class ControlHubCardViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TitleCardView settingsContainer;
    @androidx.annotation.NonNull
    public final LinearLayout featureList;
    @androidx.annotation.NonNull
    public final TitleCardView rootView;

    public ControlHubCardViewBinding(@androidx.annotation.NonNull TitleCardView titleCardView, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TitleCardView titleCardView2) {
        this.rootView = titleCardView;
        this.featureList = linearLayout;
        this.settingsContainer = titleCardView2;
    }

    @androidx.annotation.NonNull
    public static ControlHubCardViewBinding bind(@androidx.annotation.NonNull View view) {
        // The lookup runs before the cast, so a missing list is reported even when the root type
        // is also wrong.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.controlhub_feature_list);
        if (linearLayout != null) {
            TitleCardView titleCardView = (TitleCardView) view;
            return new ControlHubCardViewBinding(titleCardView, linearLayout, titleCardView);
        }
        // There is only one lookup, so the id is named directly instead of being tracked in a
        // variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.controlhub_feature_list)));
    }

    @androidx.annotation.NonNull
    public static ControlHubCardViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ControlHubCardViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // A null viewGroup is accepted when z is false. With z true, it throws on addView.
        View inflate = layoutInflater.inflate(R.layout.control_hub_card_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public TitleCardView getRoot() {
        return this.rootView;
    }
}
