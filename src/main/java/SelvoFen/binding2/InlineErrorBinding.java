package SelvoFen.binding2;

import SelvoFen.W.O;
import SelvoFen.W.Q;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import SelvoFen.M5.b;
import SelvoFen.M5.c;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * The inline error binding.
 */
public final class InlineErrorBinding implements b {
    /**
     * Holds the same instance as contentLayout, since bind passes the root for both.
     */
    @O
    public final LinearLayout rootLayout;
    @O
    public final InlineErrorView errorView;
    @O
    public final LinearLayout contentLayout;
    @O
    public final AppCompatImageView iconView;
    @O
    public final View separatorView;
    @O
    public final InlineLoadingIndicator loadingIndicator;
    @O
    public final EllipsizeTextView titleText;
    @O
    public final EllipsizeTextView subtitleText;
    @O
    public final EllipsizeTextView detailText;
    @O
    public final EllipsizeTextView footerText;
    @O
    public final RelativeLayout bottomLayout;

    public InlineErrorBinding(
            @O LinearLayout rootLayout,
            @O InlineErrorView errorView,
            @O LinearLayout contentLayout,
            @O AppCompatImageView iconView,
            @O View separatorView,
            @O InlineLoadingIndicator loadingIndicator,
            @O EllipsizeTextView titleText,
            @O EllipsizeTextView subtitleText,
            @O EllipsizeTextView detailText,
            @O EllipsizeTextView footerText,
            @O RelativeLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.separatorView = separatorView;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @O
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Binds views to the given {@link View}.
     *
     * @param rootView The root view of the included layout.
     *
     * @return An instance of {@link InlineErrorBinding}.
     */
    @O
    public static InlineErrorBinding bind(@O View rootView) {
        // Tracks the lookup in progress, so a break reports the first missing view by resource
        // name.
        int id;
        // Nine views are looked up in field order, and the binding is built only when none of them
        // is null.
        missingId: {
            id = R.id.error_view;
            InlineErrorView errorView = c.a(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Because this cast comes after the error_view
            // lookup, a missing error_view is reported before a wrong root type is detected.
            LinearLayout contentLayout = (LinearLayout)rootView;

            id = R.id.icon_view;
            AppCompatImageView iconView = c.a(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View separatorView = c.a(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            InlineLoadingIndicator loadingIndicator = c.a(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.title_text;
            EllipsizeTextView titleText = c.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            EllipsizeTextView subtitleText = c.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            EllipsizeTextView detailText = c.a(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            EllipsizeTextView footerText = c.a(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = c.a(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // contentLayout is passed twice, so rootLayout and contentLayout are the same root
            // view. The argument order must match the constructor's parameter order.
            return new InlineErrorBinding(
                    contentLayout,
                    errorView,
                    contentLayout,
                    iconView,
                    separatorView,
                    loadingIndicator,
                    titleText,
                    subtitleText,
                    detailText,
                    footerText,
                    bottomLayout);
        }
        // Reports the missing view by resource name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     *
     * @return An instance of {@link InlineErrorBinding}.
     */
    @O
    public static InlineErrorBinding inflate(@O LayoutInflater inflater) {
        // With no parent nothing is attached, and the root's layout parameters are not generated.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param parent The parent view for this layout.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent argument.
     *
     * @return An instance of {@link InlineErrorBinding}.
     */
    @O
    public static InlineErrorBinding inflate(@O LayoutInflater inflater, @Q ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand. When attachToParent is true,
        // parent must not be null.
        View containerView = inflater.inflate(R.layout.inline_error, parent, false);
        if (attachToParent) {
            parent.addView(containerView);
        }

        return bind(containerView);
    }
}
