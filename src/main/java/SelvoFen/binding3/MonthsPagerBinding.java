package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

/**
 * Abstract data binding for the vw_sb_months_pager layout (the spending month pager: previous and
 * next arrows around the month, its header and the total spent). TotalSpentBinding is its
 * generated implementation.
 */
public abstract class MonthsPagerBinding extends ViewDataBindingBase {
    @NonNull
    public final AppCompatImageButton previousMonthButton;

    @NonNull
    public final AppCompatImageButton nextMonthButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout monthHeader;

    @NonNull
    public final AppCompatTextView monthText;

    @NonNull
    public final AppCompatTextView secondTitleText;

    @NonNull
    public final AppCompatTextView totalText;

    public MonthsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton previousMonthButton, AppCompatImageButton nextMonthButton,
            RelativeLayout rootLayout, RelativeLayout monthHeader, AppCompatTextView monthText,
            AppCompatTextView secondTitleText, AppCompatTextView totalText) {
        // the same views under the names that VwSbMonthsPagerView reads (ViewDataBindingBase)
        super(_bindingComponent, _root, _localFieldCount, previousMonthButton, nextMonthButton, rootLayout, monthHeader,
                monthText, secondTitleText, totalText);
        this.previousMonthButton = previousMonthButton;
        this.nextMonthButton = nextMonthButton;
        this.rootLayout = rootLayout;
        this.monthHeader = monthHeader;
        this.monthText = monthText;
        this.secondTitleText = secondTitleText;
        this.totalText = totalText;
    }

    @NonNull
    public static MonthsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonthsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MonthsPagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.vw_sb_months_pager, root, attachToRoot, component);
    }

    @NonNull
    public static MonthsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonthsPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (MonthsPagerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.vw_sb_months_pager, null, false, component);
    }

    public static MonthsPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthsPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MonthsPagerBinding) ViewDataBinding.bind(component, view, R.layout.vw_sb_months_pager);
    }
}
