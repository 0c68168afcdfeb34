/*
 * Ties the views of the inline_error layout to typed fields so callers reach them without their
 * own lookups. The inflate methods build the layout and hand its root to bind, which finds each
 * required child by id in a fixed order and builds the binding only when all of them are present.
 * If any is absent, a NullPointerException is raised that names the resource of the first missing
 * id. The layout's root view fills both rootLayout and contentLayout. Every field is final and set
 * once in the constructor, so a binding never changes after bind returns it.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * The inline error binding.
 */
public final class InlineErrorBinding implements ViewBinding {
    /**
     * This is the view getRoot returns; bind passes the same root view here and to contentLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final InlineErrorView errorView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final InlineLoadingIndicator loadingIndicator;
    @NonNull
    public final EllipsizeTextView titleText;
    @NonNull
    public final EllipsizeTextView subtitleText;
    @NonNull
    public final EllipsizeTextView detailText;
    @NonNull
    public final EllipsizeTextView footerText;
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Stores each argument as given, with no checks of its own; bind is the path that ensures
     * every view was found first.
     */
    public InlineErrorBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull InlineErrorView errorView,
            @NonNull LinearLayout contentLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull View separatorView,
            @NonNull InlineLoadingIndicator loadingIndicator,
            @NonNull EllipsizeTextView titleText,
            @NonNull EllipsizeTextView subtitleText,
            @NonNull EllipsizeTextView detailText,
            @NonNull EllipsizeTextView footerText,
            @NonNull RelativeLayout bottomLayout) {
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
    @NonNull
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
    @NonNull
    public static InlineErrorBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it identifies the view that could
        // not be found.
        int id;
        // Labeled block: each failed lookup breaks out to the error code after the block instead
        // of returning, so no partial binding is ever built.
        missingId: {
            id = R.id.error_view;
            InlineErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root that is not a LinearLayout throws
            // ClassCastException here, and only after error_view has been found.
            LinearLayout contentLayout = (LinearLayout)rootView;

            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.title_text;
            EllipsizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            EllipsizeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            EllipsizeTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            EllipsizeTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // contentLayout is passed twice, so rootLayout and contentLayout refer to the same
            // root view.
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
        // Example: if detail_text is absent, the lookups for error_view through subtitle_text
        // succeed, id equals R.id.detail_text, and the message carries that id's full resource
        // name.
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
    @NonNull
    public static InlineErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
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
    @NonNull
    public static InlineErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root rather than parent,
        // while parent still supplies layout params; bind therefore always receives the layout
        // root.
        View containerView = inflater.inflate(R.layout.inline_error, parent, false);
        if (attachToParent) {
            // Attaching by hand happens before bind, so a missing view still throws after the view
            // is already in parent; with attachToParent true and a null parent this line throws
            // NullPointerException.
            parent.addView(containerView);
        }

        return bind(containerView);
    }
}
