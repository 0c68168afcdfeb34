/*
 * Implements MobileAcceptFragmentBinding by mapping the layout into a three-slot bindings array
 * and tracking pending work in mDirtyFlags. setReader and invalidateAll each set a bit and request
 * a rebind. executeBindings later takes and clears the flags under the object lock, then writes
 * the reader's name into titleView. No observable fields are watched, so only those two calls
 * schedule a rebind.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import com.sytarix.mbl.android.module.accounts.BR;

public class MobileAcceptFragmentBindingImpl extends MobileAcceptFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon_view is found by id, in slot 2; the root (slot 0) and titleView (slot 1) are
        // found through their binding tags.
        sViewsWithIds.put(ResourceIds.id.icon_view, 2);
    }

    public MobileAcceptFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the title and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MobileAcceptFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the binding tags used by mapBindings, so the views no longer carry layout-mapping
        // markers.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor forces a first bind, so titleView is filled even if setReader is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation and is overwritten rather than OR-ed, because
            // nothing else needs to survive a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.reader is accepted; any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.reader == variableId) {
            setReader((MobileAcceptApiReader) variable);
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
    public void setReader(@Nullable MobileAcceptApiReader reader) {
        this.reader = reader;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reader);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a setReader call made during
            // binding sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        MobileAcceptApiReader apicallReader = this.reader;
        String apicallTitle = null;

        // The 0x3 mask covers both bits, e.g. flags 0x1 after setReader or 0x2 after invalidateAll
        // both refresh the title; a null reader leaves the title null, so the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (apicallReader != null) {
                apicallTitle = apicallReader.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, apicallTitle);
        }
    }
    // dirty flag: bit 0 is set when the reader changes, bit 1 on a full invalidation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
