/*
 * Holds typed references to every view the authorized-user verification layout must contain, so
 * callers reach them without repeated lookups. Creation runs from inflate to inflateWithAttach to
 * bind. The layout is inflated, optionally added to a parent, and then bind looks up each required
 * child by id in a fixed order, failing at the first one that is absent. All fields are final and
 * set once, so an instance always refers to the views of one inflated layout. getRoot hands back
 * the inflated page for the caller to attach or display.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of the authorized user verification screen.
 */
public final class AuthorizedUsersVerifyBinding implements ViewBinding {
    /**
     * The inflated layout root itself. bind obtains it by casting the view it is given, so that
     * view must be a GlobalPage or bind throws ClassCastException.
     */
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final PncpayHorizontalButtonBar addAuthUserVerifyButtonBar;

    @NonNull
    public final AppCompatTextView authUserCardSecurityCode;

    @NonNull
    public final AppCompatTextView authUserDob;

    @NonNull
    public final AppCompatTextView authUserFirstName;

    @NonNull
    public final AppCompatTextView authUserLastName;

    @NonNull
    public final AppCompatTextView authUserMiddleName;

    @NonNull
    public final LinearLayout authUserMiddleNameContainer;

    @NonNull
    public final AppCompatTextView authUserSsn;

    @NonNull
    public final AppCompatTextView cardAuthorizedUsersAddressHeading;

    @NonNull
    public final AppCompatTextView notAboveAddressText;

    @NonNull
    public final AppCompatTextView pncpayAuthorizedUserAddVerifyTitle;

    @NonNull
    public final AppCompatTextView pncpayCardPrimaryUserAddress;

    @NonNull
    public final PncpayCardInfoSmallView pncpayCardVerifyInfoView;

    /**
     * Stores the views as given without checking them. bind is the path that guarantees every
     * argument was found in the layout, so a direct caller must supply non-null views itself.
     */
    public AuthorizedUsersVerifyBinding(@NonNull GlobalPage rootView,
            @NonNull PncpayHorizontalButtonBar addAuthUserVerifyButtonBar,
            @NonNull AppCompatTextView authUserCardSecurityCode,
            @NonNull AppCompatTextView authUserDob,
            @NonNull AppCompatTextView authUserFirstName,
            @NonNull AppCompatTextView authUserLastName,
            @NonNull AppCompatTextView authUserMiddleName,
            @NonNull LinearLayout authUserMiddleNameContainer,
            @NonNull AppCompatTextView authUserSsn,
            @NonNull AppCompatTextView cardAuthorizedUsersAddressHeading,
            @NonNull AppCompatTextView notAboveAddressText,
            @NonNull AppCompatTextView pncpayAuthorizedUserAddVerifyTitle,
            @NonNull AppCompatTextView pncpayCardPrimaryUserAddress,
            @NonNull PncpayCardInfoSmallView pncpayCardVerifyInfoView) {
        this.rootView = rootView;
        this.addAuthUserVerifyButtonBar = addAuthUserVerifyButtonBar;
        this.authUserCardSecurityCode = authUserCardSecurityCode;
        this.authUserDob = authUserDob;
        this.authUserFirstName = authUserFirstName;
        this.authUserLastName = authUserLastName;
        this.authUserMiddleName = authUserMiddleName;
        this.authUserMiddleNameContainer = authUserMiddleNameContainer;
        this.authUserSsn = authUserSsn;
        this.cardAuthorizedUsersAddressHeading = cardAuthorizedUsersAddressHeading;
        this.notAboveAddressText = notAboveAddressText;
        this.pncpayAuthorizedUserAddVerifyTitle = pncpayAuthorizedUserAddVerifyTitle;
        this.pncpayCardPrimaryUserAddress = pncpayCardPrimaryUserAddress;
        this.pncpayCardVerifyInfoView = pncpayCardVerifyInfoView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        // Returns the same object on every call: the view whose descendants bind searched.
        return rootView;
    }

