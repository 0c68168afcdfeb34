/*
 * Data binding that shows or hides a progress bar and a status text from two boolean flags.
 * Setters store the value, mark a dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under the object's lock and updates only the views whose bits were set. Bit 2
 * drives the status text, bit 4 drives the progress bar, and bit 8, set by invalidateAll, drives
 * both.
 */
package SelvoFen.binding3;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import SelvoFen.lowcashmode5.LowCashContract;

public class ProgressStatusBinding extends LowCashModeTileBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;

    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;

    public long dirtyFlags;

    public ProgressStatusBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // mapBindings collects three views into the array: index 0 is the root frame, 1 the
        // progress bar and 2 the status text. No included layouts or id-mapped views are passed.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ProgressStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[2]);

        // Starts with every bit set. invalidateAll at the end of the constructor replaces this with 8, so the
        // first executeBindings pass updates both views.
        this.dirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both the 0xA and 0xC masks in executeBindings, so both visibilities are
            // recomputed.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each known variable id goes to its setter and returns true, and any other id returns
        // false. The setters report the same ids 43 and 47 through notifyPropertyChanged. A null
        // passed for 47 or 43 throws NullPointerException when it is unboxed.
        if (78 == variableId) {
            setViewModel((LowCashContract.AccountCallback) variable);
        } else if (47 == variableId) {
            setCashModeEnabled((Boolean) variable);
        } else if (43 == variableId) {
            setCashModeVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock. A setter that runs during the
        // pass therefore sets its bit again and gets another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean cashModeEnabled = this.mCashModeEnabled;
        boolean cashModeVisible = this.mCashModeVisible;
        int progressLabelVisibility = 0;
        int progressVisibility = 0;
        // 0xA covers bits 2 and 8. Example: after setCashModeEnabled(true) the flags are 2, so the
        // status text becomes GONE. Since 2 & 0xC is 0, the progress bar is left alone.
        if ((dirtyFlags & 0xAL) != 0L) {
            if ((dirtyFlags & 0xAL) != 0L) {
                if (cashModeEnabled) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            progressLabelVisibility = cashModeEnabled ? View.GONE : View.VISIBLE;
        }
        // 0xC covers bits 4 and 8. The progress bar is shown when cashModeVisible is true and
        // hidden otherwise, which is the reverse of the status text rule.
        if ((dirtyFlags & 0xCL) != 0L) {
            if ((dirtyFlags & 0xCL) != 0L) {
                if (cashModeVisible) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            progressVisibility = cashModeVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xAL) != 0L) {
            this.statusText.setVisibility(progressLabelVisibility);
        }
    }

    @Override
    public void setCashModeVisible(boolean cashModeVisible) {
        // The field is written before the bit, so the pass that follows reads the new value.
        this.mCashModeVisible = cashModeVisible;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setCashModeEnabled(boolean cashModeEnabled) {
        this.mCashModeEnabled = cashModeEnabled;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LowCashContract.AccountCallback viewModel) {
        // Sets no dirty bit, so this alone causes no change in executeBindings.
        this.mViewModel = viewModel;
    }
}
