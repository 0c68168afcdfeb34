package SelvoFen.binding5;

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
    public static final SelvoFen.I3.N.i sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root (0), the action button (1) and the four item_detail includes (2-5).
        sIncludes = new SelvoFen.I3.N.i(6);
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
        this(bindingComponent, root, SelvoFen.I3.N.e0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ToolSetTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (ItemDetailBinding) bindings[2],
                (ItemDetailBinding) bindings[3],
                (ItemDetailBinding) bindings[4],
                (ItemDetailBinding) bindings[5]);
        F0(this.leftItem);
        F0(this.middleItem);
        F0(this.rightItem);
        F0(this.bottomItem);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        H0(root);
        b0();
    }

    @Override
    public void G0(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.G0(lifecycleOwner);
        this.leftItem.G0(lifecycleOwner);
        this.middleItem.G0(lifecycleOwner);
        this.rightItem.G0(lifecycleOwner);
        this.bottomItem.G0(lifecycleOwner);
    }

    @Override
    public boolean Z() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return leftItem.Z() || middleItem.Z() || rightItem.Z() || bottomItem.Z();
    }

    @Override
    public void b0() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        leftItem.b0();
        middleItem.b0();
        rightItem.b0();
        bottomItem.b0();
        v0();
    }

    @Override
    public boolean b1(int variableId, @androidx.annotation.Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((ToolSetData) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean g0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable ToolSetData model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        h(BR.model);
        super.v0();
    }

    @Override
    public void s() {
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
        SelvoFen.I3.N.u(leftItem);
        SelvoFen.I3.N.u(middleItem);
        SelvoFen.I3.N.u(rightItem);
        SelvoFen.I3.N.u(bottomItem);
    }
}
