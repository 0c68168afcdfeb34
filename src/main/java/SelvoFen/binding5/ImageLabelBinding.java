/*
 * Binds a SelectableItem.SubtitleClickableItem to an icon, a title and a clickable container.
 * setViewModel stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * copies and clears those bits under the lock. It writes the label and icon when either bit is
 * set, and attaches the click listener only on a full rebind. Clicks reach the model through an
 * IndexedClickListener that calls back into onIndexedClick, which forwards the clicked view to the
 * current model's onClick if a model is set.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.items.SelectableItem;
import SelvoFen.viewlisteners.IndexedClickListener;

public class ImageLabelBinding extends ItemDetailBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;

    static {
        // Both null: the layout has no includes and no id-only views, so mapBindings only fills
        // the three slots cast below.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    @Nullable public final View.OnClickListener mCallback;

    public ImageLabelBinding(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageLabelBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields means nothing is observed, which is why onFieldChange has no
        // cases.
        super(
                bindingComponent,
                root,
                0,
                (ShapeableImageView) bindings[1],
                (MaterialTextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // Clears the tags that mapping relied on; setRootTag then marks the root with this
        // binding.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // Setting 0x2 makes the first executeBindings attach mCallback, which a later model change
        // alone (0x1) never does.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1 too, but the 0x3 mask in executeBindings still
            // updates label and icon for 0x2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SelectableItem.SubtitleClickableItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // Empty switch: with no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final SelectableItem.SubtitleClickableItem viewModel) {
        // The model is stored outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableItem.SubtitleClickableItem cacheLocal0 = viewModel;
        String viewmodelLabel = null;
        int viewmodelIcon = 0;
        // Example: setViewModel alone leaves flags at 0x1, so 0x1 & 0x3 = 1 updates the icon and
        // text, while 0x1 & 0x2 = 0 skips the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cacheLocal0 != null) {
                viewmodelLabel = cacheLocal0.getLabel();
                // The icon comes from the model's subtitle resource id; with a null model it stays
                // 0 and the label stays null.
                viewmodelIcon = cacheLocal0.getSubtitleResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(viewmodelIcon);
            TextViewBindingAdapter.setText(this.title, viewmodelLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener object never changes, so setting it on a full rebind is enough.
            this.container.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onIndexedClick(int index, final View callbackArg0) {
        // localize variables for thread safety
        final SelectableItem.ClickableItem viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Despite its name, the flag is true when the model is not null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // A click with no model set is dropped without any effect.
            viewModel.onClick(callbackArg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): rebind everything
    flag mapping end*/
}
