/*
 * Data binding for the Zelle hub screen: a ConstraintLayout root with three included square button
 * layouts, plus fragment containers, an events card, an activity list, a no-activity text, a
 * settings card and tile, and a contextual action bar. Three button models (request, send, split)
 * arrive through their setters or setVariable. Each setter raises a dirty bit and requests a
 * rebind, and executeBindings pushes only the changed models into the matching included tile
 * bindings before running those tiles' own bindings. The tiles share this binding's lifecycle
 * owner and invalidation, and their pending work counts as this binding's.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubButtonModel;

/**
 * view Binder For the Zelle Hub
 */

public class ZelleHubBinding2 extends ZelleHubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: slot 0 is the root, slots 1 to 3 hold the three included button layouts,
        // and slots 4 to 11 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"zelle_hub_button_square", "zelle_hub_button_square",
                        "zelle_hub_button_square"},
                new int[]{1, 2, 3},
                new int[]{R.layout.zelle_hub_button_square,
                        R.layout.zelle_hub_button_square,
                        R.layout.zelle_hub_button_square});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_scam_awareness_tile, 4);
        sViewsWithIds.put(R.id.fragment_container_offer_tile, 5);
        sViewsWithIds.put(R.id.zelle_hub_events, 6);
        sViewsWithIds.put(R.id.activity_recycler_view, 7);
        sViewsWithIds.put(R.id.zelle_hub_no_recent_activity, 8);
        sViewsWithIds.put(R.id.zelle_settings_card, 9);
        sViewsWithIds.put(R.id.zelle_setting_tile, 10);
        sViewsWithIds.put(R.id.zelle_hub_contextual_actions, 11);
    }
    // views

    @NonNull
    public final ConstraintLayout root;
    /**
     * Dirty bits: 1, 2 and 4 mark changes reported by the split, send and request tile bindings;
     * 0x8, 0x10 and 0x20 mark new split, send and request models; 0x40 asks for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ZelleHubBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ZelleHubBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to track three observed fields, matching localFieldId 0 to 2
        // in onFieldChange; the array slots are unpacked by index.
        super(bindingComponent, root, 3, (RecyclerView) bindings[7],
                (FragmentContainerView) bindings[5],
                (FragmentContainerView) bindings[4], (ZelleHubButtonSquareBinding) bindings[2],
                (ZelleHubButtonSquareBinding) bindings[1],
                (ZelleHubButtonSquareBinding) bindings[3], (HorizontalMenuBar) bindings[11],
                (TitleCardView) bindings[6], (AppCompatTextView) bindings[8],
                (ActionTile) bindings[10], (CardView) bindings[9]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.requestTile);
        setContainedBinding(this.sendTile);
        setContainedBinding(this.splitTile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sendTile.setLifecycleOwner(lifecycleOwner);
        this.requestTile.setLifecycleOwner(lifecycleOwner);
        this.splitTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sendTile.hasPendingBindings()) {
            return true;
        }
        if (this.requestTile.hasPendingBindings()) {
            return true;
        }
        if (this.splitTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which every model mask in executeBindings includes,
            // and invalidates each tile as well.
            mDirtyFlags = 64;
        }
        this.sendTile.invalidateAll();
        this.requestTile.invalidateAll();
        this.splitTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setSplitModel((ZelleHubButtonModel.Split) variable);
        } else if (108 == variableId) {
            setSendModel((ZelleHubButtonModel.Send) variable);
        } else if (107 == variableId) {
            setRequestModel((ZelleHubButtonModel.Request) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0 marks the split tile dirty, and any other field id is reported as unhandled.
     * The two methods below work the same way with bits 4 and 2.
     */
    public final boolean onChangeSplitButton(ZelleHubButtonSquareBinding ZelleHubButtonSquareBinding,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRequestButton(ZelleHubButtonSquareBinding ZelleHubButtonSquareBinding,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSendButton(ZelleHubButtonSquareBinding ZelleHubButtonSquareBinding,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its tile handler (0 split, 1 send, 2 request); unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeSplitButton((ZelleHubButtonSquareBinding) object, fieldId);
            case 1:
                return onChangeSendButton((ZelleHubButtonSquareBinding) object, fieldId);
            case 2:
                return onChangeRequestButton((ZelleHubButtonSquareBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZelleHubButtonModel.Split splitModel = this.splitModel;
        ZelleHubButtonModel.Send sendModel = this.sendModel;
        ZelleHubButtonModel.Request requestModel = this.requestModel;
        // Each mask joins one model bit with the full-rebind bit: 0x60 = 0x20 | 0x40 for request,
        // 0x50 for send and 0x48 for split. For example, flags of 0x10 after setSendModel match
        // only 0x50, so only the send tile gets a new model.
        if ((dirtyFlags & 0x60L) != 0) {
            this.requestTile.setZelleHubButtonModel(requestModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.sendTile.setZelleHubButtonModel(sendModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.splitTile.setZelleHubButtonModel(splitModel);
        }
        // Runs each tile's own bindings on every pass, whether or not a model was pushed, so
        // tile-level changes are also applied here.
        ViewDataBinding.executeBindingsOn(this.sendTile);
        ViewDataBinding.executeBindingsOn(this.requestTile);
        ViewDataBinding.executeBindingsOn(this.splitTile);
    }

    @Override
    public void setRequestModel(
            @Nullable ZelleHubButtonModel.Request requestModel) {
        // The model bit is set under the lock before listeners are notified and the rebind is
        // scheduled; the other two setters follow the same pattern with their own bits and ids.
        this.requestModel = requestModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setSendModel(
            @Nullable ZelleHubButtonModel.Send sendModel) {
        this.sendModel = sendModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setSplitModel(
            @Nullable ZelleHubButtonModel.Split splitModel) {
        this.splitModel = splitModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
}
