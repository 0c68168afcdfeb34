/*
 * Wraps the lcm_alert_error_view layout in a data-binding object exposing an error container and
 * its text view. The bind and inflate overloads all call ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.lcm_alert_error_view. The variants that take no
 * component argument supply DataBindingUtil's default component.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public abstract class LcmAlertErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final TextView errorText;

    /**
     * The text view comes before the layout in the parameter list, which is the reverse of the
     * field declarations. Swapping them would not compile, because the parameter types differ.
     */
    public LcmAlertErrorViewBinding(final Object obj, final View view, final int i,
            final TextView textView, final LinearLayout linearLayout) {
        super(obj, view, i);
        this.errorText = textView;
        this.errorLayout = linearLayout;
    }

    public static LcmAlertErrorViewBinding bind(@NonNull final View view) {
        // Uses the default component, so the result matches what the deprecated bind produces for
        // that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LcmAlertErrorViewBinding bind(@NonNull final View view,
            @Nullable final Object obj) {
        // The cast relies on the binding that is registered for this layout id being this class or
        // a subclass of it.
        return (LcmAlertErrorViewBinding) ViewDataBinding.bind(obj, view,
                R.layout.lcm_alert_error_view);
    }

    @NonNull
    public static LcmAlertErrorViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // This path passes a null parent and false, so the inflated root comes back detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LcmAlertErrorViewBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean z, @Nullable final Object obj) {
        // The parent and attach flag go straight to inflateInternal. When z is true, the inflater
        // adds the root to viewGroup.
        return (LcmAlertErrorViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.lcm_alert_error_view, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static LcmAlertErrorViewBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final Object obj) {
        return (LcmAlertErrorViewBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.lcm_alert_error_view, null, false, obj);
    }

    @NonNull
    public static LcmAlertErrorViewBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean z) {
        // Adds only the default component before delegating to the deprecated four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