    @NonNull
    public static AuthorizedUsersVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent and
        // stays detached, so the caller must place it.
        return inflateWithAttach(inflater, null, false);
    }

    @NonNull
    public static AuthorizedUsersVerifyBinding inflateWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The parent is passed only so the inflater can build
        // layout params for the root. Attaching happens separately below so that bind always
        // receives the layout's own root; an attaching inflate would return the parent instead.
        View root = inflater.inflate(R.layout.pncpay_card_authorized_users_verify, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthorizedUsersVerifyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each break leaves this labeled block at the first missing view and skips the remaining
        // lookups and the constructor call. The return runs only when all thirteen children are
        // found.
        missingId: {
            // id is set before each lookup so it matches the view being searched for if the next
            // check breaks. Lookups search the root's descendants, not the root itself.
            id = R.id.add_auth_user_verify_btn_bar;
            // The cast is unchecked at this point. A view with this id but a different type throws
            // ClassCastException rather than taking the missing-view path.
            PncpayHorizontalButtonBar addAuthUserVerifyButtonBar = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(rootView, R.id.add_auth_user_verify_btn_bar);
            if (addAuthUserVerifyButtonBar == null) {
                break missingId;
            }

            id = R.id.auth_user_card_security_code;
            AppCompatTextView authUserCardSecurityCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.auth_user_card_security_code);
            if (authUserCardSecurityCode == null) {
                break missingId;
            }

            // Example: if the first two views exist but this one does not, id still holds
            // auth_user_dob when the break runs. The message then names auth_user_dob, and the two
            // views already found are dropped.
            id = R.id.auth_user_dob;
            AppCompatTextView authUserDob = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.auth_user_dob);
            if (authUserDob == null) {
                break missingId;
            }

            id = R.id.auth_user_first_name;
            AppCompatTextView authUserFirstName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.auth_user_first_name);
            if (authUserFirstName == null) {
                break missingId;
            }

            id = R.id.auth_user_last_name;
            AppCompatTextView authUserLastName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.auth_user_last_name);
            if (authUserLastName == null) {
                break missingId;
            }

            id = R.id.auth_user_middle_name;
            AppCompatTextView authUserMiddleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.auth_user_middle_name);
            if (authUserMiddleName == null) {
                break missingId;
            }

            // The container and the text inside it are separate required lookups, so the layout
            // must provide both ids.
            id = R.id.auth_user_middle_name_container;
            LinearLayout authUserMiddleNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.auth_user_middle_name_container);
            if (authUserMiddleNameContainer == null) {
                break missingId;
            }

            id = R.id.auth_user_ssn;
            AppCompatTextView authUserSsn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.auth_user_ssn);
            if (authUserSsn == null) {
                break missingId;
            }

            id = R.id.card_authorized_users_address_heading;
            AppCompatTextView cardAuthorizedUsersAddressHeading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.card_authorized_users_address_heading);
            if (cardAuthorizedUsersAddressHeading == null) {
                break missingId;
            }

            id = R.id.not_above_address_text;
            AppCompatTextView notAboveAddressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.not_above_address_text);
            if (notAboveAddressText == null) {
                break missingId;
            }

            id = R.id.pncpay_authorized_user_add_verify_title;
            AppCompatTextView pncpayAuthorizedUserAddVerifyTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_authorized_user_add_verify_title);
            if (pncpayAuthorizedUserAddVerifyTitle == null) {
                break missingId;
            }

            id = R.id.pncpay_card_primary_user_address;
            AppCompatTextView pncpayCardPrimaryUserAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_primary_user_address);
            if (pncpayCardPrimaryUserAddress == null) {
                break missingId;
            }

            // Last of the thirteen lookups. If only this view is missing, all twelve earlier views
            // were found and then discarded before the exception.
            id = R.id.pncpay_card_verify_info_view;
            PncpayCardInfoSmallView pncpayCardVerifyInfoView = (PncpayCardInfoSmallView) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_verify_info_view);
            if (pncpayCardVerifyInfoView == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast to GlobalPage
            // only here, so a wrong root type surfaces only once all children were found.
            return new AuthorizedUsersVerifyBinding((GlobalPage) rootView, addAuthUserVerifyButtonBar, authUserCardSecurityCode,
                    authUserDob, authUserFirstName, authUserLastName, authUserMiddleName, authUserMiddleNameContainer,
                    authUserSsn, cardAuthorizedUsersAddressHeading, notAboveAddressText,
                    pncpayAuthorizedUserAddVerifyTitle, pncpayCardPrimaryUserAddress, pncpayCardVerifyInfoView);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable. It throws Resources.NotFoundException if the id is not among the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the name of the first missing view; for example, the message ends
        // in auth_user_dob when that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
