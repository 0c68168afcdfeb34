/*
 * Binds an ItemModel to a checkbox row made of a checkbox, its description, a validation caption
 * and two buttons, plus two included layouts (image_row and text_row) that become nested bindings.
 * Changes are tracked as bits in mDirtyFlags: setViewModel sets 0x4, change reports from the
 * nested bindings set 0x1 or 0x2, and invalidateAll sets 0x8. requestRebind then schedules
 * executeBindings, which takes and clears the flags under the lock and updates the views.
 * setLifecycleOwner, hasPendingBindings and invalidateAll each also reach both nested bindings, so
 * the row and its sections stay in step.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.a11y.CheckBoxA11y;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.modal2.CheckboxDataModel;
import SelvoFen.modal2.ItemModel;

public class CheckBoxRowBinding extends CheckableContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 11 is the number of binding slots, matching the array size passed to mapBindings; slots
        // 0 to 10 are all used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // At the root view (slot 0), the include tags image_row and text_row fill slots 6 and 7
        // with their nested bindings.
        sIncludes.setIncludes(
                0,
                new String[] {"image_row", "text_row"},
                new int[] {6, 7},
                new int[] {
                    com.sytarix.mbl.android.component.ui.R.layout.image_row,
                    com.sytarix.mbl.android.component.ui.R.layout.text_row
                });
        // Views that have ids but no binding expressions still get slots 8 to 10, so the
        // constructor can hand them to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytarix.mbl.android.component.ui.R.id.scroll_view, 8);
        sViewsWithIds.put(com.sytarix.mbl.android.component.ui.R.id.content_layout, 9);
        sViewsWithIds.put(com.sytarix.mbl.android.component.ui.R.id.primary_button, 10);
    }

    public CheckBoxRowBinding(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and returns the Object[] that the second
        // constructor casts by index.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CheckBoxRowBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields, the two nested bindings that report through
        // onFieldChange ids 0 and 1.
        super(
                bindingComponent,
                root,
                2,
                (CheckBoxA11y) bindings[2],
                (MaterialTextView) bindings[3],
                (TextRowBinding) bindings[7],
                (ImageRowBinding) bindings[6],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[9],
                (MaterialTextView) bindings[1],
                (MaterialButton) bindings[10],
                (NestedScrollView) bindings[8],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5]);
        // Clears the tags that mapping relied on from each bound view; the root gets its binding
        // tag through setRootTag instead.
        this.checkBox.setTag(null);
        this.description.setTag(null);
        setContainedBinding(firstSection);
        setContainedBinding(secondSection);
        this.container.setTag(null);
        this.caption.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views show model values
        // once bindings execute.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner, so they observe with the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        firstSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's flags holds the lock; the nested checks run outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier bits are replaced by 0x8, which executeBindings
            // treats as covering all own views.
            mDirtyFlags = 8;
        }
        secondSection.invalidateAll();
        firstSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // Ids 0 and 1 are the two nested bindings; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDetailsModel((ImageRowBinding) object, fieldId);
            case 1:
                return onChangeStatusModel((TextRowBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStatusModel(TextRowBinding object, int fieldId) {
        // Only a BR._all change marks bit 0x2. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDetailsModel(ImageRowBinding object, int fieldId) {
        // Only a BR._all change marks bit 0x1. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ItemModel viewModel) {
        // The model is stored outside the lock; only the flag update is synchronized.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told about BR.viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view in this pass is filled from the same snapshot.
        ItemModel cacheLocal0 = mViewModel;
        CheckboxDataModel checkBoxModel = null;
        int secondaryButtonVisibility = 0;
        int checkBoxVisibility = 0;
        String checkBoxDescription = null;
        String checkBoxLabel = null;
        String validationText = null;
        int validationVisibility = 0;
        int tertiaryButtonVisibility = 0;
        // 0xc covers bit 0x4 (model) and bit 0x8 (full rebind), so header-only changes (0x1, 0x2)
        // skip the own views. After invalidateAll() the flags are 8, and 8 & 0xc = 8, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model every value stays at its default: texts null and visibilities 0,
            // which equals View.VISIBLE.
            if (cacheLocal0 != null) {
                secondaryButtonVisibility = cacheLocal0.getSecondaryButtonVisibility();
                checkBoxVisibility = cacheLocal0.getCheckBoxVisibility();
                validationText = cacheLocal0.getValidationText();
                checkBoxModel = cacheLocal0.getCheckBoxModel();
                tertiaryButtonVisibility = cacheLocal0.getTertiaryButtonVisibility();
                validationVisibility = cacheLocal0.getValidationVisibility();
            }
            if (checkBoxModel != null) {
                checkBoxDescription = checkBoxModel.getCheckboxDescription();
                checkBoxLabel = checkBoxModel.getCheckboxLabel();
            }
        }
        // Same test as above; this block applies the values read there to the views.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, checkBoxLabel);
            this.checkBox.setVisibility(checkBoxVisibility);
            this.description.setVisibility(checkBoxVisibility);
            TextViewBindingAdapter.setText(description, checkBoxDescription);
            // Both nested bindings receive the same ItemModel, possibly null, through setData.
            this.firstSection.setData(cacheLocal0);
            this.secondSection.setData(cacheLocal0);
            TextViewBindingAdapter.setText(caption, validationText);
            this.caption.setVisibility(validationVisibility);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
            this.tertiaryButton.setVisibility(tertiaryButtonVisibility);
        }
        // The nested bindings run their own pending work on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(secondSection);
        executeBindingsOn(firstSection);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): secondSection
    flag 1 (0x2L): firstSection
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): rebind everything
    flag mapping end*/
}
