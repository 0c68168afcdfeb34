/*
 * Concrete binding for the frame_image layout with no variables and no observed data. mapBindings
 * finds the root FrameLayout at slot 0 and the icon at slot 1, and executeBindings has nothing to
 * update beyond clearing its flag.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public class TaxFrameImageBinding extends FrameImageBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdsByResource;

    /**
     * Only bit 1 is ever set, by invalidateAll; executeBindings resets it to 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsByResource = sparseIntArray;
        sparseIntArray.put( ResourceIds.id.frame_image_icon , 1 );
    }

    public TaxFrameImageBinding ( @androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent , @androidx.annotation.NonNull View view ) {
        // 2 is the view array size: the root at slot 0 and the icon at slot 1.
        this( dataBindingComponent , view , ViewDataBinding.mapBindings( dataBindingComponent , view , 2 , includes , viewIdsByResource ) );
    }

    @Override
    public boolean hasPendingBindings ( ) {
        synchronized ( this ) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll ( ) {
        synchronized ( this ) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange ( int i , Object obj , int i2 ) {
        // No LiveData is registered, since the observed field count is 0, so every notice is
        // ignored.
        return false;
    }

    @Override
    public boolean setVariable ( int i , @androidx.annotation.Nullable Object obj ) {
        // Returns true for every id without storing anything, because there are no variables to
        // hold.
        return true;
    }

    public TaxFrameImageBinding ( androidx.databinding.DataBindingComponent dataBindingComponent , View view , Object[] objArr ) {
        // 0 observed fields; slot 0 becomes the frame and slot 1 the image.
        super( dataBindingComponent , view , 0 , ( FrameLayout ) objArr[ 0 ] , ( AppCompatImageView ) objArr[ 1 ] );
        // invalidateAll below replaces -1 with 1 at once.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag( null );
        setRootTag( view );
        invalidateAll();
    }

    @Override
    public void executeBindings ( ) {
        synchronized ( this ) {
            // There is nothing to bind; clearing the flags is all that makes hasPendingBindings report clean.
            this.dirtyFlags = 0L;
        }
    }
}
