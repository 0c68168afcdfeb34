/*
 * Concrete binding for a two-field amount layout driven by a PaymentHistorySearchView.
 * executeBindings registers the view model's seven LiveData values in slots 0 to 6. A change in
 * slot n reaches onFieldChange, which sets bit 1<<n in mDirtyFlags; setViewModel sets 0x80 and
 * invalidateAll sets 0x100. executeBindings snapshots and clears those bits, re-reads only the
 * values whose bits are set, and writes them to the inherited views. Edits flow back through
 * amountCallback and errorCallback, which copy each input's text into the view model's emptyText
 * and searchHint LiveData.
 */
package SelvoFen.mobileaccept.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.SearchEvent2;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import SelvoFen.mobileaccept.paymenthistory2.PaymentHistorySearchView;

public class PaymentHistorySearchBinding extends MobileAcceptAmountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Cached forwarding object, created the first time executeBindings binds a non-null view model
     * and re-pointed on later passes.
     */
    public AfterTextWatcher afterTextWatcher;

    public OnTextChangedWatcher onTextChangedWatcher;

    public BeforeTextWatcher beforeTextWatcher;

    public InverseBindingListener amountCallback;

    public InverseBindingListener errorCallback;

    /**
     * Bit layout: 0x1 to 0x40 are the seven LiveData slots in order, 0x80 is the view model and
     * 0x100 is a full refresh; 0x200 and 0x400 appear only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon_view is found by id, into slot 6; slots 0 to 5 are views carrying binding
        // tags, with the root in slot 0.
        sViewsWithIds.put(R.id.icon_view, 6);
    }

    public PaymentHistorySearchBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PaymentHistorySearchBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Here 7 is the local field count, one listener slot for each LiveData that
        // executeBindings registers at indices 0 to 6.
        super(
                bindingComponent,
                root,
                7,
                (AppCompatImageView) bindings[6],
                (AmountEditText) bindings[2],
                (AppCompatTextView) bindings[1],
                (InlineErrorView) bindings[3],
                (AmountEditText) bindings[5],
                (AppCompatTextView) bindings[4]);
        // Inverse path for amountInput: its current text is written into getEmptyText, the same
        // LiveData that executeBindings reads back into amountInput through slot 0. Nothing is
        // written while viewModel or that LiveData is null.
        this.amountCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String amountAsText = TextViewBindingAdapter.getTextString(amountInput);

                // Reading the field once into a local keeps the null check and the use on the same
                // object even if setViewModel runs meanwhile.
                final PaymentHistorySearchView paymentHistorySearchViewModel = viewModel;
                if (paymentHistorySearchViewModel != null) {
                    // viewModel.getEmptyText()
                    final MutableLiveData<String> amount = paymentHistorySearchViewModel.getEmptyText();
                    if (amount != null) {
                        amount.setValue(amountAsText);
                    }
                }
            }
        };
        // The same pattern for secondAmountInput, writing into getSearchHint, the LiveData shown
        // in that field through slot 4.
        this.errorCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String errorAsText = TextViewBindingAdapter.getTextString(secondAmountInput);

                final PaymentHistorySearchView paymentHistorySearchViewModel = viewModel;
                if (paymentHistorySearchViewModel != null) {
                    // viewModel.getSearchHint()
                    final MutableLiveData<String> amount = paymentHistorySearchViewModel.getSearchHint();
                    if (amount != null) {
                        amount.setValue(errorAsText);
                    }
                }
            }
        };
        // -1 marks everything dirty until invalidateAll at the end replaces it with 0x100.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountInput.setTag(null);
        this.titleView.setTag(null);
        this.errorView.setTag(null);
        this.secondAmountInput.setTag(null);
        this.secondTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x100 lies inside every sub-mask used in executeBindings (0x181, 0x180, 0x182 and
            // the rest), so this one bit makes every value re-read and every view written.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * @param variableId the variable id for the variable to set.
     * @param objectValue the new value for the variable.
     * @return {@code true} if the variable is recognized by this component (has a valid variable id).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object objectValue) {
        boolean variableSet = true;
        // Only viewModel is recognised and the cast fails for any other type; null is accepted,
        // and the next pass then unregisters every LiveData slot and writes null or 0 values.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentHistorySearchView) objectValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so these cases must stay
        // in the order executeBindings uses: 0 emptyText, 1 searchOptions, 2 iconRes, 3 titleRes,
        // 4 searchHint, 5 dividerColorRes, 6 hintRes.
        switch (localFieldId) {
            case 0:
                return onChangeSearchText(((MutableLiveData<String>) object), fieldId);
            case 1:
                return onChangeSearchResult(((LiveData<SearchEvent2>) object), fieldId);
            case 2:
                return onChangeCount(((MutableLiveData<Integer>) object), fieldId);
            case 3:
                return onChangeCurrentCount(((MutableLiveData<Integer>) object), fieldId);
            case 4:
                return onChangeHint(((MutableLiveData<String>) object), fieldId);
            case 5:
                return onChangeMaxCount(((MutableLiveData<Integer>) object), fieldId);
            case 6:
                return onChangeLimit(((MutableLiveData<Integer>) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeSearchResult(LiveData<SearchEvent2> localPaymentHistorySearchView, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true tells the library a rebind
        // is needed. Slot 1 (search options) sets 0x2, which the 0x182 mask tests.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchText(MutableLiveData<String> localPaymentHistorySearchView, int fieldId) {
        // Slot 0 (emptyText) sets 0x1, which the 0x181 mask tests.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCount(MutableLiveData<Integer> localPaymentHistorySearchView, int fieldId) {
        // Slot 2 (icon resource) sets 0x4, which the 0x184 mask tests.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLimit(MutableLiveData<Integer> localPaymentHistorySearchView, int fieldId) {
        // Slot 6 (hint resource) sets 0x40, which the 0x1c0 mask tests.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHint(MutableLiveData<String> localPaymentHistorySearchView, int fieldId) {
        // Slot 4 (search hint text) sets 0x10, which the 0x190 mask tests.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMaxCount(MutableLiveData<Integer> localPaymentHistorySearchView, int fieldId) {
        // Slot 5 (divider colour resource) sets 0x20, which the 0x1a0 mask tests.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCurrentCount(MutableLiveData<Integer> localPaymentHistorySearchView, int fieldId) {
        // Slot 3 (title resource) sets 0x8, which the 0x188 mask tests.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentHistorySearchView ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 lies in every sub-mask, so a new view model re-reads all seven LiveData values
            // and rebuilds the text watchers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a LiveData change during the view
            // writes below schedule another pass instead of vanishing.
            mDirtyFlags = 0L;
        }
        PaymentHistorySearchView viewModel = this.viewModel;
        String viewModelEmptyTextValue;
        AfterTextWatcher viewModelOnAfterChanged;
        OnTextChangedWatcher viewModelOnTextChanged;
        BeforeTextWatcher viewModelOnBeforeChanged;
        SearchEvent2 viewModelSearchOptionsValue;
        boolean hasCount;
        int viewModelIconResValue;
        int viewModelTitleResValue;
        String viewModelSearchHintValue;
        int viewModelDividerColorResValue;
        int viewModelHintResValue;

        // 0x1ff covers bits 0x1 through 0x100; when none is set, every value falls back to null, 0
        // or false, and each write below is skipped by its own mask.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Example: a change to emptyText alone gives dirtyFlags 0x1, which passes 0x181 here
            // but fails 0x180, so the watchers stay null and are not reinstalled below.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<String> viewModelEmptyText;
                if (viewModel != null) {
                    viewModelEmptyText = viewModel.getEmptyText();
                } else {
                    viewModelEmptyText = null;
                }
                // Registering even a null LiveData removes the listener left on a previous view
                // model's slot-0 LiveData.
                updateLiveDataRegistration(0, viewModelEmptyText);
                if (viewModelEmptyText != null) {
                    viewModelEmptyTextValue = viewModelEmptyText.getValue();
                } else {
                    viewModelEmptyTextValue = null;
                }
            } else {
                viewModelEmptyTextValue = null;
            }
            // Watchers are rebuilt only when the view-model or full-refresh bit is set and a view
            // model exists; each holder is created once and reused, and withViewModel points it at
            // the current model.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                AfterTextWatcher afterWatcher = afterTextWatcher;
                if (afterWatcher == null) {
                    afterWatcher = new AfterTextWatcher();
                    afterTextWatcher = afterWatcher;
                }
                viewModelOnAfterChanged = afterWatcher.withViewModel(viewModel);
                OnTextChangedWatcher textChangedWatcher = onTextChangedWatcher;
                if (textChangedWatcher == null) {
                    textChangedWatcher = new OnTextChangedWatcher();
                    onTextChangedWatcher = textChangedWatcher;
                }
                viewModelOnTextChanged = textChangedWatcher.withViewModel(viewModel);
                BeforeTextWatcher beforeWatcher = beforeTextWatcher;
                if (beforeWatcher == null) {
                    beforeWatcher = new BeforeTextWatcher();
                    beforeTextWatcher = beforeWatcher;
                }
                viewModelOnBeforeChanged = beforeWatcher.withViewModel(viewModel);
            } else {
                viewModelOnAfterChanged = null;
                viewModelOnTextChanged = null;
                viewModelOnBeforeChanged = null;
            }
            // Example: a new SearchEvent2 alone gives 0x2, so only this block re-reads its value
            // and decides which branch bit to set.
            long searchOptionsDirty = dirtyFlags & 0x182L;
            if (searchOptionsDirty != 0L) {
                LiveData<SearchEvent2> viewModelSearchOptions;
                if (viewModel != null) {
                    viewModelSearchOptions = viewModel.getSearchOptions();
                } else {
                    viewModelSearchOptions = null;
                }
                updateLiveDataRegistration(1, viewModelSearchOptions);
                if (viewModelSearchOptions != null) {
                    viewModelSearchOptionsValue = viewModelSearchOptions.getValue();
                } else {
                    viewModelSearchOptionsValue = null;
                }
                if (viewModelSearchOptionsValue != null) {
                    // hasCount is true only for a SearchEvent2.Invalid whose isShowInlineError()
                    // is true; any other event, or null, yields false.
                    hasCount = viewModelSearchOptionsValue instanceof SearchEvent2.Invalid && ((SearchEvent2.Invalid) viewModelSearchOptionsValue).isShowInlineError();
                } else {
                    hasCount = false;
                }
                // 0x400 marks a result that carries a count, 0x200 one that does not
                if (searchOptionsDirty != 0L) {
                    // The chosen bit goes into the local copy only, never into mDirtyFlags, so it
                    // lasts for this pass alone.
                    if (hasCount) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelSearchOptionsValue = null;
                hasCount = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<Integer> viewModelIconRes;
                if (viewModel != null) {
                    viewModelIconRes = viewModel.getIconRes();
                } else {
                    viewModelIconRes = null;
                }
                updateLiveDataRegistration(2, viewModelIconRes);
                // safeUnbox turns a missing LiveData or a null value into 0 instead of throwing
                // while unboxing.
                viewModelIconResValue = safeUnbox(viewModelIconRes != null ? viewModelIconRes.getValue() : null);
            } else {
                viewModelIconResValue = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<Integer> viewModelTitleRes;
                if (viewModel != null) {
                    viewModelTitleRes = viewModel.getTitleRes();
                } else {
                    viewModelTitleRes = null;
                }
                updateLiveDataRegistration(3, viewModelTitleRes);
                viewModelTitleResValue = safeUnbox(viewModelTitleRes != null ? viewModelTitleRes.getValue() : null);
            } else {
                viewModelTitleResValue = 0;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<String> viewModelSearchHint;
                if (viewModel != null) {
                    viewModelSearchHint = viewModel.getSearchHint();
                } else {
                    viewModelSearchHint = null;
                }
                updateLiveDataRegistration(4, viewModelSearchHint);
                if (viewModelSearchHint != null) {
                    viewModelSearchHintValue = viewModelSearchHint.getValue();
                } else {
                    viewModelSearchHintValue = null;
                }
            } else {
                viewModelSearchHintValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<Integer> viewModelDividerColorRes;
                if (viewModel != null) {
                    viewModelDividerColorRes = viewModel.getDividerColorRes();
                } else {
                    viewModelDividerColorRes = null;
                }
                updateLiveDataRegistration(5, viewModelDividerColorRes);
                viewModelDividerColorResValue = safeUnbox(viewModelDividerColorRes != null ? viewModelDividerColorRes.getValue() : null);
            } else {
                viewModelDividerColorResValue = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<Integer> viewModelHintRes;
                if (viewModel != null) {
                    viewModelHintRes = viewModel.getHintRes();
                } else {
                    viewModelHintRes = null;
                }
                updateLiveDataRegistration(6, viewModelHintRes);
                viewModelHintResValue = safeUnbox(viewModelHintRes != null ? viewModelHintRes.getValue() : null);
            } else {
                viewModelHintResValue = 0;
            }
        } else {
            viewModelHintResValue = 0;
            viewModelDividerColorResValue = 0;
            viewModelEmptyTextValue = null;
            viewModelOnAfterChanged = null;
            viewModelOnTextChanged = null;
            viewModelOnBeforeChanged = null;
            viewModelIconResValue = 0;
            viewModelSearchOptionsValue = null;
            hasCount = false;
            viewModelTitleResValue = 0;
            viewModelSearchHintValue = null;
        }

        int countValue;
        // 0x400 can only have been set earlier in this same pass, from the same event that made
        // hasCount true.
        if ((dirtyFlags & 0x400L) != 0L) {
            SearchEvent2.Invalid countEvent;
            if (viewModelSearchOptionsValue != null) {
                // An event that shows an inline error is a SearchEvent2.Invalid, whose message
                // this is.
                countEvent = (SearchEvent2.Invalid) viewModelSearchOptionsValue;
            } else {
                countEvent = null;
            }
            if (countEvent != null) {
                countValue = countEvent.getErrorRes();
            } else {
                countValue = 0;
            }
        } else {
            countValue = 0;
        }
        long searchOptionsDirty = dirtyFlags & 0x182L;
        // Example: an Invalid event with isShowInlineError false gives hasCount false, so
        // countValue is forced to 0 and errorView receives 0.
        if (searchOptionsDirty == 0L || !hasCount) {
            countValue = 0;
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // Each write runs under the same mask as the read that produced its value, so a view
            // is touched only when its source, the view model or everything was invalidated.
            this.amountInput.setHint(viewModelIconResValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelEmptyTextValue);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // Both inputs share the three forwarding watchers but get different inverse listeners,
            // so each field feeds a different LiveData; each call replaces the watchers installed
            // on the last pass, and a null view model installs none.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, viewModelOnBeforeChanged, viewModelOnTextChanged, viewModelOnAfterChanged, this.amountCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondAmountInput, viewModelOnBeforeChanged, viewModelOnTextChanged, viewModelOnAfterChanged, this.errorCallback);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            this.titleView.setText(viewModelHintResValue);
        }
        if (searchOptionsDirty != 0L) {
            // countValue is 0 except for an Invalid event that shows an inline error, where it is
            // that event's error resource id.
            this.errorView.setErrorResId(countValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.secondAmountInput.setHint(viewModelDividerColorResValue);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.secondAmountInput, viewModelSearchHintValue);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.secondTitleView.setText(viewModelTitleResValue);
        }
    }

    // Listener Stub Implementations
    public static class AfterTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public PaymentHistorySearchView value;

        /**
         * Returns null for a null model so the binding installs no watcher; otherwise returns this
         * same instance, now forwarding to temp.
         */
        public AfterTextWatcher  withViewModel(PaymentHistorySearchView temp) {
            this.value = (temp);
            return (temp) == (null)? null : this;
        }


        @Override
        public void afterTextChanged(Editable arg){
            // Forwards to the model captured by the last withViewModel call; the binding installs
            // this object only while that model is non-null.
            this.value.afterTextChanged(arg);
        }
    }
    /**
     * The same reuse pattern as AfterTextWatcher, passing the text and its three int arguments on
     * unchanged.
     */
    public static class OnTextChangedWatcher implements TextViewBindingAdapter.OnTextChanged {
        public PaymentHistorySearchView value;

        public OnTextChangedWatcher  withViewModel(PaymentHistorySearchView temp) {
            this.value = (temp);
            return (temp) == (null)? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg, int arg1, int arg2, int arg3){
            this.value.onTextChanged(arg, arg1, arg2, arg3);
        }
    }
    /**
     * The same pattern for beforeTextChanged; one instance of each kind is kept in the binding's
     * fields, so a new pass rewires the existing object rather than allocating another.
     */
    public static class BeforeTextWatcher implements TextViewBindingAdapter.BeforeTextChanged {
        public PaymentHistorySearchView value;

        public BeforeTextWatcher  withViewModel(PaymentHistorySearchView temp) {
            this.value = (temp);
            return (temp) == (null)? null : this;
        }
    
        @Override
        public void beforeTextChanged(CharSequence arg, int arg1, int arg2, int arg3){
            this.value.beforeTextChanged(arg, arg1, arg2, arg3);
        }
    }}
