/*
 * Binds the global_card_image_view layout. bind finds a zoomable image view and a card view below
 * the root by id and uses the root FrameLayout itself for both root and cardContainer. inflate
 * creates the layout, adds it to the given parent only on request, and passes the root to bind. If
 * either lookup fails, the id reached so far is turned into a resource name and thrown in a
 * NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.ZoomableImageView;

public final class GlobalCardImageBinding implements ViewBinding  {
      @NonNull()
    public final FrameLayout root;
    
        @NonNull()
    public final ZoomableImageView cardImageView;
    
        @NonNull()
    public final CardView cardView;
    
        /**
         * The same object as root when built by bind, which passes the cast rootView for both.
         */
        @NonNull()
    public final FrameLayout cardContainer;
    
    public GlobalCardImageBinding(@NonNull() FrameLayout root,
            @NonNull() ZoomableImageView cardImageView, @NonNull() CardView cardView,
            @NonNull() FrameLayout cardContainer) {
      this.root = root;
      this.cardImageView = cardImageView;
      this.cardView = cardView;
      this.cardContainer = cardContainer;
    }
    
    @Override
    @NonNull()
    public FrameLayout getRoot() {
      return root;
    }
    
    @NonNull()
    public static GlobalCardImageBinding inflate(@NonNull() LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
    
    @NonNull()
    public static GlobalCardImageBinding inflate(@NonNull() LayoutInflater inflater,
        @Nullable() ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false, so the view is added only by the addView below, which needs a
      // non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.global_card_image_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    
    @NonNull()
    public static GlobalCardImageBinding bind(@NonNull() View rootView) {
      int id; 
      // Breaking out of this block skips the return, and id then holds the lookup that failed. For
      // example, it holds R.id.card_view when the image view was found but the card was not.
      missingId: {
        id = R.id.card_image_view;
        ZoomableImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
        if (cardImageView == null) {
          break missingId;
        }
        id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }
        // No lookup here. A root that is not a FrameLayout causes a ClassCastException rather than
        // the missing-view exception.
        FrameLayout cardContainer = (FrameLayout) rootView;
        return new GlobalCardImageBinding((FrameLayout) rootView, cardImageView, cardView,
            cardContainer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
