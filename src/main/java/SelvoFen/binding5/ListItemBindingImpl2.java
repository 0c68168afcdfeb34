/*
 * Binds a ToolSetData view model to a button, a divider and two included list_item rows, firstTab
 * and secondTab. Changes arrive through setViewModel, through onFieldChange for the two child
 * bindings, or through invalidateAll, and each of these sets bits in dirtyFlags under a lock.
 * executeBindings takes and clears those bits. On a model change or full rebind it pushes the
 * label, the visibilities and the two features into the views, and on every pass it then runs both
 * child bindings. Button clicks go to onIndexedClick, which forwards them to the model's
 * customizable setting.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.viewlisteners.IndexedClickListener;
import SelvoFen.items.SelectableItem;
import SelvoFen.toolset.ToolSetData;
import com.sytarix.mbl.android.module.accounts.BR;

/**
 * A concrete implementation of {@link ToolSetTabsItemBinding}.
 */
public class ListItemBindingImpl2
        extends ToolSetTabsItemBinding
        implements IndexedClickListener.IndexedClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // Bits: 1 start item changed, 2 end item changed, 4 view model changed, 8 full rebind.
    public long dirtyFlags = -1L;

    static {
        // Both includes use the same layout and are placed in binding slots 2 and 3, declared
        // under slot 0, the root container.
        String[] layouts = { "list_item",
                             "list_item" };
        int[] indexes = { 2,
                          3 };
        int[] ids = new int[ 2 ];
        ids[ 0 ] = R.layout.list_item;
        ids[ 1 ] = R.layout.list_item;
        // Sized 5 to match the five binding slots, 0 to 4, passed to mapBindings in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                layouts,
                indexes,
                ids
        );

        VIEWS_WITH_IDS = new SparseIntArray();
        // Puts the divider in slot 4 so mapBindings stores it even though no expression binds it.
        VIEWS_WITH_IDS.put(R.id.tool_set_divider, 4);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout containerLayout;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickCallback;

    public ListItemBindingImpl2( @androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent,
                                 @androidx.annotation.NonNull final View root ) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        5,
                        INCLUDES,
                        VIEWS_WITH_IDS
                )
        );
    }

    public ListItemBindingImpl2( androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings ) {
        // 2 is the local field count: onFieldChange maps field 0 to startItem and field 1 to endItem. Slot
        // order is 0 container, 1 button, 2 and 3 the includes, 4 divider.
        super(bindingComponent,
                root,
                2,
                ( MaterialButton ) bindings[ 1 ],
                ( MaterialDivider ) bindings[ 4 ],
                ( ListItemBinding ) bindings[ 2 ],
                ( ListItemBinding ) bindings[ 3 ]);

        this.button.setTag(null);
        this.containerLayout = ( ConstraintLayout ) bindings[ 0 ];
        this.containerLayout.setTag(null);
        setContainedBinding(this.firstTab);
        setContainedBinding(this.secondTab);
        setRootTag(root);
        // Index 1 is passed through, but onIndexedClick ignores it; button is the only
        // view given this listener.
        this.clickCallback = new IndexedClickListener(this,
                1);

        // Sets dirtyFlags to 8, overriding the initial -1, so the first executeBindings() pass runs both the
        // view-model block and the one-time listener assignment.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner( @androidx.annotation.Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner ) {
        super.setLifecycleOwner(lifecycleOwner);
        firstTab.setLifecycleOwner(lifecycleOwner);
        secondTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            // Reads its own flags under the same lock the writers use; pending work in either tab
            // also counts.
            if ( this.dirtyFlags != 0 ) {
                return true;
            }
        }
        if ( firstTab.hasPendingBindings() ) {
            return true;
        }
        if ( secondTab.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange( final int localFieldId,
                       final Object object,
                       final int fieldId ) {

        // Field 0 is the start item and field 1 the end item; any other id, for example 2, returns
        // false.
        return switch ( localFieldId ) {
            case 0 -> onChangeStartItem((ListItemBinding) object,
                    fieldId);
            case 1 -> onChangeEndItem((ListItemBinding) object,
                    fieldId);
            default -> false;
        };
    }

    public final boolean onChangeStartItem( ListItemBinding object,
                                            int fieldId ) {
        // Only a whole-object change (BR._all) sets bit 1; any other field id returns false and
        // leaves the flags unchanged.
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEndItem( ListItemBinding object,
                                          int fieldId ) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized ( this ) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets new bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ToolSetData toolSetData = this.mViewModel;

        // Defaults are used when the model is null: visibility 0, which is View.VISIBLE, and a
        // null label and null features.
        int twoFeaturesVisibility = 0;
        int customizableVisibility = 0;
        String customizableSettingLabel = null;

        SelectableItem.SubtitleClickableItem firstFeature = null;
        SelectableItem.SubtitleClickableItem secondFeature = null;

        // 0xc is bits 4 and 8, a new view model or a full rebind. A change in a child alone (bit 1
        // or 2) skips this block and is handled only by executeBindingsOn below.
        if ( (j & 0xcL) != 0 ) {
            if ( toolSetData != null ) {
                twoFeaturesVisibility = toolSetData.getTwoFeaturesVisibility();

                firstFeature = toolSetData.getFirstFeature();
                secondFeature = toolSetData.getSecondFeature();

                SelectableItem customizableSetting =
                        toolSetData.getCustomizableSetting();
                customizableVisibility = toolSetData.getCustomizableVisibility();
                // A model without a customizable setting leaves the label null, so the button
                // shows no text.
                if ( customizableSetting != null ) {
                    customizableSettingLabel = customizableSetting.getLabel();
                }

            }
        }

        if ( (j & 0xcL) != 0 ) {

            TextViewBindingAdapter.setText(this.button, customizableSettingLabel);
            this.button.setVisibility(customizableVisibility);

            this.firstTab.setItem(firstFeature);

            // The visibility is applied to the second tab's root, so the whole included row is
            // shown or hidden.
            this.secondTab.getRoot()
                    .setVisibility(twoFeaturesVisibility);
            this.secondTab.setItem(secondFeature);
        }

        // Runs only on a full rebind, the first pass after construction or after invalidateAll,
        // because the listener never changes.
        if ( (j & 8L) != 0 ) {
            this.button.setOnClickListener(this.clickCallback);
        }
        // Both children run on every pass regardless of the flags, so their own pending changes
        // are applied.
        ViewDataBinding.executeBindingsOn(this.firstTab);
        ViewDataBinding.executeBindingsOn(this.secondTab);
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // Assigns rather than ORs, which drops bits 1, 2 and 4; bit 8 already forces every
            // update.
            this.dirtyFlags = 8L;
        }

        this.firstTab.invalidateAll();
        this.secondTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable( final int variableId,
                       @androidx.annotation.Nullable final Object value ) {
        boolean set = false;
        // Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type
        // throws ClassCastException.
        if ( BR.viewModel == variableId ) {
            setViewModel((ToolSetData) value);
            set = true;
        }
        return set;
    }

    @Override
    public void setViewModel( @androidx.annotation.Nullable ToolSetData viewModel ) {
        this.mViewModel = viewModel;
        synchronized ( this ) {
            this.dirtyFlags |= 4L;
        }
        // Observers of this binding are notified first, then the pass is scheduled instead of
        // being run now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onIndexedClick( final int index, final View view ) {
        ToolSetData toolSetData = this.mViewModel;
        // A null model or a null customizable setting makes the click a no-op.
        if ( toolSetData != null ) {
            SelectableItem.ClickableItem customizableSetting =
                    toolSetData.getCustomizableSetting();
            if ( customizableSetting != null ) {
                customizableSetting.onClick(view);
            }
        }
    }
}
