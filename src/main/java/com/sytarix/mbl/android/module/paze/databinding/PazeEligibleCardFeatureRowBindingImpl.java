/*
 * Implements the binding for the eligible-card row: it maps five views and turns the bound
 * EligiblePazeCard into view content. setItem, which setVariable also calls, stores the card and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each of these schedules a rebind.
 * executeBindings takes and clears the flags under the lock and, when either bit was set, derives
 * four strings from the card and writes them to the image, texts and content description. A null
 * card leaves all four strings null, so the texts are cleared and the image loader gets a null URL
 * together with the placeholder.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.paze.hub.ImageBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.BR;
import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PazeEligibleCardFeatureRowBindingImpl extends PazeEligibleCardFeatureRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the action button has an id entry, because slots 0 to 3 come from the views that the
     * layout marks for binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(PazeResources.Id.eligible_card_action_button, 4);
    }

    public PazeEligibleCardFeatureRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PazeEligibleCardFeatureRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views as follows: 0 is the root layout, 1 the icon, 2 the subtitle, 3 the
        // title and 4 the action button. Each cast must match the superclass parameter it fills.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (RippleButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags on the four expression-bound views after mapping. The action button,
        // found by id, is not touched.
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass from the constructor, before any caller can set an
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the item bit 0x1, so the first executeBindings pass binds even before
                // any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so changes inside the card object never trigger a
        // rebind, and only a new setItem call does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.pazeEligibleCardId is accepted, and any other id returns false. A value that is not an
        // EligiblePazeCard makes the cast throw ClassCastException.
        if (BR.pazeEligibleCardId == variableId) {
            setItem((com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EligiblePazeCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EligiblePazeCard Item) {
        // The field is written before the flag is raised, so the pass this call schedules reads
        // the new card.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of that property id, then schedules the rebind that consumes bit 0x1.
        notifyPropertyChanged(BR.pazeEligibleCardId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These locals stay null unless a non-null item fills them below.
        java.lang.String itemTitle = null;
        java.lang.String itemContentDescription = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemLogoUrl = null;

        // The flags are read and cleared together under the lock. A setItem or invalidateAll that
        // arrives after this point sets its bit again and requests another rebind, so its change
        // still gets a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once after the snapshot, so the whole pass works from a single card.
        com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EligiblePazeCard item = this.item;
        // The mask 0x3 covers both bits. After construction followed by setItem the flags are 0x3,
        // and after a later lone setItem they are 0x1, and either case enters the branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // The title and the summary used as content description both need a Context,
                    // which is taken from the root view.
                    itemTitle = item.buildTitle(getRoot().getContext());
                    itemContentDescription = item.getSummary(getRoot().getContext());
                    itemSubtitle = item.getAccountName();
                    itemLogoUrl = item.getIconUrl();
                }
        }
        // This uses the same mask as above, so the views are written exactly when the strings were
        // recomputed, including to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is a color resource fetched as a drawable through AppCompatResources
            // on every pass. It goes to ImageBindings.loadImage together with a URL that may be
            // null.
            ImageBindings.loadImage(this.iconImage, itemLogoUrl, AppCompatResources.getDrawable(this.iconImage.getContext(), com.sytarix.mbl.android.module.paze.PazeResources.Color.card_logo_placeholder));
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            // The content description is applied only when getBuildSdkInt passes this check, while
            // the texts and the image are set in every case.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(itemContentDescription);
            }
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
