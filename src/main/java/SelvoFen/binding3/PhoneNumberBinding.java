/*
 * Connects a layout holding a message text view and a submit button to a FeeWaiverPresenter and a
 * title string. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits. It rebuilds the message from the title when
 * the title bit or the initial-binding bit is set, and it attaches the click listener only on the
 * initial pass. A click on the button reaches onItemClick, which forwards it to whatever presenter
 * is set at that moment.
 */
package SelvoFen.binding3;

import SelvoFen.listeners.IndexedClickListener;
import SelvoFen.listeners.IndexedClickListener.Callback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import SelvoFen.feewaiver.FeeWaiverPresenter;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class PhoneNumberBinding extends TodoFeeWaiverDetailBinding implements IndexedClickListener.Callback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The phone number text view is found by resource id rather than by binding tag, and it is
        // placed in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumberTextView, 3);
    }

    @NonNull
    public final LinearLayout root;

    // views
    @NonNull
    public final TextView phoneNumberTextView;

    // listeners
    @Nullable
    public final View.OnClickListener mCallback;

    // bit 0: view model, bit 1: title, bit 2: initial binding
    public long mDirtyFlags = -1L;

    /**
     * The 4 given to mapBindings sizes the bindings array, so slots 0 to 3 are filled before the
     * array constructor runs.
     */
    public PhoneNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PhoneNumberBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observed fields are passed up, which is why onFieldChange has nothing to track.
        // Slot 3 goes to the superclass as its text view and slot 2 as its submit button.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (RippleButton) bindings[2]
        );

        this.root = (LinearLayout) bindings[0];
        // The tags on these views held the markers that mapBindings read. Clearing them leaves the
        // views untagged.
        this.root.setTag(null);
        this.phoneNumberTextView = (TextView) bindings[1];
        this.phoneNumberTextView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // This replaces the -1 start value with the initial-binding bit alone, so the first
        // executeBindings both sets the text and attaches the listener.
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
    public final void onItemClick(int callback, View sourceView) {
        // The callback index is ignored. The presenter is read at click time, so one set after
        // binding is still used, and when no presenter is set the click does nothing.
        FeeWaiverPresenter viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != null;


        if (viewModelJavaLangObjectNull) {


            viewModel.onDismissClicked();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Variable id 78 is sent to setViewModel and id 2 to setTitle. Any other id is refused
        // with false. A value of the wrong type throws ClassCastException at the cast.
        if (78 == variableId) {
            setViewModel((FeeWaiverPresenter) variableValue);
        } else if (2 == variableId) {
            setTitle((String) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step matters when a setter runs during this
        // pass. Its fresh bit then stays set and triggers another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable values
        String title = this.mTitle;

        // Mask 6 keeps the title bit and the initial-binding bit. For example, flags of 2 after
        // setTitle give 2, so the text is rebuilt. Flags of 1 from setViewModel alone give 0, so
        // nothing in this method changes.
        long dirtyFlagsAndValues = dirtyFlags & 6;
        String titleString = null;

        if (dirtyFlagsAndValues != 0) {
            // The title is passed as the format argument of the message string resource, which is
            // looked up through the text view's resources.
            titleString = this.phoneNumberTextView.getResources().getString(
                    R.string.vw_todo_fee_waiver_message, title);
        }

        if (dirtyFlagsAndValues != 0) {

            TextViewBindingAdapter.setText(this.phoneNumberTextView, titleString);
        }
        // Bit 4 is set only by invalidateAll, so later title or presenter changes keep the
        // listener that is already attached.
        if ((dirtyFlags & 4) != 0) {

            this.submitButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeeWaiverPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Observers of variable 78 are notified and a rebind is queued, although executeBindings
        // never reads the presenter.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
}
