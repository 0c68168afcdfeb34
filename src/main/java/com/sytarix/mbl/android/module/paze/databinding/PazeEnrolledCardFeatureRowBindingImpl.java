/*
 * Copies an EnrolledPazeCard into the row's views. setItem stores the card, sets bit 0, notifies
 * listeners and requests a rebind; invalidateAll sets bit 1. executeBindings later takes and
 * clears the flags under the lock, reads each display value from the card once, and writes them to
 * the icon, the texts, the status color and the row's content description. A null card clears the
 * texts and sets the color to 0, while the icon still receives a null URL and the placeholder.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.paze.hub.ImageBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.BR;
import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EnrolledPazeCard;

/**
 * Only the mapped views and the item field are involved; there are no observable fields.
 */
public class PazeEnrolledCardFeatureRowBindingImpl extends PazeEnrolledCardFeatureRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll assigns 2; guarded by this object's
     * monitor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the chevron is looked up by id; mapBindings fills slots 0 to 4 without entries in
        // this table.
        sViewsWithIds.put(PazeResources.Id.enrolled_card_feature_row_chevron_image, 5);
    }

    public PazeEnrolledCardFeatureRowBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: the root row layout in slot 0 plus the five child views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public PazeEnrolledCardFeatureRowBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Slot order: icon 1, description 2, status 4, chevron 5, row 0, title 3.
        super(dataBindingComponent, root, 0, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4], (AppCompatImageView) objArr[5], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[3]);
        // The views that receive bound values have their tags cleared here; the chevron, which is
        // never written, keeps its tag.
        this.iconImage.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.rowLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings writes the views even before any item is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setItem or invalidateAll, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing. executeBindings tests both bits together with mask 3,
            // so either value leads to the same full refresh.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Handles only the BR.enrolledPazeCard id; for any other id it returns false and stores
        // nothing.
        if (BR.enrolledPazeCard != i) {
            return false;
        }
        // A null obj passes the cast; an object of any other type throws ClassCastException.
        setItem((EnrolledPazeCard) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable EnrolledPazeCard enrolledPazeCard) {
        // The field is written outside the lock; only the dirty flags are guarded.
        this.item = enrolledPazeCard;
        synchronized (this) {
            // OR keeps a pending bit 1. Example: flags at 2 after construction become 3, and
            // executeBindings then sees 3 & 3 != 0.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.enrolledPazeCard);
        // The rebind is requested only after listeners have been told about the change.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String summary;
        String iconUrl;
        String accountName;
        String buildTitle;
        String statusLabel;
        int statusColor;
        long j;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means a setItem that runs
            // after this point sets bits again and gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The item is read after the flags are cleared, so a later setItem is seen either in this
        // pass or in the next one.
        EnrolledPazeCard enrolledPazeCard = this.item;
        // bit 0: item changed, bit 1: full rebind requested
        if ((3 & j) != 0 && enrolledPazeCard != null) {
            // The title, status label, status color and summary are computed from the root view's
            // Context; accountName and iconUrl are read without one.
            buildTitle = enrolledPazeCard.buildTitle(getRoot().getContext());
            statusLabel = enrolledPazeCard.getStatusLabel(getRoot().getContext());
            statusColor = enrolledPazeCard.getStatusColor(getRoot().getContext());
            summary = enrolledPazeCard.getSummary(getRoot().getContext());
            accountName = enrolledPazeCard.getAccountName();
            iconUrl = enrolledPazeCard.getIconUrl();
        } else {
            // These null texts and color 0 are what the views receive when the card is null.
            iconUrl = null;
            buildTitle = null;
            statusColor = 0;
            accountName = null;
            statusLabel = null;
            summary = null;
        }
        // When the snapshot is 0, no view is written at all.
        if ((j & 3) != 0) {
            // The placeholder drawable is fetched through the icon's own Context on every pass and
            // handed to ImageBindings.loadImage along with the URL.
            ImageBindings.loadImage(this.iconImage, iconUrl, AppCompatResources.getDrawable(this.iconImage.getContext(), PazeResources.Color2.card_icon_placeholder));
            TextViewBindingAdapter.setText(this.descriptionText, accountName);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            // statusColor is applied directly as a color int; for a null card it is 0.
            this.statusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.titleText, buildTitle);
            // The content description is written only when ViewDataBinding.getBuildSdkInt()
            // reports at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rowLayout.setContentDescription(summary);
            }
        }
    }
}
