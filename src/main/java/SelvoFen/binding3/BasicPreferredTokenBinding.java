/*
 * Binds the basic_preferred_token layout, a LinearLayout root holding a token ID TextView and a
 * selection ImageView. inflate builds the view and optionally attaches it, then bind resolves both
 * children by ID or throws an exception naming the first one that is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class BasicPreferredTokenBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;
    @Nonnull
    public final TextView tokenId;
    @Nonnull
    public final ImageView tokenSelected;

    public BasicPreferredTokenBinding(@Nonnull LinearLayout linearLayout, @Nonnull TextView textView, @Nonnull ImageView imageView) {
        this.rootView = linearLayout;
        this.tokenId = textView;
        this.tokenSelected = imageView;
    }

    @Nonnull
    public static BasicPreferredTokenBinding bind(@Nonnull View view) {
        int i = R.id.token_id;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.token_id);
        if (textView != null) {
            i = R.id.token_selected;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.token_selected);
            if (imageView != null) {
                return new BasicPreferredTokenBinding((LinearLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static BasicPreferredTokenBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static BasicPreferredTokenBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A given parent only supplies layout parameters here; with z true, a null viewGroup fails
        // at addView.
        View inflate = layoutInflater.inflate(R.layout.basic_preferred_token, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
