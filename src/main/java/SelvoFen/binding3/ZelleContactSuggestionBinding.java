/*
 * Data-binding implementation that shows or hides a help icon based on a ready flag and fills a
 * help title from a ZelleReadyContactHelpModel. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears the bits in one
 * locked step, then updates only the views whose inputs changed. Because of that, a bit set after
 * the copy is kept for the next pass.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleReadyContactHelpModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZelleContactSuggestionBinding extends ZelleContactBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // This view is located by id rather than by tag and lands in slot 3 of the four slots
        // mapBindings fills.
        viewsWithIds.put(com.sytarix.ecommerce.mobile.R.id.zelle_suggested_contacts_contact_circle, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZelleContactSuggestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ZelleContactSuggestionBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slot 0 is the root ConstraintLayout kept in this class. Slots 1 to 3 go to the
        // superclass constructor.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the two views located by tag. The slot 3 view,
        // located by id, is left as it is.
        this.rootLayout.setTag(null);
        this.helpIcon.setTag(null);
        this.helpTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // The ids 105 and 110 match the ones each setter passes to notifyPropertyChanged. A null
        // value for 105 throws NullPointerException when the Boolean is unboxed for setReady.
        if (105 == variableId) {
            setReady((Boolean) variable);
        } else if (110 == variableId) {
            setHelpModel((ZelleReadyContactHelpModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReady(boolean ready) {
        this.mReady = ready;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setHelpModel(@Nullable ZelleReadyContactHelpModel helpModel) {
        this.mHelpModel = helpModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ready = mReady;
        ZelleReadyContactHelpModel helpModel = mHelpModel;
        int helpTitleInt0 = 0;
        int helpIconVariableVisibility = 0;
        // 0x5 combines the ready bit with invalidate-all, and 0x6 combines the helpModel bit with
        // invalidate-all. For example, after only setReady the flags are 0x1: 0x1 & 0x5 is
        // non-zero, so the icon is updated, while 0x1 & 0x6 is zero, so the title is left alone.
        // After construction the flags are 0x4, which updates both.
        long dirtyFlagsAndda = dirtyFlags & 0x5L;
        if (dirtyFlagsAndda != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (ready) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            helpIconVariableVisibility = ready ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, helpTitleInt0 stays 0, and that value is still passed to setText
            // below.
            if (helpModel != null) {
                // read helpModel.contactDescription
                helpTitleInt0 = helpModel.getContactDescription();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.helpIcon.setVisibility(helpIconVariableVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setText with an int treats the value as a string resource id, so the contact
            // description is used as one.
            this.helpTitle.setText(helpTitleInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ready
        flag 1 (0x2L): helpModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): ready is false
        flag 4 (0x10L): ready is true
    flag mapping end*/
}
