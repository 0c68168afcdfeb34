package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a card with an image, a content layout and a title. Binding fails if any of
 * them is missing.
 */
public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ShapeableImageView iconView;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MaterialTextView textView;

    public CardTextBinding(@NonNull MaterialCardView rootView, @NonNull ShapeableImageView imageview,
            @NonNull ConstraintLayout layout2, @NonNull MaterialTextView textview) {
        this.cardView = rootView;
        this.imageView = imageview;
        this.layout = layout2;
        this.textView = textview;
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up. Lookups stop at the first missing view, so the
        // exception names that view.
        int id = R.id.card_image;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.card_content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.card_title;
                MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    // The root itself must be the MaterialCardView, or this cast throws
                    // ClassCastException.
                    return new CardTextBinding((MaterialCardView) rootView, imageView, content, titleView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return CardTextBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards. attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.vw_card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CardTextBinding.bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.cardView;
    }
}
