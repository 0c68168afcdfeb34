/*
 * Binds the web card layout. The constructor collects the root ConstraintLayout and five views
 * found by id: a footer card, a WebView, an info card, a checkbox and a button row. It passes
 * those five to the superclass. With no variables, the dirty-flag cycle only switches
 * hasPendingBindings between true after invalidateAll and false after executeBindings.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;

/**
 * Declares no bindable variables. onFieldChange always returns false, setVariable accepts every variable id without
 * storing it, and executeBindings() writes nothing to views.
 */
public class WebCardBinding extends DisclosureBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Each id maps to its slot in the array built by mapBindings; slot 0 has no entry, and the
        // constructor reads it as the root layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.footerCard, 1);
        sViewsWithIds.put(ResourceIds.id.webView, 2);
        sViewsWithIds.put(ResourceIds.id.infoCard, 3);
        sViewsWithIds.put(ResourceIds.id.checkBox, 4);
        sViewsWithIds.put(ResourceIds.id.buttons, 5);
    }

    public WebCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Six slots cover the root at 0 plus indices 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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
            // Any non-zero value would do here, since the flag only keeps hasPendingBindings true
            // until the next executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        return true;
    }

    public WebCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes the views in the order checkbox, info card, buttons, web view,
        // footer card, so each cast must match the slot that the static block assigns to that id.
        super(dataBindingComponent, view, 0, (AppCompatCheckBoxA11y) objArr[4], (CardView) objArr[3], (HorizontalButtons) objArr[5], (WebView) objArr[2], (CardView) objArr[1]);
        // -1 sets every bit until invalidateAll replaces the flags with 1.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the tag on the root layout before setRootTag records this binding on the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
