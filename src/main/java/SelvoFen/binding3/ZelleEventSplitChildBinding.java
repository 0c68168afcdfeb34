/*
 * View binding for a Zelle split-event child row: a ConstraintLayout with eight required children,
 * namely two images, a Barrier and five text views. bind resolves them one after another and
 * builds the binding only when all eight are found. The first missing child stops the chain and is
 * named in a NullPointerException. Both inflate overloads create the layout detached, optionally
 * add it to the parent, and then call bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleEventSplitChildBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView briefcaseIcon;

    @NonNull
    public final Barrier statusBarrier;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView cancelledText;

    @NonNull
    public final AppCompatTextView confirmationText;

    @NonNull
    public final AppCompatImageView initialsImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView transactionText;

    /**
     * The constructor stores references only and checks nothing, so callers other than bind must
     * supply non-null views themselves.
     */
    public ZelleEventSplitChildBinding(@NonNull final ConstraintLayout rootView, @NonNull final AppCompatImageView briefcaseIcon, @NonNull final Barrier statusBarrier, @NonNull final AppCompatTextView cancelText, @NonNull final AppCompatTextView cancelledText, @NonNull final AppCompatTextView confirmationText, @NonNull final AppCompatImageView initialsImage, @NonNull final AppCompatTextView nameText, @NonNull final AppCompatTextView transactionText) {
        root = rootView;
        this.briefcaseIcon = briefcaseIcon;
        this.statusBarrier = statusBarrier;
        this.cancelText = cancelText;
        this.cancelledText = cancelledText;
        this.confirmationText = confirmationText;
        this.initialsImage = initialsImage;
        this.nameText = nameText;
        this.transactionText = transactionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleEventSplitChildBinding bind(@NonNull final View rootView) {
        int id;
        final AppCompatImageView briefcaseIcon;
        final Barrier statusBarrier;
        final AppCompatTextView cancelText;
        final AppCompatTextView cancelledText;
        final AppCompatTextView confirmationText;
        final AppCompatImageView initialsImage;
        final AppCompatTextView nameText;
        final AppCompatTextView transactionText;
        // Each lookup sits inside the previous null check, so this order decides which missing
        // view is reported: the first absent one wins even if later ones are also missing.
        briefcaseIcon = ViewBindings.findChildViewById(rootView, (id = R.id.initials_briefcase_icon));
        if (briefcaseIcon != null) {
            // A Barrier is a ConstraintLayout helper, yet it is found by id like any other child.
            statusBarrier = ViewBindings.findChildViewById(rootView, (id = R.id.status_barrier));
            if (statusBarrier != null) {
                cancelText = ViewBindings.findChildViewById(rootView, (id = R.id.zelle_event_cancel));
                if (cancelText != null) {
                    cancelledText = ViewBindings.findChildViewById(rootView, (id = R.id.zelle_event_cancelled));
                    if (cancelledText != null) {
                        confirmationText = ViewBindings.findChildViewById(rootView, (id = R.id.zelle_event_confirmation_text));
                        if (confirmationText != null) {
                            initialsImage = ViewBindings.findChildViewById(rootView, (id = R.id.zelle_event_initials_image));
                            if (initialsImage != null) {
                                nameText = ViewBindings.findChildViewById(rootView, (id = R.id.zelle_event_name_text));
                                if (nameText != null) {
                                    transactionText = ViewBindings.findChildViewById(rootView, (id = R.id.zelle_event_transaction_text));
                                    if (transactionText != null) {
                                        // The root is cast, not searched for; a root that is not a
                                        // ConstraintLayout throws ClassCastException only after
                                        // all eight lookups succeed.
                                        return new ZelleEventSplitChildBinding((ConstraintLayout) rootView, briefcaseIcon, statusBarrier, cancelText, cancelledText, confirmationText, initialsImage, nameText, transactionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last assigned value; for example, if nameText is null, id is
        // R.id.zelle_event_name_text and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZelleEventSplitChildBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleEventSplitChildBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added
        // explicitly, which needs a non-null parent, and bind still receives the inflated root
        // itself.
        final View root = inflater.inflate(R.layout.zelle_event_split_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
