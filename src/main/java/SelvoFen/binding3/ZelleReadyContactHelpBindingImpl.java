/*
 * Data-binding implementation for a contact help popup that feeds a registered model and an
 * unregistered model into two included contact layouts. Setters store a model, set its dirty bit
 * and request a rebind. executeBindings then snapshots and clears the bits under the object lock,
 * reads each changed model's badge flag, pushes model and flag into the matching included binding,
 * and runs that child's bindings at once. Lifecycle owner, invalidation and pending-binding checks
 * are forwarded to both children so they stay in step with this binding.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleReadyContactHelpModel;

public class ZelleReadyContactHelpBindingImpl extends ZelleContactPopupBinding {

    // Included Layouts
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots match the count given to mapBindings: slots 3 and 4 hold the two
        // zelle_contact includes placed inside views 1 and 2, and slots 5 to 7 hold the views
        // located by the IDs below.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"zelle_contact"}, new int[]{3}, new int[]{R.layout.zelle_contact});
        sIncludes.setIncludes(2, new String[]{"zelle_contact"}, new int[]{4}, new int[]{R.layout.zelle_contact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zelle_ready_contact_popup_title, 5);
        sViewsWithIds.put(R.id.zelle_contact_separator, 6);
        sViewsWithIds.put(R.id.zelle_ready_continue_button, 7);
    }

    // Fields
    public long mDirtyFlags = -1L;

    public ZelleReadyContactHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an eight-entry array indexed by the slot numbers
        // set up in the static block; the second constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ZelleReadyContactHelpBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 tells the base class how many observed local fields exist; they are the local
        // field IDs 0 and 1 dispatched in onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (View) bindings[6], (AppCompatTextView) bindings[5], (RippleButton) bindings[7], (ZelleContactBinding) bindings[3], (ConstraintLayout) bindings[1], (ZelleContactBinding) bindings[4], (ConstraintLayout) bindings[2]);
        // Tags are cleared on the mapped layouts, and setContainedBinding registers each included
        // binding under this one.
        contactPopupLayout.setTag(null);
        setContainedBinding(registeredContent);
        registeredLayout.setTag(null);
        setContainedBinding(unregisteredContent);
        unregisteredLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10 so the first executeBindings pushes both models, even null ones,
        // into the children.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registeredContent.setLifecycleOwner(lifecycleOwner);
        unregisteredContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are asked only when this binding has
        // nothing pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return registeredContent.hasPendingBindings() || unregisteredContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 falls in both masks used by executeBindings (0x14 and
            // 0x18), so any earlier bits add nothing.
            mDirtyFlags = 0x10L;
        }
        registeredContent.invalidateAll();
        unregisteredContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown IDs return false so callers can tell the variable is not used here; a value of
        // the wrong type throws ClassCastException on the cast.
        if (112 == variableId) {
            setUnRegisteredModel((ZelleReadyContactHelpModel.UnRegisteredNodel) variable);
        } else if (111 == variableId) {
            setRegisteredModel((ZelleReadyContactHelpModel.RegisteredModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeContactA((ZelleContactBinding) object, fieldId);
        case 1 :
            return onChangeContactB((ZelleContactBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeContactA(ZelleContactBinding ZelleContactBinding, int fieldId) {
        // Only field ID 0 marks the child as changed; any other field ID returns false and sets
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContactB(ZelleContactBinding ZelleContactBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter running during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZelleReadyContactHelpModel.UnRegisteredNodel unRegisteredModel = this.unRegisteredModel;
        ZelleReadyContactHelpModel.RegisteredModel registeredModel = this.registeredModel;
        boolean unRegisteredModelShowOrHideZBadge = false;
        boolean registeredModelShowOrHideZBadge = false;

        // 0x14 combines the unregistered-model bit 0x4 with the full-invalidate bit 0x10. Example:
        // after only setRegisteredModel the flags are 0x8, so 0x8 & 0x14 is 0 and the unregistered
        // child is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null model leaves the badge flag false, and the null model is still handed to the
            // child below.
            if (unRegisteredModel != null) {
                unRegisteredModelShowOrHideZBadge = unRegisteredModel.getShowOrHideZBadge();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            if (registeredModel != null) {
                registeredModelShowOrHideZBadge = registeredModel.getShowOrHideZBadge();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.registeredContent.setHelpModel(registeredModel);
            this.registeredContent.setReady(registeredModelShowOrHideZBadge);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.unregisteredContent.setHelpModel(unRegisteredModel);
            this.unregisteredContent.setReady(unRegisteredModelShowOrHideZBadge);
        }
        // The children run now rather than on their own schedule, so their views reflect the
        // values pushed in this same pass.
        ViewDataBinding.executeBindingsOn(this.registeredContent);
        ViewDataBinding.executeBindingsOn(this.unregisteredContent);
    }

    @Override
    public void setRegisteredModel(@Nullable ZelleReadyContactHelpModel.RegisteredModel registeredModel) {
        this.registeredModel = registeredModel;
        synchronized (this) {
            // 0x8 marks only the registered side; notifyPropertyChanged(111) reports the change
            // under the same ID that setVariable uses for this model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setUnRegisteredModel(@Nullable ZelleReadyContactHelpModel.UnRegisteredNodel unRegisteredModel) {
        this.unRegisteredModel = unRegisteredModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
}
