/*
 * Declares the views of the mobile_accept_fragment layout (icon, title and root ConstraintLayout)
 * and a bindable MobileAcceptApiReader. Each bind and inflate overload resolves the layout through
 * ViewDataBinding with this layout id and casts the result to this type. The overloads without a
 * component use DataBindingUtil's default component. Assigning the reader through the abstract
 * setReader is what marks the binding dirty, and the implementation then copies the reader's name
 * into titleView.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public abstract class MobileAcceptFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Set through setReader rather than directly, because only the setter flags the title for a
     * rebind.
     */
    @Bindable
    public MobileAcceptApiReader reader;
    /**
     * The three views come from the mapped bindings array of the implementation, in the order
     * icon, title, root.
     */
    public MobileAcceptFragmentBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconView, AppCompatTextView titleView, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public static MobileAcceptFragmentBinding bind(@NonNull View view) {
        return MobileAcceptFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileAcceptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the framework producing a binding of this type for the
        // mobile_accept_fragment layout id.
        return (MobileAcceptFragmentBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.mobile_accept_fragment);
    }

    @NonNull
    public static MobileAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return MobileAcceptFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MobileAcceptFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // joins root immediately.
        return (MobileAcceptFragmentBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.mobile_accept_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MobileAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the root view.
        return (MobileAcceptFragmentBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.mobile_accept_fragment, null, false, component);
    }

    @Nullable
    public MobileAcceptApiReader getReader() {
        return this.reader;
    }

    /**
     * The implementation stores the reader, sets dirty bit 0, notifies BR.reader observers and
     * requests a rebind.
     */
    public abstract void setReader(@Nullable MobileAcceptApiReader reader);
}
