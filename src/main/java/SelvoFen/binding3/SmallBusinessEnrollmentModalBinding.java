/*
 * Data-binding base for the small business enrollment modal layout, exposing its card, title, icon
 * and body views as final fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Unless a
 * component is given, they pass DataBindingUtil's default component. Because the class is
 * abstract, the object returned is the concrete binding that the data binding library maps to this
 * layout, cast to this type.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public abstract class SmallBusinessEnrollmentModalBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView bodyText;

    /**
     * fieldCount goes to ViewDataBinding as the number of observable fields the concrete subclass
     * tracks; the four views are stored exactly as given.
     */
    public SmallBusinessEnrollmentModalBinding(
            Object any, View view, int fieldCount,
            CardView cardView, TextView titleText, ImageView iconImage, TextView bodyText
    ) {
        super(any, view, fieldCount);
        this.cardView  = cardView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bodyText  = bodyText;
    }

    @NonNull
    public static SmallBusinessEnrollmentModalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallBusinessEnrollmentModalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmallBusinessEnrollmentModalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only if the binding registered for this layout id is a subclass of
        // this type.
        return (SmallBusinessEnrollmentModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wire_small_business_enrollment_modal, group,
                attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static SmallBusinessEnrollmentModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attach, so the root is left for
        // the caller to place.
        return (SmallBusinessEnrollmentModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wire_small_business_enrollment_modal, null, false, component);
    }

    public static SmallBusinessEnrollmentModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmallBusinessEnrollmentModalBinding bind(@NonNull View view, @Nullable Object component) {
        // component, which may be null, is passed straight through together with this layout's id.
        return (SmallBusinessEnrollmentModalBinding) ViewDataBinding.bind(component, view, R.layout.wire_small_business_enrollment_modal);
    }
}
