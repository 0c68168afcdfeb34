/*
 * Binds the one-time passcode layout and keeps three texts in step with the Boolean enabled.
 * setVariable and setEnabled store that value and OR in flag 1, and invalidateAll sets flag 2.
 * executeBindings then picks one of two string resources for each text from the unboxed value. The
 * constructor maps 10 slots, wraps the ViewStub in a ViewStubProxy and calls
 * setContainingBinding(this) on viewModel. Each pass also runs the bindings of any binding that
 * viewModel.getBinding() returns. Flag changes happen under synchronized(this), and view updates
 * happen outside that lock.
 */
package SelvoFen.binding3;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class OtpPasscodeBinding extends OtpDisplayPhoneNumberBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final TextView accountSecurityText;

    // Views with ids, by their index in the mapped bindings array
    static {
        // Only slots 4 to 9 are keyed by id here. The constructor also reads slots 0 to 3, so the
        // count of 10 passed to mapBindings covers indexes 0 to 9.
        viewIdToIndex.put(R.id.passcode_phone_numbers_container, 4);
        viewIdToIndex.put(R.id.passcode_view_more_number_view, 5);
        viewIdToIndex.put(R.id.passcode_view_more_chevron_btn, 6);
        viewIdToIndex.put(R.id.passcode_view_more_textview, 7);
        viewIdToIndex.put(R.id.otp_container_viewstub, 8);
        viewIdToIndex.put(R.id.passcode_dont_see_numbers_textview, 9);
    }

    public OtpPasscodeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for executeBindings() to refresh all three texts, because executeBindings() tests
            // dirtyFlags & 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Any other variable id is rejected with false. The value for this id must be a Boolean or
        // null, or the cast throws a ClassCastException.
        if (45 != i) {
            return false;
        }
        setEnabled((Boolean) obj);
        return true;
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            // The OR keeps flags already pending. For example, 2 left by invalidateAll becomes 3.
            this.dirtyFlags |= 1;
        }
        // Listeners are told this property id changed, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared inside the lock. A setEnabled call during the pass then
            // sets fresh flags for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = null;
        Boolean bool = this.enabled;
        String str2 = null;
        String str3 = null;
        long j2 = j & 3;
        if (j2 != 0) {
            // safeUnbox turns a null enabled into false, so null picks the second resource of each
            // pair.
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j |= safeUnbox ? 168L : 84L;
            }
            // Each string is read through the Resources of the view that will show it. For
            // example, enabled true picks ping_otp_account_security_message, and false picks
            // otp_account_security_message.
            str2 = this.accountSecurityText.getResources().getString(safeUnbox ? R.string.ping_otp_account_security_message : R.string.otp_account_security_message);
            str3 = this.autoResizeText.getResources().getString(safeUnbox ? R.string.otp_verify_with_onetime_passcode_sub_title : R.string.otp_post_auth_verify_with_onetime_passcode_sub_title);
            str = (safeUnbox ? this.phoneNumberText.getResources().getString(R.string.otp_link_dont_see_your_number) : this.phoneNumberText.getResources().getString(R.string.otp_post_auth_dont_see_your_number));
        }
        // Texts are set only when bit 1 or 2 was pending. For example, flags of 2 after invalidateAll() or 1
        // after setEnabled() both pass, while 0 skips.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.accountSecurityText, str2);
            TextViewBindingAdapter.setText(this.phoneNumberText, str);
            TextViewBindingAdapter.setText(this.autoResizeText, str3);
        }
        // Not gated by the flags, so this check runs on every pass.
        if (this.viewModel.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewModel.getBinding());
        }
    }

    public OtpPasscodeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 8 holds the ViewStub and is wrapped before reaching the superclass. Slots 0 to 7
        // and 9 are cast directly, in superclass parameter order.
        super(dataBindingComponent, view, 0, new androidx.databinding.ViewStubProxy((ViewStub) objArr[8]), (TextView) objArr[3], (ScrollView) objArr[0], (ExpandableLinearLayout) objArr[4], (ImageButton) objArr[6], (RelativeLayout) objArr[5], (TextView) objArr[7], (AutoResizeTextView) objArr[1], (TextView) objArr[9]);
        // Overwritten by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1L;
        TextView textView = (TextView) objArr[2];
        this.accountSecurityText = textView;
        textView.setTag(null);
        // Links viewModel back to this binding before invalidateAll schedules the first pass.
        this.viewModel.setContainingBinding(this);
        this.phoneNumberText.setTag(null);
        this.passcodePhoneNumbersChildViewContainer.setTag(null);
        this.autoResizeText.setTag(null);
        setRootTag(view);
        // Runs last, so the first scheduled pass finds every field and the viewModel link in
        // place.
        invalidateAll();
    }
}
