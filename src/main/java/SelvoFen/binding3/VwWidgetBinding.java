/*
 * Data-binding class for a widget card layout with one variable, a CardContract.CardMarker model.
 * mapBindings fills a 12-slot array, which the array constructor casts into the superclass's view
 * fields; setRootTag and invalidateAll then finish setup. setVariable passes its accepted id to
 * setModel. executeBindings only clears dirtyFlags under this object's lock, so no view is updated
 * from the model here.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.cards.CardContract;

public class VwWidgetBinding extends WidgetCardHolderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 has no entry; the array constructor reads it as the root FrameLayout, while these
        // ids fill slots 1 to 11.
        viewIds.put (R.id.vw_widget_collapsed, 1);
        viewIds.put (R.id.vw_widget_image, 2);
        viewIds.put (R.id.vw_widget_title, 3);
        viewIds.put (R.id.vw_widget_expanded, 4);
        viewIds.put (R.id.vw_widget_header_bar, 5);
        viewIds.put (R.id.vw_widget_header_wrapper, 6);
        viewIds.put (R.id.vw_widget_icon, 7);
        viewIds.put (R.id.vw_widget_header, 8);
        viewIds.put (R.id.vw_widget_close, 9);
        viewIds.put (R.id.vw_widget_divider, 10);
        viewIds.put (R.id.vw_widget_content, 11);
    }

    /**
     * Begins at -1, so hasPendingBindings reports true throughout construction until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public VwWidgetBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 12 slots match indexes 0 to 11 used by the array constructor.
        this (bindingComponent, root, mapBindings (bindingComponent, root, 12, includes, viewIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all flags with 0x2L instead of adding a bit; any nonzero value makes
            // hasPendingBindings true.
            dirtyFlags = 0x2L;
        }
        requestRebind ();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean result;
        switch (variableId) {
            // Only id 78 is accepted, and it is routed to setModel. The value must be a
            // CardContract.CardMarker or null, or a ClassCastException is thrown. Every other id
            // returns false.
            case 78: {
                setModel ((CardContract.CardMarker) variable);
                result = true;
                break;
            }
            default: {
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable final CardContract.CardMarker model) {
        // Stores the model only: dirtyFlags is not changed and no rebind is requested, so a new
        // model causes no view update on its own.
        this.model = model;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public VwWidgetBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot indexes follow the superclass constructor's parameter order, not the id map order;
        // for example slot 9, vw_widget_close, is passed as the second view, an
        // AppCompatImageView.
        super (bindingComponent, root, 0, (FrameLayout) bindings[0], (AppCompatImageView) bindings[9], (LinearLayout) bindings[1], (FrameLayout) bindings[11], (View) bindings[10], (LinearLayout) bindings[4], (AppCompatTextView) bindings[8], (RelativeLayout) bindings[5], (LinearLayout) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        // Only frameContainer has its tag reset here before setRootTag records this binding on
        // root.
        frameContainer.setTag (null);
        setRootTag (root);
        invalidateAll ();
    }
}
