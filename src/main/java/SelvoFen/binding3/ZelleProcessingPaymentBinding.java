/*
 * Holds the views of a payment processing layout rooted in a ConstraintLayout. It has four ring
 * text views, including a separate innerRingUnReg, along with the recipient name, amount,
 * enrolled-as text, initials with their own ConstraintLayout, a business image, a logo and a ready
 * icon. inflate creates the layout and passes its root to bind, which checks all twelve children
 * by ID in a fixed order. bind either returns a binding with every field set or throws naming the
 * first missing view. All fields are final, so a binding always refers to the views it was built
 * from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZelleProcessingPaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * innerRing and innerRingUnReg are distinct views with distinct IDs, and bind requires both to
     * be present in the layout.
     */
    @NonNull
    public final AppCompatTextView innerRing;

    @NonNull
    public final AppCompatTextView innerRingUnReg;

    @NonNull
    public final AppCompatTextView middleRing;

    @NonNull
    public final AppCompatTextView outerRing;

    @NonNull
    public final AppCompatTextView toZelleName;

    @NonNull
    public final AppCompatTextView zelleProcessingAmount;

    @NonNull
    public final AppCompatImageView zelleProcessingBusinessImage;

    @NonNull
    public final AppCompatTextView zelleProcessingEnrolledAs;

    @NonNull
    public final AppCompatTextView zelleProcessingInitials;

    /**
     * This field has the same type as the root, but it is a separate child found by its own ID,
     * never the root itself.
     */
    @NonNull
    public final ConstraintLayout zelleProcessingInitialsLayout;

    @NonNull
    public final AppCompatImageView zelleProcessingLogo;

    @NonNull
    public final AppCompatImageView zelleProcessingZelleReadyIcon;

    /**
     * Stores the thirteen views without checks; eight parameters share the AppCompatTextView type,
     * so passing two of them in swapped order still compiles and only shows up as the wrong text
     * in the wrong place.
     */
    public ZelleProcessingPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView innerRing, @NonNull AppCompatTextView innerRingUnReg, @NonNull AppCompatTextView middleRing, @NonNull AppCompatTextView outerRing, @NonNull AppCompatTextView toZelleName, @NonNull AppCompatTextView zelleProcessingAmount, @NonNull AppCompatImageView zelleProcessingBusinessImage, @NonNull AppCompatTextView zelleProcessingEnrolledAs, @NonNull AppCompatTextView zelleProcessingInitials, @NonNull ConstraintLayout zelleProcessingInitialsLayout, @NonNull AppCompatImageView zelleProcessingLogo, @NonNull AppCompatImageView zelleProcessingZelleReadyIcon) {
        this.rootView = rootView;
        this.innerRing = innerRing;
        this.innerRingUnReg = innerRingUnReg;
        this.middleRing = middleRing;
        this.outerRing = outerRing;
        this.toZelleName = toZelleName;
        this.zelleProcessingAmount = zelleProcessingAmount;
        this.zelleProcessingBusinessImage = zelleProcessingBusinessImage;
        this.zelleProcessingEnrolledAs = zelleProcessingEnrolledAs;
        this.zelleProcessingInitials = zelleProcessingInitials;
        this.zelleProcessingInitialsLayout = zelleProcessingInitialsLayout;
        this.zelleProcessingLogo = zelleProcessingLogo;
        this.zelleProcessingZelleReadyIcon = zelleProcessingZelleReadyIcon;
    }

    @NonNull
    public static ZelleProcessingPaymentBinding bind(@NonNull View view) {
        // id is moved to each ID just before its lookup, which keeps the exception message tied to
        // the first child that is missing.
        int id = R.id.inner_ring;
        AppCompatTextView innerRing = ViewBindings.findChildViewById(view, R.id.inner_ring);
        if (innerRing != null) {
            id = R.id.inner_ring_un_reg;
            AppCompatTextView innerRingUnReg = ViewBindings.findChildViewById(view, R.id.inner_ring_un_reg);
            if (innerRingUnReg != null) {
                id = R.id.middle_ring;
                AppCompatTextView middleRing = ViewBindings.findChildViewById(view, R.id.middle_ring);
                if (middleRing != null) {
                    id = R.id.outer_ring;
                    AppCompatTextView outerRing = ViewBindings.findChildViewById(view, R.id.outer_ring);
                    if (outerRing != null) {
                        id = R.id.to_zelle_name;
                        AppCompatTextView toZelleName = ViewBindings.findChildViewById(view, R.id.to_zelle_name);
                        if (toZelleName != null) {
                            id = R.id.zelle_processing_amount;
                            AppCompatTextView zelleProcessingAmount = ViewBindings.findChildViewById(view, R.id.zelle_processing_amount);
                            if (zelleProcessingAmount != null) {
                                id = R.id.zelle_processing_business_image;
                                // ViewBindings.findChildViewById is generic and the type comes
                                // from this assignment, so a view of another class under this ID
                                // throws a ClassCastException here instead of reaching the
                                // missing-view exception.
                                AppCompatImageView zelleProcessingBusinessImage = ViewBindings.findChildViewById(view, R.id.zelle_processing_business_image);
                                if (zelleProcessingBusinessImage != null) {
                                    id = R.id.zelle_processing_enrolled_as;
                                    AppCompatTextView zelleProcessingEnrolledAs = ViewBindings.findChildViewById(view, R.id.zelle_processing_enrolled_as);
                                    if (zelleProcessingEnrolledAs != null) {
                                        id = R.id.zelle_processing_initials;
                                        AppCompatTextView zelleProcessingInitials = ViewBindings.findChildViewById(view, R.id.zelle_processing_initials);
                                        if (zelleProcessingInitials != null) {
                                            id = R.id.zelle_processing_initials_layout;
                                            // This lookup searches below the given root, so it
                                            // returns the inner initials layout and never the
                                            // outer ConstraintLayout passed in as view.
                                            ConstraintLayout zelleProcessingInitialsLayout = ViewBindings.findChildViewById(view, R.id.zelle_processing_initials_layout);
                                            if (zelleProcessingInitialsLayout != null) {
                                                id = R.id.zelle_processing_logo;
                                                AppCompatImageView zelleProcessingLogo = ViewBindings.findChildViewById(view, R.id.zelle_processing_logo);
                                                if (zelleProcessingLogo != null) {
                                                    id = R.id.zelle_processing_zelle_ready_icon;
                                                    AppCompatImageView zelleProcessingZelleReadyIcon = ViewBindings.findChildViewById(view, R.id.zelle_processing_zelle_ready_icon);
                                                    if (zelleProcessingZelleReadyIcon != null) {
                                                        // Reached only after all twelve lookups return
                                                        // non-null; the root itself must be a
                                                        // ConstraintLayout for this cast to pass.
                                                        return new ZelleProcessingPaymentBinding((ConstraintLayout) view, innerRing, innerRingUnReg, middleRing, outerRing, toZelleName, zelleProcessingAmount, zelleProcessingBusinessImage, zelleProcessingEnrolledAs, zelleProcessingInitials, zelleProcessingInitialsLayout, zelleProcessingLogo, zelleProcessingZelleReadyIcon);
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
        // Example: if the four rings and the name view are found but zelle_processing_amount is
        // not, id holds R.id.zelle_processing_amount, the message ends with that resource name,
        // and the remaining six views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZelleProcessingPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleProcessingPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets the parent only for layout params; the view is added by hand when
        // attachToParent is true, so bind receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.zelle_processing_payment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer ConstraintLayout that bind received, not the inner initials layout of
        // the same type.
        return this.rootView;
    }
}
