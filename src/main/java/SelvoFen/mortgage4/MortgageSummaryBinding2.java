/*
 * Holds the summary layout's ConstraintLayout root and its five required children: an icon plus
 * title, subtitle, amount and footer text views. bind searches for them by id in that order and
 * throws at the first one missing, naming its resource. Any instance it returns has all six fields
 * set. Both inflate overloads inflate R.layout.mortgageSummary and pass the root to bind, so
 * inflated and existing views go through the same checks.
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

public final class MortgageSummaryBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView footerText;

    public MortgageSummaryBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MortgageSummaryBinding2 bind(@NonNull View rootView) {
        // Tracks the id of the current lookup. When a lookup fails, the labeled block is left with
        // id still naming that view.
        int id;
        missingId: {
            // Uses R.id.iconView, the same id MortgageInfoBinding looks up. Each lookup searches
            // only under the rootView it is given.
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                // The search stops at the first missing view. For example, if the title and amount
                // are both absent, only R.id.summaryTitle is reported.
                break missingId;
            }

            id = R.id.summaryTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.summarySubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Searched only after the icon, title and subtitle were found.
            id = R.id.summaryAmount;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // The footer is checked last; reaching the constructor below means all five lookups
            // succeeded.
            id = R.id.summaryFooter;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new MortgageSummaryBinding2((ConstraintLayout) rootView, iconView, titleText,
                    subtitleText, amountText, footerText);
        }
        // Reached only through a break. getResourceName converts the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MortgageSummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached and its XML layout
        // parameters are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MortgageSummaryBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with parent but without attaching, so parent generates the layout parameters
        // and attaching is left to the flag.
        View root = inflater.inflate(R.layout.mortgageSummary, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
