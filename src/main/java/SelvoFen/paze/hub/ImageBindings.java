package SelvoFen.paze.hub;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * defines the bindings that handle displaying image
 */
public final class ImageBindings {

    /**
     * Single shared instance; the binding method itself is static and needs no instance.
     */
    public static final @NonNull
    ImageBindings instance = new ImageBindings();


    /**
     * This is a implementation of a method binding for databinding to asynchronously load and set an Image using Picasso;
     * an empty url shows the error drawable directly.
     */
    @JvmStatic
    @BindingAdapter(value = {"imageUrl", "error"}, requireAll = false)
    public static final void loadImage( @NonNull AppCompatImageView view, @NonNull String url,
                                 @NonNull Drawable error ) {
        Intrinsics.checkNotNullParameter( view, "view" );
        Intrinsics.checkNotNullParameter( url, "url" );
        Intrinsics.checkNotNullParameter( error, "error" );

        // An empty url never reaches Picasso, which rejects an empty path; the error drawable is
        // shown at once instead.
        if( url.length() > 0 ) {
            // Loads asynchronously; Picasso ties the request to the view, so a later bind on the
            // same view replaces it.
            Picasso.get().load( url )
                    .error( error )
                    .into( view );
        } else {
            view.setImageDrawable( error );
        }
    }
}
