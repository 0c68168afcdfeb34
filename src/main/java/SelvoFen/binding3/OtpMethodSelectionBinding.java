/*
 * Binds a passcode method selection layout to four variables: an enabled flag, a presenter, a
 * phone number and Ping phone data. It shows SMS and voice buttons and one of two disclosure
 * views. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views whose
 * inputs changed. The enabled flag chooses the Ping flow or the other flow for button texts,
 * disclosures and what a click sends, while the phone data decide which buttons are visible.
 * Clicks reach onItemClick through two IndexedClickListener instances with indexes 1 and 2.
 */
package SelvoFen.binding3;

import SelvoFen.listeners.IndexedClickListener;
import SelvoFen.listeners.IndexedClickListener.Callback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;
import com.sytarix.mbl.android.module.models.auth.module.services.ping.PingOTPMethods;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.models.otp.model.shared.PasscodeGenerationMethod;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.authentication.ux.components.PingOTPDisclosures;
import com.sytarix.mbl.functionality.ux.otp.components.RsaOTPDisclosures;

import SelvoFen.OtpPhone.OtpPhoneContract;

public class OtpMethodSelectionBinding extends OtpContainerBinding implements IndexedClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout container;

    @Nullable
    public final View.OnClickListener secondButtonClickListener;

    @Nullable
    public final View.OnClickListener firstButtonClickListener;

    /**
     * Bits: 0x1 enabled, 0x2 presenter, 0x4 phone number, 0x8 Ping phone data, 0x10 full rebind.
     * The field starts at -1, but invalidateAll in the constructor replaces that with 0x10.
     */
    public long dirtyFlags = -1;

    public OtpMethodSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into a five-slot array; with sIncludes and
        // sViewsWithIds null, there are no included layouts and no extra ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    public OtpMethodSelectionBinding(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // Slots 1 to 4 go to the superclass as primary button, secondary button, Ping disclosures
        // and RSA disclosures; slot 0 is the container kept here.
        super(bindingComponent, root, 0
                , (RippleButton) bindings[1]
                , (RippleButton) bindings[2]
                , (PingOTPDisclosures) bindings[3]
                , (RsaOTPDisclosures) bindings[4]
        );

        this.container = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.pingDisclosures.setTag(null);
        this.rsaDisclosures.setTag(null);

        setRootTag(root);
        // listeners
        this.secondButtonClickListener = new IndexedClickListener(this, 2);
        this.firstButtonClickListener = new IndexedClickListener(this, 1);

        // Makes the first executeBindings set the texts, visibilities and click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        Boolean eventHandlerShowPingButtons;
        OtpPhoneContract.Presenter eventHandler;
        PhoneNumber eventHandlerPhoneNumber;
        PingPhoneNumberData eventHandlerPhoneNumberData;
        PingOTPMethods pingMethod;
        PasscodeGenerationMethod passcodeMethod;

        // Fields are read at click time, so a presenter set after the last rebind is still used.
        // With enabled true, sendPingPasscode gets the Ping data and the method name; otherwise
        // sendPasscode gets the phone number. A null enabled flag unboxes to false, and a null
        // presenter makes the click do nothing.
        switch (index) {
            case 1: {
                eventHandlerShowPingButtons = this.enabled;
                eventHandler = this.deliveryMethod;
                eventHandlerPhoneNumber = this.phoneNumber;
                eventHandlerPhoneNumberData = this.phoneNumberData;

                if (safeUnbox(eventHandlerShowPingButtons)) {
                    if (eventHandler == null) return;
                    pingMethod = PingOTPMethods.SMS;
                    if (pingMethod == null) return;
                    pingMethod.name();
                    eventHandler.sendPingPasscode(eventHandlerPhoneNumberData, pingMethod.name());
                    return;
                }
                if (eventHandler == null) return;
                passcodeMethod = PasscodeGenerationMethod.SMS;
                break;
            }
            case 2: {
                eventHandlerShowPingButtons = this.enabled;
                eventHandler = this.deliveryMethod;
                eventHandlerPhoneNumber = this.phoneNumber;
                eventHandlerPhoneNumberData = this.phoneNumberData;

                if (safeUnbox(eventHandlerShowPingButtons)) {
                    if (eventHandler == null) return;
                    pingMethod = PingOTPMethods.VOICE;
                    if (pingMethod == null) return;
                    pingMethod.name();
                    eventHandler.sendPingPasscode(eventHandlerPhoneNumberData, pingMethod.name());
                    return;
                }
                if (eventHandler == null) return;
                // On the non-Ping path, voice is requested as VOIP.
                passcodeMethod = PasscodeGenerationMethod.VOIP;
                break;
            }
            default:
                return;
        }
        // Reached only by break, when enabled is false or null and the presenter is non-null.
        eventHandler.sendPasscode(eventHandlerPhoneNumber, passcodeMethod);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, leaving only 0x10, which passes every mask executeBindings
            // tests (0x11, 0x1c and 0x10).
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // An unknown ID returns false, telling the caller that this binding has no such variable.
        if (45 == variableId) {
            setEnabled((Boolean) variable);
        } else if (78 == variableId) {
            setDeliveryMethod((OtpPhoneContract.Presenter) variable);
        } else if (83 == variableId) {
            setPhoneNumber((PhoneNumber) variable);
        } else if (84 == variableId) {
            setPhoneNumberData((PingPhoneNumberData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            // Only bit 0x1 is set, so the next pass redoes texts, disclosures and caps but not
            // button visibility, because 0x1 & 0x1c is 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setDeliveryMethod(@Nullable OtpPhoneContract.Presenter DeliveryMethod) {
        this.deliveryMethod = DeliveryMethod;
        synchronized (this) {
            // 0x2 lies outside every mask in executeBindings, so a new presenter changes no view;
            // onItemClick reads it on the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable PhoneNumber PhoneNumber) {
        this.phoneNumber = PhoneNumber;
        synchronized (this) {
            // 0x4 & 0x1c is nonzero but 0x4 & 0x11 is zero, so a new phone number recomputes only
            // button visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumberData(@Nullable PingPhoneNumberData PhoneNumberData) {
        this.phoneNumberData = PhoneNumberData;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        PhoneNumber phoneNumber = this.phoneNumber;
        PingPhoneNumberData phoneNumberData = this.phoneNumberData;

        int primaryButtonVisibility = 0;
        boolean javaLangObjectEnabled;
        String enabledAgetStringREnabledOtpButtonTextSmsAgetStringROtpButtonPostAuthTextSms;
        int enabledViewVISIBLEViewGONE;
        String enabledAgetStringREnabledOtpButtonTextVoiceAgetStringROtpButtonTextVoice;
        int javaLangObjectEnabledViewGONEViewVISIBLE;

        // Texts and disclosures depend on whether the Ping flow is shown
        if ((dirtyFlags & 0x11L) != 0L) {
            javaLangObjectEnabled = safeUnbox(enabled);
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= javaLangObjectEnabled ? 0x444040L : 0x222020L;
            }
            boolean notEnabled = !javaLangObjectEnabled;
            // When enabled is true, the buttons use the Ping texts and the Ping disclosures are
            // visible. When it is false or null, they use the other texts and the RSA disclosures
            // are visible, so exactly one disclosure view shows.
            enabledAgetStringREnabledOtpButtonTextSmsAgetStringROtpButtonPostAuthTextSms = primaryButton.getResources()
                    .getString(javaLangObjectEnabled ? R.string.ping_otp_button_text_sms : R.string.otp_button_post_auth_text_sms);
            enabledViewVISIBLEViewGONE = javaLangObjectEnabled ? View.VISIBLE : View.GONE;
            enabledAgetStringREnabledOtpButtonTextVoiceAgetStringROtpButtonTextVoice = javaLangObjectEnabled
                    ? secondaryButton.getResources().getString(R.string.ping_otp_button_text_voice)
                    : secondaryButton.getResources().getString(R.string.otp_button_text_voice);
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= notEnabled ? 0x10000L : 0x8000L;
            }
            javaLangObjectEnabledViewGONEViewVISIBLE = notEnabled ? View.VISIBLE : View.GONE;
        } else {
            enabledAgetStringREnabledOtpButtonTextSmsAgetStringROtpButtonPostAuthTextSms = null;
            javaLangObjectEnabled = false;
            javaLangObjectEnabledViewGONEViewVISIBLE = 0;
            enabledViewVISIBLEViewGONE = 0;
            enabledAgetStringREnabledOtpButtonTextVoiceAgetStringROtpButtonTextVoice = null;
        }

        boolean javaLangObjectPhoneNumberSupportsVoice;
        boolean javaLangObjectPhoneNumberSupportsSms;
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Without Ping data, both methods count as unsupported here, which leaves the decision
            // to the phone number.
            if (phoneNumberData != null) {
                javaLangObjectPhoneNumberSupportsVoice = phoneNumberData.supportsVoice();
                javaLangObjectPhoneNumberSupportsSms = phoneNumberData.supportsSms();
            } else {
                javaLangObjectPhoneNumberSupportsSms = false;
                javaLangObjectPhoneNumberSupportsVoice = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                // 0x80 marks Ping voice as unsupported and 0x80000 marks Ping SMS as unsupported;
                // the next block consults the phone number only for methods that have these bits.
                dirtyFlags |= javaLangObjectPhoneNumberSupportsVoice ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                dirtyFlags |= javaLangObjectPhoneNumberSupportsSms ? 0x100000L : 0x80000L;
            }
        } else {
            javaLangObjectPhoneNumberSupportsSms = false;
            javaLangObjectPhoneNumberSupportsVoice = false;
        }

        // Fall back to the phone number when the Ping data does not support a method
        boolean phoneNumberSupportsSms;
        boolean phoneNumberSupportsVoice;
        // Example: the Ping data support voice but not SMS, so only 0x80000 is set. SMS then comes
        // from phoneNumber.supportsSms(), and voice is set true below. A null phone number counts
        // as unsupported.
        if ((dirtyFlags & 0x80080L) != 0L) {
            if ((dirtyFlags & 0x80000L) != 0L && phoneNumber != null) {
                phoneNumberSupportsSms = phoneNumber.supportsSms();
            } else {
                phoneNumberSupportsSms = false;
            }
            if ((dirtyFlags & 0x80L) != 0L && phoneNumber != null) {
                phoneNumberSupportsVoice = phoneNumber.supportsVoice();
            } else {
                phoneNumberSupportsVoice = false;
            }
        } else {
            phoneNumberSupportsVoice = false;
            phoneNumberSupportsSms = false;
        }

        // Each button is VISIBLE when either the Ping data or the phone number supports its
        // method, and GONE otherwise.
        int secondaryButtonVisibility;
        if ((dirtyFlags & 0x1cL) != 0L) {
            if (javaLangObjectPhoneNumberSupportsVoice) {
                phoneNumberSupportsVoice = true;
            }
            if (javaLangObjectPhoneNumberSupportsSms) {
                phoneNumberSupportsSms = true;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                dirtyFlags |= phoneNumberSupportsVoice ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                dirtyFlags |= phoneNumberSupportsSms ? 0x400L : 0x200L;
            }
            secondaryButtonVisibility = phoneNumberSupportsVoice ? View.VISIBLE : View.GONE;
            primaryButtonVisibility = phoneNumberSupportsSms ? View.VISIBLE : View.GONE;
        } else {
            // primaryButtonVisibility keeps its initial 0 here, but both values are applied only
            // under the same 0x1c mask, so neither is used on this path.
            secondaryButtonVisibility = 0;
        }

        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(primaryButton, enabledAgetStringREnabledOtpButtonTextSmsAgetStringROtpButtonPostAuthTextSms);
            TextViewBindingAdapter.setText(secondaryButton, enabledAgetStringREnabledOtpButtonTextVoiceAgetStringROtpButtonTextVoice);
            pingDisclosures.setVisibility(enabledViewVISIBLEViewGONE);
            rsaDisclosures.setVisibility(javaLangObjectEnabledViewGONEViewVISIBLE);

            // setAllCaps needs API 14 or later; caps are turned on only in the Ping flow.
            if (getBuildSdkInt() >= 14) {
                primaryButton.setAllCaps(javaLangObjectEnabled);
                secondaryButton.setAllCaps(javaLangObjectEnabled);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            primaryButton.setVisibility(primaryButtonVisibility);
            secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        // Listeners are set only on a full rebind, meaning once after construction or after a
        // later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            primaryButton.setOnClickListener(firstButtonClickListener);
            secondaryButton.setOnClickListener(secondButtonClickListener);
        }
    }

}
