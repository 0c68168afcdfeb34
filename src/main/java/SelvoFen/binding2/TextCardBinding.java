package SelvoFen.binding2;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.module.uicomponents.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The text card binding.
 */
public final class TextCardBinding implements ViewBinding {
    /**
     * The views are handed in by bind, and getRoot returns this field.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EllipsizeAccountTextBinding accountBinding;

    public TextCardBinding(
            @NonNull View rootView,
            @NonNull AppCompatTextView titleView,
            @NonNull CardView cardView,
            @NonNull LinearLayout contentLayout,
            @NonNull EllipsizeAccountTextBinding accountBinding) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.accountBinding = accountBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds views to the given {@link View}.
     *
     * @param rootView The root view of the included layout.
     *
     * @return An instance of {@link TextCardBinding}.
     */
    @NonNull
    public static TextCardBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the first view that was not
        // found. Each assignment must stay ahead of its lookup.
        int id;
        // Lookups run in field order and stop at the first null result from ViewBindings.findChildViewById. No binding is
        // built unless every view is present.
        missingId: {
            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.account_text;
            View accountBinding = ViewBindings.findChildViewById(rootView, id);
            if (accountBinding == null) {
                break missingId;
            }

            // The account row gets its own nested binding, so that view must be an
            // EllipsizeAccountTextView or the cast in its bind throws.
            EllipsizeAccountTextBinding binding = EllipsizeAccountTextBinding.bind(accountBinding);
            return new TextCardBinding(rootView, titleView, cardView, contentLayout, binding);
        }
        // Reports the missing view by resource name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param parent The parent view for this layout.
     *
     * @return An instance of {@link TextCardBinding}.
     */
    @NonNull
    public static TextCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated straight into parent and parent itself is bound, so parent
        // becomes the root and the views are looked up under it.
        inflater.inflate(R.layout.text_card, parent);
        return bind(parent);
    }
}
