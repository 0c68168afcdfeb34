package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binds the ConstraintLayout in list_item_option_message.xml to a class that removes the need to use
 * resource ID's.
 */
public final class ListItemOptionMessageBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The root view.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;
    /**
     * A reference to the id for androidx.appcompat.widget.AppCompatCheckedTextView.
     */
    @androidx.annotation.NonNull
    public final AppCompatCheckedTextView txtMsg;

    /**
     * Constructor of the ListItemOptionMessageBinding to save the views which
     * contain IDs to constructor parameters.
     * This is used for the inflate function to allow access to views after
     * inflate has finished running.
     */
    public ListItemOptionMessageBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull AppCompatCheckedTextView txtMsg) {
        this.rootView = rootView;
        this.txtMsg = txtMsg;
    }

    /**
     * Inflates an instance of {@link ListItemOptionMessageBinding}.
     *
     * @param inflater The layout inflater to inflate this layout.
     * @return A new instance of the ListItemOptionMessageBinding binding.
     */
    @androidx.annotation.NonNull
    public static ListItemOptionMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and false, the row is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link ListItemOptionMessageBinding} and
     * attaches the inflated view hierarchy to the given view group.
     *
     * @param inflater           The layout inflater to inflate this layout.
     * @param parent             the parent view to attach to.
     * @param attachToSuperParent True if the inflated view hierarchy should be attached to the parent view.
     * @return A new instance of the ListItemOptionMessageBinding binding.
     */
    @androidx.annotation.NonNull
    public static ListItemOptionMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToSuperParent) {
        // The inflater never attaches here, so it returns the layout root itself. A non-null
        // parent only supplies layout params. addView below throws if attachToSuperParent is true
        // while parent is null.
        View inflatedRoot = inflater.inflate(R.layout.list_item_option_message, parent, false);
        if (attachToSuperParent) {
            parent.addView(inflatedRoot);
        }

        return bind(inflatedRoot);
    }

    /**
     * Creates an instance of this class for the attached layout.
     *
     * @param layout The root view of the layout this class is bound to.
     * @return An instance of this class.
     */
    @androidx.annotation.NonNull
    public static ListItemOptionMessageBinding bind(@androidx.annotation.NonNull View layout) {
        // With only one required view there is no labeled block; a null result throws at once,
        // with txtMsg's resource name in the message.
        AppCompatCheckedTextView txtMsg = (AppCompatCheckedTextView) ViewBindings.findChildViewById(layout, R.id.txtMsg);
        if (txtMsg == null) {
            String missingId = layout.getResources().getResourceName(R.id.txtMsg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after txtMsg is found, so a missing txtMsg is reported before a
        // wrong root type would be.
        ConstraintLayout constraintLayout = (ConstraintLayout) layout;
        return new ListItemOptionMessageBinding(constraintLayout, txtMsg);
    }

    /**
     * Returns the root view for this layout.
     *
     * @return The root view for this layout.
     */
    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
