package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.transactions.onyx.PostedTransactionItem;

/**
 * Binds the views in onyx_posted_transaction.xml to a class that removes the need to use resource ID's.
 */
public abstract class OnyxPostedTransactionBinding extends ViewDataBinding {

    /**
     * This field is public and mutable, and the constructor does not set it, so it stays null
     * until something assigns it. getTransaction returns whatever was stored last.
     */
    @androidx.databinding.Bindable
    public PostedTransactionItem transaction;
    /**
     * A reference to the id for android.widget.TextView.
     */
    @androidx.annotation.NonNull
    public final TextView amountText;
    /**
     * A reference to the id for android.widget.TextView.
     */
    @androidx.annotation.NonNull
    public final TextView dateText;
    /**
     * A reference to the id for android.widget.TextView.
     */
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    /**
     * A reference to the id for android.view.View.
     */
    @androidx.annotation.NonNull
    public final View dividerView;
    /**
     * A reference to the id for android.widget.RelativeLayout.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;
    /**
     * A reference to the id for android.widget.TextView.
     */
    @androidx.annotation.NonNull
    public final TextView memoText;
    /**
     * A reference to the id for android.widget.TextView.
     */
    @androidx.annotation.NonNull
    public final TextView referenceText;
    /**
     * A reference to the id for android.widget.TextView.
     */
    @androidx.annotation.NonNull
    public final TextView statusText;

    /**
     * Constructor of the OnyxPostedTransactionBinding to save the views which
     * contain IDs to constructor parameters.
     * This is used for the inflate function to allow access to views after
     * inflate has finished running.
     */
    public OnyxPostedTransactionBinding(Object dataBindingComponent, View root, int localFieldCount, TextView amountText, TextView dateText, TextView descriptionText, TextView statusText, View dividerView, TextView memoText, TextView referenceText, RelativeLayout contentLayout) {
        // Four parameters are TextViews in a different order from the field declarations. A
        // swapped TextView argument compiles and binds the wrong text, so keep calls in this
        // parameter order.
        super(dataBindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.dividerView = dividerView;
        this.memoText = memoText;
        this.referenceText = referenceText;
        this.contentLayout = contentLayout;
    }

    @androidx.annotation.Nullable
    public PostedTransactionItem getTransaction() {
      return transaction;
    }

    /**
     * Inflates an instance of {@link OnyxPostedTransactionBinding}.
     *
     * @param inflater The layout inflater to inflate this layout.
     *
     * @return A new instance of the OnyxPostedTransactionBinding binding.
     */
    @androidx.annotation.NonNull
    public static OnyxPostedTransactionBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which always inflates with a null
        // parent and false, so the row is never attached.
        return OnyxPostedTransactionBinding
                .inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates an instance of {@link OnyxPostedTransactionBinding} and
     * attaches the inflated view hierarchy to the given view group.
     *
     * @param inflater            The layout inflater to inflate this layout.
     * @param parent              the parent view to attach to.
     * @param attachToSuperParent True if the inflated view hierarchy should be attached to the parent view.
     *
     * @return A new instance of the OnyxPostedTransactionBinding binding.
     */
    @androidx.annotation.NonNull
    public static OnyxPostedTransactionBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToSuperParent) {
        // The non-deprecated entry points only forward to the deprecated overloads, so any change
        // to those overloads changes these as well.
        return OnyxPostedTransactionBinding
                .inflate(inflater, parent, attachToSuperParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates an instance of {@link OnyxPostedTransactionBinding}.
     *
     * @param inflater The layout inflater to inflate this layout.
     * @return A new instance of the OnyxPostedTransactionBinding binding.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static OnyxPostedTransactionBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable Object dataBindingComponent) {
        // Inflation and view binding are left to the base-class call with this layout ID. Nothing
        // in this class checks for missing child views.
        return (OnyxPostedTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.onyx_posted_transaction, null, false, dataBindingComponent);
    }

    /**
     * Inflates an instance of {@link OnyxPostedTransactionBinding} and
     * attaches the inflated view hierarchy to the given view group.
     *
     * @param inflater            The layout inflater to inflate this layout.
     * @param parent              the parent view to attach to.
     * @param attachToSuperParent True if the inflated view hierarchy should be attached to the parent view.
     * @return A new instance of the OnyxPostedTransactionBinding binding.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static OnyxPostedTransactionBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToSuperParent,
            @androidx.annotation.Nullable Object dataBindingComponent) {
        // attachToSuperParent is passed straight through, rather than inflating unattached and
        // adding the view afterwards as the other bindings in this package do.
        return (OnyxPostedTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.onyx_posted_transaction, parent, attachToSuperParent, dataBindingComponent);
    }

    /**
     * Creates an instance of this class for the attached layout.
     *
     * @param layout The root view of the layout this class is bound to.
     * @return An instance of this class.
     */
    public static OnyxPostedTransactionBinding bind(@androidx.annotation.NonNull View layout) {
        return OnyxPostedTransactionBinding
                .bind(layout, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates an instance of this class for the attached layout.
     *
     * @param layout                 The root view of the layout this class is bound to.
     * @param dataBindingComponent The data binding component to use.
     * @return An instance of this class.
     */
    @Deprecated
    public static OnyxPostedTransactionBinding bind(@androidx.annotation.NonNull View layout,
            @androidx.annotation.Nullable Object dataBindingComponent) {

        // This layout ID must match the one in both inflate calls above; all three name
        // onyx_posted_transaction.
        return (OnyxPostedTransactionBinding) ViewDataBinding.bind(dataBindingComponent, layout, R.layout.onyx_posted_transaction);
    }

    /**
     * Sets the transaction.
     */
    public abstract void setTransaction(@androidx.annotation.Nullable PostedTransactionItem item);

}
