package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding for basic_preferred_token: a LinearLayout root holding the token_id text and the
 * token_selected image.
 */
public final class BasicPreferredTokenBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;
    @NonNull2
    public final TextView tokenId;
    @NonNull2
    public final ImageView tokenSelected;

    public BasicPreferredTokenBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 TextView textView, @NonNull2 ImageView imageView) {
        this.rootView = linearLayout;
        this.tokenId = textView;
        this.tokenSelected = imageView;
    }

    @NonNull2
    public static BasicPreferredTokenBinding bind(@NonNull2 View view) {
        // i follows each lookup. If token_id is missing, it is the ID reported, even when
        // token_selected is absent too.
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

    @NonNull2
    public static BasicPreferredTokenBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static BasicPreferredTokenBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only. If z is true and viewGroup is null, addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.basic_preferred_token, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
