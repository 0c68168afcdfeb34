/*
 * Connects the overdraft solution learn-more item layout to a WebView, a chevron ImageButton and a
 * text view under a ConstraintLayout root. bind checks the three ids in alphabetical order of
 * resource names and reports the first missing one with a NullPointerException. inflate builds the
 * layout and delegates to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class OverdraftSolutionLearnMoreItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final WebView webView;
    /**
     * container and rootView hold the same ConstraintLayout object, since bind takes both from the
     * root instead of looking container up by id.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageButton chevronButton;
    @NonNull
    public final AppCompatTextView visibleTextView;

    public OverdraftSolutionLearnMoreItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
                                                     @NonNull ConstraintLayout container,
                                                     @NonNull ImageButton chevronButton,
                                                     @NonNull AppCompatTextView visibleTextView) {
        this.rootView = rootView;
        this.webView = webView;
        this.container = container;
        this.chevronButton = chevronButton;
        this.visibleTextView = visibleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverdraftSolutionLearnMoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached, without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverdraftSolutionLearnMoreItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens under the flag below, which needs
        // a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.overdraft_solution_learn_more_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverdraftSolutionLearnMoreItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.hide_show_web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // container needs no lookup, so it can never be reported missing. The cast comes after
            // the WebView check, so a missing web view is reported before a wrong root type could
            // raise ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.view_more_chevron_btn;
            ImageButton chevronButton = ViewBindings.findChildViewById(rootView, id);
            if (chevronButton == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor means all three ids resolved.
            id = R.id.visible_text_view;
            AppCompatTextView visibleTextView = ViewBindings.findChildViewById(rootView, id);
            if (visibleTextView == null) {
                break missingId;
            }

            return new OverdraftSolutionLearnMoreItemViewBinding((ConstraintLayout) rootView, webView, container,
                    chevronButton, visibleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
