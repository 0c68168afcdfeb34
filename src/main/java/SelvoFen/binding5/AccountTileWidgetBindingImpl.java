/*
 * Implements the account tile binding. It maps the inflated views onto the base class fields,
 * tracks what needs refreshing in the mDirtyFlags bit set, and copies values from the
 * AccountTileData view model into the views when executeBindings runs. setViewModel and
 * invalidateAll only set bits and request a rebind; the view updates happen later, in
 * executeBindings, which snapshots and clears the bits under the object lock. The five included
 * layouts are registered as contained bindings, and the lifecycle owner, invalidation, pending
 * checks and binding execution are all passed on to them. Bits 0 to 4, raised by onFieldChange, do
 * not match the 96 mask, so they refresh only the included bindings and not this tile's own views.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import java.math.BigDecimal;

import SelvoFen.accounttile.AccountTileData;
import SelvoFen.accounttile.TileColor;
import SelvoFen.binding4.AmountTextBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.sytarix.mbl.android.module.accounts.BR;

public class AccountTileWidgetBindingImpl extends AccountTileWidgetBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 13 is the total number of bound slots. The root and seven own views take indices 0 to 7,
        // and the five included layouts take 8 to 12.
        sIncludes = new IncludedLayouts(13);
        // All five includes sit directly in the root at index 0. The three arrays are parallel, so
        // the nth tag, slot and layout belong together: the second entry, for example, puts
        // text_pair_color at slot 9, which the constructor casts to TextPairColorBinding.
        sIncludes.setIncludes(0,
              new String[]{"text_pair", "text_pair_color", "account_tile_widget_label_value_pair", "account_tile_widget_label_value_pair", "review_field_due_status"},
              new int[]{8, 9, 10, 11, 12},
              new int[]{R.layout.text_pair, R.layout.text_pair_color,
                      R.layout.account_tile_widget_label_value_pair, R.layout.account_tile_widget_label_value_pair,
                      R.layout.review_field_due_status});
        // This is null, so mapBindings has no id table to add further views from.
        sViewsWithIds = null;
    }

    // Bits 0-4 mark the included bindings, bit 5 the view model and bit 6 a full rebind.
    public long mDirtyFlags = -1L;

    public AccountTileWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13 slots, which the second
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    public AccountTileWidgetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 5 local fields line up with onFieldChange ids 0 to 4. Slot order differs from
        // parameter order: slot 7 is the info button and slot 1 the description text. Any change
        // to the layout's slot numbering must be mirrored here.
        super(bindingComponent, root, 5,
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[7],

                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[4],
                (TextView) bindings[5],
                (MaterialTextView) bindings[1],

                (LabelValuePairBinding) bindings[10],
                (LabelValuePairBinding) bindings[11],
                (MaterialButton) bindings[2],
                (ReviewFieldTileBinding2) bindings[12],
                (TextPairBinding) bindings[8],
                (MaterialButton) bindings[6],
                (TextPairColorBinding) bindings[9]);
        // Clearing the tags removes the binding markers from each view once it is mapped. The
        // included bindings are not tagged here; each is linked to this parent instead.
        this.rootLayout.setTag(null);
        this.infoButton.setTag(null);
        this.amountText.setTag(null);
        this.detailText.setTag(null);
        this.badgeText.setTag(null);
        this.descriptionText.setTag(null);
        // Makes the included binding report to this one, so a rebind it requests runs as part of
        // this binding's pass.
        setContainedBinding(this.firstLabelPair);
        setContainedBinding(this.secondLabelPair);
        this.actionButton.setTag(null);
        setContainedBinding(this.paymentDueTile);
        setContainedBinding(this.pricingUpdatesTile);
        this.footerButton.setTag(null);
        setContainedBinding(this.rateChangeTile);
        // Stores this binding on the root view, which is how bindView and
        // DataBindingUtil.getBinding find it again later.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included layouts tied to the same lifecycle as the tile.
        this.pricingUpdatesTile.setLifecycleOwner(lifecycleOwner);
        this.rateChangeTile.setLifecycleOwner(lifecycleOwner);
        this.firstLabelPair.setLifecycleOwner(lifecycleOwner);
        this.secondLabelPair.setLifecycleOwner(lifecycleOwner);
        this.paymentDueTile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against setters running on other threads. The included
        // bindings are checked outside the lock, in order, until one reports a pending change.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pricingUpdatesTile.hasPendingBindings()) {
            return true;
        }
        if (this.rateChangeTile.hasPendingBindings()) {
            return true;
        }
        if (this.firstLabelPair.hasPendingBindings()) {
            return true;
        }
        if (this.secondLabelPair.hasPendingBindings()) {
            return true;
        }
        if (this.paymentDueTile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bits 0 to 5 are dropped because bit 6 alone
            // already passes the 96 mask in executeBindings.
            this.mDirtyFlags = 64L;
        }
        // Each included binding is invalidated as well, so its next run rewrites all of its own
        // views.
        this.pricingUpdatesTile.invalidateAll();
        this.rateChangeTile.invalidateAll();
        this.firstLabelPair.invalidateAll();
        this.secondLabelPair.invalidateAll();
        this.paymentDueTile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot the changed object is registered in, and the order differs from
        // the constructor's. For example, id 0 is the rate change tile and id 4 the pricing
        // updates tile.
        switch (localFieldId) {
            case 0:
                return onRateChangeChanged((TextPairColorBinding) object, fieldId);
            case 1:
                return onPaymentDueChanged((ReviewFieldTileBinding2) object, fieldId);
            case 2:
                return onLabelPairOneChanged((LabelValuePairBinding) object, fieldId);
            case 3:
                return onLabelPairTwoChanged((LabelValuePairBinding) object, fieldId);
            case 4:
                return onPricingUpdatesChanged((TextPairBinding) object, fieldId);
        }
        // Any other id is ignored and reported as not handled.
        return false;
    }

    public final boolean onRateChangeChanged(TextPairColorBinding object, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0. A change to a single property returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPaymentDueChanged(ReviewFieldTileBinding2 object, int fieldId) {
        // Follows the same rule as onRateChangeChanged, marking bit 1 (value 2) for the payment
        // due tile.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLabelPairOneChanged(LabelValuePairBinding object, int fieldId) {
        // Follows the same rule, marking bit 2 (value 4) for the first label pair.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLabelPairTwoChanged(LabelValuePairBinding object, int fieldId) {
        // Follows the same rule, marking bit 3 (value 8) for the second label pair.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPricingUpdatesChanged(TextPairBinding object, int fieldId) {
        // Follows the same rule, marking bit 4 (value 16) for the pricing updates tile.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountTileData viewModel) {
        // The field is written before the lock is taken. Bit 5 (32) is then raised, which alone is
        // enough to pass the 96 mask in executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Tells property listeners that accountTileData changed, then schedules a rebind instead
        // of updating the views now.
        notifyPropertyChanged(BR.accountTileData);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the accountTileData id is accepted, and any other id returns false. The cast throws
        // ClassCastException if another type is passed under that id.
        if (BR.accountTileData == variableId) {
            setViewModel((AccountTileData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives while the views
            // are updating sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null. Every visibility stays 0, which equals
        // View.VISIBLE; the texts and amount stay null, and the colour stays 0.
        int amountTextColor = 0;
        int infoButtonVisibility = 0;
        BigDecimal amountFromModel = null;
        String detailTextValue = null;
        String accountName = null;
        int actionButtonVisibility = 0;
        int footerButtonVisibility = 0;
        int rateChangeVisibility = 0;
        int firstLabelPairVisibility = 0;
        int secondLabelPairVisibility = 0;
        int badgeTextVisibility = 0;
        int pricingUpdatesVisibility = 0;
        int paymentDueVisibility = 0;
        TileColor textColor = null;
        final AccountTileData viewModel = this.mViewModel;
        // 96 is 32 plus 64, so this block runs after setViewModel or invalidateAll. If only bits 0
        // to 4 are set, for example 4 after a first label pair change, this block and the next are
        // skipped.
        if ((dirtyFlags & 96L) != 0) {

            if (viewModel != null) {
                // Getter names and target views do not always match. For example,
                // getAmountVisibility drives the rate change tile and getValueVisibility the
                // pricing updates tile, so pair them by this code, not by name.
                actionButtonVisibility = viewModel.getActionVisibility();
                footerButtonVisibility = viewModel.getActionTileVisibility();
                rateChangeVisibility = viewModel.getAmountVisibility();
                accountName = viewModel.getDisplayName();
                firstLabelPairVisibility = viewModel.getLabelVisibility();
                badgeTextVisibility = viewModel.getHintVisibility();
                pricingUpdatesVisibility = viewModel.getValueVisibility();
                infoButtonVisibility = viewModel.getClickableVisibility();
                detailTextValue = viewModel.getValueText();
                amountFromModel = viewModel.getAmount();
                secondLabelPairVisibility = viewModel.getLabelledVisibility();
                textColor = viewModel.getTileColor();
                paymentDueVisibility = viewModel.getDueVisibility();
            }
            // The colour is resolved against the root view's context. A null tile colour leaves 0,
            // which is still passed to setTextColor below.
            if (textColor != null) {
                amountTextColor = textColor.getColorValue(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 96L) != 0) {
            this.infoButton.setVisibility(infoButtonVisibility);
            this.amountText.setTextColor(amountTextColor);
            // The raw BigDecimal, which may be null, is handed to AmountTextBindings to set the
            // amount text.
            AmountTextBindings.setAmountText(amountText, amountFromModel);
            // detailText is set directly, while descriptionText goes through
            // TextViewBindingAdapter, which skips the call when the text is unchanged.
            this.detailText.setText(detailTextValue);
            this.badgeText.setVisibility(badgeTextVisibility);
            TextViewBindingAdapter.setText(descriptionText, accountName);
            // Only the root view's visibility of each included layout is set here; their contents
            // are filled by their own bindings.
            this.firstLabelPair.getRoot().setVisibility(firstLabelPairVisibility);
            this.secondLabelPair.getRoot().setVisibility(secondLabelPairVisibility);
            this.actionButton.setVisibility(actionButtonVisibility);
            this.paymentDueTile.getRoot().setVisibility(paymentDueVisibility);
            this.pricingUpdatesTile.getRoot().setVisibility(pricingUpdatesVisibility);
            this.footerButton.setVisibility(footerButtonVisibility);
            this.rateChangeTile.getRoot().setVisibility(rateChangeVisibility);
        }
        // These calls run on every pass, whatever the dirty bits. Each included binding then
        // updates only if it has pending changes.
        ViewDataBinding.executeBindingsOn(this.pricingUpdatesTile);
        ViewDataBinding.executeBindingsOn(this.rateChangeTile);
        ViewDataBinding.executeBindingsOn(this.firstLabelPair);
        ViewDataBinding.executeBindingsOn(this.secondLabelPair);
        ViewDataBinding.executeBindingsOn(this.paymentDueTile);
    }
}
