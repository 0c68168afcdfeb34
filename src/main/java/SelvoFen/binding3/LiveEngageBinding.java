package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

/**
 * Data binding for the live_engage layout. Instances come from ViewDataBinding.bind or
 * inflateInternal and are cast to this type, so the layout must map to a subclass of it or the
 * cast throws.
 */
public abstract class LiveEngageBinding extends ViewDataBinding {
    @NonNull
    public final LiveEngageContainerBinding viewModel;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView headerText;

    /**
     * The viewModel argument is stored in liveEngageContainer. Both names refer to the same
     * included binding.
     */
    public LiveEngageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LiveEngageContainerBinding viewModel, FragmentContainerView fragmentContainer2, TextView headerText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveEngageContainer = viewModel;
        this.fragmentContainer = fragmentContainer2;
        this.headerText = headerText2;
    }

    @NonNull
    public static LiveEngageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveEngageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveEngageBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated overloads take the component explicitly. The others pass
        // DataBindingUtil's default component.
        return (LiveEngageBinding) ViewDataBinding.bind(component, view, R.layout.live_engage);
    }

    public static LiveEngageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveEngageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LiveEngageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_engage, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LiveEngageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveEngageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_engage, root, attachToRoot, component);
    }
}
