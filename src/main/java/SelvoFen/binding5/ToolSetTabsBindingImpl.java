package SelvoFen.binding5;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.sytarix.mbl.android.component.ui.R;
import com.sytarix.mbl.android.module.accounts.BR;

import SelvoFen.items.SelectableItem;
import SelvoFen.toolset.ToolSetData;

/**
 * Binding for vw_tool_set_tabs_layout, the tool set shown when it has more than two features: the
 * first, second, third and fourth feature in four item_detail includes (the fourth shown as the
 * model says) and the customizable setting on the action button. Bit 1 means the model changed and
 * bit 2 a full rebind.
 */
public class ToolSetTabsBindingImpl extends ButtonGroupBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root (0), the action button (1) and the four item_detail includes (2-5).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"item_detail", "item_detail", "item_detail", "item_detail"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.item_detail, R.layout.item_detail, R.layout.item_detail, R.layout.item_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
    }

    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ToolSetTabsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ToolSetTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (ItemDetailBinding) bindings[2],
                (ItemDetailBinding) bindings[3],
                (ItemDetailBinding) bindings[4],
                (ItemDetailBinding) bindings[5]);
        setContainedBinding(this.leftItem);
        setContainedBinding(this.middleItem);
        setContainedBinding(this.rightItem);
        setContainedBinding(this.bottomItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leftItem.setLifecycleOwner(lifecycleOwner);
        this.middleItem.setLifecycleOwner(lifecycleOwner);
        this.rightItem.setLifecycleOwner(lifecycleOwner);
        this.bottomItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return leftItem.hasPendingBindings() || middleItem.hasPendingBindings() || rightItem.hasPendingBindings() || bottomItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        leftItem.invalidateAll();
        middleItem.invalidateAll();
        rightItem.invalidateAll();
        bottomItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((ToolSetData) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable ToolSetData model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolSetData model = mModel;
        if ((dirtyFlags & 3) != 0) {
            SelectableItem.SubtitleClickableItem first = null;
            SelectableItem.SubtitleClickableItem second = null;
            SelectableItem.SubtitleClickableItem third = null;
            SelectableItem.SubtitleClickableItem fourth = null;
            int fourthVisibility = View.GONE;
            int customizableVisibility = View.GONE;
            SelectableItem.SecondaryTextClickableItem customizable = null;
            if (model != null) {
                first = model.getFirstFeature();
                second = model.getSecondFeature();
                third = model.getThirdFeature();
                fourth = model.getFourthFeature();
                fourthVisibility = model.getFourthFeatureVisibility();
                customizableVisibility = model.getCustomizableVisibility();
                customizable = model.getCustomizable();
            }
            this.leftItem.setViewModel(first);
            this.middleItem.setViewModel(second);
            this.rightItem.setViewModel(third);
            this.bottomItem.setViewModel(fourth);
            this.bottomItem.getRoot().setVisibility(fourthVisibility);
            this.actionButton.setVisibility(customizableVisibility);
            final SelectableItem.SecondaryTextClickableItem setting = customizable;
            this.actionButton.setText(setting != null ? setting.getSecondaryText() : null);
            this.actionButton.setOnClickListener(setting != null ? setting::onClick : null);
        }
        ViewDataBinding.executeBindingsOn(leftItem);
        ViewDataBinding.executeBindingsOn(middleItem);
        ViewDataBinding.executeBindingsOn(rightItem);
        ViewDataBinding.executeBindingsOn(bottomItem);
    }
}
