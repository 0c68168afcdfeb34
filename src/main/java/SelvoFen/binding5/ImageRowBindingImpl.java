/*
 * Fills the image row from an ItemModel. The model's title, subtitle, title visibility and image
 * visibility drive two text views and the image view. setData stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings consumes the bits under
 * the object lock, and because either bit passes the 0x3 mask, all four view properties are
 * rewritten together whenever anything is pending. There are no listeners and no observed fields.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import SelvoFen.modal2.ItemModel;
import com.sytarix.mbl.android.module.accounts.BR;

public class ImageRowBindingImpl extends ImageRowBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ImageRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageRowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        // Clears the mapping tags on the four bound views.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);

        // Sets bit 0x2 so that the first pass binds whatever model is set by then, or clears the
        // views if none is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough because the single 0x3 mask guards every setter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model is the only variable; any other id returns false.
        if (BR.data == variableId) {
            setData((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means that a setData call during binding leaves bit 0x1 set
            // for another pass.
            this.mDirtyFlags = 0L;
        }
        ItemModel data = this.data;

        // These defaults apply when no model is set. A visibility of 0 is View.VISIBLE, so a null
        // model shows the image and title with null texts.
        int title_status = 0;
        String itemTitle = null;
        String itemSubtitle = null;
        int imageVisibility = 0;

        // bind based on an item data object
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            itemSubtitle = data.getSubtitle();
            itemTitle = data.getTitle();
            title_status = data.getTitleVisibility();
            imageVisibility = data.getImageVisibility();
        }

        // Binding Setters
        if ((dirtyFlags & 0x3L) != 0) {
            // image visibility
            this.imageView.setVisibility(imageVisibility);
            // Example: setData(null) sets bit 0x1, the guard above skips the getters, and this
            // block clears both texts and makes the image and title visible.
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setVisibility(title_status);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
    }

    @Override
    public void setData(@Nullable ItemModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x1 passes the 0x3 mask, so any new model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
}
