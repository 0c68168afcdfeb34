/*
 * Page data passed to BudgetEditFragment, holding a non-null category and a selected flag. The
 * fragment hands this object to the presenter and clears the selected flag after it expands the
 * summary. The bundle and tracking methods delegate to PageDataUtils and GlassboxTracking.
 */
package SelvoFen.spendingbudgets;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;

import java.util.Map;

public class BudgetItemState implements PageData {
    @NonNull
    public final SpendingBudgetActivity category;
    /**
     * Mutable, because BudgetEditFragment resets it to false once it has read it.
     */
    public boolean selected;

    public BudgetItemState(@NonNull final SpendingBudgetActivity category, final boolean selected) {
        this.category = category;
        this.selected = selected;
    }

    @NonNull
    public SpendingBudgetActivity getCategory() {
        return category;
    }

    @Override
    public boolean isPageDataBundle() {
        // PageDataUtils decides whether this object counts as a bundle.
        return PageDataUtils.isPageDataBundle(this);
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // Builds the tracking map from this instance through GlassboxTracking, and returns it as a
        // raw Map.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        // Casts through PageDataUtils. The caller should check isPageDataBundle first.
        return PageDataUtils.castToPageDataBundle(this);
    }
}
