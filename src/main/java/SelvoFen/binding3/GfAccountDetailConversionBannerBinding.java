/*
 * Binds the gf_account_detail_conversion_banner layout, whose root must be a CardView, and exposes
 * the single TooltipTextView it contains. Both inflate overloads end in bind(View), which resolves
 * that one child by id before the root is cast.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

public final class GfAccountDetailConversionBannerBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * This is the only child view that bind requires. A layout without this id cannot be bound.
     */
    @NonNull
    public final TooltipTextView grandFatherConversionBannerTooltipText;

    public GfAccountDetailConversionBannerBinding(@NonNull final CardView rootView,
            @NonNull final TooltipTextView grandFatherConversionBannerTooltipText) {
        this.rootView = rootView;
        this.grandFatherConversionBannerTooltipText = grandFatherConversionBannerTooltipText;
    }

    @Override // ViewBinding
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static GfAccountDetailConversionBannerBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GfAccountDetailConversionBannerBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is passed for layout-param resolution only. The false flag leaves attachment
        // to the check below.
        final View root = inflater.inflate(R.layout.gf_account_detail_conversion_banner, parent,
                false);
        if (attachToParent) {
            // A null parent combined with a true attachToParent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static GfAccountDetailConversionBannerBinding bind(@NonNull final View rootView) {
        // id records the looked-up resource so the error message can name it when the lookup
        // fails.
        int id;
        id = R.id.grand_father_conversion_banner_tooltip_text;
        final TooltipTextView grandFatherConversionBannerTooltipText =
                ViewBindings.findChildViewById(rootView, id);
        if (grandFatherConversionBannerTooltipText != null) {
            // The root is cast only after the child is found. A wrong root type therefore surfaces
            // as ClassCastException only when the child exists, and otherwise the
            // NullPointerException below comes first.
            return new GfAccountDetailConversionBannerBinding((CardView) rootView,
                    grandFatherConversionBannerTooltipText);
        }
        // getResourceName turns the numeric id into its package:id/name string. If the id were not
        // a valid resource, that call would throw before this NullPointerException is built.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
