/*
 * Declares the data-binding base for the vw_punch_the_pig_child_view layout. It holds twelve final
 * view references and four @Bindable variables: an enabled flag, a PigItem, a title and a
 * subtitle. The static inflate and bind methods go through ViewDataBinding, which inflates or
 * binds the layout and returns the binding for it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Setters for the variables are abstract, while getters
 * read the m-prefixed fields directly.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.punchthepig.view.model.PigItem;

public abstract class PunchThePigChildViewBinding extends ViewDataBinding {
    /**
     * Backing fields for the four variables. They are public and are returned as-is by the getters
     * below.
     */
    @Bindable
    public boolean mEnabled;

    @Bindable
    public PigItem mPigItem;

    @Bindable
    public String mTitle;

    @Bindable
    public String mSubtitle;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatImageView rightImage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final View pigView;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RippleButton secondaryButton;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are matched by position: rl4PlayerGoal fills container, pigActionButton fills
     * primaryButton and secondaryActionButton fills secondaryButton. Reordering these parameters
     * would silently swap the views behind those fields.
     */
    public PunchThePigChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView amountText, View divider, AppCompatTextView descriptionText,
            AppCompatImageView leftImage, AppCompatImageView rightImage, RelativeLayout rl4PlayerGoal, View pigView,
            AppCompatTextView messageText, RippleButton pigActionButton, AppCompatTextView subtitleText,
            RippleButton secondaryActionButton, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = rl4PlayerGoal;
        this.pigView = pigView;
        this.messageText = messageText;
        this.primaryButton = pigActionButton;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryActionButton;
        this.titleText = titleText;
    }

    /**
     * Each variable has an abstract setter with no body here, so storing the value and updating
     * the views is left to a concrete subclass. The matching getter only returns the field.
     */
    public abstract void setEnabled(boolean enabled);

    public boolean isEnabled() {
        return mEnabled;
    }

    public abstract void setPigItem(@Nullable PigItem pigItem);

    @Nullable
    public PigItem getPigItem() {
        return mPigItem;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers that have no component
     * need not pass one.
     */
    @NonNull
    public static PunchThePigChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PunchThePigChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment. ViewDataBinding.inflateInternal both inflates
        // the layout and creates the binding for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_punch_the_pig_child_view, null, false,
                component);
    }

    @NonNull
    public static PunchThePigChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PunchThePigChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // Same as the overload above, except that parent and attachToParent are passed through, so
        // the layout can be inflated into a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_punch_the_pig_child_view, parent,
                attachToParent, component);
    }

    /**
     * Binds a view tree of this layout that was already inflated, using the default component.
     */
    public static PunchThePigChildViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PunchThePigChildViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this abstract type, so the binding it
        // returns must extend this class.
        return (PunchThePigChildViewBinding) ViewDataBinding.bind(component, view,
                R.layout.vw_punch_the_pig_child_view);
    }
}
