/*
 * Holds typed references to a key/value row under a constraint layout root: an AppCompatTextView
 * for the key and an EllipsizeAccountTextView for the value. inflate builds the
 * cca_payment_history_detail_row layout and passes it to bind. bind also works on a view inflated
 * elsewhere; it looks up both children by id and throws if either is absent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class CcaPaymentHistoryDetailRowBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView historyDetailKey;

    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView historyDetailValue;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    public CcaPaymentHistoryDetailRowBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull EllipsizeAccountTextView ellipsizeAccountTextView) {
        this.rootView = constraintLayout;
        this.historyDetailKey = appCompatTextView;
        this.historyDetailValue = ellipsizeAccountTextView;
    }

    @androidx.annotation.NonNull
    public static CcaPaymentHistoryDetailRowBinding bind(@androidx.annotation.NonNull View view) {
        // i always holds the id currently being searched, so the exception below names the first
        // child that was missing. For example, if history_detail_key is found but
        // history_detail_value is not, i is left at history_detail_value and the message reports
        // that name.
        int i = R.id.history_detail_key;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.history_detail_key);
        if (appCompatTextView != null) {
            i = R.id.history_detail_value;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.history_detail_value);
            if (ellipsizeAccountTextView != null) {
                // The root is cast without a check, so a view that is not a ConstraintLayout fails
                // here with a ClassCastException even after both children were found.
                return new CcaPaymentHistoryDetailRowBinding((ConstraintLayout) view, appCompatTextView, ellipsizeAccountTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static CcaPaymentHistoryDetailRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CcaPaymentHistoryDetailRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false and attached afterwards by hand, so bind
        // always receives the row itself; z true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.cca_payment_history_detail_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
