/*
 * Gives typed access to the delete_ph_number layout: a ConstraintLayout root holding three row
 * text views, a title, a LabelWithTextView for the number and a VerticalButtons group. A binding
 * is only created through bind, reached directly or after one of the inflate methods. bind refuses
 * to build one unless all six children resolve.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeletePhNumberBinding implements ViewBinding {
    /**
     * This field is named root rather than rootView. getRoot returns it, and bind fills it with
     * the root view cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstRow;

    @NonNull
    public final LabelWithTextView mobileNumberView;

    @NonNull
    public final TextView secondRow;

    @NonNull
    public final TextView thirdRow;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final VerticalButtons verticalButtons;

    public DeletePhNumberBinding(@NonNull ConstraintLayout root, @NonNull TextView firstRow,
                                  @NonNull LabelWithTextView mobileNumberView, @NonNull TextView secondRow,
                                  @NonNull TextView thirdRow, @NonNull TextView titleTextView,
                                  @NonNull VerticalButtons verticalButtons) {
        this.root = root;
        this.firstRow = firstRow;
        this.mobileNumberView = mobileNumberView;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleTextView = titleTextView;
        this.verticalButtons = verticalButtons;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeletePhNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller gets a detached view whose
        // layout parameters were not taken from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeletePhNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater read layout parameters
        // from it while still returning the inflated ConstraintLayout rather than the parent.
        View root = inflater.inflate(R.layout.delete_ph_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeletePhNumberBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, so the return inside it runs only once
        // every child has been found. id is left holding the id whose lookup failed.
        missingId:
        {
            // The checks run first_row, mobile_number_view, second_row, third_row, title_textview,
            // then vertical_btn. When several views are missing, the earliest in that list is the
            // one reported.
            id = R.id.first_row;
            TextView firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.mobile_number_view;
            LabelWithTextView mobileNumberView = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberView == null) {
                break missingId;
            }

            id = R.id.second_row;
            TextView secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.third_row;
            TextView thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.vertical_btn;
            VerticalButtons verticalButtons = ViewBindings.findChildViewById(rootView, id);
            if (verticalButtons == null) {
                break missingId;
            }

            return new DeletePhNumberBinding((ConstraintLayout) rootView, firstRow, mobileNumberView,
                    secondRow, thirdRow, titleTextView, verticalButtons);
        }
        // Converts the failed id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
