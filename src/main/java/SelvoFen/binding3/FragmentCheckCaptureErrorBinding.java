/*
 * Declares the data-binding holder for fragment_check_capture_error. It holds eleven views of the
 * error screen and three bindable variables: a deposit-fund view model, a deposit-error view model
 * and a CheckCaptureFragment handler. Every static bind and inflate overload ends in
 * ViewDataBinding's own bind or inflateInternal with this layout id and casts the result. They use
 * the default binding component unless one is passed. Getters read the protected fields directly,
 * while the matching setters are abstract, so a concrete subclass decides how a new value is
 * stored and what rebinding it triggers.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import SelvoFen.deposit2.CheckCaptureFragment;
import SelvoFen.RemoteDeposit.DepositErrorViewModel;
import SelvoFen.RemoteDeposit.DepositFundViewModel;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;

public abstract class FragmentCheckCaptureErrorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RippleButton continueButton;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final TitleCardView titleCard;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final LabeledTextView firstLabeledText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final LabeledTextView secondLabeledText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Marked Bindable so data binding generates a property id for it, letting changes to this
     * variable be signalled on their own; read back through getCaptureViewModel and may be null.
     */
    @Bindable
    protected DepositFundViewModel mCaptureViewModel;

    /**
     * Bindable like the capture view model; holds the value given to setErrorViewModel and may be
     * null.
     */
    @Bindable
    protected DepositErrorViewModel mErrorViewModel;

    /**
     * Holds the CheckCaptureFragment given to setHandler; may be null, as getHandler's annotation
     * allows.
     */
    @Bindable
    protected CheckCaptureFragment mHandler;

    /**
     * Passes bindingComponent, root and localFieldCount to ViewDataBinding, which uses the count
     * for its observable-field tracking. Each view is then stored as passed, with no lookup or
     * checks.
     */
    public FragmentCheckCaptureErrorBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppCompatTextView primaryText,
            final ScrollView scrollView,
            final RippleButton continueButton,
            final AppCompatTextView secondaryText,
            final TitleCardView titleCard,
            final AppCompatTextView headerText,
            final AppCompatTextView subtitleText,
            final LabeledTextView firstLabeledText,
            final AppCompatTextView valueText,
            final LabeledTextView secondLabeledText,
            final AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.scrollView = scrollView;
        this.continueButton = continueButton;
        this.secondaryText = secondaryText;
        this.titleCard = titleCard;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.firstLabeledText = firstLabeledText;
        this.valueText = valueText;
        this.secondLabeledText = secondLabeledText;
        this.footerText = footerText;
    }

    public static FragmentCheckCaptureErrorBinding bind(@NonNull final View root) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null, and
        // forwards to the two-argument overload.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckCaptureErrorBinding bind(@NonNull final View root,
            @Nullable final Object bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id; the cast holds only when the
        // view was inflated from fragment_check_capture_error, because the base class chooses the
        // binding type from that layout id.
        return (FragmentCheckCaptureErrorBinding) bind(bindingComponent, root, R.layout.fragment_check_capture_error);
    }

    @NonNull
    public static FragmentCheckCaptureErrorBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCheckCaptureErrorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // Same as the four-argument overload but with the default component; a non-null root
        // supplies layout parameters even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCheckCaptureErrorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one step, so the returned object
        // already holds all eleven views.
        return (FragmentCheckCaptureErrorBinding) inflateInternal(inflater, R.layout.fragment_check_capture_error,
                root,
                attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentCheckCaptureErrorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent supplies layout parameters
        // for the root.
        return (FragmentCheckCaptureErrorBinding) inflateInternal(inflater,
                R.layout.fragment_check_capture_error,
                null,
                false,
                bindingComponent);
    }

    @Nullable
    public DepositFundViewModel getCaptureViewModel() {
        return mCaptureViewModel;
    }

    /**
     * Abstract, so writing mCaptureViewModel and requesting any rebind are left to the concrete
     * subclass; the same holds for the other two setters.
     */
    public abstract void setCaptureViewModel(@Nullable final DepositFundViewModel captureViewModel);

    @Nullable
    public DepositErrorViewModel getErrorViewModel() {
        return mErrorViewModel;
    }

    public abstract void setErrorViewModel(@Nullable final DepositErrorViewModel errorViewModel);

    @Nullable
    public CheckCaptureFragment getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable final CheckCaptureFragment handler);

}
