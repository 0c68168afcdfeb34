/*
 * Data-binding holder for a dialog layout that has no bound variables. It maps the root
 * LinearLayout and one link TextView out of the inflated tree. Construction marks everything dirty
 * and requests a rebind. executeBindings then only resets the flags to zero and never touches a
 * view.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;

public class AgreementDialogBinding extends WireTransferAgreementBinding2
{
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    // Non-zero while bindings are still pending.
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.agreement_dialog_info_link, 1);
    }

    public AgreementDialogBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 sizes that array for the root and the one ID-mapped view; a null sIncludes means
        // no included layouts are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public AgreementDialogBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the tag that mapBindings read on the root, once the root has been mapped.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable ID as handled while storing nothing, since the class keeps no
        // variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The superclass was given 0 observed fields, so nothing is watched and a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
