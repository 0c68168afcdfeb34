package com.sytarix.mbl.functionality.ux.changeuserid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.functionality.model.changeuserid.CriterionItem;

import SelvoFen.binding3.ChangeUserIdCriteriaBinding;

/**
 * One row of the user ID and password criteria list (CriteriaAccordionView): a dot and the
 * criterion's text, read out with its description, in the colour the list gives it (the error
 * colour while the criterion is not met).
 */
public class UserIdCriteriaView extends LinearLayout {

    @NonNull
    private final ChangeUserIdCriteriaBinding binding;
    private CriterionItem criterionItem;

    public UserIdCriteriaView(@NonNull Context context) {
        this(context, null);
    }

    public UserIdCriteriaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ChangeUserIdCriteriaBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCriterion(@NonNull CriterionItem criterion) {
        this.criterionItem = criterion;
        binding.criteriaRequirement.setText(criterion.getCriterionText());
        String description = criterion.getCriterionTextDescription();
        binding.criteriaRequirement.setContentDescription(description != null ? description : criterion.getCriterionText());
    }

    public CriterionItem getCriterionItem() {
        return criterionItem;
    }

    public void setCriterionColor(@ColorInt int color) {
        binding.criteriaRequirement.setTextColor(color);
        binding.dot.setTextColor(color);
    }
}
