/*
 * Looks up and holds the info layout's ConstraintLayout root and its four required children: an
 * icon and three text views. bind checks the ids in a fixed order, icon, title, subtitle, then
 * footer, and throws at the first one missing. Any instance it returns therefore has every field
 * set. Both inflate overloads inflate R.layout.mortgageInfo and hand the root to bind.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.R;

public final class MortgageInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    public MortgageInfoBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MortgageInfoBinding bind(@NonNull View rootView) {
        // Holds the id being searched. After a failed lookup breaks out of the block, it still
        // names that view.
        int id;
        missingId: {
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                // The search stops here when the icon is missing. For example, if both the icon
                // and the footer are absent, only R.id.iconView is reported.
                break missingId;
            }

            id = R.id.infoTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.infoSubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The footer is checked last, so it is only looked for after the three views before it
            // were found.
            id = R.id.footerText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws if the layout's root has another
            // type.
            return new MortgageInfoBinding((ConstraintLayout) rootView, iconView, titleText,
                    subtitleText, footerText);
        }
        // Reached only through a break. getResourceName converts the id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MortgageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and without
        // parent-generated layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MortgageInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with parent but does not attach, so parent supplies the layout parameters while
        // attaching is left to the flag.
        View root = inflater.inflate(R.layout.mortgageInfo, parent, false);
        if (attachToParent) {
            // parent must be non-null if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
