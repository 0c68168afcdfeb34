/*
 * Binds a toggle card layout to two variables: a TipsListState.Status2 errorModel that drives
 * visibility and the switch state, and a TipsContract stateModel that receives switch changes.
 * Each setter stores its value, sets a dirty bit (1 for errorModel, 2 for stateModel), notifies
 * observers and requests a rebind. executeBindings snapshots and clears the bits, recomputes
 * visibilities and the checked state when bit 1 or the full-invalidation bit 4 is set, and
 * installs the switch listener only on a bit-4 pass. User toggles come back through
 * onIndexedCheckedChanged, which forwards them to stateModel.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.list.MobileAcceptListErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import SelvoFen.binding10.IndexedCheckedChangeListener;
import androidx.databinding.DataBindingComponent;
import SelvoFen.mobileaccepttips.TipsContract;
import SelvoFen.tips.TipsListState;

public class ToggleCardBinding extends MobileAcceptListBinding3 implements IndexedCheckedChangeListener.CheckedChangeListener {

    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Only the title and inner card are looked up by id, at slots 5 and 6; the other slots the
     * constructor uses, 0 to 4, are the views whose tags it clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 means errorModel changed, bit 2 stateModel changed and bit 4 full invalidation;
     * executeBindings ORs bits 8 to 256 into its local copy only.
     */
    public long dirtyFlags = -1L;

    /**
     * Created once in the constructor with index 1 and reused, so every full rebind gives the
     * switch the same listener.
     */
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback2;

    static {
        viewIdMap.put(ResourceIds.id.toggle_card_title, 5);
        viewIdMap.put(ResourceIds.id.toggle_card_inner_card, 6);
    }

    public ToggleCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, includes, viewIdMap));
    }

    public ToggleCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 6 is the inner card and slot 1 the footer card; both are CardViews, so swapping
        // these two indices would still pass the casts.
        super(component, view, 0, (CardView) bindings[6], (ConstraintLayout) bindings[0], (MobileAcceptListErrorView) bindings[4], (RecyclerView) bindings[3], (SwitchCompat) bindings[2], (CardView) bindings[1], (AppCompatTextView) bindings[5]);
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        this.recyclerView.setTag(null);
        this.toggleSwitch.setTag(null);
        this.footerCard.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll, so the listener exists for the rebind that call requests.
        this.mCallback2 = new IndexedCheckedChangeListener(this, 1);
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
    public final void onIndexedCheckedChanged(int position, CompoundButton view, boolean isChecked) {
        TipsContract tipsContract = this.stateModel;
        // With no stateModel set, the toggle is dropped; the switch keeps the user's new position
        // until a rebind with bit 1 or 4 applies errorModel's value.
        if (tipsContract != null) {
            tipsContract.toggleTips(isChecked);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 sets only the listener bit, yet executeBindings tests dirty & 5, so a single
            // pass both installs the listener and applies errorModel (4 & 5 = 4).
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than errorModel and stateModel so the caller knows the
        // variable belongs elsewhere; the casts throw ClassCastException for a value of the wrong
        // type.
        if (BR.errorModel == variableId) {
            setErrorModel((TipsListState.Status2) variable);
            return true;
        } else if (BR.stateModel != variableId) {
            return false;
        } else {
            setStateModel((TipsContract) variable);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setter called during the pass marks a
            // fresh rebind instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TipsListState.Status2 status2 = this.errorModel;
        int visibleErrorView = 0;
        boolean checked;
        int visibleRecyclerView;
        int visibleFooterView;
        // Mask 5 covers errorModel changes (1) and full invalidation (4); a stateModel-only change
        // (2) skips all view updates, because only the listener reads stateModel.
        if ((dirty & 5) != 0) {
            boolean isRecyclerViewVisible;
            boolean isErrorVisible;
            boolean isFooterVisible;
            if (status2 != null) {
                // isEnabled drives both the recycler visibility and the switch's checked state.
                isRecyclerViewVisible = status2.isEnabled();
                checked = status2.isEnabled();
                isErrorVisible = status2.isErrorVisible();
                isFooterVisible = status2.isFooterVisible();
            } else {
                // A null errorModel hides the error view, list and footer and unchecks the switch.
                isFooterVisible = false;
                isRecyclerViewVisible = false;
                checked = false;
                isErrorVisible = false;
            }
            if ((dirty & 5) != 0) {
                // These bits are added only to the local copy and are not read again in this
                // method.
                dirty |= isRecyclerViewVisible ? 64L : 32L;
            }
            if ((dirty & 5) != 0) {
                dirty |= isErrorVisible ? 16L : 8L;
            }
            if ((dirty & 5) != 0) {
                dirty |= isFooterVisible ? 256L : 128L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE; for example, isErrorVisible false gives 8,
            // which removes the error view from layout.
            visibleRecyclerView = isRecyclerViewVisible ? 0 : 8;
            visibleErrorView = isErrorVisible ? 0 : 8;
            visibleFooterView = isFooterVisible ? 0 : 8;
        } else {
            // These defaults go unused, because the update block below runs only under the same
            // mask.
            visibleFooterView = 0;
            visibleRecyclerView = 0;
            checked = false;
        }
        if ((dirty & 5) != 0) {
            this.errorView.setVisibility(visibleErrorView);
            this.recyclerView.setVisibility(visibleRecyclerView);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checked);
            this.footerCard.setVisibility(visibleFooterView);
        }
        if ((dirty & 4) != 0) {
            // Runs only on full invalidation; passing null as the second listener means no
            // inverse-binding listener is attached.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, this.mCallback2, null);
        }
    }

    @Override
    public void setStateModel(@Nullable TipsContract stateModel) {
        this.stateModel = stateModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.stateModel);
        super.requestRebind();
    }

    @Override
    public void setErrorModel(@Nullable TipsListState.Status2 errorModel) {
        this.errorModel = errorModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.errorModel);
        super.requestRebind();
    }
}
