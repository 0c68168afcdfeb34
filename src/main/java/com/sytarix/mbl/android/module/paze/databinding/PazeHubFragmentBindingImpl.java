/*
 * Concrete hub-screen binding that maps the inflated view tree into fifteen slots, wraps the
 * question tile, and passes lifecycle, invalidation and pending-binding checks on to the three
 * included section bindings. It has no expressions of its own: dirtyFlags only records which
 * include reported a change (bits 0x1 to 0x4) or that everything was invalidated (0x8).
 * executeBindings clears the flags and runs each included binding. The includes report changes
 * through onFieldChange under local field ids 0, 1 and 2, and after construction every access to
 * dirtyFlags holds the lock on the instance.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.sytarix.mbl.android.module.paze.BR;
import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.ui.PazeHelpfulLinksRow;

public class PazeHubFragmentBindingImpl extends PazeHubFragmentBinding {
    /**
     * Describes the three layouts included under slot 1; the static block below fills it in.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps view ids to slot indices for views that are located by id.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit set of pending changes: 0x1 eligible section, 0x2 enrolled section, 0x4 profile section,
     * 0x8 full invalidation; 0 means nothing is pending.
     */
    public long dirtyFlags;

    public PazeHubFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, one entry per slot 0 to 14, and uses INCLUDES and
        // VIEWS_WITH_IDS to place each view or included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    public PazeHubFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by index: 0 is scrollView, 1 the inner ConstraintLayout, 2
        // firstCardView, and 4 to 6 the three includes. The tile in slot 3 is a plain view, so it
        // is wrapped with PazeFrequentQuestionsTileBinding.bind, which throws if the tile's icon
        // is absent. The 3 passed up is the local field count, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[7], (Group) bindings[13], (PazeEligibleCardSectionBinding) bindings[5], (Group) bindings[12], (PazeEnrolledCardSectionBinding) bindings[4], bindings[3] != null ? PazeFrequentQuestionsTileBinding.bind((View) bindings[3]) : null, (CardView) bindings[2], (CardView) bindings[8], (NestedScrollView) bindings[0], (LinearLayout) bindings[9], (PazeHelpfulLinksRow) bindings[11], (Group) bindings[14], (PazeProfileInfoSectionBinding) bindings[6], (PazeHelpfulLinksRow) bindings[10]);
        // -1 sets every bit until invalidateAll below replaces it with 0x8.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) rootLayout).setTag(null);
        // Registers this binding as the container of each included section, so the section's
        // rebind requests go through this one.
        setContainedBinding(eligibleCardSection);
        setContainedBinding(enrolledCardSection);
        firstCardView.setTag(null);
        scrollView.setTag(null);
        setContainedBinding(profileInfoSection);
        // Stores this binding as the root view's tag so that later lookups on the root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on to every included section so that all of them follow the same
        // lifecycle.
        enrolledCardSection.setLifecycleOwner(owner);
        eligibleCardSection.setLifecycleOwner(owner);
        profileInfoSection.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked under the lock first; after that the includes
            // are asked one by one, and the first true answer is returned.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (enrolledCardSection.hasPendingBindings())
            return true;
        if (eligibleCardSection.hasPendingBindings())
            return true;
        if (profileInfoSection.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bits instead of OR-ing them, so for example 0x3
            // becomes 0x8.
            dirtyFlags = 0x8L;
        }
        enrolledCardSection.invalidateAll();
        eligibleCardSection.invalidateAll();
        profileInfoSection.invalidateAll();
        // Each include is invalidated first, and then a single rebind is scheduled for this
        // binding.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order 0 eligible, 1 enrolled, 2 profile; any other id is ignored
        // and reported as unchanged.
        switch (localFieldId) {
        case 0: {
            return onEligibleCardChanged((PazeEligibleCardSectionBinding) object, fieldId);
        }
        case 1: {
            return onEnrolledCardChanged((PazeEnrolledCardSectionBinding) object, fieldId);
        }
        case 2: {
            return onProfileInfoChanged((PazeProfileInfoSectionBinding) object, fieldId);
        }
        }
        return false;
    }

    public final boolean onEligibleCardChanged(PazeEligibleCardSectionBinding eligibleCardSection, int fieldId) {
        // Only a whole-binding change (BR.allBindingId) sets the bit: starting from 0x8 this gives
        // 0x9 and returns true, while any other field id returns false and leaves the flags as
        // they were.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnrolledCardChanged(PazeEnrolledCardSectionBinding enrolledCardSection, int fieldId) {
        // Sets bit 0x2, so if 0x1 is already pending the flags become 0x3.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProfileInfoChanged(PazeProfileInfoSectionBinding profileInfoSection, int fieldId) {
        // Sets bit 0x4 for the profile section under the same rule; other field ids are not
        // recorded.
        if (fieldId == BR.allBindingId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and every id is reported as handled.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the includes run, so a change reported while they
            // execute sets a bit again and stays pending.
            this.dirtyFlags = 0;
        }
        // Trigger bindings for include layout variables
        ViewDataBinding.executeBindingsOn(enrolledCardSection);
        ViewDataBinding.executeBindingsOn(eligibleCardSection);
        ViewDataBinding.executeBindingsOn(profileInfoSection);
    }

    static {
        // 15 matches the slot count given to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The includes sit under slot 1, with names and layout ids paired by position: the
        // enrolled section goes to slot 4, eligible to 5 and profile to 6.
        INCLUDES.setIncludes(1, new String[] { "paze_enrolled_card_section", "paze_eligible_card_section", "paze_profile_info_section" }, new int[] {
                4, 5, 6 }, new int[] { PazeResources.Layout2.enrolledCardSectionLayoutId,
                PazeResources.Layout2.eligibleCardSectionLayoutId, PazeResources.Layout2.profileInfoSectionLayoutId });
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 3 is the tile that the constructor wraps; slots 7 to 14 follow, and slots 0, 1 and
        // 2 have no entry here.
        VIEWS_WITH_IDS.put(PazeResources.Id.frequentQuestionsTileId, 3);
        VIEWS_WITH_IDS.put(PazeResources.Id.logoImageId, 7);
        VIEWS_WITH_IDS.put(PazeResources.Id.secondCardViewId, 8);
        VIEWS_WITH_IDS.put(PazeResources.Id.linksLayoutId, 9);
        VIEWS_WITH_IDS.put(PazeResources.Id.secondHelpfulLinksRowId, 10);
        VIEWS_WITH_IDS.put(PazeResources.Id.helpfulLinksRowId, 11);
        VIEWS_WITH_IDS.put(PazeResources.Id.infoGroupId, 12);
        VIEWS_WITH_IDS.put(PazeResources.Id.cardGroupId, 13);
        VIEWS_WITH_IDS.put(PazeResources.Id.footerGroupId, 14);
    }
}
