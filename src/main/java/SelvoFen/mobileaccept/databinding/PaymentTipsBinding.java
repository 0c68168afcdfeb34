/*
 * Drives a tip-choice button bar with three preset percentage buttons, a custom-tip button, a
 * no-tip button and a close button. Two variables feed it: an ObservableMap from TipDialogMode to
 * PercentTip, which decides each preset button's text and visibility, and a SelectionListener that
 * receives the user's choice. Each button has an IndexedClickListener with a fixed index, and
 * onIndexedClick switches on that index to pass either a map value or a PresetAction to the
 * listener. Setters and map changes set bits in dirtyFlags and request a rebind; executeBindings
 * snapshots and clears the bits, then reapplies texts, visibility and click listeners according to
 * which bits were set.
 */
package SelvoFen.mobileaccept.databinding;

import static SelvoFen.tipdialog.TipDialogMode.OPTION_1;
import static SelvoFen.tipdialog.TipDialogMode.OPTION_2;
import static SelvoFen.tipdialog.TipDialogMode.OPTION_3;
import static SelvoFen.tipdialog.TipSelection.PresetAction.CLOSE;
import static SelvoFen.tipdialog.TipSelection.PresetAction.CUSTOM_TIP;
import static SelvoFen.tipdialog.TipSelection.PresetAction.NO_TIP;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.binding10.IndexedClickListener;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.tipdialog.TipDialogMode;
import SelvoFen.tipdialog.TipSelection;

