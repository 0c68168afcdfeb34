/*
 * Concrete binding for image_text_button. The two-argument constructor collects the layout's views
 * into a five-slot array through mapBindings, with slot 0 the root ConstraintLayout and slots 1 to
 * 4 the views listed in viewsWithIds. The array constructor then casts those slots into the
 * superclass fields. Outside the constructor, mDirtyFlags is only read and written inside
 * synchronized(this).
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This layout has no variables or observed fields. The dirty state is a single bit, and executeBindings() only
 * clears it.
 */
public class ImageTextButtonBindingImpl extends ImageTextButtonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here just resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    static {
        // The numbers are array slots, not ids: slot 3 goes to titleText and slot 2 to
        // subtitleText in the superclass call. Changing a slot here means changing the matching
        // index in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
        viewsWithIds.put(R.id.subtitle_text, 2);
        viewsWithIds.put(R.id.title_text, 3);
        viewsWithIds.put(R.id.action_button, 4);
    }

    public ImageTextButtonBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    public ImageTextButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (RippleButton) bindings[4]);
        // invalidateAll() below replaces this with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root so
        // later bind calls find it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
