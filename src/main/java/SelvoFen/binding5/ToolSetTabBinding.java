/*
 * Binds a ToolSetData model to a tab holding an action button and four included item bindings.
 * setModel stores the model and marks bit 0x10. executeBindings passes the model's four features
 * to the included bindings as view models, sets the action button's label and visibility from the
 * customizable setting, and then runs each included binding's pending bindings. The included
 * bindings are registered as contained bindings, so whole-object changes in them reach
 * onFieldChange and set bits 1 to 8. The lifecycle owner, invalidateAll and hasPendingBindings all
 * extend to the four children.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.sytarix.mbl.android.component.ui.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import SelvoFen.items.SelectableItem;
import SelvoFen.toolset.ToolSetData;
import SelvoFen.viewlisteners.IndexedClickListener;

public class ToolSetTabBinding extends ButtonGroupBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Assigned null in the static block, so mapBindings resolves no view by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark a change in local field 0 to 3, 0x10 marks a model change and 0x20 a
     * full rebind; the constructor's invalidateAll replaces the initial all-ones value with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback;

    static {
        // The four tool items are included layouts at binding indexes 2 to 5
        String[] layouts = {"vw_tool_set_tab_item", "vw_tool_set_tab_item", "vw_tool_set_tab_item", "vw_tool_set_tab_item"};
        int[] indexes = {2, 3, 4, 5};
        int[] layoutIds = new int[4];
        int tabItemLayout = R.layout.vw_tool_set_tab_item;
        layoutIds[0] = tabItemLayout;
        layoutIds[1] = tabItemLayout;
        layoutIds[2] = tabItemLayout;
        layoutIds[3] = tabItemLayout;
        // The includes belong to binding index 0, the root layout; each entry pairs a layout name
        // with its slot and layout resource.
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = null;
    }

    public ToolSetTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the action button and the four included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so LiveData bound inside it follows the same
        // lifecycle as this binding.
        this.middleItem.setLifecycleOwner(lifecycleOwner);
        this.leftItem.setLifecycleOwner(lifecycleOwner);
        this.bottomItem.setLifecycleOwner(lifecycleOwner);
        this.rightItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first under the lock, then each child, and returns
            // true as soon as any of them has pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.middleItem.hasPendingBindings()) {
            return true;
        }
        if (this.leftItem.hasPendingBindings()) {
            return true;
        }
        if (this.bottomItem.hasPendingBindings()) {
            return true;
        }
        if (this.rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        ToolSetData model = this.mModel;
        if (model != null) {
            // The customizable setting serves as the click listener; a null model or a null
            // setting makes the click a no-op.
            SelectableItem.ClickListener listener = model.getCustomizableSetting();
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits; each child is invalidated too,
            // so its own bindings are redone.
            this.mDirtyFlags = 0x20L;
        }
        this.middleItem.invalidateAll();
        this.leftItem.invalidateAll();
        this.bottomItem.invalidateAll();
        this.rightItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.model == variableId) {
            this.setModel((ToolSetData) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 3 goes to its own handler, which sets bit 1 shifted left
        // by that id; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return this.onChangeDataThree((ItemDetailBinding) object, fieldId);
                }
                return this.onChangeDataTwo((ItemDetailBinding) object, fieldId);
            }
            return this.onChangeDataOne((ItemDetailBinding) object, fieldId);
        }
        return this.onChangeDataZero((ItemDetailBinding) object, fieldId);
    }

    @Override
    public void setModel(@Nullable ToolSetData model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolSetData model = this.mModel;
        // Mask 0x30 means a model change or a full rebind refreshes the model-driven views; bits 1
        // to 8 alone do not.
        long modelFlags = 0x30L & dirtyFlags;
        int customizableVisibility = 0;
        String label = null;
        int fourthFeatureVisibility;
        SelectableItem.SubtitleClickableItem secondFeature;
        SelectableItem.SubtitleClickableItem thirdFeature;
        SelectableItem.SubtitleClickableItem fourthFeature;
        SelectableItem.SubtitleClickableItem firstFeature;
        if (modelFlags != 0L) {
            SelectableItem customizableSetting;
            if (model != null) {
                firstFeature = model.getFirstFeature();
                fourthFeatureVisibility = model.getFourthFeatureVisibility();
                secondFeature = model.getSecondFeature();
                customizableSetting = model.getCustomizableSetting();
                thirdFeature = model.getThirdFeature();
                fourthFeature = model.getFourthFeature();
                customizableVisibility = model.getCustomizableVisibility();
            } else {
                // A null model binds visibility 0 (View.VISIBLE) and null features, so the button
                // is shown with a null label.
                customizableVisibility = 0;
                fourthFeatureVisibility = 0;
                firstFeature = null;
                secondFeature = null;
                customizableSetting = null;
                thirdFeature = null;
                fourthFeature = null;
            }
            if (customizableSetting != null) {
                label = customizableSetting.getLabel();
            }
        } else {
            fourthFeatureVisibility = 0;
            firstFeature = null;
            secondFeature = null;
            thirdFeature = null;
            fourthFeature = null;
        }
        // The callback does not change after construction, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, label);
            this.actionButton.setVisibility(customizableVisibility);
            // Only the right item's root visibility comes from the model; this method does not
            // change the other three items' visibility.
            this.rightItem.getRoot().setVisibility(fourthFeatureVisibility);
            this.rightItem.setViewModel(fourthFeature);
            this.middleItem.setViewModel(firstFeature);
            this.bottomItem.setViewModel(thirdFeature);
            this.leftItem.setViewModel(secondFeature);
        }
        // Every child's pending bindings run even without a model change, so changes in a child
        // alone are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.middleItem);
        ViewDataBinding.executeBindingsOn(this.leftItem);
        ViewDataBinding.executeBindingsOn(this.bottomItem);
        ViewDataBinding.executeBindingsOn(this.rightItem);
    }

    public final boolean onChangeDataZero(ItemDetailBinding binding, int fieldId) {
        // Only whole-object changes (BR._all) are recorded; a change to a single field of the
        // child returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDataOne(ItemDetailBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDataTwo(ItemDetailBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDataThree(ItemDetailBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public ToolSetTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 4 matches the four included bindings that onFieldChange tracks.
        super(bindingComponent, root, 4, (MaterialButton) bindings[1], (ItemDetailBinding) bindings[5],
                (ItemDetailBinding) bindings[2], (ItemDetailBinding) bindings[4], (ItemDetailBinding) bindings[3]);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each child as a contained binding so its changes reach this binding; this
        // happens before invalidateAll, which invalidates the children.
        this.setContainedBinding(this.rightItem);
        this.setContainedBinding(this.middleItem);
        this.setContainedBinding(this.bottomItem);
        this.setContainedBinding(this.leftItem);
        this.setRootTag(root);
        // Created before invalidateAll, so the first pass attaches it to the action button.
        this.mCallback = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
}
