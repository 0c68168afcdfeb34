/*
 * Binds a form layout whose root is a GlobalPage to typed fields: four AppCompatEditText fields,
 * one AppCompatTextView, a LinearLayout container, a card info view and a horizontal button bar.
 * Callers either use inflate, which inflates without attaching, optionally adds the root to a
 * parent and calls bind, or call bind on a root they already have. bind looks up the eight child
 * IDs in a fixed order, casts the root to GlobalPage and builds the binding only when all are
 * found; otherwise it throws, naming the first missing ID. Text typed into the fields is not read
 * or stored here; callers read it through the field references.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PncpayCardAuthorizedUsersAddBinding implements ViewBinding {
    @Nonnull
    public final PncpayHorizontalButtonBar addAuthUserActionButtonBar;
    @Nonnull
    public final AppCompatTextView authUserDob;
    @Nonnull
    public final AppCompatEditText authUserFirstName;
    @Nonnull
    public final LinearLayout authUserContainer;
    @Nonnull
    public final AppCompatEditText authUserLastName;
    @Nonnull
    public final AppCompatEditText authUserMidName;
    @Nonnull
    public final AppCompatEditText authUserSsn;
    @Nonnull
    public final PncpayCardInfoSmallView cardInfoView;
    /**
     * The view given to bind, cast to GlobalPage; getRoot returns it.
     */
    @Nonnull
    public final GlobalPage rootView;

    /**
     * Parameters follow bind's lookup order, which puts the container after the four edit texts
     * even though its field is declared earlier; a changed or added view must be matched here and
     * in the call in bind.
     */
    public PncpayCardAuthorizedUsersAddBinding(@Nonnull GlobalPage globalPage, @Nonnull PncpayHorizontalButtonBar pncpayHorizontalButtonBar, @Nonnull AppCompatTextView appCompatTextView, @Nonnull AppCompatEditText appCompatEditText, @Nonnull AppCompatEditText appCompatEditText2, @Nonnull AppCompatEditText appCompatEditText3, @Nonnull AppCompatEditText appCompatEditText4, @Nonnull LinearLayout linearLayout, @Nonnull PncpayCardInfoSmallView pncpayCardInfoSmallView) {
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

    @Nonnull
    public static PncpayCardAuthorizedUsersAddBinding bind(@Nonnull View view) {
        // Each ID is stored in i before its lookup, so the final throw names the lookup that
        // returned null. Example: if the button bar, auth_user_dob and auth_user_first_name are
        // found but auth_user_last_name is missing, i equals that ID, the mid name, ssn, container
        // and card info lookups are skipped, and the message names auth_user_last_name.
        int i = R.id.add_auth_user_action_btn_bar;
        PncpayHorizontalButtonBar pncpayHorizontalButtonBar = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(view, R.id.add_auth_user_action_btn_bar);
        if (pncpayHorizontalButtonBar != null) {
            i = R.id.auth_user_dob;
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
                                        // Reached only after all eight lookups succeed; the root
                                        // cast then throws ClassCastException if the view is not a
                                        // GlobalPage.
                                        return new PncpayCardAuthorizedUsersAddBinding((GlobalPage) view, pncpayHorizontalButtonBar, appCompatTextView, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatEditText4, linearLayout, pncpayCardInfoSmallView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static PncpayCardAuthorizedUsersAddBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // With a null parent and no attach, the root loses the layout params the layout file sets
        // on it and is returned detached for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static PncpayCardAuthorizedUsersAddBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attaching happens
        // in addView below, which throws if attachToParent is true and viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.pncpay_card_authorized_users_add, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nonnull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
