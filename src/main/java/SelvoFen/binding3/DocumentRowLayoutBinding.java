/*
 * Binds a document row layout: a RelativeLayout root with date, label and title text views and an
 * inline loading indicator. Callers inflate it and can attach it to a parent. bind resolves the
 * four children by ID in order and builds the binding only when every one is present. A missing
 * child stops the lookup and raises a NullPointerException that names it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DocumentRowLayoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView documentRowDate;

    @NonNull
    public final AppCompatTextView documentRowLabel;

    @NonNull
    public final AppCompatTextView documentRowTitle;

    @NonNull
    public final InlineLoadingIndicator loader;

    @NonNull
    public final RelativeLayout root;

    public DocumentRowLayoutBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull InlineLoadingIndicator inlineLoadingIndicator) {
        this.root = relativeLayout;
        this.documentRowDate = appCompatTextView;
        this.documentRowLabel = appCompatTextView2;
        this.documentRowTitle = appCompatTextView3;
        this.loader = inlineLoadingIndicator;
    }

    @NonNull
    public static DocumentRowLayoutBinding bind(@NonNull View view) {
        // The ID in i is the one printed on failure. With document_row_label absent, the message
        // names document_row_label and the title and loader lookups are never made.
        int i = R.id.document_row_date;
        // Each lookup searches below view only, and the cast assumes the layout declares this ID
        // with this widget type; a mismatch fails with ClassCastException, not the missing-view
        // message.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.document_row_date);
        if (appCompatTextView != null) {
            i = R.id.document_row_label;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.document_row_label);
            if (appCompatTextView2 != null) {
                i = R.id.document_row_title;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.document_row_title);
                if (appCompatTextView3 != null) {
                    i = R.id.loader;
                    InlineLoadingIndicator inlineLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(view, R.id.loader);
                    if (inlineLoadingIndicator != null) {
                        // Casting the bound view to RelativeLayout makes the root's type part of
                        // bind's contract, so passing any other root fails here.
                        return new DocumentRowLayoutBinding((RelativeLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3, inlineLoadingIndicator);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DocumentRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the row has no container-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DocumentRowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The third argument stays false so that the call returns the row itself. When the parent
        // is non-null, it is used only to build the row's layout params.
        View inflate = layoutInflater.inflate(R.layout.document_row_layout, viewGroup, false);
        if (z) {
            // Adds the row as the parent's last child; a true flag with a null parent throws
            // NullPointerException here.
            viewGroup.addView(inflate);
        }
        // bind searches the freshly inflated row rather than the parent, so views with the same
        // IDs elsewhere in the parent are not picked up.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
