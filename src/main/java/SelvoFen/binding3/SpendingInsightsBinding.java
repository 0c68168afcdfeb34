/*
 * Holds the views of a spending-insights layout and copies one SavingsRuleActivity onto them in
 * executeBindings. setModel and invalidateAll raise bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings takes and clears those bits, reads the model's getters
 * once and formats three strings from app resources. It then writes all texts and visibilities to
 * the views in one block. Inside a pass a second pair of bits, 128 and 64, chooses between two
 * average-spend strings. Views come from a 14-slot array filled by mapBindings: some slots go to
 * the superclass and the rest are kept here.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.activity.SavingsRuleActivity;

/**
 * Binds one SavingsRuleActivity onto the insights views. Two dirty bits drive it: 1 is raised by
 * setModel and 2 by invalidateAll. Every update tests them together through mask 3, so either
 * one causes a full rebind.
 */
public class SpendingInsightsBinding extends SbInsightsBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps view ids to binding slots 9 to 13, and mapBindings puts the view found with each id
        // into that slot; slots 0 to 8 have no entry in this table.
        viewsWithIds = new SparseIntArray();
        SpendingInsightsBinding.viewsWithIds.put(
                R.id.sb_insights_heading, 9);
        SpendingInsightsBinding.viewsWithIds.put(
                R.id.layout_one_year_previous_spent, 10);
        SpendingInsightsBinding.viewsWithIds.put(
                R.id.layout_six_months_average, 11);
        SpendingInsightsBinding.viewsWithIds.put(
                R.id.layout_previous_month_comparision_spent, 12);
        SpendingInsightsBinding.viewsWithIds.put(
                R.id.previous_amount_comparision_icon_iv, 13);
    }

    @NonNull
    public final LinearLayout insightsLayout;
    @NonNull
    public final LinearLayout previousMonthLayout;
    @NonNull
    public final AppCompatTextView previousMonthSpentText;
    @NonNull
    public final AppCompatTextView oneYearLabel;
    @NonNull
    public final AppCompatTextView averageSpentText;
    @NonNull
    public final AppCompatTextView sectionTitle;
    @NonNull
    public final AppCompatTextView previousMonthText;
    /**
     * Bits 1 and 2 are raised from outside, while executeBindings adds 128 or 64 (and 40 or 20)
     * only to its local copy; every access shown holds the lock on this object.
     */
    public long mDirtyFlags;

    public SpendingInsightsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, indices 0 to 13, which covers the highest slot used here, 13 in
        // viewsWithIds and in the constructor's casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, SpendingInsightsBinding.viewsWithIds));
    }

    public SpendingInsightsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local fields are declared, so no observable is watched. The superclass gets slots
        // 10, 12, 11, 5, 13, 9 and 1 in that order, and this order must match its parameter list:
        // swapping two same-typed views would still compile.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[13]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
        );
        mDirtyFlags = -1L;

        insightsLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been taken from the array, and the same step
        // repeats for every kept view below.
        insightsLayout.setTag(null);
        previousMonthLayout = (LinearLayout) bindings[2];
        previousMonthLayout.setTag(null);
        previousMonthSpentText = (AppCompatTextView) bindings[3];
        previousMonthSpentText.setTag(null);
        oneYearLabel = (AppCompatTextView) bindings[4];
        oneYearLabel.setTag(null);
        averageSpentText = (AppCompatTextView) bindings[6];
        averageSpentText.setTag(null);
        sectionTitle = (AppCompatTextView) bindings[7];
        sectionTitle.setTag(null);
        previousMonthText = (AppCompatTextView) bindings[8];
        previousMonthText.setTag(null);
        // The superclass holds slots 1 and 5 as subtitleText and titleText.
        subtitleText.setTag(null);
        titleText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Raises bit 2 so the first executeBindings applies the null-insights state before any
        // setModel call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. The read is locked so it sees bits raised by setModel
        // or invalidateAll on another thread.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped; nothing is lost because
            // every pass treats bits 1 and 2 alike through mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 52 is accepted, which is the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false. A non-null variable of another type
        // fails the cast.
        if (52 == variableId) {
            setModel((SavingsRuleActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is no field change
        // to react to and false requests no rebind.
        return false;
    }

    @Override
    public void setModel(@Nullable SavingsRuleActivity insights) {
        // The model is stored before bit 1 is raised under the lock, so a pass that sees the bit
        // also sees this model.
        model = insights;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Reports id 52, the same id setVariable accepts, so property listeners learn that the
        // model changed.
        notifyPropertyChanged(52);
        // Schedules a pass rather than binding at once, so several setModel calls made before it
        // runs are handled by one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        String insightsCountMonthsSpentAnyMonthText;
        String insightsCountMonthsSpentAverageText;

        int ruleDataVisibility;
        int averageDataCurrentMonthVisibility;
        String previousMonthSpentTextInsightsTitle;
        int insightsCountMonthsSpent;
        boolean insightsIsEnabled;
        boolean insightsIsVisible;
        String previousMonthTextAResources3;
        String averageSpentTextValue;
        String insightsFooter;
        String insightsSubtitle;
        String previousMonthAmountComparisionResources1;
        String previousMonthSpentTextInsightsDescription;

        // Flags are copied and cleared under one lock. A setModel call made during this pass
        // raises bit 1 again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local so every getter in this pass works on the same object, even if
        // setModel replaces the field meanwhile.
        SavingsRuleActivity insights = model;

        if ((dirtyFlags & 3L) != 0) {
            // Each getter is called once per pass. The rule type feeds the comparison text,
            // subtitle feeds oneYearLabel, title goes to previousMonthSpentText, footer to
            // sectionTitle and description to subtitleText. isVisible and isEnabled choose strings
            // and visibilities.
            if (insights != null) {
                insightsIsVisible = insights.isVisible();
                insightsFooter = insights.getFooter();
                insightsCountMonthsSpentAverageText = insights.getRuleType();
                insightsIsEnabled = insights.isEnabled();
                previousMonthSpentTextInsightsTitle = insights.getTitle();
                insightsSubtitle = insights.getSubtitle();
                previousMonthSpentTextInsightsDescription = insights.getDescription();
            } else {
                // With no model both flags read false and every text source is null. That gives
                // the not-visible average string and the disabled visibility pair.
                insightsIsVisible = false;
                insightsIsEnabled = false;
                insightsFooter = null;
                insightsCountMonthsSpentAverageText = null;
                previousMonthSpentTextInsightsTitle = null;
                insightsSubtitle = null;
                previousMonthSpentTextInsightsDescription = null;
            }

            // 128 / 64 select which of the two average texts gets built below
            if ((dirtyFlags & 3L) != 0) {
                if (insightsIsVisible) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (insightsIsEnabled) {
                    dirtyFlags |= 40L;
                } else {
                    dirtyFlags |= 20L;
                }
            }

            // The rule type, null when there is no model, is the format argument of a string
            // looked up through previousMonthText's resources.
            previousMonthAmountComparisionResources1 = previousMonthText.getResources().getString(R.string.vw_sb_previous_month_comparision_formatted, insightsCountMonthsSpentAverageText);

            // The two visibilities are mutually exclusive. Enabled gives previousMonthLayout
            // VISIBLE and titleText GONE; disabled gives previousMonthLayout GONE and titleText
            // VISIBLE.
            ruleDataVisibility = insightsIsEnabled ? View.VISIBLE : View.GONE;
            averageDataCurrentMonthVisibility = insightsIsEnabled ? View.GONE : View.VISIBLE;

            insightsCountMonthsSpentAnyMonthText = oneYearLabel.getResources().getString(R.string.vw_sb_last_year_formatted_month_name, insightsSubtitle);
        } else {
            // These defaults only satisfy definite assignment: the view writes at the end also
            // require mask 3, so none of these values reaches a view.
            averageDataCurrentMonthVisibility = 0;
            ruleDataVisibility = 0;
            insightsIsVisible = false;
            previousMonthAmountComparisionResources1 = null;
            insightsCountMonthsSpentAnyMonthText = null;
            insightsFooter = null;
            previousMonthSpentTextInsightsTitle = null;
            previousMonthSpentTextInsightsDescription = null;
        }

        // 192 is 128 | 64, and one of those two bits is raised whenever mask 3 was set, so the
        // count is read on every such pass.
        if ((dirtyFlags & 192L) != 0) {
            if (insights != null) {
                // The count is the number argument for both average strings and is 0 with no
                // model.
                insightsCountMonthsSpent = insights.getCount();
            } else {
                insightsCountMonthsSpent = 0;
            }

            // Only the string for the bit chosen by isVisible is formatted; the other stays null.
            // Example: count 6 with isVisible true formats vw_sb_x_months_spent_average with 6,
            // while averageSpentTextValue stays null until the override below.
            if ((dirtyFlags & 128L) != 0) {
                previousMonthTextAResources3 = averageSpentText.getResources().getString(R.string.vw_sb_x_months_spent_average, insightsCountMonthsSpent);
            } else {
                previousMonthTextAResources3 = null;
            }

            if ((dirtyFlags & 64L) != 0) {
                averageSpentTextValue = averageSpentText.getResources().getString(R.string.vw_sb_x_months_spent_not_current_month_average, insightsCountMonthsSpent);
            } else {
                averageSpentTextValue = null;
            }

        } else {
            previousMonthTextAResources3 = null;
            averageSpentTextValue = null;
        }

        // Chooses the final average text: when visible, the 128 string replaces the null 64 value;
        // when not visible, the 64 string built above is kept.
        if ((dirtyFlags & 3L) != 0) {
            if (insightsIsVisible) {
                averageSpentTextValue = previousMonthTextAResources3;
            }
        } else {
            averageSpentTextValue = null;
        }

        // All view writes sit under one mask-3 check, so a pass with neither bit 1 nor bit 2
        // touches no view.
        if ((dirtyFlags & 3L) != 0) {
            previousMonthLayout.setVisibility(ruleDataVisibility);
            TextViewBindingAdapter.setText(previousMonthSpentText, previousMonthSpentTextInsightsTitle);
            TextViewBindingAdapter.setText(oneYearLabel, insightsCountMonthsSpentAnyMonthText);
            TextViewBindingAdapter.setText(averageSpentText, averageSpentTextValue);
            TextViewBindingAdapter.setText(sectionTitle, insightsFooter);
            TextViewBindingAdapter.setText(previousMonthText, previousMonthAmountComparisionResources1);
            TextViewBindingAdapter.setText(subtitleText, previousMonthSpentTextInsightsDescription);
            titleText.setVisibility(averageDataCurrentMonthVisibility);
        }
    }
}
