/*
 * Holds typed references to the full map layout's views: a CoordinatorLayout root, recenter and
 * search image buttons, a search text field and an inline error view. Both inflate methods end in
 * bind, as does a caller that already has a root. bind looks up each child by id and builds the
 * binding only when all four are found. The root is stored twice, as rootView and as layout, so
 * both fields refer to the same view.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public final class FullMapViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CoordinatorLayout rootView;

    @androidx.annotation.NonNull
    public final CoordinatorLayout layout;

    @androidx.annotation.NonNull
    public final AppCompatImageView mapRecenterButton;

    @androidx.annotation.NonNull
    public final AppCompatImageView mapSearchButton;

    @androidx.annotation.NonNull
    public final PNCEditText searchEditText;

    @androidx.annotation.NonNull
    public final InlineErrorView searchError;

    /**
     * The parameter order differs from the field order: the recenter and search buttons come
     * before layout, so a direct caller must follow this signature.
     */
    public FullMapViewBinding(@androidx.annotation.NonNull CoordinatorLayout rootView, @androidx.annotation.NonNull AppCompatImageView mapRecenterButton, @androidx.annotation.NonNull AppCompatImageView mapSearchButton, @androidx.annotation.NonNull CoordinatorLayout layout, @androidx.annotation.NonNull PNCEditText searchEditText, @androidx.annotation.NonNull InlineErrorView searchError) {
        this.rootView = rootView;
        this.mapRecenterButton = mapRecenterButton;
        this.mapSearchButton = mapSearchButton;
        this.layout = layout;
        this.searchEditText = searchEditText;
        this.searchError = searchError;
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FullMapViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FullMapViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent, and
        // bind needs that root. parent can still supply layout params. When attachToParent is
        // true, parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.full_map_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FullMapViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw below, and id still holds the id
        // of that lookup. For example, a layout that lacks only the search button ends with id
        // equal to R.id.map_search, and the message names that view.
        missingView: {
            id = R.id.map_recenter;
            AppCompatImageView mapRecenter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mapRecenter == null) {
                break missingView;
            }
            id = R.id.map_search;
            AppCompatImageView mapSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mapSearch == null) {
                break missingView;
            }
            // The root needs no lookup. It is cast directly and must be a CoordinatorLayout, or a
            // ClassCastException is thrown.
            CoordinatorLayout layout = (CoordinatorLayout) rootView;
            id = R.id.search_bar_edit_text;
            PNCEditText searchEditText = (PNCEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingView;
            }
            id = R.id.search_error;
            InlineErrorView searchError = (InlineErrorView) ViewBindings.findChildViewById(rootView, id);
            if (searchError == null) {
                break missingView;
            }
            return new FullMapViewBinding(layout, mapRecenter, mapSearch, layout, searchEditText, searchError);
        }
        // This is reached only through a break. It turns the failed int id into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
