/*
 * A budget line item with a label, a count and a money amount. getText turns the label into a
 * localized string through the resource id held in labelResId. getLabelText shows the amount as
 * currency. All four fields are public and mutable, and the setters only assign them.
 */
package SelvoFen.activity2;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;

public class BudgetActivity extends Activity2 implements BudgetItem {

    public String label;

    public int count;

    public BigDecimal amount;

    public int labelResId;


    public BudgetActivity() {
    }

    @Override
    public int getKind() {
        // Returns a bare 3 instead of a LevelCodes constant, unlike the sibling classes.
        return 3;
    }

    @Override
    public int getActivityType() {
        return TypeCodes.TYPE_FIVE;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setLabelResId(int labelResId) {
        this.labelResId = labelResId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public int getTextStyleRes() {
        return R.color.orange_darker;
    }

    @Override
    public String getText() {
        // labelResId, returned by getTextColorRes, is used here as a string resource id. A
        // non-null label fills the string's format argument; a null label loads the plain string.
        return label != null ?
                PNCApplication.getInstance().getResources().getString(getTextColorRes(), label) :
                PNCApplication.getInstance().getResources().getString(getTextColorRes());
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getLabelText() {
        // A null amount shows only "$". Otherwise formatBalanceCurrency formats the amount.
        String amt = getAmount() != null ? ModelViewUtil.formatBalanceCurrency(getAmount()) : "$";
        return amt;
    }

    @Override
    public int getTextColorRes() {
        return labelResId;
    }

    @Override
    public int getCount() {
        return count;
    }

}
