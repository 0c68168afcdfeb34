/*
 * Concrete data binding for the punch-the-pig widget layout. It tracks four variables (subtitle,
 * pigItem, enabled, title) as bits in mDirtyFlags. Each setter stores its value, sets its bit,
 * notifies the property and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then updates only the views whose bits are set. Three IndexedClickListener instances
 * send clicks back through onIndexedClick, which forwards them to whatever PigItem is current at
 * click time.
 */
package SelvoFen.binding3;

import SelvoFen.viewlisteners.IndexedClickListener;
import SelvoFen.viewlisteners.IndexedClickListener.IndexedClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.punchthepig.view.model.PigItem;

public class PunchThePigWidgetBinding extends PunchThePigChildViewBinding implements IndexedClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 7–12 of the bindings array.
     * Slots 0–6 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener3;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 16.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.punch_pig_widget, 7);
        sViewsWithIds.put(R.id.transfer_txt, 8);
        sViewsWithIds.put(R.id.menu_btn, 9);
        sViewsWithIds.put(R.id.error_text_message, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }

    public PunchThePigWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PunchThePigWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and handed to the parent constructor by position, so the parent's
        // parameter order decides which field receives each view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (View) bindings[11], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[7], (View) bindings[12], (AppCompatTextView) bindings[6], (RippleButton) bindings[4], (AppCompatTextView) bindings[3], (RippleButton) bindings[5], (AppCompatTextView) bindings[8]);
        // These tags exist only so mapBindings can place the views in their slots; once the views
        // are mapped, the tags are cleared.
        this.titleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.amountText.setTag(null);
        this.primaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.secondaryButton.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // The indexes given here (2, 3, 1) are what onIndexedClick switches on: clickListener1 is
        // index 2 (primary button), clickListener2 is index 3 (secondary button), and
        // clickListener3 is index 1 (container).
        this.clickListener1 = new IndexedClickListener(this, 2);
        this.clickListener2 = new IndexedClickListener(this, 3);
        this.clickListener3 = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit. The click listeners are attached only under that bit, so the
        // first executeBindings must see it.
        invalidateAll();
    }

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
            // This is an assignment, not an OR, so any pending single bits are replaced. Nothing
            // is lost, because every view mask in executeBindings includes 16.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows the variable is not part of this layout.
        // Passing null for id 47 throws NullPointerException when the Boolean is unboxed for
        // setEnabled.
        if (99 == variableId) {
            setSubtitle((String) variable);
        } else if (78 == variableId) {
            setPigItem((PigItem) variable);
        } else if (47 == variableId) {
            setEnabled((Boolean) variable);
        } else if (96 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setPigItem(@Nullable PigItem pigItem) {
        // Bit 2 drives no view in executeBindings; the stored item is only read when a click
        // arrives.
        this.mPigItem = pigItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count passed to super is 0), so nothing ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        String str;
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // dirty bits: 1 subtitle, 2 pigItem, 4 enabled, 8 title, 16 full rebind
        String subtitle2 = this.mSubtitle;
        boolean enabled = this.mEnabled;
        String title = this.mTitle;
        int enabledViewVisibility = 0;
        // Mask 20 is enabled (4) or full rebind (16). For example, setEnabled(true) gives flags 4,
        // 4 & 20 is nonzero, and enabledViewVisibility becomes 8 (View.GONE). false gives 0
        // (View.VISIBLE).
        if ((dirtyFlags & 20) != 0) {
            if ((dirtyFlags & 20) != 0) {
                if (enabled) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (enabled) {
                enabledViewVisibility = 8;
            } else {
                enabledViewVisibility = 0;
            }
        }
        String str2 = null;
        if ((dirtyFlags & 24) != 0) {
            // Runs under title (8) or full rebind (16): the title is formatted into the
            // vw_ptp_to_account string.
            str = this.subtitleText.getResources().getString(R.string.vw_ptp_to_account);
            str2 = String.format(str, title);
        }
        if ((dirtyFlags & 17) != 0) {
            // The subtitle variable is written into titleText, under bit 1 or 16.
            TextViewBindingAdapter.setText(this.titleText, subtitle2);
        }
        if ((dirtyFlags & 16) != 0) {
            // The listeners never change, so they are set only on a full rebind.
            this.container.setOnClickListener(this.clickListener3);
            this.primaryButton.setOnClickListener(this.clickListener1);
            this.secondaryButton.setOnClickListener(this.clickListener2);
        }
        if ((dirtyFlags & 20) != 0) {
            this.amountText.setVisibility(enabledViewVisibility);
        }
        if ((dirtyFlags & 24) != 0) {
            // Same mask 24 as the formatting step, so str2 has been computed whenever this line
            // runs. The formatted title goes into subtitleText.
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // mPigItem is read at click time, so a later setPigItem takes effect without a rebind.
        // With no item set, the click is ignored.
        if (index == 1) {
            PigItem punchThePigListener = this.mPigItem;
            if (punchThePigListener != null) {
                punchThePigListener.onContainerClick();
            }
        } else if (index == 2) {
            PigItem punchThePigListener2 = this.mPigItem;
            if (punchThePigListener2 != null) {
                punchThePigListener2.onPrimaryButtonClick();
            }
        } else if (index == 3) {
            PigItem punchThePigListener3 = this.mPigItem;
            if (punchThePigListener3 != null) {
                punchThePigListener3.onSecondaryButtonClick();
            }
        }
    }
}
