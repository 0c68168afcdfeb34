/*
 * Keeps a deposit confirmation screen in step with two view models: `state` for fund data and
 * express-funds availability, and `model` for the step, message, subtitle and loading LiveData.
 * The setters and the LiveData change callbacks only set bits in `mDirtyFlags` and ask for a
 * rebind. `executeBindings` then takes those bits, recomputes only the values whose groups are
 * dirty, and pushes them to the views. The bits are 0x1 message, 0x2 subtitle, 0x4 step, 0x8
 * loading, 0x10 state, 0x20 model and 0x40 full invalidation. Two inverse listeners write the two
 * options' checked state back into the single `model.loading` Boolean, so the options always show
 * opposite values of that Boolean.
 */
package SelvoFen.binding3;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

import SelvoFen.RemoteDeposit.DepositConfirmationType;
import SelvoFen.RemoteDeposit.DepositFundData;
import SelvoFen.RemoteDeposit.DepositFundViewModel;
import SelvoFen.RemoteDeposit.DepositStepViewModel;
import SelvoFen.accessibility.TextBadgeFactory;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

/**
 * Adds `rootLayout` and `expressFundsHeading` to the views the parent binding holds, and fills in
 * the parent's `state` and `model` variables.
 */
public class ExpressFundsConfirmationBinding extends FragmentDepositConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to the index that `mapBindings` fills for them in the bindings array;
        // these take indexes 11 to 20, after the 0 to 10 used by the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.express_funds_confirmation_scroll_view, 11);
        sViewsWithIds.put(R.id.express_funds_confirmation_button_bar, 12);
        sViewsWithIds.put(R.id.deposit_confirmation_details, 13);
        sViewsWithIds.put(R.id.deposit_funds_detail, 14);
        sViewsWithIds.put(R.id.you_are_depositing, 15);
        sViewsWithIds.put(R.id.confirm_deposit_amount_disclaimer, 16);
        sViewsWithIds.put(R.id.deposit_fund_availability_disclaimer, 17);
        sViewsWithIds.put(R.id.express_funds_selection_container, 18);
        sViewsWithIds.put(R.id.express_funds_selection_radio_button_group, 19);
        sViewsWithIds.put(R.id.deposit_fund_confirmation_button_bar, 20);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView expressFundsHeading;
    // variables
    public long mDirtyFlags = -1L;

    public ExpressFundsConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, so indexes 0 to 20 are valid, which covers the
        // highest index (20) put in `sViewsWithIds`.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ExpressFundsConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching the registration ids 0 to 3 used by
        // `updateLiveDataRegistration` and routed in `onFieldChange`.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (ConstraintLayout) bindings[4]
            , (ScrollView) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[17]
            , (TooltipTextView) bindings[7]
            , (HorizontalButtonBar) bindings[20]
            , (TitleCardView) bindings[14]
            , (HorizontalButtonBar) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (ScrollView) bindings[11]
            , (View) bindings[9]
            , (TitleCardView) bindings[18]
            , (RadioGroup) bindings[19]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[15]
            );
        // Clearing these tags removes the layout binding tags that were only needed to find the
        // views while the array was being mapped.
        this.firstText.setTag(null);
        this.contentLayout.setTag(null);
        this.thirdText.setTag(null);
        this.tooltipText.setTag(null);
        this.footerLayout.setTag(null);
        this.divider.setTag(null);
        // These two views are held by this class rather than the parent, so they are read from the
        // array here; index 0 is the layout root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expressFundsHeading = (AppCompatTextView) bindings[2];
        this.expressFundsHeading.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.fifthText.setTag(null);
        // `setRootTag` comes before `invalidateAll` so that the first scheduled bind has the root
        // already linked to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because setters and LiveData callbacks can set bits while this check
        // reads them; any bit left over means a bind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in `executeBindings` includes 0x40, so this single bit refreshes
            // every view; 0x40 alone also sets the heading text and attaches the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 27 = state, 19 = model
        boolean variableSet = true;
        if (27 == variableId) {
            setState((DepositFundViewModel) variable);
        }
        else if (19 == variableId) {
            setModel((DepositStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable DepositFundViewModel State) {
        // Bit 0x10 only dirties the values taken from `state`; `notifyPropertyChanged(27)` tells
        // observers of this binding that the variable changed.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable DepositStepViewModel Model) {
        // Bit 0x20 dirties all four LiveData groups (masks 0x61, 0x62, 0x64, 0x68), so a new model
        // re-registers and rereads each LiveData.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot used at registration: 0 message, 1 subtitle, 2 step, 3
        // loading; unknown slots return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((MutableLiveData<CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelStep((MutableLiveData<DepositConfirmationType>) object, fieldId);
            case 3 :
                return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its own bit (0x1 here; 0x4, 0x8 and 0x2 below) only when `fieldId` is 0,
     * and the true result is what makes the base class ask for a rebind.
     */
    public final boolean onChangeModelMessage(MutableLiveData<CharSequence> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelStep(MutableLiveData<DepositConfirmationType> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLoading(MutableLiveData<Boolean> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSubtitle(MutableLiveData<CharSequence> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // writes the first option's checked state back to model.loading
    public InverseBindingListener expressFundsCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If `model` or its loading LiveData is null, the user's choice is dropped and the
            // binding does not write it anywhere.
            boolean checked = firstOption.isChecked();
            DepositStepViewModel model = ExpressFundsConfirmationBinding.this.model;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<Boolean> loading = model.getLoading();
                if (loading != null) {
                    loading.setValue(checked);
                }
            }
        }
    };

    // writes the inverse of the second option's checked state back to model.loading
    public InverseBindingListener depositCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checking the second option stores false. The 0x8 rebind then reads false, which
            // unchecks the first option and keeps the second one checked.
            boolean checked = secondOption.isChecked();
            DepositStepViewModel model = ExpressFundsConfirmationBinding.this.model;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<Boolean> loading = model.getLoading();
                if (loading != null) {
                    loading.setValue(!checked);
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are being bound set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositFundViewModel state = this.state;
        DepositStepViewModel model = this.model;

        int stateIsExpressAvailableViewVISIBLEViewGONE;
        Spanned confirmationSpanned;
        Spanned availableDateSpanned;
        String fifthText2;
        String stateGetFirstText;
        // Mask 0x50 means `state` was replaced (0x10) or everything was invalidated (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
            String stateGetAvailableDate;
            DepositFundData stateGetFundData;
            boolean stateIsExpressAvailable;
            if (state != null) {
                // read state.availableDate
                stateGetAvailableDate = state.getFormattedAvailabilityDate();
                // read state.fundData
                stateGetFundData = state.getFundData();
                // read state.getFormattedCourtesyAmount()
                stateGetFirstText = state.getFormattedCourtesyAmount();
                // read state.isExpressFundsOffered()
                stateIsExpressAvailable = state.isExpressFundsOffered();
            } else {
                // With no state, express funds counts as not offered, so the divider and first
                // option become GONE and the formatted texts get null arguments.
                stateIsExpressAvailable = false;
                stateGetAvailableDate = null;
                stateGetFundData = null;
                stateGetFirstText = null;
            }

            // Marks which side of the visibility conditional applies: 0x1000 when express funds is
            // offered, 0x800 when it is not.
            if ((dirtyFlags & 0x50L) != 0) {
                if(stateIsExpressAvailable) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            // The same formatted availability date feeds both the confirmation text and the first
            // option's label.
            String thirdText0 = this.thirdText.getResources().getString(R.string.deposit_express_funds_confirmation_text, stateGetAvailableDate);
            String availableDateText = firstOption.getResources().getString(R.string.express_funds_avail_date, stateGetAvailableDate);

            // read View.VISIBLE : View.GONE
            stateIsExpressAvailableViewVISIBLEViewGONE = stateIsExpressAvailable ? android.view.View.VISIBLE : android.view.View.GONE;

            String fifthIncludeText2 = null;
            if (stateGetFundData != null) {
                // read state.fundData.accountNameValue
                fifthIncludeText2 = stateGetFundData.getAccountNameValue();
            }

            // Both strings are turned into `Spanned` text before they are set on their views.
            confirmationSpanned = TextBadgeFactory.htmlToSpanned(thirdText0);
            availableDateSpanned = TextBadgeFactory.htmlToSpanned(availableDateText);
            fifthText2 = fifthText.getResources().getString(R.string.deposit_to_account, fifthIncludeText2);
        } else {
            // These placeholders are never applied to a view, because the setters at 408 are
            // guarded by the same 0x50 test.
            stateIsExpressAvailableViewVISIBLEViewGONE = 0;
            availableDateSpanned = null;
            fifthText2 = null;
            confirmationSpanned = null;
            stateGetFirstText = null;
        }

        CharSequence message2GetValue;
        int expressFundsVisibility;
        boolean modelLoadingValue;
        boolean modelLoadingInverse;
        CharSequence modelBody2;
        int depositConfirmationVisibility;
        // Mask 0x6f is any of the four LiveData bits, `model` replaced (0x20), or full
        // invalidation (0x40).
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData message2 = null;
                if (model != null) {
                    // read model.message
                    message2 = model.getMessage();
                }
                // Slot 0 is switched to observe the current model's message, so a replaced model's
                // LiveData stops triggering rebinds; a null LiveData leaves the slot with nothing
                // to observe.
                updateLiveDataRegistration(0, message2);
                if (message2 != null) {
                    // read model.message.getValue()
                    message2GetValue = (CharSequence) message2.getValue();
                } else {
                    message2GetValue = null;
                }
            } else {
                message2GetValue = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData modelLiveData0 = null;
                if (model != null) {
                    // read model.subtitle
                    modelLiveData0 = model.getSubtitle();
                }
                updateLiveDataRegistration(1, modelLiveData0);
                if (modelLiveData0 != null) {
                    // read model.subtitle.getValue()
                    modelBody2 = (CharSequence) modelLiveData0.getValue();
                } else {
                    modelBody2 = null;
                }
            } else {
                modelBody2 = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData model3 = null;
                if (model != null) {
                    // read model.step
                    model3 = model.getStep();
                }
                updateLiveDataRegistration(2, model3);
                DepositConfirmationType modelGetValue3 = null;
                if (model3 != null) {
                    // read model.step.getValue()
                    modelGetValue3 = (DepositConfirmationType) model3.getValue();
                }
                // For example, step EXPRESS_FUND_CONFIRMATION makes `footerLayout` VISIBLE and
                // `contentLayout` GONE, DEPOSIT_CONFIRMATION does the reverse, and null or any
                // other value hides both.
                boolean isExpressFundConfirmation = modelGetValue3 == DepositConfirmationType.EXPRESS_FUND_CONFIRMATION;
                boolean isDepositConfirmation = modelGetValue3 == DepositConfirmationType.DEPOSIT_CONFIRMATION;
                if ((dirtyFlags & 0x64L) != 0) {
                    if(isExpressFundConfirmation) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if(isDepositConfirmation) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read View.VISIBLE : View.GONE
                expressFundsVisibility = isExpressFundConfirmation ? android.view.View.VISIBLE : android.view.View.GONE;
                // read View.VISIBLE : View.GONE
                depositConfirmationVisibility = isDepositConfirmation ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                expressFundsVisibility = 0;
                depositConfirmationVisibility = 0;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData modelLoading = null;
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateLiveDataRegistration(3, modelLoading);
                // read model.loading.getValue()
                modelLoadingValue = ViewDataBinding.safeUnbox(modelLoading != null ? (Boolean) modelLoading.getValue() : null);
                // read !model.loading.getValue()
                modelLoadingInverse = ViewDataBinding.safeUnbox(!modelLoadingValue);
            } else {
                modelLoadingValue = false;
                modelLoadingInverse = false;
            }
        } else {
            depositConfirmationVisibility = 0;
            modelLoadingValue = false;
            modelBody2 = null;
            modelLoadingInverse = false;
            message2GetValue = null;
            expressFundsVisibility = 0;
        }

        // The same 0x50 group as the computation above, so these values are never the placeholders
        // from the else branch.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(firstText, stateGetFirstText);
            TextViewBindingAdapter.setText(this.thirdText, confirmationSpanned);
            divider.setVisibility(stateIsExpressAvailableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(firstOption, availableDateSpanned);
            firstOption.setVisibility(stateIsExpressAvailableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(fifthText, fifthText2);
        }
        // Only a step change, a model swap or full invalidation moves these visibilities; a null
        // `model` leaves both layouts GONE.
        if ((dirtyFlags & 0x64L) != 0) {
            contentLayout.setVisibility(depositConfirmationVisibility);
            footerLayout.setVisibility(expressFundsVisibility);
        }
        // Only a message change, a model swap or full invalidation updates the tooltip, and null
        // passes through when the model or message is missing.
        if ((dirtyFlags & 0x61L) != 0) {
            TooltipTextView.setTooltipText(tooltipText, message2GetValue);
        }
        // Runs only on full invalidation. The listeners are attached once here, and with a null
        // change listener each button's checked change goes only to its inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(expressFundsHeading,  TextBadgeFactory.htmlToSpanned(expressFundsHeading.getResources().getString(R.string.deposit_express_fund_heading)));
            CompoundButtonBindingAdapter.setListeners(firstOption, null, expressFundsCheckedListener);
            CompoundButtonBindingAdapter.setListeners(secondOption, null, depositCheckedListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // `setChecked` only changes a button whose checked state differs. This keeps the
            // write-back from the inverse listeners from looping back into another change.
            CompoundButtonBindingAdapter.setChecked(firstOption, modelLoadingValue);
            CompoundButtonBindingAdapter.setChecked(secondOption, modelLoadingInverse);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The second option's label comes from `model.subtitle`; a null subtitle clears it.
            TextViewBindingAdapter.setText(secondOption, modelBody2);
        }
    }
}
