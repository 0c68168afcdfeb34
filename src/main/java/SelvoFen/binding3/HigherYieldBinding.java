/*
 * Binds an AnalyticsEvent view model to two text views in a layout rooted at a ScrollView, using
 * the data binding dirty-flag scheme. Setting the model or invalidating sets a bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and, if either bit
 * is set, copies the event value and event name into the texts. Every read and write of dirtyFlags
 * is synchronized on this object, so the setter and the binding pass do not race.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.VirtualWalletGrowth.AnalyticsEvent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Data binding that shows the view model's two texts inside a scroll view.
 */
public class HigherYieldBinding extends GrowthHigherRelationshipRateBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each layout ID to its slot in the 11-entry array that mapBindings fills. Slots 0 to 2
     * are not listed here: slot 0 is the scroll view, and slots 1 and 2 are text views passed to
     * the superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdsByIndex;
    static {
        viewIdsByIndex = new SparseIntArray();

        viewIdsByIndex.put(R.id.higher_yield_credit_card, 3);

        viewIdsByIndex.put(R.id.higher_yield_5_purchases, 4);

        viewIdsByIndex.put(R.id.higher_yield_or, 5);

        viewIdsByIndex.put(R.id.higher_yield_cash, 6);

        viewIdsByIndex.put(R.id.higher_yield_5000, 7);

        viewIdsByIndex.put(R.id.higher_yield_arrow, 8);

        viewIdsByIndex.put(R.id.qualifying_purchase_header, 9);

        viewIdsByIndex.put(R.id.direct_deposit_header, 10);
    }

    @NonNull
    public final ScrollView scrollView;

    // Bit 0: view model changed; bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public HigherYieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsByIndex));
    }

    public HigherYieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1]);
        // The tags of these three views are cleared once they are captured, while the root instead
        // gets this binding as its tag through setRootTag.
        this.secondText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.seventhText.setTag(null);

        setRootTag(root);

        // Forces a first full bind: dirtyFlags becomes 0x2 and a rebind is requested, so both
        // texts are set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which still covers a pending model change, because
            // executeBindings treats bit 0 and bit 1 the same way.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 67 is accepted. Any other ID returns false so the caller knows this
        // binding does not hold it, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (67 == variableId) {
            setViewModel((AnalyticsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnalyticsEvent ViewModel) {
        // The field is written before the bit is set, so the rebind pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered here, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setViewModel call during the
            // pass sets fresh bits and requests another rebind, instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelBinding = null;
        String viewModelBinding1 = null;
        AnalyticsEvent viewModel = this.mViewModel;

        // The 0x3 mask covers both bits. For example, after setViewModel alone the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so the texts update. With a null model both strings stay null,
        // so both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelBinding = viewModel.getEventValue();
                    viewModelBinding1 = viewModel.getEventName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // secondText receives the event value and seventhText the event name.
            TextViewBindingAdapter.setText(this.secondText, viewModelBinding);
            TextViewBindingAdapter.setText(this.seventhText, viewModelBinding1);
        }
    }
}
