/*
 * ViewBinding for mortgage_row: a RelativeLayout root with an image view, title and subtitle text
 * views, and a plain View used as a divider. bind finds these four children in order and throws a
 * NullPointerException naming the first one missing. The root is stored twice, as root and as
 * container, so both fields point to the same RelativeLayout. inflate creates the view unattached,
 * optionally adds it to the parent, and binds it.
 */
package SelvoFen.mortgage4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.mortgage.R;

public final class MortgageRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    public MortgageRowBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull RelativeLayout relativeLayout2, @NonNull View view) {
        this.root = relativeLayout;
        this.imageView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.container = relativeLayout2;
        this.divider = view;
    }

    @NonNull
    public static MortgageRowBinding bind(@NonNull View view) {
        // i is updated before each lookup so the message names the missing id. For example, with
        // the image and title present but no subtitle, it reports rowSubtitleView.
        int i = R.id.rowImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.rowTitleView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.rowSubtitleView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    // The cast comes after the image, title and subtitle lookups. If one of those
                    // is missing, the NullPointerException is thrown before a wrong root type can
                    // raise ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    i = R.id.rowDividerView;
                    // Looked up as a plain View, so the divider may be any view type in the
                    // layout.
                    View dividerView = ViewBindings.findChildViewById(view, i);
                    if (dividerView != null) {
                        // The same RelativeLayout is passed as both root and container.
                        return new MortgageRowBinding(relativeLayout, appCompatImageView, appCompatTextView, appCompatTextView2, relativeLayout, dividerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MortgageRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MortgageRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout parameters only; with z true it must be non-null, because
        // addView does the attaching.
        View inflate = layoutInflater.inflate(R.layout.mortgage_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
