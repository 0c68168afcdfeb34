package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * Binds pncpay_card_authorized_users_add, whose root is a GlobalPage. All eight child views must
 * be present or bind throws.
 */
public final class PncpayCardAuthorizedUsersAddBinding implements ViewBinding {
    @NonNull2
    public final PncpayHorizontalButtonBar addAuthUserActionButtonBar;
    @NonNull2
    public final AppCompatTextView authUserDob;
    @NonNull2
    public final AppCompatEditText authUserFirstName;
    @NonNull2
    public final LinearLayout authUserContainer;
    @NonNull2
    public final AppCompatEditText authUserLastName;
    @NonNull2
    public final AppCompatEditText authUserMidName;
    @NonNull2
    public final AppCompatEditText authUserSsn;
    @NonNull2
    public final PncpayCardInfoSmallView cardInfoView;
    @NonNull2
    public final GlobalPage rootView;

    /**
     * The argument order is root, button bar, dob, first name, last name, middle name, ssn,
     * container, card info. This differs from the field order, so match positions carefully.
     */
    public PncpayCardAuthorizedUsersAddBinding(@NonNull2 GlobalPage globalPage, @NonNull2 PncpayHorizontalButtonBar pncpayHorizontalButtonBar, @NonNull2 AppCompatTextView appCompatTextView, @NonNull2 AppCompatEditText appCompatEditText, @NonNull2 AppCompatEditText appCompatEditText2, @NonNull2 AppCompatEditText appCompatEditText3, @NonNull2 AppCompatEditText appCompatEditText4, @NonNull2 LinearLayout linearLayout, @NonNull2 PncpayCardInfoSmallView pncpayCardInfoSmallView) {
        this.rootView = globalPage;
        this.addAuthUserActionButtonBar = pncpayHorizontalButtonBar;
        this.authUserDob = appCompatTextView;
        this.authUserFirstName = appCompatEditText;
        this.authUserLastName = appCompatEditText2;
        this.authUserMidName = appCompatEditText3;
        this.authUserSsn = appCompatEditText4;
        this.authUserContainer = linearLayout;
        this.cardInfoView = pncpayCardInfoSmallView;
    }

    @NonNull2
    public static PncpayCardAuthorizedUsersAddBinding bind(@NonNull2 View view) {
        // i always names the view currently being looked up. The first null result ends the chain
        // and reports that ID.
        int i = R.id.add_auth_user_action_btn_bar;
        PncpayHorizontalButtonBar pncpayHorizontalButtonBar = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(view, R.id.add_auth_user_action_btn_bar);
        if (pncpayHorizontalButtonBar != null) {
            i = R.id.auth_user_dob;
            // The date-of-birth view is typed as a text view, unlike the name and ssn fields,
            // which are edit texts.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.auth_user_dob);
            if (appCompatTextView != null) {
                i = R.id.auth_user_first_name;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.auth_user_first_name);
                if (appCompatEditText != null) {
                    i = R.id.auth_user_last_name;
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.auth_user_last_name);
                    if (appCompatEditText2 != null) {
                        i = R.id.auth_user_mid_name;
                        AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.auth_user_mid_name);
                        if (appCompatEditText3 != null) {
                            i = R.id.auth_user_ssn;
                            AppCompatEditText appCompatEditText4 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.auth_user_ssn);
                            if (appCompatEditText4 != null) {
                                i = R.id.pncpay_auth_user_container;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pncpay_auth_user_container);
                                if (linearLayout != null) {
                                    i = R.id.pncpay_card_info_view;
                                    PncpayCardInfoSmallView pncpayCardInfoSmallView = (PncpayCardInfoSmallView) ViewBindings.findChildViewById(view, R.id.pncpay_card_info_view);
                                    if (pncpayCardInfoSmallView != null) {
                                        // The root cast happens last. A non-GlobalPage root throws
                                        // ClassCastException only after all eight children have
                                        // been found.
                                        return new PncpayCardAuthorizedUsersAddBinding((GlobalPage) view, pncpayHorizontalButtonBar, appCompatTextView, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatEditText4, linearLayout, pncpayCardInfoSmallView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts i into the readable ID of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull2
    public static PncpayCardAuthorizedUsersAddBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static PncpayCardAuthorizedUsersAddBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. Attachment is done separately so bind always
        // receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_authorized_users_add, viewGroup, false);
        // If this is true while the parent is null, addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull2
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
