/*
 * Binds the layout_otp_enroll_mobile_number layout, whose scroll view root holds an image view, a
 * horizontal button group, a linear layout and two text views. Either inflate overload creates the
 * layout and routes it to bind. bind fetches five children by id and returns a binding only when
 * every one is found; otherwise it throws with the missing id's name.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

public final class LayoutOtpEnrollMobileNumberBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Most field names drop the add_ prefix of the ids that bind searches: mobileIcon comes from
     * add_mobile_icon and mobileNumberButtons from add_mobile_number_buttons.
     * addMobileNumberVerify keeps the prefix.
     */
    @androidx.annotation.NonNull
    public final ImageView mobileIcon;

    @androidx.annotation.NonNull
    public final HorizontalButtons mobileNumberButtons;

    @androidx.annotation.NonNull
    public final LinearLayout mobileNumberFeatureList;

    @androidx.annotation.NonNull
    public final TextView mobileNumberHeader;

    @androidx.annotation.NonNull
    public final TextView addMobileNumberVerify;

    @androidx.annotation.NonNull
    public final ScrollView rootView;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order: textView is the
     * header and textView2 is the verify text.
     */
    public LayoutOtpEnrollMobileNumberBinding(@androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull HorizontalButtons horizontalButtons, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2) {
        this.rootView = scrollView;
        this.mobileIcon = imageView;
        this.mobileNumberButtons = horizontalButtons;
        this.mobileNumberFeatureList = linearLayout;
        this.mobileNumberHeader = textView;
        this.addMobileNumberVerify = textView2;
    }

    @androidx.annotation.NonNull
    public static LayoutOtpEnrollMobileNumberBinding bind(@androidx.annotation.NonNull View view) {
        // The five lookups run in order: icon, buttons, feature list, header, verify. i is updated
        // before each one, so a failure at add_mobile_number_header reports that id even though
        // the three before it were found.
        int i = R.id.add_mobile_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.add_mobile_icon);
        if (imageView != null) {
            i = R.id.add_mobile_number_buttons;
            HorizontalButtons horizontalButtons = (HorizontalButtons) ViewBindings.findChildViewById(view, R.id.add_mobile_number_buttons);
            if (horizontalButtons != null) {
                i = R.id.add_mobile_number_feature_list;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.add_mobile_number_feature_list);
                if (linearLayout != null) {
                    i = R.id.add_mobile_number_header;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.add_mobile_number_header);
                    if (textView != null) {
                        i = R.id.add_mobile_number_verify;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.add_mobile_number_verify);
                        if (textView2 != null) {
                            // The root must be a ScrollView; a different root type passes every
                            // child lookup and then fails on this cast.
                            return new LayoutOtpEnrollMobileNumberBinding((ScrollView) view, imageView, horizontalButtons, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static LayoutOtpEnrollMobileNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutOtpEnrollMobileNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout parameters. With z true and a null parent, addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.layout_otp_enroll_mobile_number, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
