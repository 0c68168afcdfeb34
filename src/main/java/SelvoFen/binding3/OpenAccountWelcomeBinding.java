/*
 * Binds a welcome screen under a FrameLayout root that holds two top and two bottom gradient
 * views, an image ScrollView, a message EditText and a RecyclerView. inflate builds the tree, or
 * the caller supplies one, and bind resolves the seven children one at a time. At the first child
 * that is absent, bind throws with its resource name. A returned binding therefore holds eight
 * non-null references from one tree, and all of its fields are final.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A view binding class for the layout: R.layout.open_account_welcome_screen
 */
public final class OpenAccountWelcomeBinding implements ViewBinding {
    @Nonnull

    public final FrameLayout root;

    /**
     * The gradient views are typed as plain View, so any view class with the matching ID passes
     * the lookup without a cast error.
     */
    @Nonnull

    public final View bottomGradient1;

    @Nonnull

    public final View bottomGradient2;

    @Nonnull

    public final ScrollView welcomeImageScrollView;

    @Nonnull

    public final EditText welcomeMessageEditText;

    @Nonnull

    public final RecyclerView welcomeRecyclerView;

    @Nonnull

    public final View topGradient1;

    @Nonnull

    public final View topGradient2;

    /**
     * Stores the eight references unchecked. Callers that bypass bind must supply non-null views
     * from the same layout.
     */
    public OpenAccountWelcomeBinding(@Nonnull FrameLayout root,
                                      @Nonnull View bottomGradient1,
                                      @Nonnull View bottomGradient2,
                                      @Nonnull ScrollView welcomeImageScrollView,
                                      @Nonnull EditText welcomeMessageEditText,
                                      @Nonnull RecyclerView welcomeRecyclerView,
                                      @Nonnull View topGradient1,
                                      @Nonnull View topGradient2) {
        this.root = root;
        this.bottomGradient1 = bottomGradient1;
        this.bottomGradient2 = bottomGradient2;
        this.welcomeImageScrollView = welcomeImageScrollView;
        this.welcomeMessageEditText = welcomeMessageEditText;
        this.welcomeRecyclerView = welcomeRecyclerView;
        this.topGradient1 = topGradient1;
        this.topGradient2 = topGradient2;
    }

    @Override
    @Nonnull
    public FrameLayout getRoot() {
        return root;
    }

    @Nonnull
    public static OpenAccountWelcomeBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static OpenAccountWelcomeBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters. parent must be
        // non-null if attachToParent is true, because the view is added to it by hand.
        View root = inflater.inflate(R.layout.open_account_welcome_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static OpenAccountWelcomeBinding bind(@Nonnull View rootView) {
        int id;
        // Lookups run bottom gradients, scroll view, edit text, recycler, then top gradients.
        // Since only the first miss is reported, a tree missing both bottom_gradient_2 and
        // top_2_gradient reports bottom_gradient_2.
        missingId: {
            id = R.id.bottom_gradient_1;
            // findChildViewById searches below rootView only, so an ID carried by the root itself
            // is not found.
            View bottomGradient1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomGradient1 == null) {
                break missingId;
            }

            id = R.id.bottom_gradient_2;
            View bottomGradient2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomGradient2 == null) {
                break missingId;
            }

            id = R.id.oa_welcome_image_scroll_view;
            // This and the next two lookups cast to the declared type. A view with the right ID
            // but a different class throws ClassCastException instead of the missing-view error.
            ScrollView welcomeImageScrollView = ViewBindings.findChildViewById(rootView, id);
            if (welcomeImageScrollView == null) {
                break missingId;
            }

            id = R.id.oa_welcome_message_edittext;
            EditText welcomeMessageEditText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeMessageEditText == null) {
                break missingId;
            }

            id = R.id.oa_welcome_recycler_view;
            RecyclerView welcomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (welcomeRecyclerView == null) {
                break missingId;
            }

            id = R.id.top_1_gradient;
            View topGradient1 = ViewBindings.findChildViewById(rootView, id);
            if (topGradient1 == null) {
                break missingId;
            }

            id = R.id.top_2_gradient;
            View topGradient2 = ViewBindings.findChildViewById(rootView, id);
            if (topGradient2 == null) {
                break missingId;
            }

            // The FrameLayout cast is checked last, so a root of another type fails only after all
            // seven children are found.
            return new OpenAccountWelcomeBinding((FrameLayout) rootView, bottomGradient1,
                    bottomGradient2, welcomeImageScrollView, welcomeMessageEditText,
                    welcomeRecyclerView, topGradient1, topGradient2);
        }
        // Reached only by a break, with id holding the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
