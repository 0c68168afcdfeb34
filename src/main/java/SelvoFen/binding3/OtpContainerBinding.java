/*
 * Abstract data binding base for the OTP container layout. It exposes two ripple buttons and two
 * disclosure views, and holds four bindable values with getters and abstract setters that a
 * concrete subclass must implement. The static bind and inflate methods without a component
 * argument delegate to the deprecated overloads using the default data binding component. Those
 * overloads look up or inflate R.layout.otp_container and cast the result to this type.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.auth.module.model.shared.PingPhoneNumberData;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.authentication.ux.components.PingOTPDisclosures;
import com.sytarix.mbl.functionality.ux.otp.components.RsaOTPDisclosures;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.OtpPhone.OtpPhoneContract;

public abstract class OtpContainerBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton primaryButton;
    @NonNull
    public final PingOTPDisclosures pingDisclosures;
    @NonNull
    public final RippleButton secondaryButton;
    @NonNull
    public final RsaOTPDisclosures rsaDisclosures;
    /**
     * These fields hold the values last assigned, and each may be null. The getters below return
     * them as they are.
     */
    @Bindable
    public Boolean enabled;
    @Bindable
    public OtpPhoneContract.Presenter deliveryMethod;
    @Bindable
    public PhoneNumber phoneNumber;
    @Bindable
    public PingPhoneNumberData phoneNumberData;

    /**
     * i is passed to the base class as the number of observable local fields. The buttons and
     * disclosure views are stored for direct access.
     */
    public OtpContainerBinding(Object obj, View view, int i, RippleButton rippleButton, RippleButton rippleButton2, PingOTPDisclosures pingOTPDisclosures, RsaOTPDisclosures rsaOTPDisclosures) {
        super(obj, view, i);
        this.primaryButton = rippleButton;
        this.secondaryButton = rippleButton2;
        this.pingDisclosures = pingOTPDisclosures;
        this.rsaDisclosures = rsaOTPDisclosures;
    }

    public static OtpContainerBinding bind(@NonNull View view) {
        // Uses the application-wide default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpContainerBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from otp_container, because the framework returns
        // the binding registered for that layout.
        return (OtpContainerBinding) ViewDataBinding.bind(obj, view, R.layout.otp_container);
    }

    @NonNull
    public static OtpContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getEnabled() {
        return this.enabled;
    }

    @Nullable
    public OtpPhoneContract.Presenter getDeliveryMethod() {
        return this.deliveryMethod;
    }

    @Nullable
    public PhoneNumber getPhoneNumber() {
        return this.phoneNumber;
    }

    @Nullable
    public PingPhoneNumberData getPhoneNumberData() {
        return this.phoneNumberData;
    }

    /**
     * Abstract, so any concrete subclass decides how a new value is stored and rebound.
     */
    public abstract void setEnabled(@Nullable Boolean bool);

    public abstract void setDeliveryMethod(@Nullable OtpPhoneContract.Presenter presenter);

    public abstract void setPhoneNumber(@Nullable PhoneNumber phoneNumber2);

    public abstract void setPhoneNumberData(@Nullable PingPhoneNumberData pingPhoneNumberData);

    @Deprecated
    @NonNull
    public static OtpContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (OtpContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.otp_container, null, false, obj);
    }

    @NonNull
    public static OtpContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is forwarded as the attach-to-parent flag of the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OtpContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the framework adds the inflated root to viewGroup, so viewGroup must not
        // be null in that case.
        return (OtpContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.otp_container, viewGroup, z, obj);
    }
}
