/*
 * Holds typed references to the views of main_layout, whose root is a RelativeLayout, without any
 * data binding. inflate inflates the layout without attaching it, optionally adds it to a parent,
 * and then hands the root to bind. bind looks up each required view by id in a fixed order, builds
 * the binding once all are found, and throws NullPointerException naming the first id that is
 * missing. container is not a separate child but the root itself, cast again, so root and
 * container refer to the same object.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class MainLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView firstIcon;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView secondIcon;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView thirdIcon;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView fourthIcon;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView firstText;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView secondText;
    
    @androidx.annotation.NonNull
    public final RelativeLayout container;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView thirdText;

    public MainLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
    @androidx.annotation.NonNull AppCompatImageView firstIcon,
    @androidx.annotation.NonNull AppCompatImageView secondIcon,
    @androidx.annotation.NonNull AppCompatImageView thirdIcon,
    @androidx.annotation.NonNull AppCompatImageView fourthIcon,
    @androidx.annotation.NonNull AppCompatTextView firstText,
    @androidx.annotation.NonNull AppCompatTextView secondText,
    @androidx.annotation.NonNull RelativeLayout container,
    @androidx.annotation.NonNull AppCompatTextView thirdText) {
        // rootView and container are the same RelativeLayout instance, as bind passes it for both.
        this.root = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
        this.thirdText = thirdText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        // Narrows ViewBinding's getRoot to RelativeLayout, matching the cast done in bind.
        return root;
    }

    @androidx.annotation.NonNull
    public static MainLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false; parent only supplies layout params, and adding
        // the view is done separately below.
        View root = inflater.inflate(com.sytarix.mbl.android.module.uicomponents.R.layout.main_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs on the new root whether or not it was attached.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MainLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Each lookup writes id before searching, so on break the id names the view that was not
        // found. Views are checked in the order listed, and only the first missing one is
        // reported.
        missingId: {
            id = com.sytarix.mbl.android.module.uicomponents.R.id.first_icon;
            // Searches below rootView; a null result means no descendant has this id.
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.second_icon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.third_icon;
            AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.fourth_icon;
            AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.first_text;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.second_text;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // No lookup here: container is rootView itself, and the cast fails with
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = com.sytarix.mbl.android.module.uicomponents.R.id.third_text;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Reached only if all seven lookups succeeded.
            return new MainLayoutBinding((RelativeLayout) rootView, firstIcon, secondIcon,
                    thirdIcon, fourthIcon, firstText, secondText, container, thirdText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
