/*
 * Tracks pending bindings for an account info layout rooted in a ScrollView that holds title,
 * header and guideline texts, an international account info view and two buttons. mapBindings
 * collects views into a seven-slot array: slot 0 holds the root and slots 1 to 6 come from the id
 * table. The constructor hands slots 1 to 6 to the superclass, marks mDirtyFlags and requests a
 * rebind. executeBindings only clears the flags, because no variables are bound here.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.swift.InternationalWireSwiftAccountInfoViewImpl;

public class SwiftAccountInfoBinding extends PgtAccountInfoBottomSheetBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final ScrollView mboundView0;
    /**
     * Every method that reads or writes this field holds this object's lock; zero means no
     * bindings are pending.
     */
    public long mDirtyFlags;

    // Maps each view id to its slot in the bound views array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pgt_info_title_text, 1);
        sparseIntArray.put(R.id.pgt_info_header_text, 2);
        sparseIntArray.put(R.id.pgt_info_guideline_text, 3);
        sparseIntArray.put(R.id.swift_bank_info_international, 4);
        sparseIntArray.put(com.qualtrics.R.id.cancel_button, 5);
        sparseIntArray.put(R.id.next_button, 6);
    }

    public SwiftAccountInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // The array has 7 slots because the highest index in the id table is 6 and slot 0 holds
        // the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 under the lock, and requestRebind is called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public SwiftAccountInfoBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The array is indexed by the slots in the id table. The superclass receives slots 5 and 6
        // as the two RippleButtons, slots 3, 2 and 1 as the three TextViews, and slot 4 as the
        // account info view, so changing the table's numbers means changing these indices too.
        super(dataBindingComponent, view, 0, (RippleButton) objArr[5], (RippleButton) objArr[6], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1], (InternationalWireSwiftAccountInfoViewImpl) objArr[4]);
        // All bits are set before setRootTag and invalidateAll run. invalidateAll then replaces them with 1.
        this.mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) objArr[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every flag, so hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        return true;
    }
}
