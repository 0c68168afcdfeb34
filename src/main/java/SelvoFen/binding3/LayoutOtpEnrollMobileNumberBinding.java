package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

/**
 * Binding for layout_otp_enroll_mobile_number, rooted in a ScrollView. Field names drop the "add_"
 * prefix of their ids: mobileIcon comes from add_mobile_icon, mobileNumberButtons from
 * add_mobile_number_buttons, and so on.
 */
public final class LayoutOtpEnrollMobileNumberBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final ImageView mobileIcon;

    @SelvoFen.W.O
    public final HorizontalButtons mobileNumberButtons;

    @SelvoFen.W.O
    public final LinearLayout mobileNumberFeatureList;

    @SelvoFen.W.O
    public final TextView mobileNumberHeader;

    @SelvoFen.W.O
    public final TextView mobileNumberVerify;

    @SelvoFen.W.O
    public final ScrollView rootView;

    public LayoutOtpEnrollMobileNumberBinding(@SelvoFen.W.O ScrollView scrollView, @SelvoFen.W.O ImageView imageView, @SelvoFen.W.O HorizontalButtons horizontalButtons, @SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O TextView textView, @SelvoFen.W.O TextView textView2) {
        this.rootView = scrollView;
        this.mobileIcon = imageView;
        this.mobileNumberButtons = horizontalButtons;
        this.mobileNumberFeatureList = linearLayout;
        this.mobileNumberHeader = textView;
        this.mobileNumberVerify = textView2;
    }

    @SelvoFen.W.O
    public static LayoutOtpEnrollMobileNumberBinding bind(@SelvoFen.W.O View view) {
        // Each lookup sets i first, so the exception names the first null result. With five
        // required views, only one missing id is reported per failure.
        int i = R.id.add_mobile_icon;
        ImageView imageView = (ImageView) SelvoFen.M5.c.a(view, R.id.add_mobile_icon);
        if (imageView != null) {
            i = R.id.add_mobile_number_buttons;
            HorizontalButtons horizontalButtons = (HorizontalButtons) SelvoFen.M5.c.a(view, R.id.add_mobile_number_buttons);
            if (horizontalButtons != null) {
                i = R.id.add_mobile_number_feature_list;
                LinearLayout linearLayout = (LinearLayout) SelvoFen.M5.c.a(view, R.id.add_mobile_number_feature_list);
                if (linearLayout != null) {
                    i = R.id.add_mobile_number_header;
                    TextView textView = (TextView) SelvoFen.M5.c.a(view, R.id.add_mobile_number_header);
                    if (textView != null) {
                        i = R.id.add_mobile_number_verify;
                        // Header and verify are both TextView, so swapping their ids or argument
                        // positions would compile and bind the wrong views.
                        TextView textView2 = (TextView) SelvoFen.M5.c.a(view, R.id.add_mobile_number_verify);
                        if (textView2 != null) {
                            // The ScrollView cast comes last and throws ClassCastException if the
                            // layout root changes type.
                            return new LayoutOtpEnrollMobileNumberBinding((ScrollView) view, imageView, horizontalButtons, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static LayoutOtpEnrollMobileNumberBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static LayoutOtpEnrollMobileNumberBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_otp_enroll_mobile_number, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public ScrollView getRoot() {
        return this.rootView;
    }
}
