/*
 * Gives typed access to a profile screen under a GlobalPage root: a contextual button row, an
 * image view, and text views for name, email, phone and an add-image label. inflate builds the
 * layout and passes its root to bind, which can also be called directly on a root that is already
 * inflated. bind finds the six children by ID one after another and creates the binding only when
 * none is missing; otherwise it throws with the resource name of the first absent ID. Fields are
 * final and non-null, so later code can use them without null checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class ManageBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final LinearLayout contextualButtons;

    @NonNull
    public final TextView profileAddImage;

    @NonNull
    public final TextView profileUserEmail;

    @NonNull
    public final ImageView profileUserImage;

    @NonNull
    public final TextView profileUserName;

    @NonNull
    public final TextView profileUserPhone;

    public ManageBinding(@NonNull GlobalPage rootView, @NonNull LinearLayout contextualButtons,
            @NonNull TextView profileAddImage, @NonNull TextView profileUserEmail,
            @NonNull ImageView profileUserImage, @NonNull TextView profileUserName,
            @NonNull TextView profileUserPhone) {
        this.rootView = rootView;
        this.contextualButtons = contextualButtons;
        this.profileAddImage = profileAddImage;
        this.profileUserEmail = profileUserEmail;
        this.profileUserImage = profileUserImage;
        this.profileUserName = profileUserName;
        this.profileUserPhone = profileUserPhone;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater size the root for it without attaching; the
        // explicit addView below does that only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id; a null result breaks out of the block with that
        // ID still held, and the code after the block turns it into the error message.
        missingId:
        {
            // Order matters only for the error text: if contextual_buttons and profile_user_phone
            // are both missing, the exception names contextual_buttons, since checking stops at
            // the first gap.
            id = R.id.contextual_buttons;
            LinearLayout contextualButtons = ViewBindings.findChildViewById(rootView, id);
            if (contextualButtons == null) {
                break missingId;
            }

            id = R.id.profile_add_image;
            TextView profileAddImage = ViewBindings.findChildViewById(rootView, id);
            if (profileAddImage == null) {
                break missingId;
            }

            id = R.id.profile_user_email;
            TextView profileUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (profileUserEmail == null) {
                break missingId;
            }

            id = R.id.profile_user_image;
            ImageView profileUserImage = ViewBindings.findChildViewById(rootView, id);
            if (profileUserImage == null) {
                break missingId;
            }

            id = R.id.profile_user_name;
            TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
            if (profileUserName == null) {
                break missingId;
            }

            id = R.id.profile_user_phone;
            TextView profileUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (profileUserPhone == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the cast throws ClassCastException
            // if the root is not a GlobalPage.
            return new ManageBinding((GlobalPage) rootView, contextualButtons, profileAddImage,
                    profileUserEmail, profileUserImage, profileUserName, profileUserPhone);
        }
        // getResourceName gives the full resource name for the failing ID, so the message
        // identifies the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
