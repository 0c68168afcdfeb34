package SelvoFen.binding3;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Dirty bits are 1 for title, 2 for subtitle and 4 for enabled, with 8 set by invalidateAll for a full
 * rebind. Each setter ORs its bit in under the lock.
 */
public class AppImageCardBinding extends AppCardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // app_image is kept at index 5 of the view array. The constructor reads indices 0 to 5,
        // which matches the 6 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_image, 5);
    }

    public AppImageCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        int i;
        Drawable drawable;
        int i2;
        long j;
        // The flags are snapshotted and cleared under the lock. A setter that runs while executeBindings()
        // applies values then sets its bit again for the next pass, so the change is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.mTitle;
        String str2 = this.mSubtitle;
        boolean z2 = this.mEnabled;
        // 12 is 4|8, so the status icon and colors are recomputed when enabled changes or on a
        // full rebind. For example, if only setTitle ran since the last pass, j is 1: this block
        // and the 10 check are skipped, and only the 9 check matches.
        if ((j & 12) != 0) {
            if ((j & 12) != 0) {
                j = z2 ? j | 672 : j | 336;
            }
            // When enabled is true, the green checkmark and green colors are used. When false, the
            // red close icon is used, with dark red for both the date text and the list.
            Drawable statusIcon = AppCompatResources.getDrawable(this.lastAccessedIcon.getContext(), z2 ? R.drawable.ic_green_checkmark_selected : R.drawable.ic_red_close_icon);
            if (z2) {
                i2 = ViewDataBinding.getColorFromResource(this.linkedAccountsList, R.color.awa_shadow_green);
            } else {
                i2 = ViewDataBinding.getColorFromResource(this.linkedAccountsList, R.color.pnc_red_dark);
            }
            i = ViewDataBinding.getColorFromResource(this.lastAccessedDateTime, z2 ? R.color.awa_text_green : R.color.pnc_red_dark);
            drawable = statusIcon;
        } else {
            i = 0;
            drawable = null;
            i2 = 0;
        }
        // 9 is 1|8, meaning a title change or a full rebind.
        if ((9 & j) != 0) {
            TextViewBindingAdapter.setText(this.appStatus, str);
        }
        if ((j & 12) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.lastAccessedIcon, drawable);
            this.lastAccessedDateTime.setTextColor(i);
            SelvoFen.J3.J.b(this.linkedAccountsList, Converters.convertColorToDrawable(i2));
        }
        // 10 is 2|8, meaning a subtitle change or a full rebind. The subtitle is shown in
        // lastAccessedDateTime.
        if ((j & 10) != 0) {
            TextViewBindingAdapter.setText(this.lastAccessedDateTime, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * This replaces any pending bits with 8 alone. That is enough because 8 is part of every mask
     * tested in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Ids 8, 55 and 88 match those passed to notifyPropertyChanged() by setTitle, setSubtitle and setEnabled, and any
     * other id returns false. A null value for 88 throws on unboxing.
     */
    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        if (8 == i) {
            setTitle((String) obj);
        } else if (55 == i) {
            setSubtitle((String) obj);
        } else if (88 == i) {
            setEnabled(((Boolean) obj).booleanValue());
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(boolean z) {
        this.mEnabled = z;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@androidx.annotation.Nullable String str) {
        this.mSubtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public AppImageCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CardView) objArr[0], (AppCompatImageView) objArr[5], (TextView) objArr[1], (AppCompatImageView) objArr[2], (TextView) objArr[3], (View) objArr[4]);
        // -1 sets every bit, and invalidateAll below then replaces it with 8.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.appStatus.setTag(null);
        this.lastAccessedIcon.setTag(null);
        this.lastAccessedDateTime.setTag(null);
        this.linkedAccountsList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
