/*
 * Holds direct references to the views of the pncpay_card_lost_or_stolen_campus_id_page layout, so
 * callers can reach them without their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up nine child views by id, then passes them with the root
 * into the constructor. bind also accepts a view tree inflated elsewhere. Every field is final and
 * set once, so a binding keeps pointing at the views it was built from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardLostOrStolenCampusIdBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it is given to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView arriveNote;

    @NonNull
    public final TextView instructionPoint1;

    @NonNull
    public final TextView instructionPoint2;

    @NonNull
    public final TextView allDoneMainText;

    @NonNull
    public final ConstraintLayout whatNextLayout;

    /**
     * point1 and point2 use the custom circular text view class, and bind casts to it, so the
     * layout must use that class for both ids.
     */
    @NonNull
    public final PncpayCircularTextView point1;

    @NonNull
    public final PncpayCircularTextView point2;

    @NonNull
    public final ImageView successCardIcon;

    @NonNull
    public final RippleButton viewLinkedAccountsButton;

    public PncpayCardLostOrStolenCampusIdBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView arriveNote, @NonNull TextView instructionPoint1,
            @NonNull TextView instructionPoint2, @NonNull TextView allDoneMainText,
            @NonNull ConstraintLayout whatNextLayout, @NonNull PncpayCircularTextView point1,
            @NonNull PncpayCircularTextView point2, @NonNull ImageView successCardIcon,
            @NonNull RippleButton viewLinkedAccountsButton) {
        this.rootView = rootView;
        this.arriveNote = arriveNote;
        this.instructionPoint1 = instructionPoint1;
        this.instructionPoint2 = instructionPoint2;
        this.allDoneMainText = allDoneMainText;
        this.whatNextLayout = whatNextLayout;
        this.point1 = point1;
        this.point2 = point2;
        this.successCardIcon = successCardIcon;
        this.viewLinkedAccountsButton = viewLinkedAccountsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayCardLostOrStolenCampusIdBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id in id, so a null result breaks out of the block with id
        // naming the missing view. Lookups run in field order and stop at the first miss: if
        // arriveNote and point2 were both absent, only arriveNote's id would be reported.
        missingId:
        {
            // The field name arriveNote differs from its id
            // card_design_confirmation_new_card_arrive_note, so this line is where the two are
            // tied together.
            id = R.id.card_design_confirmation_new_card_arrive_note;
            TextView arriveNote = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (arriveNote == null) {
                break missingId;
            }

            id = R.id.instruction_point1;
            TextView instructionPoint1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (instructionPoint1 == null) {
                break missingId;
            }

            id = R.id.instruction_point2;
            TextView instructionPoint2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (instructionPoint2 == null) {
                break missingId;
            }

            id = R.id.pncpay_all_done_main_text;
            TextView allDoneMainText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allDoneMainText == null) {
                break missingId;
            }

            id = R.id.pncpay_ls_campus_id_what_next_layout;
            // whatNextLayout is a second ConstraintLayout found below the root, distinct from
            // rootView itself.
            ConstraintLayout whatNextLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (whatNextLayout == null) {
                break missingId;
            }

            id = R.id.point1;
            PncpayCircularTextView point1 = (PncpayCircularTextView) ViewBindings.findChildViewById(rootView, id);
            if (point1 == null) {
                break missingId;
            }

            id = R.id.point2;
            PncpayCircularTextView point2 = (PncpayCircularTextView) ViewBindings.findChildViewById(rootView, id);
            if (point2 == null) {
                break missingId;
            }

            id = R.id.success_card_icon;
            ImageView successCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (successCardIcon == null) {
                break missingId;
            }

            id = R.id.view_linked_accounts_btn;
            RippleButton viewLinkedAccountsButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (viewLinkedAccountsButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new PncpayCardLostOrStolenCampusIdBinding((ConstraintLayout) rootView, arriveNote, instructionPoint1,
                    instructionPoint2, allDoneMainText, whatNextLayout, point1, point2, successCardIcon,
                    viewLinkedAccountsButton);
        }
        // The numeric id is turned into its resource name, so the exception message identifies the
        // view by its layout id rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PncpayCardLostOrStolenCampusIdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the root element have no parent to build
        // layout params from, so they are dropped. Use the three-argument form when the target
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCardLostOrStolenCampusIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to the next step, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pncpay_card_lost_or_stolen_campus_id_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Either way, the lookups run on the fresh root, after it has been added to the parent
        // when that was requested.
        return bind(root);
    }
}
