/*
 * Provides a view binding for the list_item_2 layout. inflate and inflateWithParent inflate the
 * layout and hand its root to bind. bind looks up six child views by id and wraps them, together
 * with the root, in one object with final fields. The lookups run in a fixed order and stop at the
 * first id that cannot be found; that id's resource name is then reported in a
 * NullPointerException.
 */
package SelvoFen.binding5;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.sytarix.mbl.android.component.ui.R;

/**
 * View binding for the {@code list_item_2} layout.
 */
public final class ListItemBinding2 implements androidx.viewbinding.ViewBinding {

    /**
     * The layout's root, returned by getRoot; bind fills it by casting the root view to
     * ConstraintLayout.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout myRoot;

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final ShapeableImageView startIcon;

    @androidx.annotation.NonNull
    public final ShapeableImageView endIcon;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final MaterialDivider divider;

    @androidx.annotation.NonNull
    public final TextView subtitle;

    public ListItemBinding2( @androidx.annotation.NonNull final ConstraintLayout root,
                             @androidx.annotation.NonNull final FrameLayout frameLayout,
                             @androidx.annotation.NonNull final ShapeableImageView startIcon,
                             @androidx.annotation.NonNull final ShapeableImageView endIcon,
                             @androidx.annotation.NonNull final TextView title,
                             @androidx.annotation.NonNull final MaterialDivider divider,
                             @androidx.annotation.NonNull final TextView subtitle ) {
        this.myRoot = root;
        this.frameLayout = frameLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.myRoot;
    }

    @androidx.annotation.NonNull
    public static ListItemBinding2 inflateWithParent(@androidx.annotation.NonNull final LayoutInflater inflater,
                                                     @androidx.annotation.Nullable final ViewGroup parent,
                                                     final boolean attachToRoot ) {


        // Always inflates with attachToRoot false. The root still gets layout params from parent,
        // but the call returns the root itself rather than parent, which bind needs; attaching is
        // then done by hand.
        View root = inflater.inflate(R.layout.list_item_2,
                parent,
                false);
        // When attachToRoot is true, parent must be non-null.
        if ( attachToRoot ) {
            parent.addView(root
            );
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemBinding2 inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        // No parent and no attaching; the root has no layout params until a container adds it.
        return inflateWithParent(inflater, null, false
        );
    }

    @androidx.annotation.NonNull
    public static ListItemBinding2 bind( @androidx.annotation.NonNull View rootView ) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;

        // A break skips the return and falls through to the error path below; only when all six
        // lookups succeed does the method return from inside the block.
        missingId:
        {
            // Example of the order: if frame_layout is found but start_icon is not, id is left at
            // R.id.start_icon and that resource name goes into the exception.
            id = R.id.frame_layout;
            FrameLayout frameLayout =
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if ( frameLayout == null ) {
                break missingId;
            }
            id = R.id.start_icon;
            ShapeableImageView startIcon =
                    (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if ( startIcon == null ) {
                break missingId;
            }
            id = R.id.end_icon;
            ShapeableImageView endIcon =
                    (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if ( endIcon == null ) {
                break missingId;
            }
            id = R.id.title;
            TextView title =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if ( title == null ) {
                break missingId;
            }
            id = R.id.divider;
            MaterialDivider divider =
                    (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if ( divider == null ) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if ( subtitle == null ) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ListItemBinding2((ConstraintLayout) rootView,
                                        frameLayout,
                                        startIcon,
                                        endIcon,
                                        title,
                                        divider,
                                        subtitle
            );
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String nameByID = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(nameByID));
    }

}
