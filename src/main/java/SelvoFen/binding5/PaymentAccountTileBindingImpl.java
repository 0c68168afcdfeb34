/*
 * Binds a payment account tile. It maps the inflated view tree into a card, a root layout, three
 * buttons and five included sub-bindings, then copies values from a PaymentAccountTileModel into
 * them. Changes are tracked in the dirtyFlags bit set: setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the bits under the lock, writes the
 * tile's own views, then runs each included binding. Button clicks come back through
 * IndexedClickListener with indices 1 to 3, which onIndexedClick turns into the model's primary,
 * secondary or tertiary action.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import SelvoFen.viewlisteners.IndexedClickListener;
import SelvoFen.viewlisteners.IndexedClickListener.IndexedClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.sytarix.mbl.android.component.ui.R;
import com.sytarix.mbl.android.component.ui.tile.reviewfield.ReviewFieldTile;

import SelvoFen.accounttile.LabelBigDecimalPair;
import SelvoFen.accounttile.LabelValuePair;
import SelvoFen.tiles.PaymentAccountTileModel;
import SelvoFen.row.RowView;
import com.sytarix.mbl.android.module.accounts.BR;

public class PaymentAccountTileBindingImpl extends ReviewFieldTileBinding implements IndexedClickListener.IndexedClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // 13 is the bindings array length, the same count passed to mapBindings in the first constructor.
        // The first argument 1 is rootLayout's index.
        INCLUDES = new ViewDataBinding.IncludedLayouts( 13 );
        // Three parallel arrays hold one slot per include: the layout tag name, the index in the
        // bindings array and the layout resource. The two label_value entries share a name and a
        // layout but land at different indices, 9 and 10.
        String[] iesIncludes = new String[5]; int[] iesIncludeIds = new int[5]; int[] iesLayoutIds = new int[5];
        iesIncludes[0] = "button_text";
        iesIncludes[1] = "payment_account_tile_widget_payment_due";
        iesIncludes[2] = "constraint_text_pair";
        iesIncludes[3] = "label_value"; iesIncludes[4] = "label_value";
        iesIncludeIds[0] = 6; iesIncludeIds[1] = 7; iesIncludeIds[2] = 8;
        iesIncludeIds[3] = 9; iesIncludeIds[4] = 10;
        iesLayoutIds[0] = R.layout.button_text;
        iesLayoutIds[1] = R.layout.payment_account_tile_widget_payment_due;
        iesLayoutIds[2] = R.layout.constraint_text_pair;
        iesLayoutIds[3] = R.layout.label_value; iesLayoutIds[4] = R.layout.label_value;
        // The includes are registered under the view at index 1, so mapBindings looks for them
        // inside rootLayout.
        INCLUDES.setIncludes( 1, iesIncludes, iesIncludeIds, iesLayoutIds );
    }

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Views that have ids but no binding tags are looked up by id. Their indices 11 and 12 are
        // the two dividers that the second constructor passes to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put( R.id.divider_top, 11 );
        VIEWS_WITH_IDS.put( R.id.divider_bottom, 12 );
    }
    /**
     * Bits 0x1 to 0x10 are set by the five onChange methods, 0x20 by setViewModel and 0x40 by
     * invalidateAll(). The all-ones start is replaced in the constructor.
     */
    public long dirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final MaterialCardView cardView;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final View.OnClickListener secondaryClickCallback;
    @androidx.annotation.Nullable
    public final View.OnClickListener tertiaryClickCallback;
    @androidx.annotation.Nullable
    public final View.OnClickListener primaryClickCallback;

    public PaymentAccountTileBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root ) {
        // mapBindings fills a 13-slot array from the view tree using INCLUDES and VIEWS_WITH_IDS.
        // The second constructor then casts each slot by index, so these indices and the layout
        // must stay in step.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS ) );
    }

    public PaymentAccountTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, matching the five cases handled in onFieldChange.
        super( bindingComponent, root, 5
               , (ReviewFieldTile) bindings[ 2 ]
               , (MaterialDivider) bindings[ 12 ]
               , (MaterialDivider) bindings[ 11 ]
               , (ButtonTextBinding) bindings[ 6 ]
               , (LabelValueBinding) bindings[ 9 ]
               , (LabelValueBinding) bindings[ 10 ]
               , (PaymentDueTileBinding) bindings[ 7 ]
               , (ConstraintTextPairBinding) bindings[ 8 ]
               , (MaterialButton) bindings[ 3 ]
               , (MaterialButton) bindings[ 4 ]
               , (MaterialButton) bindings[ 5 ]
        );
        // initialize components
        this.reviewFieldTile.setTag( null );
        // Each included binding is linked to this one as its container before any binding pass
        // runs.
        setContainedBinding( this.summarySection );
        setContainedBinding( this.labelRowOne );
        setContainedBinding( this.labelRowTwo );
        // Index 0 is the card and index 1 is the layout that holds the includes. Each mapped
        // view's tag is cleared once the view is captured.
        this.cardView = (MaterialCardView) bindings[ 0 ];
        this.cardView.setTag( null );
        this.rootLayout = (ConstraintLayout) bindings[ 1 ];
        this.rootLayout.setTag( null );
        setContainedBinding( this.detailSection );
        setContainedBinding( this.noteSection );
        this.primaryButton.setTag( null );
        this.secondaryButton.setTag( null );
        this.tertiaryButton.setTag( null );
        setRootTag( root );
        // listeners
        this.secondaryClickCallback = new IndexedClickListener( this, 2 );
        this.tertiaryClickCallback = new IndexedClickListener( this, 3 );
        this.primaryClickCallback = new IndexedClickListener( this, 1 );
        // invalidateAll runs last, after the listeners exist, so the first executeBindings pass
        // both fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner( @androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner ) {
        // Every included binding gets the same owner. Keep this list in step with hasPendingBindings() and invalidateAll().
        super.setLifecycleOwner( owner );
        this.summarySection.setLifecycleOwner( owner );
        this.detailSection.setLifecycleOwner( owner );
        this.noteSection.setLifecycleOwner( owner );
        this.labelRowOne.setLifecycleOwner( owner );
        this.labelRowTwo.setLifecycleOwner( owner );
    }

    @Override
    public boolean hasPendingBindings() {
        // The tile's own flags are read under the same lock that the setters and executeBindings
        // use. The included bindings are then asked in turn, and the first true ends the check.
        synchronized ( this ) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        if ( this.summarySection.hasPendingBindings() ) {
            return true;
        }
        if ( this.detailSection.hasPendingBindings() ) {
            return true;
        }
        if ( this.noteSection.hasPendingBindings() ) {
            return true;
        }
        if ( this.labelRowOne.hasPendingBindings() ) {
            return true;
        }
        if ( this.labelRowTwo.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexedClick(int index, View view ) {
        // The action is looked up when the click happens, not when listeners are attached, so a
        // model set by setViewModel is used at once, even before a rebind. A null model, a null
        // action or an unknown index makes the click do nothing.
        RowView runnable;
        switch ( index ) {
            case 1: {
                final PaymentAccountTileModel vm = this.mViewModel;
                if ( vm == null )
                    return;
                runnable = vm.getPrimaryAction();
                if ( runnable == null )
                    return;
                break;
            }
            case 2: {
                final PaymentAccountTileModel vm = this.mViewModel;
                if ( vm == null )
                    return;
                runnable = vm.getSecondaryAction();
                if ( runnable == null )
                    return;
                break;
            }
            case 3: {
                final PaymentAccountTileModel vm = this.mViewModel;
                if ( vm == null )
                    return;
                runnable = vm.getTertiaryAction();
                if ( runnable == null )
                    return;
                break;
            }
            default:
                return;
        }
        // This is reached only with a non-null action from one of the three cases, and the clicked
        // view is handed to it.
        runnable.bindView(view);
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // This assigns rather than ORs, so any pending bit from 0x1 to 0x20 is dropped. 0x40
            // lies inside the 0x60 mask, so it still causes a full write as well as the listener
            // attach.
            dirtyFlags = 0x40;
        }
        this.summarySection.invalidateAll();
        this.detailSection.invalidateAll();
        this.noteSection.invalidateAll();
        this.labelRowOne.invalidateAll();
        this.labelRowTwo.invalidateAll();
        // The children are invalidated first, then one rebind is requested for this binding.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged. A non-null value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel( (PaymentAccountTileModel) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to bits: 0 header 0x1, 1 payment due 0x2, 2 date 0x4, 3 title 0x8, 4 due
        // date 0x10. No bit in 0x1 to 0x10 is tested in executeBindings().
        switch (localFieldId) {
            case 0 : {
                return this.onChangeHeader( (ButtonTextBinding) object, fieldId ); }
            case 1 : {
                return this.onChangePaymentDue( (PaymentDueTileBinding) object, fieldId ); }
            case 2 : {
                return this.onChangeLabelValueDate( (LabelValueBinding) object, fieldId ); }
            case 3 : {
                return this.onChangeLabelValueTitle( (LabelValueBinding) object, fieldId ); }
            case 4 : {
                return this.onChangePaymentDueDate( (ConstraintTextPairBinding) object, fieldId ); }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PaymentAccountTileModel viewModel) {
        // The field is written outside the lock, and only the flag update is synchronized.
        // Observers of BR.viewModel are notified before the rebind is requested.
        this.mViewModel = viewModel;
        synchronized ( this ) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged( BR.viewModel );
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized ( this ) {
            // The flags are taken and cleared in one locked step. A setter that runs during this
            // pass therefore sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every value below comes from the same object even if
        // setViewModel runs mid-pass.
        PaymentAccountTileModel viewModel = this.mViewModel;
        // variables
        String cardViewTitleLabel;
        String cardViewTitleValue;
        LabelValuePair labelRowOnePair;
        LabelValuePair viewModelLabelRowTwo;
        LabelValuePair viewModelNote;
        String primaryButtonLabel;
        String secondaryButtonLabel;
        String tertiaryButtonLabel;
        int primaryButtonVisibility;
        int secondaryButtonVisibility;
        int tertiaryButtonVisibility;
        // 0x60 means setViewModel (0x20) or invalidateAll (0x40). For example, after setViewModel
        // alone the flags are 0x20, and 0x20 & 0x60 is non-zero, so all values are read. After
        // only an included-binding change such as 0x4, 0x4 & 0x60 is 0 and nothing here runs.
        if ( ( dirtyFlags & 0x60 ) != 0 ) {
            RowView viewModelPrimaryAction;
            LabelBigDecimalPair viewModelLabelRowOne;
            RowView viewModelSecondaryAction;
            LabelValuePair viewModelHeader;
            RowView viewModelTertiaryAction;
            if ( viewModel != null ) {
                viewModelPrimaryAction = viewModel.getPrimaryAction();
                tertiaryButtonVisibility = viewModel.getTertiaryVisibility();
                viewModelLabelRowOne = viewModel.getLabelRowOne();
                viewModelSecondaryAction = viewModel.getSecondaryAction();
                secondaryButtonVisibility = viewModel.getSecondaryVisibility();
                viewModelHeader = viewModel.getHeader();
                viewModelLabelRowTwo = viewModel.getLabelRowTwo();
                primaryButtonVisibility = viewModel.getPrimaryVisibility();
                viewModelNote = viewModel.getNote();
                viewModelTertiaryAction = viewModel.getTertiaryAction();
            } else {
                // With no model, the visibilities fall back to 0, which is View.VISIBLE, and every
                // text and sub-model falls back to null.
                tertiaryButtonVisibility = 0;
                secondaryButtonVisibility = 0;
                primaryButtonVisibility = 0;
                viewModelPrimaryAction = null;
                viewModelLabelRowOne = null;
                viewModelSecondaryAction = null;
                viewModelHeader = null;
                viewModelLabelRowTwo = null;
                viewModelNote = null;
                viewModelTertiaryAction = null;
            }
            primaryButtonLabel = viewModelPrimaryAction != null ? viewModelPrimaryAction.getLabel() : null;
            // Row one gets a LabelBigDecimalPair from the model, converted here to the
            // LabelValuePair its binding takes. Row two and the note are passed on unchanged.
            labelRowOnePair = viewModelLabelRowOne != null ? viewModelLabelRowOne.toLabelValuePair() : null;
            secondaryButtonLabel = viewModelSecondaryAction != null ? viewModelSecondaryAction.getLabel() : null;
            if ( viewModelHeader != null ) {
                cardViewTitleLabel = viewModelHeader.getLabelText();
                cardViewTitleValue = viewModelHeader.getValueText();
            } else {
                cardViewTitleLabel = null;
                cardViewTitleValue = null;
            }
            tertiaryButtonLabel = viewModelTertiaryAction != null ? viewModelTertiaryAction.getLabel() : null;
        } else {
            primaryButtonVisibility = 0;
            secondaryButtonVisibility = 0;
            tertiaryButtonVisibility = 0;
            secondaryButtonLabel = null;
            tertiaryButtonLabel = null;
            labelRowOnePair = null;
            viewModelNote = null;
            cardViewTitleValue = null;
            cardViewTitleLabel = null;
            viewModelLabelRowTwo = null;
            primaryButtonLabel = null;
        }

        if ( ( dirtyFlags & 0x60 ) != 0 ) {
            // The header pair feeds the review field tile's title label and value. The whole model
            // goes to summarySection and detailSection, while the label rows and the note get only
            // their pairs.
            this.reviewFieldTile.setTitleLabel( cardViewTitleLabel );
            this.reviewFieldTile.setTitleValue( cardViewTitleValue );
            this.summarySection.setViewModel( viewModel );
            this.labelRowOne.setViewModel( labelRowOnePair );
            this.labelRowTwo.setViewModel( viewModelLabelRowTwo );
            this.detailSection.setItem( viewModel );
            this.noteSection.setViewModel( viewModelNote );
            TextViewBindingAdapter.setText( this.primaryButton, primaryButtonLabel );
            this.primaryButton.setVisibility( primaryButtonVisibility );
            TextViewBindingAdapter.setText( this.secondaryButton, secondaryButtonLabel );
            this.secondaryButton.setVisibility( secondaryButtonVisibility );
            TextViewBindingAdapter.setText( this.tertiaryButton, tertiaryButtonLabel );
            this.tertiaryButton.setVisibility( tertiaryButtonVisibility );
        }
        if ( ( dirtyFlags & 0x40 ) != 0 ) {
            // Listeners are set only on a full rebind, and setViewModel alone keeps the existing
            // ones. This is enough because onIndexedClick reads the model at click time.
            this.primaryButton.setOnClickListener( this.primaryClickCallback );
            this.secondaryButton.setOnClickListener( this.secondaryClickCallback );
            this.tertiaryButton.setOnClickListener( this.tertiaryClickCallback );
        }

        // The included bindings run after their new values were set above, so they show those
        // values in this same pass.
        ViewDataBinding.executeBindingsOn( this.summarySection );
        ViewDataBinding.executeBindingsOn( this.detailSection );
        ViewDataBinding.executeBindingsOn( this.noteSection );
        ViewDataBinding.executeBindingsOn( this.labelRowOne );
        ViewDataBinding.executeBindingsOn( this.labelRowTwo );
    }

    /**
     * Each onChange method marks its own bit under the lock only when the field id equals BR._all.
     * Any other field id returns false and marks nothing.
     */
    public final boolean onChangeHeader(ButtonTextBinding header, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Local field 3 sets bit 0x8.
     */
    public final boolean onChangeLabelValueTitle(LabelValueBinding labelValueTitle, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                dirtyFlags |= 0x8;
                return true;
            }
        } else {
            return false;
        }
    }
    public final boolean onChangeLabelValueDate(LabelValueBinding labelValueDate, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                dirtyFlags |= 0x4;
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Local field 1 sets bit 0x2.
     */
    public final boolean onChangePaymentDue(PaymentDueTileBinding paymentDue, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                dirtyFlags |= 0x2;
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Local field 4 sets bit 0x10, the highest of the five field bits and just below
     * setViewModel's 0x20.
     */
    public final boolean onChangePaymentDueDate(ConstraintTextPairBinding paymentDueDate, int fieldId) {
        if ( fieldId == BR._all ) {
            synchronized ( this ) {
                dirtyFlags |= 0x10;
                return true;
            }
        } else {
            return false;
        }
    }
}
