/*
 * Holds the views of a reminder pop-up layout: an image, two text views and one ripple button.
 * inflate hands the new view to bind. bind finds the four children by id in order and throws a
 * NullPointerException naming the first one that is absent. The constructor parameters are named
 * after the layout ids, but the fields use other names, so code using the holder sees
 * positiveButton, descriptionText, rulesText and logoImage.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleOffersReminderBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final RippleButton positiveButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView descriptionText;

    @androidx.annotation.NonNull
    public final AppCompatTextView rulesText;

    @androidx.annotation.NonNull
    public final AppCompatImageView logoImage;

    /**
     * The parameters map to fields as follows: the button goes to positiveButton, the first dialog
     * text to descriptionText, the second dialog text to rulesText and the image to logoImage.
     * Swapping the two text arguments would swap the views those fields refer to, and the compiler
     * would not catch it because both are AppCompatTextView.
     */
    public ZelleOffersReminderBinding(@androidx.annotation.NonNull LinearLayout root,
            @androidx.annotation.NonNull RippleButton zelleOffersReminderButton,
            @androidx.annotation.NonNull AppCompatTextView zelleOffersReminderDialog1,
            @androidx.annotation.NonNull AppCompatTextView zelleOffersReminderDialog2,
            @androidx.annotation.NonNull AppCompatImageView zelleOffersReminderImage) {
        this.root = root;
        this.positiveButton = zelleOffersReminderButton;
        this.descriptionText = zelleOffersReminderDialog1;
        this.rulesText = zelleOffersReminderDialog2;
        this.logoImage = zelleOffersReminderImage;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ZelleOffersReminderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the pop-up content with no parent, so it carries no container layout parameters
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleOffersReminderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the LinearLayout itself rather than the
        // parent, and bind needs that view. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.zelle_offers_reminder_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleOffersReminderBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Suppose the button and the first dialog text are found but the second is not. The break
        // then leaves id at the second dialog id, the image is never searched, and the error names
        // that second dialog id.
        missingId: {
            id = R.id.zelle_offers_reminder_button;
            RippleButton zelleOffersReminderButton = ViewBindings.findChildViewById(rootView, id);
            if (zelleOffersReminderButton == null) {
                break missingId;
            }

            id = R.id.zelle_offers_reminder_dialog1;
            AppCompatTextView zelleOffersReminderDialog1 = ViewBindings.findChildViewById(rootView, id);
            if (zelleOffersReminderDialog1 == null) {
                break missingId;
            }

            id = R.id.zelle_offers_reminder_dialog2;
            AppCompatTextView zelleOffersReminderDialog2 = ViewBindings.findChildViewById(rootView, id);
            if (zelleOffersReminderDialog2 == null) {
                break missingId;
            }

            id = R.id.zelle_offers_reminder_image;
            // The final lookup. Passing it means all four views exist and the holder can be built.
            AppCompatImageView zelleOffersReminderImage = ViewBindings.findChildViewById(rootView, id);
            if (zelleOffersReminderImage == null) {
                break missingId;
            }

            // The arguments go in the constructor's parameter order. The root must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new ZelleOffersReminderBinding((LinearLayout) rootView, zelleOffersReminderButton,
                    zelleOffersReminderDialog1, zelleOffersReminderDialog2, zelleOffersReminderImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name for the failed id is added to the message, so the error states which
        // required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
