/*
 * Concrete binding for the action-card layout that has no variables: it hands the root and the six
 * mapped views to its parent and keeps a single dirty bit. Construction maps the layout, clears
 * the root tag and calls invalidateAll, which sets the bit and requests a rebind. executeBindings
 * then only clears that bit, so this class never writes to any view.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MobileAcceptFormActionBinding extends MobileAcceptFormBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(ResourceIds.id.action_card_icon, 1);
        viewIdMap.put(ResourceIds.id.action_card_title, 2);
        viewIdMap.put(ResourceIds.id.action_card_container, 3);
        viewIdMap.put(ResourceIds.id.action_card_tile, 4);
        viewIdMap.put(ResourceIds.id.action_card_primary_button, 5);
        viewIdMap.put(ResourceIds.id.action_card_secondary_button, 6);
    }

    public MobileAcceptFormActionBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root at index 0 plus the six ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public MobileAcceptFormActionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (RippleButton) objArr[5], (ActionTile) objArr[4], (CardView) objArr[3], (RippleButton) objArr[6], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll narrows
        // the flags to 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
