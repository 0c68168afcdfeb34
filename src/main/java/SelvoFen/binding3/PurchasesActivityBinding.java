/*
 * Data binding for a purchases screen: it maps the inflated views into slots, wires two click
 * listeners, and shows or hides the third section from the inherited expanded flag. Setters record
 * what changed as bits in dirtyFlags and request a rebind. executeBindings swaps the flags out
 * under a lock and applies only the parts whose bits are set. Clicks come back through onItemClick
 * with a source index and go to the current GrowthActivityPresenter, if there is one.
 */
package SelvoFen.binding3;

import SelvoFen.listeners.IndexedClickListener;
import SelvoFen.listeners.IndexedClickListener.Callback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.VirtualWalletGrowth.GrowthActivityPresenter;

/**
 * The Data Binding class.
 */
public class PurchasesActivityBinding extends ViewDataBinding2 implements IndexedClickListener.Callback {


    /////////////////////////
    //  Included layouts
    /////////////////////////
    @Nullable
    public static final IncludedLayouts includes = null;

    //////////////////////////
    //  Views with IDs
    /////////////////////////
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to slot indices in the bindings array; slots 4 to 9 come from here, while
        // slots 0 to 3 are filled from binding tags on the views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.purchases_activity_debit_card_text, 4);
        viewsWithIds.put(R.id.purchases_activity_debit_card_tab_bottom_line, 5);
        viewsWithIds.put(R.id.purchases_activity_credit_card_text, 6);
        viewsWithIds.put(R.id.purchases_activity_credit_card_tab_bottom_line, 7);
        viewsWithIds.put(R.id.purchase_activity_rv, 8);
        viewsWithIds.put(R.id.activity_not_found_txt, 9);
    }
    @NonNull
    public final FrameLayout rootFrame;
    // listeners
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener firstClickListener;
    // state
    public long dirtyFlags = -1;


    /**
     * Instantiates a new purchases activity binding.
     *
     * @param bindingComponent the DataBindingComponent
     * @param root             raw binding root
     */
    public PurchasesActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Ten slots cover indices 0 to 9, the highest being 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }



    public PurchasesActivityBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.LinearLayout) bindings[3], (android.view.View) bindings[7], (android.widget.TextView) bindings[6],
                (android.widget.LinearLayout) bindings[2], (android.view.View) bindings[5], (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[1]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate slots 0 to 3.
        this.rootFrame.setTag(null);
        this.firstSection.setTag(null);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        this.setRootTag(root);
        // In executeBindings, index 2 is attached to firstSection and index 1 to secondSection;
        // onItemClick turns 1 into showDebitTab and 2 into showCreditCardTab.
        this.secondClickListener = new IndexedClickListener(this, 2);
        this.firstClickListener = new IndexedClickListener(this, 1);
        // Replaces the initial -1 flags with 0x4. The first executeBindings therefore sets the
        // listeners and also the visibility, since 0x4 falls inside the 0x5 mask.
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops bits 0x1 and 0x2, which loses nothing because 0x4
            // alone passes both the 0x5 and 0x4 checks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so the caller can tell the variable does not belong to
        // this layout. A null or non-Boolean value for id 38 fails on unboxing or on the cast.
        boolean variableSet = true;
        // 38: expanded, 78: callback
        if (38 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (78 == variableId) {
            setCallback((GrowthActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean expanded;
        int visibility;
        // Reading and clearing under the lock means a concurrent setter either lands before the
        // swap and is applied now, or lands after it and triggers a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        expanded = this.expanded;
        
        // Mask 0x5 covers the expanded bit 0x1 and the full-rebind bit 0x4. setExpanded (0x1) or
        // invalidateAll (0x4) recomputes the visibility, while setCallback (0x2) alone does
        // neither.
        if ((dirtyFlags & 0x5L) != 0) {
            
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= (true == expanded) ? 0x10L : 0x8L;
            }
            // expanded ? GONE : VISIBLE
            visibility = (expanded) ? View.GONE : View.VISIBLE;
        }
        else {
            visibility = 0;
        }
        // Listeners only need setting on a full rebind, because onItemClick reads the callback at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstSection.setOnClickListener(this.secondClickListener);
            this.secondSection.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.thirdSection.setVisibility(visibility);
        }
    }

    @Override
    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable GrowthActivityPresenter callback)
    {
        this.callback = callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int sourceId, View view) {
        // The callback is read into a local once, so the null check and the call use the same
        // reference. With no presenter set, clicks do nothing, and the switch ignores unknown
        // source ids.
        GrowthActivityPresenter callback = this.callback;

        boolean hasCallback = (callback) != (null);
        if (hasCallback) {
            switch(sourceId) {
                case 1: {
                    callback.showDebitTab();
                    break;
                }
                case 2: {
                    callback.showCreditCardTab();
                    break;
                }
            }
        }
    }

}
