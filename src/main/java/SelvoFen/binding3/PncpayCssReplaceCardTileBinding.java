/*
 * Binds a tile layout whose root also serves as its container field, with one child found by ID.
 * inflate creates the layout and delegates to bind; bind casts the root, looks up the title
 * layout, and builds the binding, or throws naming the title layout's ID if it is absent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * When built by bind, the root field and the container field refer to the same RelativeLayout, so
 * changes through either are seen through both.
 */
public final class PncpayCssReplaceCardTileBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout pncpayReplaceCardTileContainer;

    @androidx.annotation.NonNull
    public final LinearLayout titleLayout;

    public PncpayCssReplaceCardTileBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull RelativeLayout pncpayReplaceCardTileContainer,
            @androidx.annotation.NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.pncpayReplaceCardTileContainer = pncpayReplaceCardTileContainer;
        this.titleLayout = titleLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PncpayCssReplaceCardTileBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayCssReplaceCardTileBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters; the root is attached below when asked,
        // and bind always receives it.
        View root = inflater.inflate(R.layout.pncpay_css_replace_card_tile_view, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PncpayCssReplaceCardTileBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root itself, taken by cast; findChildViewById searches only the
            // root's descendants and would not return the root. A root that is not a
            // RelativeLayout fails here before any ID is checked.
            RelativeLayout pncpayReplaceCardTileContainer = (RelativeLayout) rootView;

            id = R.id.title_layout;
            LinearLayout titleLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root is cast again for the root field; both casts return the same object.
            return new PncpayCssReplaceCardTileBinding((RelativeLayout) rootView,
                    pncpayReplaceCardTileContainer, titleLayout);
        }
        // Only one ID is looked up in this method, so when this line runs id always holds
        // R.id.title_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
