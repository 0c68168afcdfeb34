/*
 * Shows one interest slab row. setViewModel() stores a RateRow, marks it dirty and requests a
 * rebind; executeBindings() later reads the row once and writes the APR text with its color and
 * boldness, and the subtitle text with its color. Colors follow isExpanded(): green when expanded,
 * otherwise grey for the subtitle and black for the APR. The subtitle is one of two formatted
 * strings, picked by whether the row's note is empty. A null row is treated as not expanded, with
 * null note, description and name.
 */
package SelvoFen.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.interestslab.RateRow;
import SelvoFen.helpers.WalletUtils;

/**
 * Binds one RateRow to the slab's APR and subtitle texts. Bit 1 of mDirtyFlags marks a new view
 * model and bit 2 a full rebind. executeBindings() writes the views only when one of them (mask 3) is set.
 */
public class GrowthSlabBinding extends GrowthInterestSlabItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final AppCompatTextView aprText;

    static {
        // Views found by id fill bindings[3] and bindings[4]. Slots 0 to 2 hold the root
        // container, the subtitle and the APR text, which the constructor casts.
        sViewsWithIds.put(R.id.aa_slab_header, 3);
        sViewsWithIds.put(R.id.aa_slab_data, 4);
    }

    public GrowthSlabBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GrowthSlabBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives slots 4, 3 and 1 in that order. Slots 0 and 2 stay in this class
        // as rootContainer and aprText.
        super(dataBindingComponent, view, 0, (RelativeLayout)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1]);
        FrameLayout original_rootContainer = (FrameLayout)bindings[0];
        this.rootContainer = original_rootContainer;
        original_rootContainer.setTag(null);
        AppCompatTextView original_aprText = (AppCompatTextView)bindings[2];
        this.aprText = original_aprText;
        original_aprText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and leaves bit 1 to setViewModel(). Either bit falls inside mask 3,
            // so a full rebind rewrites every view even when no view model has been set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 24 is accepted. Any other id returns false, so the caller knows this
        // binding ignored it. A value for 24 that is not a RateRow fails the cast.
        if (24 == variableId) {
            setViewModel((RateRow)variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable RateRow rateRow) {
        // The field is written before the flag bit is set, so the rebind that follows reads the
        // new row. notifyPropertyChanged(24) tells observers of that variable.
        this.viewModel = rateRow;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A setViewModel() arriving during a pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RateRow rateRow = this.viewModel;
        long rowDirty = dirtyFlags & 3L;
        String note;
        int subtitleColor;
        int aprColor;
        boolean noteEmpty;
        String aprValue;
        boolean expanded;
        if (rowDirty != 0L) {
            String description;
            if (rateRow != null) {
                expanded = rateRow.isExpanded();
                note = rateRow.getNote();
                description = rateRow.getDescription();
            } else {
                note = null;
                expanded = false;
                description = null;
            }
            if (rowDirty != 0L) {
                dirtyFlags |= (expanded ? 40L : 20L);
            }
            subtitleColor = getColorFromResource(this.subtitleText, expanded ? R.color.green_base : R.color.grey_base);
            aprColor = getColorFromResource(this.aprText, expanded ? R.color.green_base : com.qualevik.fidosdklib.R.color.black);
            noteEmpty = TextUtils.isEmpty(note);
            // An empty or null note sets bit 128; any other note sets bit 64. Only one of the two
            // subtitle strings below is then formatted.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= (noteEmpty ? 128L : 64L);
            }
            // The APR string resource is formatted with the row's description as its single
            // argument.
            aprValue = String.format(this.aprText.getResources().getString(R.string.vw_account_activity_growth_interest_slab_apr), description);
        } else {
            note = null;
            expanded = false;
            subtitleColor = 0;
            aprColor = 0;
            noteEmpty = false;
            aprValue = null;
        }
        String limitText;
        String highestLimitText;
        // Example: a row with name A and note B sets bit 64, so limitText is formatted from A and
        // B and highestLimitText stays null. With an empty note, bit 128 is set instead, and only
        // highestLimitText is formatted, from A alone.
        if ((dirtyFlags & 192L) != 0L) {
            String name = null;
            if (rateRow != null) {
                name = rateRow.getName();
            }
            if ((dirtyFlags & 64L) != 0L) {
                limitText = String.format(this.subtitleText.getResources().getString(R.string.vw_account_activity_growth_interest_slab_limit), name, note);
            } else {
                limitText = null;
            }
            if ((dirtyFlags & 128L) != 0L) {
                highestLimitText = String.format(this.subtitleText.getResources().getString(R.string.vw_account_activity_growth_interest_slab_highest_limit), name);
            } else {
                highestLimitText = null;
            }
        } else {
            limitText = null;
            highestLimitText = null;
        }
        // the highest-limit text is shown only when the row has no note
        if ((dirtyFlags & 3L) != 0L) {
            if (!noteEmpty) {
                highestLimitText = limitText;
            }
        } else {
            // When neither bit 1 nor bit 2 was set, no view is written below, so this value is
            // never used.
            highestLimitText = null;
        }
        // All five writes happen together under mask 3. A pass with no dirty bit in that mask
        // leaves the views unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.aprText, aprValue);
            this.aprText.setTextColor(aprColor);
            WalletUtils.setBold(this.aprText, expanded);
            TextViewBindingAdapter.setText(this.subtitleText, highestLimitText);
            this.subtitleText.setTextColor(subtitleColor);
        }
    }
}
