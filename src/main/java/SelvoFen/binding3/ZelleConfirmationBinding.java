/*
 * Binds the zelle_confirmation layout's sixteen required child views to typed fields: text views,
 * image views, two nested ConstraintLayouts and two RippleButtons. inflate builds the layout and
 * passes its root to bind. bind looks up each id in turn, nesting one check inside the previous
 * one, and builds the binding only when all sixteen are present. On the first missing id, control
 * drops out of the labelled block to a single throw that names it. getRoot returns the root
 * ConstraintLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the view tree
 * it was bound from. Re-inflating the layout needs a new binding.
 */
public final class ZelleConfirmationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView confirmationNumber;

    @NonNull
    public final AppCompatTextView memo;

    @NonNull
    public final RippleButton allDoneButton;

    @NonNull
    public final AppCompatTextView amountSent;

    @NonNull
    public final AppCompatTextView deliveryInstructions;

    @NonNull
    public final AppCompatTextView deliveryInstructionsUnregistered;

    @NonNull
    public final AppCompatTextView enrolledAs;

    @NonNull
    public final AppCompatImageView initialsImage;

    @NonNull
    public final ConstraintLayout initialsLayout;

    @NonNull
    public final AppCompatTextView initialsText;

    @NonNull
    public final AppCompatTextView recipient;

    @NonNull
    public final AppCompatTextView token;

    @NonNull
    public final AppCompatImageView zelleReadyIcon;

    @NonNull
    public final AppCompatImageView attentionIcon;

    /**
     * A ConstraintLayout found by id below the root, distinct from rootView. It is one of two
     * nested layouts, alongside initialsLayout.
     */
    @NonNull
    public final ConstraintLayout deliveryInstructionsLayout;

    @NonNull
    public final RippleButton redeemCardPointsButton;

    /**
     * Seventeen parameters are assigned by name. Nine of them are AppCompatTextView, three are
     * AppCompatImageView, three are ConstraintLayout and two are RippleButton. A caller that swaps
     * two arguments of the same type compiles cleanly but gets fields pointing at the wrong views,
     * so bind's argument order must match this list.
     */
    public ZelleConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView confirmationNumber,
            @NonNull AppCompatTextView memo, @NonNull RippleButton allDoneButton,
            @NonNull AppCompatTextView amountSent, @NonNull AppCompatTextView deliveryInstructions,
            @NonNull AppCompatTextView deliveryInstructionsUnregistered, @NonNull AppCompatTextView enrolledAs,
            @NonNull AppCompatImageView initialsImage, @NonNull ConstraintLayout initialsLayout,
            @NonNull AppCompatTextView initialsText, @NonNull AppCompatTextView recipient,
            @NonNull AppCompatTextView token, @NonNull AppCompatImageView zelleReadyIcon,
            @NonNull AppCompatImageView attentionIcon, @NonNull ConstraintLayout deliveryInstructionsLayout,
            @NonNull RippleButton redeemCardPointsButton) {
        this.rootView = rootView;
        this.confirmationNumber = confirmationNumber;
        this.memo = memo;
        this.allDoneButton = allDoneButton;
        this.amountSent = amountSent;
        this.deliveryInstructions = deliveryInstructions;
        this.deliveryInstructionsUnregistered = deliveryInstructionsUnregistered;
        this.enrolledAs = enrolledAs;
        this.initialsImage = initialsImage;
        this.initialsLayout = initialsLayout;
        this.initialsText = initialsText;
        this.recipient = recipient;
        this.token = token;
        this.zelleReadyIcon = zelleReadyIcon;
        this.attentionIcon = attentionIcon;
        this.deliveryInstructionsLayout = deliveryInstructionsLayout;
        this.redeemCardPointsButton = redeemCardPointsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run in alphabetical order of their id names, from confirmation_number through
     * zelle_redeem_card_points. That order decides which id is reported when several are missing.
     * A view added to the layout needs a new lookup, a new nesting level and a matching
     * constructor argument.
     */
    @NonNull
    public static ZelleConfirmationBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Each assignment to id comes before its lookup. That keeps id equal to the view being
            // searched, which the throw after the block relies on.
            id = R.id.confirmation_number;
            AppCompatTextView confirmationNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (confirmationNumber != null) {
                // memo has no zelle_confirmation_ prefix, which is why it sorts second, right
                // after confirmation_number.
                id = R.id.memo;
                AppCompatTextView memo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (memo != null) {
                    id = R.id.zelle_confirmation_all_done;
                    RippleButton allDoneButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                    if (allDoneButton != null) {
                        id = R.id.zelle_confirmation_amount_sent;
                        AppCompatTextView amountSent = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (amountSent != null) {
                            id = R.id.zelle_confirmation_delivery_instructions;
                            AppCompatTextView deliveryInstructions = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (deliveryInstructions != null) {
                                id = R.id.zelle_confirmation_delivery_instructions_unregistered;
                                AppCompatTextView deliveryInstructionsUnregistered = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (deliveryInstructionsUnregistered != null) {
                                    id = R.id.zelle_confirmation_enrolled_as;
                                    AppCompatTextView enrolledAs = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (enrolledAs != null) {
                                        id = R.id.zelle_confirmation_initials_image;
                                        AppCompatImageView initialsImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (initialsImage != null) {
                                            id = R.id.zelle_confirmation_initials_layout;
                                            // Found by id and cast to ConstraintLayout. A layout
                                            // that declares another type here fails with
                                            // ClassCastException rather than the missing-view
                                            // exception.
                                            ConstraintLayout initialsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (initialsLayout != null) {
                                                id = R.id.zelle_confirmation_initials_text;
                                                AppCompatTextView initialsText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (initialsText != null) {
                                                    id = R.id.zelle_confirmation_recipient;
                                                    AppCompatTextView recipient = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (recipient != null) {
                                                        id = R.id.zelle_confirmation_token;
                                                        AppCompatTextView token = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (token != null) {
                                                            id = R.id.zelle_confirmation_zelle_ready_icon;
                                                            AppCompatImageView zelleReadyIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                            if (zelleReadyIcon != null) {
                                                                // zelle_icon_attention and the next id,
                                                                // zelle_layout_confirmation_delivery_instructions,
                                                                // use different prefixes from the
                                                                // zelle_confirmation_ ids. They still follow
                                                                // alphabetically, so they are checked near the end.
                                                                id = R.id.zelle_icon_attention;
                                                                AppCompatImageView attentionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                if (attentionIcon != null) {
                                                                    id = R.id.zelle_layout_confirmation_delivery_instructions;
                                                                    // Also cast to ConstraintLayout, like
                                                                    // initialsLayout. A type mismatch here surfaces only
                                                                    // after the fifteen earlier lookups succeed.
                                                                    ConstraintLayout deliveryInstructionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (deliveryInstructionsLayout != null) {
                                                                        id = R.id.zelle_redeem_card_points;
                                                                        RippleButton redeemCardPointsButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                                                                        if (redeemCardPointsButton != null) {
                                                                            // Reached only when all sixteen lookups returned
                                                                            // non-null. The root cast still throws
                                                                            // ClassCastException if the layout root is not a
                                                                            // ConstraintLayout.
                                                                            return new ZelleConfirmationBinding((ConstraintLayout) view, confirmationNumber, memo, allDoneButton, amountSent, deliveryInstructions, deliveryInstructionsUnregistered, enrolledAs, initialsImage, initialsLayout, initialsText, recipient, token, zelleReadyIcon, attentionIcon, deliveryInstructionsLayout, redeemCardPointsButton);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first absent view is named, even if several are missing. For example, with
        // confirmation_number and memo found but zelle_confirmation_all_done absent, id is
        // R.id.zelle_confirmation_all_done and the message ends with that resource's
        // package:id/name form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent and is attached
     * to nothing.
     */
    @NonNull
    public static ZelleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout root, the view bind
        // expects. Attaching is done separately, only when attachToParent is true.
        View root = inflater.inflate(R.layout.zelle_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
