/*
 * Concrete list_item binding that fills the label and trailing image from a SubtitleClickableItem,
 * feeds the position to the divider, and routes root clicks to the item. setPosition, setItem and
 * invalidateAll set bits in dirtyFlags (0x1 for position, 0x2 for item, 0x4 for everything) and
 * request a rebind. executeBindings swaps the bits out under the lock and updates only the views
 * whose bits are set. The root click listener is installed only on a full redraw, and its
 * callback, onIndexedClick, forwards each click to the current item.
 */
package SelvoFen.binding5;

import SelvoFen.viewlisteners.IndexedClickListener;
import SelvoFen.viewlisteners.IndexedClickListener.IndexedClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.binding4.ShapeableImageBindings;
import SelvoFen.items.SelectableItem.ClickListener;
import SelvoFen.items.SelectableItem.SubtitleClickableItem;
import com.sytarix.mbl.android.module.accounts.BR;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.sytarix.mbl.android.component.ui.R;

public class ListItemBindingImpl extends ListItemBinding implements IndexedClickCallback {
    
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, with their slots in the bindings array:
     * leading_image goes to 4 and barrier to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Click 콜백
    @Nullable
    public final View.OnClickListener clickListener;
    // Fields
    @NonNull
    public final ConstraintLayout rootLayout;
    // 멤버 변수
    public long dirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.leading_image, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }
    
    public ListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps six slots: the root layout at 0, trailing image at 1, label at 2, divider at 3, and
        // the two id-only views at 4 and 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }
    
    public ListItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (Barrier) bindings[5],
                (ShapeableImageView) bindings[4], (MaterialDivider) bindings[3],
                (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        divider.setTag(null);
        trailingImage.setTag(null);
        label.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Callback용 리스너 초기화
        clickListener = new IndexedClickListener(this, 1);
        // Runs after clickListener is assigned, because the full-redraw bit set here is what makes
        // executeBindings attach that listener to rootLayout.
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (BR.position == variableId) {
            setPosition((Integer) value);
        } else if (BR.item == variableId) {
            setItem((SubtitleClickableItem) value);
        } else {
            set = false;
        }
        return set;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * The position argument is ignored. The item is itself the ClickListener, so a click while the
     * item is null does nothing.
     */
    @Override
    public final void onIndexedClick(int position, View v) {
        // Model 인스턴스의 listener
        ClickListener listener = item;
        if (listener != null) {
            listener.onClick(v);
        }
    }
    
    @Override
    public void setItem(@Nullable SubtitleClickableItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Locals
        String text = null;
        int position = this.position;
        SubtitleClickableItem item = this.item;
        // Mask 0x5 selects the position bit or the full-redraw bit, and 0x6 selects the item bit
        // or the full-redraw bit. For example, after only setPosition the flags are 0x1: 0x1 & 0x5
        // is nonzero and 0x1 & 0x6 is zero, so only the divider is touched.
        long flagsPosition = localDirtyFlags & 0x5L;
        long flagsItem = localDirtyFlags & 0x6L;
        // When the item is null, drawable stays 0 and text stays null, and both are still written
        // to the trailing image and label.
        int drawable = 0;
        // dirty 로컬 플래그 설정
        long dirtyFlagsOrZero = (((localDirtyFlags & 0x6L) != 0)) ? localDirtyFlags : 0;
        if (dirtyFlagsOrZero != 0) {
            if (item != null) {
                text = item.getLabel();
                drawable = item.getSubtitleResId();
            }
        }
        if (flagsPosition != 0) {
            this.divider.setVisibility(position);
        }
        if (flagsItem != 0) {
            ShapeableImageBindings.setDrawableRes(this.trailingImage, drawable);
            TextViewBindingAdapter.setText(this.label, text);
        }
        // The listener is attached only on the first or a forced full redraw, since the same
        // listener object is reused for the life of the binding.
        if ((localDirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
