/*
 * Holds typed references to the five AppCompatTextViews of the zelle_promo_event_sent layout,
 * covering amount, date posted, email, name and status, under a ConstraintLayout root. Either
 * inflate method ends in bind. bind looks up every child and builds the binding only if all five
 * are found; otherwise it throws an exception with the missing view's resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZellePromoEventSentBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind sets it to the root view cast to ConstraintLayout, so a
     * root of another type fails there.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView eventAmountText;

    @NonNull
    public final AppCompatTextView eventDatePosted;

    @NonNull
    public final AppCompatTextView eventEmailText;

    @NonNull
    public final AppCompatTextView eventNameText;

    @NonNull
    public final AppCompatTextView eventStatus;

    public ZellePromoEventSentBinding(@NonNull ConstraintLayout root,
                                       @NonNull AppCompatTextView eventAmountText, @NonNull AppCompatTextView eventDatePosted,
                                       @NonNull AppCompatTextView eventEmailText, @NonNull AppCompatTextView eventNameText,
                                       @NonNull AppCompatTextView eventStatus) {
        this.root = root;
        this.eventAmountText = eventAmountText;
        this.eventDatePosted = eventDatePosted;
        this.eventEmailText = eventEmailText;
        this.eventNameText = eventNameText;
        this.eventStatus = eventStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZellePromoEventSentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is detached and its root layout parameters are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZellePromoEventSentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the inflater returns the event row itself and not the
        // parent. The addView below attaches it when the caller asks.
        View root = inflater.inflate(R.layout.zelle_promo_event_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZellePromoEventSentBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block and skips the return, leaving id at the view
        // that was not found for the message below.
        missingId:
        {
            // The lookups run amount, date posted, email, name, then status. If the amount and
            // status views were both missing, the amount id would be reported.
            id = R.id.zelle_event_amount_text;
            AppCompatTextView eventAmountText = ViewBindings.findChildViewById(rootView, id);
            if (eventAmountText == null) {
                break missingId;
            }

            id = R.id.zelle_event_date_posted;
            AppCompatTextView eventDatePosted = ViewBindings.findChildViewById(rootView, id);
            if (eventDatePosted == null) {
                break missingId;
            }

            id = R.id.zelle_event_email_text;
            AppCompatTextView eventEmailText = ViewBindings.findChildViewById(rootView, id);
            if (eventEmailText == null) {
                break missingId;
            }

            id = R.id.zelle_event_name_text;
            AppCompatTextView eventNameText = ViewBindings.findChildViewById(rootView, id);
            if (eventNameText == null) {
                break missingId;
            }

            id = R.id.zelle_event_status;
            AppCompatTextView eventStatus = ViewBindings.findChildViewById(rootView, id);
            if (eventStatus == null) {
                break missingId;
            }

            return new ZellePromoEventSentBinding((ConstraintLayout) rootView, eventAmountText,
                    eventDatePosted, eventEmailText, eventNameText, eventStatus);
        }
        // getResourceName converts the failed id into a readable resource name used in the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
