/*
 * Binds the layout out_of_service: a root RelativeLayout with three text views and a RippleButton.
 * inflate builds the tree and calls bind, which finds the four children by id. The first one
 * absent ends the search with a NullPointerException naming its resource, so a returned holder has
 * all five fields set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OutOfServiceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    @NonNull
    public final TextView oosBoldGrayText;
    
    /**
     * Only a view of class RippleButton at oos_call_button satisfies the inferred cast in bind.
     * Any other class with that id throws a ClassCastException.
     */
    @NonNull
    public final RippleButton oosCallButton;
    
    @NonNull
    public final TextView oosNormalText;
    
    @NonNull
    public final TextView oosTitleText;
    
    /**
     * Arguments are stored as given and in field order. Swapping two TextView arguments still
     * compiles but binds the wrong views.
     */
    public OutOfServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView oosBoldGrayText, @NonNull RippleButton oosCallButton,
            @NonNull TextView oosNormalText, @NonNull TextView oosTitleText) {
        this.rootView = rootView;
        this.oosBoldGrayText = oosBoldGrayText;
        this.oosCallButton = oosCallButton;
        this.oosNormalText = oosNormalText;
        this.oosTitleText = oosTitleText;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static OutOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static OutOfServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. Attaching is done once, just below.
        View root = inflater.inflate(R.layout.out_of_service, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static OutOfServiceBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with id set to the missing view.
        int id;
        missingId: {
            // Lookups run in the order bold gray text, call button, normal text, title. If both
            // oos_call_button and oos_title_text are missing, only oos_call_button is reported,
            // because the first failure leaves the block.
            id = R.id.oos_bold_gray_text;
            TextView oosBoldGrayText = ViewBindings.findChildViewById(rootView, id);
            if (oosBoldGrayText == null) {
                break missingId;
            }
            id = R.id.oos_call_button;
            RippleButton oosCallButton = ViewBindings.findChildViewById(rootView, id);
            if (oosCallButton == null) {
                break missingId;
            }
            id = R.id.oos_normal_text;
            TextView oosNormalText = ViewBindings.findChildViewById(rootView, id);
            if (oosNormalText == null) {
                break missingId;
            }
            id = R.id.oos_title_text;
            TextView oosTitleText = ViewBindings.findChildViewById(rootView, id);
            if (oosTitleText == null) {
                break missingId;
            }
            // Reached only when all four views were found. The root must be a RelativeLayout, or
            // the cast throws a ClassCastException.
            return new OutOfServiceBinding((RelativeLayout) rootView, oosBoldGrayText, oosCallButton,
                    oosNormalText, oosTitleText);
        }
        // The resource name of the id that failed becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
