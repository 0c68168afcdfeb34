/*
 * Concrete data binding for a scroll-view apps card. mapBindings fills a 12-slot view array: slots
 * 4 to 11 are found by id through sViewsWithIds, and the rest come from layout tags. The array is
 * handed to the ControlHubAppsWithAccessBinding constructor. Each of the three setters stores a
 * value, sets a dirty bit, notifies its property id and requests a rebind. executeBindings then
 * takes and clears the dirty bits in one locked step and updates only the views whose bits are
 * set. invalidateAll sets bit 8, which every mask in executeBindings includes, so the first pass
 * writes all bound views.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppsCardBinding extends ControlHubAppsWithAccessBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns. Slots 0 to 3 are not listed
     * because those views are found through binding tags, which the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 and 2 are the two text setters, 4 is expanded and 8 is a full invalidate. The
     * field starts at -1, all bits set, until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.apps_card_view, 4);
        sViewsWithIds.put(R.id.app_card, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.app_status, 7);
        sViewsWithIds.put(R.id.last_accessed, 8);
        sViewsWithIds.put(R.id.last_accessed_date_time, 9);
        sViewsWithIds.put(R.id.linked_accounts_list, 10);
        sViewsWithIds.put(R.id.awa_vertical_buttons, 11);
    }

    public AppsCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 is the size of the view array, matching slots 0 to 11 read by the other constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public AppsCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the ScrollView root. Slots 1 to 3 are the tagged title, subtitle and loading
        // views.
        super(dataBindingComponent, view, 0, (EllipsizeTextView) objArr[2], (RelativeLayout) objArr[5], (EllipsizeTextView) objArr[1], (AppCompatTextView) objArr[7], (CardView) objArr[4], (VerticalButtons) objArr[11], (AppCompatImageView) objArr[6], (InlineLoadingIndicator) objArr[3], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[9], (LinearLayout) objArr[10], (ScrollView) objArr[0]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loadingIndicator.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag records this binding on the root view so later lookups for that view return
        // this instance. invalidateAll then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial invalidate bit, means executeBindings still has
            // work pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Property ids 15, 16 and 86 are sent to their setters, and any other id returns false to
        // report it is not handled. For 86, a null obj throws NullPointerException when the
        // Boolean is unboxed.
        if (15 == i) {
            setPrimaryText((String) obj);
        } else if (16 == i) {
            setSecondaryText((String) obj);
        } else if (86 != i) {
            return false;
        } else {
            setExpanded((Boolean) obj);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        String str2;
        long j;
        boolean z;
        int i;
        int i2;
        int i3;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs while the
            // views are being updated sets its bit again and gets its own rebind.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        str = this.secondaryText;
        str2 = this.primaryText;
        z = this.expanded;
        // Mask 9 means bit 1 or the invalidate bit. The title is VISIBLE (0) when its string is
        // non-null and GONE (8) when it is null. For example, a value of "abc" gives i3 = 1 and i2
        // = 0.
        if ((j & 9) != 0) {
            if (str != null) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            if ((j & 9) != 0) {
                if (i3 != 0) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if (i3 != 0) {
                i2 = 0;
            } else {
                i2 = 8;
            }
        } else {
            i2 = 0;
        }
        // Mask 12 means bit 4 or the invalidate bit. The loading indicator is VISIBLE (0) when
        // expanded is true and GONE (8) when it is false.
        if ((j & 12) != 0) {
            if ((j & 12) != 0) {
                if (z) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            i = 0;
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
            this.titleText.setVisibility(i2);
        }
        // Mask 10 means bit 2 or the invalidate bit. Only the subtitle text is written, and its
        // visibility is never changed.
        if ((10 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
        if ((j & 12) != 0) {
            this.loadingIndicator.setVisibility(i);
        }
    }

    @Override // SelvoFen.binding3.ControlHubAppsWithAccessBinding
    public void setPrimaryText(@Nullable String str) {
        this.secondaryText = str;
        synchronized (this) {
            // Bit 1 selects the title text and visibility updates in executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are merged into one pass.
        super.requestRebind();
    }

    @Override // SelvoFen.binding3.ControlHubAppsWithAccessBinding
    public void setSecondaryText(@Nullable String str) {
        this.primaryText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // SelvoFen.binding3.ControlHubAppsWithAccessBinding
    public void setExpanded(boolean z) {
        this.expanded = z;
        synchronized (this) {
            // Bit 4 selects the loading indicator visibility update in executeBindings.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
}
