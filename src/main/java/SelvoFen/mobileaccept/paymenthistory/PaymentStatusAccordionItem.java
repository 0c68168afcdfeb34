/*
 * Wraps a displayable data model as an accordion list entry with two views: createView inflates a
 * header row, and createClickableView inflates the clickable drop-down row and keeps its binding.
 * setSelected(true) and deselect restyle that drop-down row's background and rewrite its divider's
 * content description. Until createClickableView has run, the binding is null and both return
 * without effect. Each call to either create method replaces the stored binding, so styling
 * reaches only the most recently created view.
 */
package SelvoFen.mobileaccept.paymenthistory;

import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.mobileaccept.databinding.ConstraintEllipsizeViewBinding;
import SelvoFen.mobileaccept.databinding.TextEllipsizeImageBinding;
import SelvoFen.ui.SelectableListItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


@SourceDebugExtension("SMAP\nMobileAcceptPaymentHistorySearchStatusAccordionItem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPaymentHistorySearchStatusAccordionItem.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/history/search/formrow/paymentstatus/accordion/MobileAcceptPaymentHistorySearchStatusAccordionItem\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,89:1\n1#2:90\n*E\n")
public final class PaymentStatusAccordionItem<E extends DisplayableItem> extends SelectableListItem<E> {

    /**
     * createView applies this colour only when it differs from -1, and the constructor sets it to
     * -1.
     */
    public final int textColor;
    /**
     * The model given to both bindings through setItem and returned by getValue.
     */
    @NotNull
    public E dataModel;
    /**
     * Holds the binding from the latest createView call.
     */
    public TextEllipsizeImageBinding rowBinding;
    /**
     * Holds the binding from the latest createClickableView call; it is null until then, which
     * setSelected and deselect test before touching any view.
     */
    public ConstraintEllipsizeViewBinding dropDownBinding;

    public PaymentStatusAccordionItem(@NotNull E dataModel) {
        // The display name goes through String.valueOf, so a null name becomes the text null;
        // dataModel is dereferenced here before the null check on the next line can run.
        super(String.valueOf(dataModel.getDisplayName()), null, dataModel, null);
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        this.dataModel = dataModel;
        this.textColor = -1;
    }

    /**
     * Restores the accordion background and sets the divider's content description to the label
     * text alone, dropping the selected-state prefix that setSelected adds; a label reading
     * Pending is announced as just Pending.
     */
    @Override
    public void deselect() {
        ConstraintEllipsizeViewBinding constraintEllipsizeViewBinding = this.dropDownBinding;
        if (constraintEllipsizeViewBinding != null) {
            if (constraintEllipsizeViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dropDownBinding");
                constraintEllipsizeViewBinding = null;
            }
            // A null theme is passed to getColor, so the colour is resolved without a theme.
            constraintEllipsizeViewBinding.getRoot().setBackgroundColor(constraintEllipsizeViewBinding.getRoot().getResources().getColor(com.sytarix.mbl.android.module.uicomponents.R.color.accordion_background, null));
            ConstraintEllipsizeViewBinding labelBinding = this.dropDownBinding;
            if (labelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dropDownBinding");
            }
            constraintEllipsizeViewBinding.divider.setContentDescription(labelBinding.label.getText());
        }
    }

    /**
     * Always false, whatever the bindings hold.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {
        // Only true is handled; passing false changes nothing, so the selected look is cleared
        // only through deselect.
        if (selected) {
            ConstraintEllipsizeViewBinding constraintEllipsizeViewBinding = this.dropDownBinding;
            if (constraintEllipsizeViewBinding != null) {
                if (constraintEllipsizeViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dropDownBinding");
                    constraintEllipsizeViewBinding = null;
                }
                // Switches the drop-down root to the selected accordion background, with a null
                // theme as in deselect.
                constraintEllipsizeViewBinding.getRoot().setBackgroundColor(constraintEllipsizeViewBinding.getRoot().getResources().getColor(com.sytarix.mbl.android.module.uicomponents.R.color.accordion_selected_background, null));
                View view = constraintEllipsizeViewBinding.divider;
                // Reads the localized selected-state text from the divider view's context.
                String string = view.getContext().getString(com.sytarix.mbl.android.module.uicomponents.R.string.selected_state);
                ConstraintEllipsizeViewBinding labelBinding = this.dropDownBinding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dropDownBinding");
                }
                // Announce the selected state before the label
                view.setContentDescription(string + ", " + labelBinding.label.getText());
            }
        }
    }

    @Override
    @NotNull
    public View createClickableView(@NotNull ViewGroup parent, @Nullable View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false, so the returned root is not yet added to parent.
        ConstraintEllipsizeViewBinding inflate = ConstraintEllipsizeViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        inflate.setItem(this.dataModel);
        Intrinsics.checkNotNull(inflate);
        // Stored so that later setSelected and deselect calls restyle this row; any earlier
        // drop-down row stops being updated.
        this.dropDownBinding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The listener goes on the root, so a click anywhere on the row reaches it; a null
        // listener is passed through unchanged.
        root.setOnClickListener(listener);
        return root;
    }

    @Override
    @NotNull
    public E getValue() {
        return this.dataModel;
    }

    @Override
    @NotNull
    public View createView(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Same inflate pattern as createClickableView, but for the header row, and no click
        // listener is attached.
        TextEllipsizeImageBinding inflate = TextEllipsizeImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        inflate.setItem(this.dataModel);
        TextView label = inflate.label;
        int i = this.textColor;
        if (i != -1) {
            label.setTextColor(i);
        }
        Intrinsics.checkNotNull(inflate);
        // Keeps the header binding; each call replaces the previous one.
        this.rowBinding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
