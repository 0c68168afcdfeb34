/*
 * Text-only accordion entry. It inflates an AccountTextBinding, shows its label, and marks
 * selection by swapping background colors and bold type. createView builds a display view with
 * zero padding and zero margins. createClickableView builds a separately inflated row whose theme
 * colors are read once, when that row is first created. Each binding is inflated on first use and
 * reused, and every create call rebinds the current label and color. Selection styling touches
 * only the clickable row, so setSelected and deselect change nothing before createClickableView
 * has run.
 */
package SelvoFen.accordion2;

import SelvoFen.accessibility.MarginUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding2.AccountTextBinding;
import SelvoFen.theme2.ThemeUtilsKt;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.R;

public class BasicAccordionItem<T> implements AccordionItem<T> {
    @NonNull
    public final T value;

    @NonNull
    public String labelText;
    @Nullable
    public View view;
    @Nullable
    public AccountTextBinding binding;
    @Nullable
    public View clickableView;
    @Nullable
    public AccountTextBinding clickableBinding;
    /**
     * -1 marks "no custom color": bindLabel then leaves the text view's color as the layout set
     * it.
     */
    public int labelColor = -1;
    @ColorInt
    public int selectedColor;
    @ColorInt
    public int unselectedColor;

    @Override // SelvoFen.accordion2.AccordionItem
    public int getViewType() {
        return AccordionItemDefaults.getDefaultViewType(this);
    }

    @Override
    @NonNull
    public T getValue() {
        return this.value;
    }

    public BasicAccordionItem(@NonNull String str, @NonNull T t) {
        this.value = t;
        this.labelText = str;
    }

    /**
     * Changes only the stored text; views already built show the new label only after the next
     * create call rebinds it.
     */
    public void setLabelText(@NonNull String str) {
        this.labelText = str;
    }

    public void setLabelColor(@ColorInt int i) {
        this.labelColor = i;
    }

    @Override // SelvoFen.accordion2.AccordionItem
    @NonNull
    public View createView(@NonNull ViewGroup viewGroup) {
        // Lazy inflation: once binding is set, later calls reuse it and return the same root view.
        if (this.binding == null) {
            initView(viewGroup);
        }
        View root = this.binding.getRoot();
        this.view = root;
        bindLabel(this.labelText, this.labelColor, this.binding);
        return root;
    }

    @Override // SelvoFen.accordion2.AccordionItem
    @NonNull
    public View createClickableView(@NonNull ViewGroup viewGroup, @Nullable View.OnClickListener onClickListener) {
        if (this.clickableBinding == null) {
            initClickableView(viewGroup);
        }
        View root = this.clickableBinding.getRoot();
        this.clickableView = root;
        bindLabel(this.labelText, this.labelColor, this.clickableBinding);
        // Set on every call, so the latest listener replaces the earlier one.
        root.setOnClickListener(onClickListener);
        return root;
    }

    private void initView(@NonNull ViewGroup viewGroup) {
        AccountTextBinding createBinding = createBinding(viewGroup);
        this.binding = createBinding;
        // The display view drops its padding and all margins; the clickable row keeps the layout's
        // own spacing.
        createBinding.getRoot().setPadding(0, 0, 0, 0);
        MarginUtils.setMarginsAll(0, this.binding.getRoot());
    }

    public final void initClickableView(@NonNull ViewGroup viewGroup) {
        this.clickableBinding = createBinding(viewGroup);
        Context context = viewGroup.getContext();
        int i = R.array.selectedBackgroundColor;
        int i2 = ThemeColors.colorResourceL3;
        // Both colors are resolved from the parent's context at first creation and then kept;
        // later calls reuse these values.
        this.selectedColor = ThemeUtilsKt.getColorAttr(context, i, i2);
        this.unselectedColor = ThemeUtilsKt.getColorAttr(context, R.array.backgroundColor, ThemeColors.defaultBackgroundColor);
        // A new clickable row starts in the unselected color.
        this.clickableBinding.getRoot().setBackgroundColor(this.unselectedColor);
    }

    @Override // SelvoFen.accordion2.AccordionItem
    public void deselect() {
        View view2 = this.clickableView;
        if (view2 != null) {
            view2.setBackgroundColor(this.unselectedColor);
            this.clickableView.setVisibility(View.VISIBLE);
            setLabelBold(false);
            // The description becomes just the label, removing the selected prefix that
            // setSelected adds.
            this.clickableView.setContentDescription(String.format("%s", this.labelText));
        }
    }

    @Override // SelvoFen.accordion2.AccordionItem
    public void setSelected(boolean z) {
        // Only true has an effect; clearing a selection goes through deselect instead.
        if (z) {
            View view2 = this.clickableView;
            if (view2 != null) {
                view2.setBackgroundColor(this.selectedColor);
                setLabelBold(true);
                View view3 = this.clickableView;
                // For a label "Checking", the description is the selected string, a comma and a
                // space, then "Checking".
                view3.setContentDescription(String.format("%s, %s", view3.getContext().getString(R.string.selected), this.labelText));
            }
        }
    }

    @NonNull
    public final AccountTextBinding createBinding(@NonNull ViewGroup viewGroup) {
        return AccountTextBinding.inflateWithAttach(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    public final void bindLabel(String str, int i, AccountTextBinding accountTextBinding) {
        TextView textView = accountTextBinding.accountText;
        textView.setText(str);
        // With the -1 marker the existing text color stays, so a new color has to be passed
        // explicitly to change it.
        if (i != -1) {
            textView.setTextColor(i);
        }
    }

    public final void setLabelBold(boolean z) {
        AccountTextBinding accountTextBinding = this.clickableBinding;
        if (accountTextBinding != null) {
            // Style 1 is Typeface.BOLD and 0 is NORMAL; with a null family, TextView uses the
            // default typeface in that style.
            accountTextBinding.accountText.setTypeface(null, z ? 1 : 0);
        }
    }

    @Override
    @NonNull
    public String getLabelText() {
        return this.labelText;
    }

    @Override // SelvoFen.accordion2.AccordionItem
    public boolean isSelectable() {
        // Defers to the shared default, which reports true.
        return AccordionItemDefaults.isSelectableByDefault(this);
    }
}
