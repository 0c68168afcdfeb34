/*
 * Binds a dialog layout whose root LinearLayout holds a business text, a confirmation title, a
 * card and a password edit text. Both inflate overloads inflate the dialog layout and hand it to
 * bind. bind checks the four children in a fixed order and throws, naming the first id that is
 * absent. It then stores the root twice, as rootView and as container, so both fields refer to the
 * same LinearLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordInputDialogBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final AppCompatTextView businessText;

    @Nonnull
    public final AppCompatTextView confirmationTitle;

    @Nonnull
    public final CardView passwordInputCard;

    @Nonnull
    public final PNCEditText passwordInputEditText;

    /**
     * Not a child view: bind fills it with the root itself, so it is the same object as rootView.
     */
    @Nonnull
    public final LinearLayout container;

    public PasswordInputDialogBinding(@Nonnull LinearLayout rootView, @Nonnull AppCompatTextView businessText,
            @Nonnull AppCompatTextView confirmationTitle, @Nonnull CardView passwordInputCard,
            @Nonnull PNCEditText passwordInputEditText, @Nonnull LinearLayout container) {
        this.rootView = rootView;
        this.businessText = businessText;
        this.confirmationTitle = confirmationTitle;
        this.passwordInputCard = passwordInputCard;
        this.passwordInputEditText = passwordInputEditText;
        this.container = container;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static PasswordInputDialogBinding bind(@Nonnull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups run top to bottom. For example, with the title and the card both absent, the
            // break happens at the title and only the title's id is reported.
            id = R.id.business_text_view;
            AppCompatTextView businessText = ViewBindings.findChildViewById(rootView, id);
            if (businessText == null) {
                break missingId;
            }

            id = R.id.confirmation_title;
            AppCompatTextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmationTitle == null) {
                break missingId;
            }

            id = R.id.password_input_card;
            CardView passwordInputCard = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputCard == null) {
                break missingId;
            }

            id = R.id.password_input_edit_text;
            PNCEditText passwordInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputEditText == null) {
                break missingId;
            }

            // No lookup or null check happens for this field. If the root is not a LinearLayout,
            // this cast throws ClassCastException before the constructor call below, which repeats
            // the same cast.
            LinearLayout container = (LinearLayout) rootView;

            return new PasswordInputDialogBinding((LinearLayout) rootView, businessText, confirmationTitle,
                passwordInputCard, passwordInputEditText, container);
        }
        // getResourceName expands the stored int id into its full package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static PasswordInputDialogBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PasswordInputDialogBinding inflate(@Nonnull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.password_input_dialog, parent, false);
        // Attaching with a null parent throws NullPointerException, so a true flag needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
