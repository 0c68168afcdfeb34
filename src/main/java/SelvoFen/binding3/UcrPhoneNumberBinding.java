/*
 * Binds the phone number layout, whose root is a FrameLayout. inflate creates it, and bind
 * resolves a content container, the confirm buttons, a loading indicator and two included sections
 * that get their own nested bindings. The lookups run in a fixed order, each nested binding is
 * created right after its host view is found, and the first absent id ends the bind with a
 * NullPointerException naming it. Resource ids come from two R classes, one imported and one
 * written out in full, so each lookup must use the class that defines that id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.qualtrics.R;

public final class UcrPhoneNumberBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout content;

    /**
     * Nested binding for the error text section; its views are reached through this field, not
     * directly.
     */
    @NonNull
    public final PhoneNumberErrorTextBinding errorMessage;

    @NonNull
    public final HorizontalButtons confirmButtons;

    @NonNull
    public final DotLoadingBar loadingIndicator;

    /**
     * Nested binding for the phone number list, built from the view found under
     * phone_numbers_container.
     */
    @NonNull
    public final UcrPhoneNumbersBinding phoneNumbersContainer;

    public UcrPhoneNumberBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull PhoneNumberErrorTextBinding errorMessage, @NonNull HorizontalButtons confirmButtons, @NonNull DotLoadingBar loadingIndicator, @NonNull UcrPhoneNumbersBinding phoneNumbersContainer) {
        this.rootView = rootView;
        this.content = content;
        this.errorMessage = errorMessage;
        this.confirmButtons = confirmButtons;
        this.loadingIndicator = loadingIndicator;
        this.phoneNumbersContainer = phoneNumbersContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UcrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout parameters to the inflated root; it is attached with addView
     * when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static UcrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.sytarix.ecommerce.mobile.R.layout.ucr_phone_number_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcrPhoneNumberBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // This id comes from the imported R class, unlike the later ids, which name the app's
            // R class in full; all of them are searched under the same root.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.sytarix.ecommerce.mobile.R.id.error_text_message;
            View errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }
            // Binding the nested section here means a view missing inside it fails before the
            // remaining ids are checked.
            PhoneNumberErrorTextBinding binding_errorMessage = PhoneNumberErrorTextBinding.bind(errorMessage);

            id = com.sytarix.ecommerce.mobile.R.id.horizontal_buttons_confirm;
            HorizontalButtons confirmButtons = ViewBindings.findChildViewById(rootView, id);
            if (confirmButtons == null) {
                break missingId;
            }

            id = com.sytarix.ecommerce.mobile.R.id.loading_indicator;
            DotLoadingBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = com.sytarix.ecommerce.mobile.R.id.phone_numbers_container;
            View phoneNumbersContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumbersContainer == null) {
                break missingId;
            }
            // Same as the error section: the nested list binding does its own lookups before this
            // binding is built.
            UcrPhoneNumbersBinding binding_phoneNumbersContainer = UcrPhoneNumbersBinding.bind(phoneNumbersContainer);

            return new UcrPhoneNumberBinding((FrameLayout) rootView, content, binding_errorMessage,
                    confirmButtons, loadingIndicator, binding_phoneNumbersContainer);
        }
        // Runs only after a break, with id naming the lookup that failed, e.g. a missing loading
        // indicator reports the loading_indicator resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
