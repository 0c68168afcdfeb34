/*
 * Concrete binding for the expandable web layout with no bindable variables, so its only work is
 * to locate the four views and track whether a rebind is pending. mapBindings fills a four-slot
 * array with the root at slot 0, and the constructor hands slots 3, 0, 2 and 1 to the base class
 * as WebView, layout, icon and title. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings only clears the flag.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ExpandableWebContentBinding extends ExpandableWebBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Title, icon and web view ids take slots 1, 2 and 3, matching the casts in the
        // constructor; changing a number here means changing that cast too.
        viewIdMap.put(ResourceIds.id.expandable_web_title, 1);
        viewIdMap.put(ResourceIds.id.expandable_web_icon, 2);
        viewIdMap.put(ResourceIds.id.expandable_web_view, 3);
    }

    public ExpandableWebContentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includes, viewIdMap));
    }

    public ExpandableWebContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (WebView) bindings[3], (ExpandableLinearLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        // The root is the ExpandableLinearLayout itself, so its tag is cleared through that field.
        this.expandableLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
