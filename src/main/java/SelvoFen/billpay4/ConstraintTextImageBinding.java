/*
 * View binding for constraint_text_image that wraps a ConstraintLayout root holding one text view
 * and one image view. inflate inflates with attachToRoot false, adds the root to the parent itself
 * when asked, and then calls bind. bind looks up both children by id and builds the binding only
 * when both are found.
 */
package SelvoFen.billpay4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.billpay.BillPayResources;

public final class ConstraintTextImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final  AppCompatTextView   textView;
    @NonNull
    public final  AppCompatImageView imageView;

    public ConstraintTextImageBinding(@NonNull
                                              ConstraintLayout constraintLayout, @NonNull
                                              AppCompatTextView textView, @NonNull
                                              AppCompatImageView imageView) {
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return constraintLayout;
    }

    @NonNull
    public static ConstraintTextImageBinding inflate(@NonNull
                                                             LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextImageBinding inflate(@NonNull
                                                             LayoutInflater inflater, @Nullable
                                                             ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply layout params without attaching; the addView
        // below does the attach, so bind always receives the layout's own root.
        View root = inflater.inflate(BillPayResources.Layouts.constraint_text_image, parent,
                                     false);
        // attachToParent true requires a non-null parent, because parent.addView is called
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextImageBinding bind(@NonNull
                                                          View rootView) {
        // id holds the id being looked up, so after a failed lookup it names the missing view. If
        // the text is found but the image is not, id is constraint_image when the message is
        // built.
        int                  id = BillPayResources.Ids.constraint_text;
        AppCompatTextView     textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = BillPayResources.Ids.constraint_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                // The root is cast to ConstraintLayout; a root of any other type throws
                // ClassCastException here.
                return new ConstraintTextImageBinding((ConstraintLayout) rootView, textView, imageView);
            }
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
                missingId));
    }
}
