package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.SpendingAndBudgetsCategoryView;

/**
 * Data binding for R.layout.vw_sb_category_vh, which holds a single spending and budgets category view.
 */
public abstract class SpendingAndBudgetsCategoryVhBinding extends ViewDataBinding {
    @NonNull
    public final SpendingAndBudgetsCategoryView categoryView;

    /**
     * Takes the category view already located by the generated implementation. component, root and
     * localFieldCount are passed unchanged to ViewDataBinding.
     */
    public SpendingAndBudgetsCategoryVhBinding(
            Object component,
            View root,
            int localFieldCount,
            SpendingAndBudgetsCategoryView categoryView
    ) {
        super(component, root, localFieldCount);
        // Set once here. The field is final and declared non-null, so callers read it without
        // checks.
        this.categoryView = categoryView;
    }

    /**
     * Binds an already inflated layout view using the default binding component.
     *
     * @param view root view of the inflated layout.
     * @return the binding for the view.
     */
    public static SpendingAndBudgetsCategoryVhBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated layout view with the given binding component.
     *
     * @param view      root view of the inflated layout.
     * @param component binding component to use.
     * @return the binding for the view.
     */
    @Deprecated
    public static SpendingAndBudgetsCategoryVhBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // The cast relies on data binding producing this class for vw_sb_category_vh. The view
        // must be the root of that layout.
        return (SpendingAndBudgetsCategoryVhBinding) ViewDataBinding.bind(component, view, R.layout.vw_sb_category_vh);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater inflater used to create the layout.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static SpendingAndBudgetsCategoryVhBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for the given parent, using the default binding component.
     *
     * @param inflater       inflater used to create the layout.
     * @param parent         parent the layout is inflated for.
     * @param attachToParent whether the inflated layout is added to the parent.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static SpendingAndBudgetsCategoryVhBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Same as the four-argument form with the default component. A true attach flag needs a
        // non-null parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for the given parent with the given binding component.
     *
     * @param inflater       inflater used to create the layout.
     * @param parent         parent the layout is inflated for.
     * @param attachToParent whether the inflated layout is added to the parent.
     * @param component      binding component to use.
     * @return the binding for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static SpendingAndBudgetsCategoryVhBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // Data binding does the inflation and attaching itself. The returned binding's root is the
        // layout root, whatever the attach flag.
        return (SpendingAndBudgetsCategoryVhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_sb_category_vh, parent, attachToParent,
                component);
    }

    /**
     * Inflates the layout without a parent, with the given binding component.
     *
     * @param inflater  inflater used to create the layout.
     * @param component binding component to use.
     * @return the binding for the inflated layout.
     */
    @Deprecated
    @NonNull
    public static SpendingAndBudgetsCategoryVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attach false.
        return (SpendingAndBudgetsCategoryVhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_sb_category_vh, null, false,
                component);
    }
}
