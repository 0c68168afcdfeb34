/*
 * Binds a layout that is one TextView, used as both the root and the bound text view, so bind does
 * no child lookup.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * A view binding for the layout file pncpay_fico_faq_textview.
 */
public final class PncpayFicoFaqTextViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final TextView rootView;

    /**
     * Same object as rootView, since bind passes the single root for both.
     */
    @androidx.annotation.NonNull
    public final TextView textView;

    public PncpayFicoFaqTextViewBinding(@androidx.annotation.NonNull TextView rootView,
        @androidx.annotation.NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayFicoFaqTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayFicoFaqTextViewBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // false makes inflate return the TextView itself rather than the parent.
        View root = inflater.inflate(R.layout.pncpay_fico_faq_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncpayFicoFaqTextViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null root is rejected with the message rootView before any cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new PncpayFicoFaqTextViewBinding((TextView) rootView, textView);
    }
}
