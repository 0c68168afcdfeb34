/*
 * Wraps the layout global_labeled_edit_textview in an object that holds its root ConstraintLayout,
 * a label and an edit field. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the two children and throws if either is absent, so every public field of a returned
 * object is set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GlobalLabeledEditTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final AppCompatTextView label;
    
    @NonNull
    public final EditText text;
    
    /**
     * The edit field comes in as input but is stored in the field named text. Nothing here checks
     * the arguments, so a direct caller must pass views from one tree.
     */
    public GlobalLabeledEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label, @NonNull EditText input) {
        this.rootView = rootView;
        this.label = label;
        this.text = input;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static GlobalLabeledEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static GlobalLabeledEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view. Attaching is done once, just below.
        View root = inflater.inflate(R.layout.global_labeled_edit_textview, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static GlobalLabeledEditTextBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with id set to the missing view.
        int id;
        missingId: {
            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // This id comes from butterknife.R rather than this package's R. The edit field is
            // found only if the layout gives it that same id value.
            id = butterknife.R.id.y;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            return new GlobalLabeledEditTextBinding((ConstraintLayout) rootView, label, input);
        }
        // id still holds the first lookup that failed. For example, if the label is present but
        // the edit field is not, the message names the edit field's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