public class PaymentTipsBinding extends ButtonBarBinding implements IndexedClickListener.ClickListener {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title gets an id entry, at slot 7; the root and the button views fill slots 0
        // to 6 without entries here, and their tags are cleared in the constructor.
        sViewsWithIds.put(ResourceIds.id.tipTitle, 7);
    }

    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener option1Listener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener option3Listener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener noTipListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener option2Listener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener closeListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener customTipListener;
    // dirty flag
    public long dirtyFlags = -1;

    public PaymentTipsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the array size: the root at slot 0 plus slots 1 to 7, which the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PaymentTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable slot, index 0, where setSelectionObservable
        // registers the map and on which onFieldChange dispatches.
        super(bindingComponent, root, 1
                , (RippleButton) bindings[6]
                , (RippleButton) bindings[5]
                , (RippleButton) bindings[2]
                , (RippleButton) bindings[3]
                , (RippleButton) bindings[4]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatTextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        option1Listener = new IndexedClickListener(this, 2);
        option3Listener = new IndexedClickListener(this, 4);
        noTipListener = new IndexedClickListener(this, 5);
        option2Listener = new IndexedClickListener(this, 3);
        closeListener = new IndexedClickListener(this, 1);
        customTipListener = new IndexedClickListener(this, 6);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onIndexedClick(int index, android.view.View view) {
        // localize variables for thread safety
        // viewModelSelectionObservable
        ObservableMap<TipDialogMode, TipSelection.PercentTip> viewModelSelectionObservable = mSelectionObservable;
        // viewModelSelectedItem
        TipSelection.SelectionListener viewModelSelectedItem = mSelectedItem;
        // viewModelSelectedItem != null
        boolean viewModelSelectedItemJavaLangObjectNull = false;
        // viewModelSelectionObservable != null
        boolean viewModelSelectionObservableJavaLangObjectNull = false;


        // Preset cases 2, 3 and 4 need both the map and the listener, while cases 1, 5 and 6 need
        // only the listener. A map lookup returns null for a missing mode, and that null is passed
        // to onSelected as it is.
        switch (index) {
            case 2: {

                viewModelSelectionObservableJavaLangObjectNull = (viewModelSelectionObservable) != (null);


                viewModelSelectedItemJavaLangObjectNull = (viewModelSelectedItem) != (null);




                // The first flag is reused to hold the combined result, so from here on it is true
                // only when both the map and the listener are non-null.
                viewModelSelectionObservableJavaLangObjectNull = ((viewModelSelectionObservableJavaLangObjectNull)&&(viewModelSelectedItemJavaLangObjectNull));

                if (viewModelSelectionObservableJavaLangObjectNull) {

                    (viewModelSelectedItem).onSelected((viewModelSelectionObservable.get(OPTION_1)));
                }
                break;
            }
            case 4: {
                // viewModelSelectionObservable != null
                viewModelSelectionObservableJavaLangObjectNull = (viewModelSelectionObservable) != (null);
                // viewModelSelectedItem != null
                viewModelSelectedItemJavaLangObjectNull = (viewModelSelectedItem) != (null);



                // viewModelSelectionObservable != null && viewModelSelectedItem != null
                viewModelSelectionObservableJavaLangObjectNull = ((viewModelSelectionObservableJavaLangObjectNull) && (viewModelSelectedItemJavaLangObjectNull));

                if (viewModelSelectionObservableJavaLangObjectNull) {


                    // viewModelSelectedItem.onSelected(viewModelSelectionObservable.get(OPTION_3))
                    (viewModelSelectedItem).onSelected(viewModelSelectionObservable.get(OPTION_3));
                }
                break;
            }
            // The no-tip, close and custom-tip cases pass a PresetAction constant instead of a map
            // value, so they still reach the listener when the map is null.
            case 5: {
                // viewModelSelectedItem != null
                viewModelSelectedItemJavaLangObjectNull = (viewModelSelectedItem) != (null);



                if (viewModelSelectedItemJavaLangObjectNull) {


                    // viewModelSelectedItem.onSelected(NO_TIP)
                    (viewModelSelectedItem).onSelected(NO_TIP);
                }
                break;
            }
            // Index 3 belongs to option2Listener, so this case reads OPTION_2; indexes 2, 3 and 4
            // follow OPTION_1, OPTION_2 and OPTION_3 in order.
            case 3: {
                viewModelSelectionObservableJavaLangObjectNull = (viewModelSelectionObservable) != (null);
                viewModelSelectedItemJavaLangObjectNull = (viewModelSelectedItem) != (null);
                viewModelSelectionObservableJavaLangObjectNull = ((viewModelSelectionObservableJavaLangObjectNull)&&(viewModelSelectedItemJavaLangObjectNull));

                if (viewModelSelectionObservableJavaLangObjectNull) {

                    (viewModelSelectedItem).onSelected((viewModelSelectionObservable.get(OPTION_2)));
                }
                break;
            }
            case 1: {
                viewModelSelectedItemJavaLangObjectNull = (viewModelSelectedItem) != (null);

                if (viewModelSelectedItemJavaLangObjectNull) {


                    // viewModelSelectedItem.onSelected(CLOSE)
                    (viewModelSelectedItem).onSelected(CLOSE);
                }
                break;
            }
            case 6: {
                viewModelSelectedItemJavaLangObjectNull = (viewModelSelectedItem) != (null);

                if (viewModelSelectedItemJavaLangObjectNull) {

                    (viewModelSelectedItem).onSelected(CUSTOM_TIP);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation. It also falls inside the 0x5 mask that
            // executeBindings tests, so 0x4 & 0x5 = 0x4, which is non-zero, and both the listener
            // wiring and the texts and visibility are refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR ids. An id matching neither variable returns false, and a value of
        // the wrong type under a known id fails its unchecked cast, either here or when it is
        // later used as that type.
        if (BR.selectionObservable == variableId) {
            setSelectionObservable((ObservableMap<TipDialogMode, TipSelection.PercentTip>) variable);
        } else if (BR.selectedItem == variableId) {
            setSelectedItem((TipSelection.SelectionListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSelectionObservable(@androidx.annotation.Nullable ObservableMap<TipDialogMode, TipSelection.PercentTip> SelectionObservable) {
        // Moves the registration in observable slot 0 to the new map, so changes to it, and no
        // longer to the old one, reach onFieldChange.
        updateRegistration(0, SelectionObservable);
        this.mSelectionObservable = SelectionObservable;
        synchronized (this) {
            // Bit 0x1 marks the map as changed; it lies inside the 0x5 mask, so the next
            // executeBindings recomputes preset texts and visibility.
            dirtyFlags |= 0x1L;
        }
        {
            // Calls super.requestRebind explicitly, so the call bypasses any override of
            // requestRebind in this class.
            notifyPropertyChanged(BR.selectionObservable);
            super.requestRebind();
        }
    }

    @Override
    public void setSelectedItem(@androidx.annotation.Nullable TipSelection.SelectionListener SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized (this) {
            // Bit 0x2 falls outside both masks tested in executeBindings (0x2 & 0x5 = 0 and 0x2 &
            // 0x4 = 0), so a new listener changes no view; onIndexedClick reads mSelectedItem when
            // each click happens.
            dirtyFlags |= 0x2L;
        }
        {
            notifyPropertyChanged(BR.selectedItem);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, which holds the map, is the only registered observable, so every other slot
        // falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeOptions((ObservableMap<TipDialogMode, TipSelection.PercentTip>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeOptions(ObservableMap<TipDialogMode, TipSelection.PercentTip> Options, int fieldId) {
        // Only a change reported as BR._all marks the map dirty and returns true; any other field
        // id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // new bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // options
        ObservableMap<TipDialogMode, TipSelection.PercentTip> options = mSelectionObservable;
        // options != null
        boolean optionsJavaLangObjectNull = false;
        // options.get(OPTION_2)
        TipSelection.PercentTip optionsGetOPTION2 = null;
        // options.get(OPTION_1)
        TipSelection.PercentTip optionsGetOPTION1 = null;
        // options.containsKey(OPTION_3)
        boolean optionsContainsKeyOPTION3 = false;
        // options.get(OPTION_3)
        TipSelection.PercentTip optionsGetOPTION3 = null;
        // options.containsKey(OPTION_2)
        boolean optionsContainsKeyOPTION2 = false;
        // options.containsKey(OPTION_1)
        boolean optionsContainsKeyOPTION1 = false;
        // options.get(OPTION_2) != null
        boolean optionsGetOPTION2JavaLangObjectNull = false;
        // options.get(OPTION_1) != null
        boolean optionsGetOPTION1JavaLangObjectNull = false;
        // options.get(OPTION_3) != null
        boolean optionsGetOPTION3JavaLangObjectNull = false;
        // options.get(OPTION_2).toDisplayString()
        java.lang.String optionsGetOPTION2ToDisplayString = null;
        // options.get(OPTION_1).toDisplayString()
        java.lang.String optionsGetOPTION1ToDisplayString = null;
        // options.get(OPTION_3).toDisplayString()
        java.lang.String optionsGetOPTION3ToDisplayString = null;
        int optionsContainsKeyOPTION3VIEWVisibleGONE = 0;
        int optionsContainsKeyOPTION2VIEWVisibleGONE = 0;
        int optionsContainsKeyOPTION1VIEWVisibleGONE = 0;

        // 0x5 covers both the map bit 0x1 and the full-invalidation bit 0x4, so either one
        // recomputes the preset values.
        if ((dirtyFlags & 0x5L) != 0) {

            // options != null
            optionsJavaLangObjectNull = (options) != (null);

            // With a null map every lookup is skipped: all three containsKey results stay false
            // and all values stay null, so the three preset buttons become GONE with null text.
            if (optionsJavaLangObjectNull) {


                // options.get(OPTION_3)
                optionsGetOPTION3 = options.get(OPTION_3);
                // options.get(OPTION_2)
                optionsGetOPTION2 = options.get(OPTION_2);
                // options.get(OPTION_1)
                optionsGetOPTION1 = options.get(OPTION_1);
                // options.containsKey(OPTION_3)
                optionsContainsKeyOPTION3 = options.containsKey(OPTION_3);
                // options.containsKey(OPTION_2)
                optionsContainsKeyOPTION2 = options.containsKey(OPTION_2);
                // options.containsKey(OPTION_1)
                optionsContainsKeyOPTION1 = options.containsKey(OPTION_1);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (optionsContainsKeyOPTION3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (optionsContainsKeyOPTION2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (optionsContainsKeyOPTION1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // options.containsKey(OPTION_3)? View.VISIBLE : View.GONE
            optionsContainsKeyOPTION3VIEWVisibleGONE = ((optionsContainsKeyOPTION3) ? (View.VISIBLE) : (View.GONE));
            // options.containsKey(OPTION_2)? View.VISIBLE : View.GONE
            optionsContainsKeyOPTION2VIEWVisibleGONE = ((optionsContainsKeyOPTION2) ? (View.VISIBLE) : (View.GONE));
            // options.containsKey(OPTION_1)? View.VISIBLE : View.GONE
            optionsContainsKeyOPTION1VIEWVisibleGONE = ((optionsContainsKeyOPTION1) ? (View.VISIBLE) : (View.GONE));

            // options.get(OPTION_2) != null
            optionsGetOPTION2JavaLangObjectNull = (optionsGetOPTION2) != (null);
            // options.get(OPTION_1) != null
            optionsGetOPTION1JavaLangObjectNull = (optionsGetOPTION1) != (null);
            // options.get(OPTION_3) != null
            optionsGetOPTION3JavaLangObjectNull = (optionsGetOPTION3) != (null);


            // Visibility follows containsKey while text follows the value, so a key mapped to null
            // gives a visible button with null text.
            if (optionsGetOPTION2JavaLangObjectNull) {


                // options.get(OPTION_2).toDisplayString()
                optionsGetOPTION2ToDisplayString = optionsGetOPTION2.toDisplayString();
            }
            if (optionsGetOPTION1JavaLangObjectNull) {


                // options.get(OPTION_1).toDisplayString()
                optionsGetOPTION1ToDisplayString = optionsGetOPTION1.toDisplayString();
            }
            if (optionsGetOPTION3JavaLangObjectNull) {


                // options.get(OPTION_3).toDisplayString()
                optionsGetOPTION3ToDisplayString = optionsGetOPTION3.toDisplayString();
            }
        }
        // The listener objects are final, so attaching them on a full invalidation, which the
        // constructor triggers, is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            // Wiring by index: first button to custom tip (6), second to no tip (5), third to
            // preset 1 (2), fourth to preset 2 (3), fifth to preset 3 (4), and the close button to
            // close (1).
            this.firstButton.setOnClickListener(customTipListener);
            this.secondButton.setOnClickListener(noTipListener);
            this.thirdButton.setOnClickListener(option1Listener);
            this.fourthButton.setOnClickListener(option2Listener);
            this.fifthButton.setOnClickListener(option3Listener);
            this.closeButton.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each preset button shows the mode that its click listener sends: third OPTION_1,
            // fourth OPTION_2, fifth OPTION_3. The text and visibility here must stay paired with
            // the listener given to the same button above.
            TextViewBindingAdapter.setText(this.thirdButton, optionsGetOPTION1ToDisplayString);
            this.thirdButton.setVisibility(optionsContainsKeyOPTION1VIEWVisibleGONE);
            TextViewBindingAdapter.setText(this.fourthButton, optionsGetOPTION2ToDisplayString);
            this.fourthButton.setVisibility(optionsContainsKeyOPTION2VIEWVisibleGONE);
            TextViewBindingAdapter.setText(this.fifthButton, optionsGetOPTION3ToDisplayString);
            this.fifthButton.setVisibility(optionsContainsKeyOPTION3VIEWVisibleGONE);
        }
    }

}
