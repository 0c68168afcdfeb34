/*
 * Abstract data-binding holder for the bill_pay_form layout with fifteen final view references,
 * the last being the GlobalPage that BillPayFormBindingImpl takes from slot 0. The subclass fills
 * every field through the constructor. The static inflate and bind overloads replace a missing
 * component with DataBindingUtil.getDefaultComponent() before handing the bill_pay_form id to the
 * ViewDataBinding runtime. Callers get the views from the public fields, and this class does no
 * binding work of its own.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;

public abstract class BillPayFormBinding extends ViewDataBinding {

    /**
     * Parameter position, not name, links each view to its slot in BillPayFormBindingImpl. For
     * example, billPayConfirmationId, the second view parameter, receives bindings[8], the
     * form_labeled_text_2 view.
     */
    public BillPayFormBinding(final Object bindingComponent,
                              final View root,
                              final int localFieldCount,
                              final BillPayLabeledTextView amountLabelAndValueView,
                              final BillPayLabeledTextView billPayConfirmationId,
                              final BillPayLabeledTextView billPayDate,
                              final LinearLayout          paymentProcessingContainer,
                              final BillPayLabeledTextView billPayNote,
                              final BillPayLabeledTextView billPayReferenceId,
                              final BillPayLabeledTextView transferLabelAndValueView,
                              final AppCompatTextView paymentSubmittedDateOrAliasDescription,
                              final ReverseZOrderLinearLayout pageContentContainer,
                              final TextView textView,
                              final RippleButton doneTransactionActionButton,
                              final ImageView imageView,
                              final FrameLayout frameLayout,
                              final LinearLayout linearLayout2,
                              final GlobalPage globalPage) {
        // localFieldCount goes to ViewDataBinding; the subclass passes 0 because the layout
        // observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.amountLabelAndValueView = amountLabelAndValueView;
        this.billPayConfirmationId = billPayConfirmationId;
        this.billPayDate = billPayDate;
        this.paymentProcessingContainer = paymentProcessingContainer;
        this.billPayNote = billPayNote;
        this.billPayReferenceId = billPayReferenceId;
        this.transferLabelAndValueView = transferLabelAndValueView;
        this.paymentSubmittedDateOrAliasDescription = paymentSubmittedDateOrAliasDescription;
        this.pageContentContainer = pageContentContainer;
        this.textView = textView;
        this.doneTransactionActionButton = doneTransactionActionButton;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.linearLayout2 = linearLayout2;
        this.globalPage = globalPage;
    }

    @NonNull
    public final BillPayLabeledTextView amountLabelAndValueView;
    @NonNull
    public final BillPayLabeledTextView billPayConfirmationId;
    @NonNull
    public final BillPayLabeledTextView billPayDate;
    @NonNull
    public final LinearLayout          paymentProcessingContainer;
    @NonNull
    public final BillPayLabeledTextView billPayNote;
    @NonNull
    public final BillPayLabeledTextView billPayReferenceId;
    @NonNull
    public final BillPayLabeledTextView transferLabelAndValueView;
    @NonNull
    public final AppCompatTextView paymentSubmittedDateOrAliasDescription;
    /**
     * Filled from slot 1 in BillPayFormBindingImpl, the lowest id-mapped index.
     */
    @NonNull
    public final ReverseZOrderLinearLayout pageContentContainer;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RippleButton doneTransactionActionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * BillPayFormBindingImpl casts bindings[0] to GlobalPage for this field and clears its tag
     * before tagging the root.
     */
    @NonNull
    public final GlobalPage globalPage;

    @NonNull
    public static BillPayFormBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and any layout_ attributes on it are
        // dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillPayFormBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false lets root supply layout params only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillPayFormBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup root,
                                             final boolean attachToRoot,
                                             @Nullable final Object component) {
        // All inflation funnels here with the bill_pay_form id, from which the runtime picks the
        // concrete binding class.
        return ViewDataBinding.inflateInternal(inflater, BillPayResources.Layouts.bill_pay_form, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BillPayFormBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Same as the four-argument overload with a null parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, BillPayResources.Layouts.bill_pay_form, null, false, component);
    }

    public static BillPayFormBinding bind(@NonNull final View root) {
        // Binds an already inflated bill_pay_form tree rather than inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillPayFormBinding bind(@NonNull final View root, @Nullable final Object component) {
        // The cast holds only if the runtime maps bill_pay_form to a subclass of this type.
        return (BillPayFormBinding) ViewDataBinding.bind(component, root, BillPayResources.Layouts.bill_pay_form);
    }
}
