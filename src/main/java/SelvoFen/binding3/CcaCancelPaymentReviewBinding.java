/*
 * Binds the three required children of the cancel-payment review layout into final fields so
 * callers reach them without repeated lookups. Both inflate overloads funnel into bind, which
 * checks each child in turn and fails fast if any is absent, so a returned instance always holds
 * non-null views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class CcaCancelPaymentReviewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final AppCompatImageView cancelPaymentImage;

    @androidx.annotation.NonNull
    public final AppCompatTextView cancelPaymentText;

    @androidx.annotation.NonNull
    public final AppCompatTextView cancelPaymentTitle;

    public CcaCancelPaymentReviewBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull AppCompatImageView cancelPaymentImage, @androidx.annotation.NonNull AppCompatTextView cancelPaymentText, @androidx.annotation.NonNull AppCompatTextView cancelPaymentTitle) {
        this.root = rootView;
        this.cancelPaymentImage = cancelPaymentImage;
        this.cancelPaymentText = cancelPaymentText;
        this.cancelPaymentTitle = cancelPaymentTitle;
    }

    @androidx.annotation.NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static CcaCancelPaymentReviewBinding bind(@androidx.annotation.NonNull View view) {
        // id is updated before each lookup so that, when a lookup returns null, the exception
        // names the child that was missing. For example, if the image is found but the text view
        // is not, id holds the text id when control falls to the throw.
        int id = R.id.cca_cancel_payment_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cca_cancel_payment_image);
        if (appCompatImageView != null) {
            id = R.id.cca_cancel_payment_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cca_cancel_payment_text);
            if (appCompatTextView != null) {
                id = R.id.cca_cancel_payment_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cca_cancel_payment_title);
                if (appCompatTextView2 != null) {
                    // The root itself is cast to ConstraintLayout, so passing a view of another
                    // type fails here with a ClassCastException even when every child exists.
                    return new CcaCancelPaymentReviewBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static CcaCancelPaymentReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CcaCancelPaymentReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters. attachToRoot is false and attaching is
        // done by hand below, so when z is true viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.cca_cancel_pament_review_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
