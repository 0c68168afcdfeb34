/*
 * Keeps a payment's raw subtotal, tax percent, tip percent, tip amount and grand total, and
 * derives scaled amounts from them on each read. Every change is recorded in an immutable
 * MobileAcceptPaymentAmountResult, which callers read through invoke. Each apply method stores its
 * raw input, recomputes the grand total through updateGrandTotal, then replaces only its own
 * fields in the result through copy$default. updateResult posts three values from the new result
 * to the LiveData that the TipState view exposes. Setting the subtotal runs the full chain: tax is
 * recomputed from the stored percent, the tip type is reapplied and the tip is reset to zero.
 */
package SelvoFen.mobileaccept.payment2;

import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept.tip.MobileAcceptTipInput;
import SelvoFen.mobileaccept.tip.TipController;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.math.BigDecimal;
import java.util.List;

public final class MobileAcceptPaymentCalculator implements TipController {
    /**
     * Turns a percent into a fraction; dividing by 100 always terminates, so BigDecimal.divide
     * without a MathContext cannot throw here.
     */
    public final BigDecimal HUNDRED;
    public final MutableLiveData<BigDecimal> grandTotalLiveData;
    /**
     * The Value fields hold raw, unscaled inputs; the public getters apply the format scale each
     * time they are read.
     */
    public BigDecimal grandTotalValue;
    public final MutableLiveData<BigDecimal> taxAmountLiveData;
    public final MutableLiveData<BigDecimal> taxPercentLiveData;
    public BigDecimal tipAmountValue;
    public BigDecimal tipPercentValue;
    /**
     * Decides how setCustomTipAmount reads its argument and whether buildItems lists a tip row;
     * starts as NONE.
     */
    public TipController.TipType tipType;
    public final TipController.TipState observables;
    /**
     * Latest snapshot, replaced and never mutated by updateResult.
     */
    public MobileAcceptPaymentAmountResult result;
    public BigDecimal subTotalValue;
    public BigDecimal taxPercentValue;

    public MobileAcceptPaymentCalculator() {
        // HUNDRED and the raw values must be assigned before the LiveData lines below call
        // getSubTotal, getTaxAmount and getTaxPercent, because those getters read them.
        this.HUNDRED = new BigDecimal(100L);
        this.result = new MobileAcceptPaymentAmountResult(null, null, null, null, null, null, null, false, 255, null);
        BigDecimal zero = BigDecimal.ZERO;
        this.subTotalValue = zero;
        this.grandTotalLiveData = new MutableLiveData<>(getSubTotal());
        this.grandTotalValue = zero;
        this.taxPercentValue = zero;
        this.taxAmountLiveData = new MutableLiveData<>(getTaxAmount());
        this.taxPercentLiveData = new MutableLiveData<>(getTaxPercent());
        this.tipType = TipController.TipType.NONE;
        this.tipAmountValue = zero;
        this.tipPercentValue = zero;
        this.observables = new TipController.TipState() {
            public final LiveData<BigDecimal> grandTotal;
            public final LiveData<Boolean> tipEnabled;
            public final LiveData<BigDecimal> tipTotal;
            public final LiveData<BigDecimal> subTotal;

            {
                // Going by what updateResult posts, subTotal carries the grand total, grandTotal
                // carries the tax percent and tipTotal carries the tax amount.
                this.subTotal = MobileAcceptPaymentCalculator.getGrandTotalLiveData(MobileAcceptPaymentCalculator.this);
                this.grandTotal = MobileAcceptPaymentCalculator.getTaxPercentLiveData(MobileAcceptPaymentCalculator.this);
                this.tipTotal = MobileAcceptPaymentCalculator.getTaxAmountLiveData(MobileAcceptPaymentCalculator.this);
                // The unqualified getGrandTotal resolves to this TipState's own getter, so
                // tipEnabled is true whenever the posted tax percent is nonzero.
                this.tipEnabled = Transformations.map(getGrandTotal(), NonZeroPredicate.INSTANCE);
            }

            @Override
            public LiveData<Boolean> getTipEnabled() {
                return this.tipEnabled;
            }

            @Override
            public LiveData<BigDecimal> getSubTotal() {
                return this.subTotal;
            }

            @Override
            public LiveData<BigDecimal> getTipTotal() {
                return this.tipTotal;
            }

            @Override
            public LiveData<BigDecimal> getGrandTotal() {
                return this.grandTotal;
            }
        };
    }

    /**
     * These static accessors let the anonymous TipState initializer reach the outer LiveData.
     */
    public static final MutableLiveData<BigDecimal> getGrandTotalLiveData(MobileAcceptPaymentCalculator calculator) {
        return calculator.grandTotalLiveData;
    }

    public static final MutableLiveData<BigDecimal> getTaxAmountLiveData(MobileAcceptPaymentCalculator calculator) {
        return calculator.taxAmountLiveData;
    }

    public static final MutableLiveData<BigDecimal> getTaxPercentLiveData(MobileAcceptPaymentCalculator calculator) {
        return calculator.taxPercentLiveData;
    }

    @Override
    public void setTipType(TipController.TipType tipType) {
        applyTipType(tipType);
    }

    @Override
    public List<MobileAcceptListData> buildItems(TipController.TotalsDisplay variant) {
        MobileAcceptTipInput invoke = invoke();
        List items = CollectionsKt.createListBuilder();
        items.add(new MobileAcceptListData.Amount(invoke.getServiceFee(), ResourceIds.string.amount_label, true, true));
        switch (variant) {
            case ALL:
                items.clear();
                items.add(new MobileAcceptListData.Amount(invoke.getSubTotalAmount(), ResourceIds.string.total_label, true, true));
                items.add(new MobileAcceptListData.Amount(invoke.getServiceFee(), ResourceIds.string.amount_label, true, true));
                if (invoke.hasTipAmount()) {
                    // The tax row carries the tax amount, labelled with the tax percent rendered
                    // in the TAX_PERCENT format.
                    items.add(new MobileAcceptListData.CustomLabelTax(invoke.getTaxAmount(), MobileAcceptApiKt.toMobileAcceptString(invoke.getDiscountAmount(), MobileAcceptBigDecimalFormat.TAX_PERCENT, true), ResourceIds.string.tax_label, true, true));
                }
                if (!(this.tipType == TipController.TipType.DISABLED)) {
                    items.add(new MobileAcceptListData.Amount(invoke.getTipAmount(), ResourceIds.string.tip_label, true, true));
                    break;
                }
                break;
            case GRAND_TOTAL_ONLY:
                items.clear();
                items.add(new MobileAcceptListData.Amount(invoke.getSubTotalAmount(), ResourceIds.string.amount_label, true, true));
                break;
            case SUB_TOTAL_WITH_TAX:
                if (invoke.hasTipAmount()) {
                    items.add(new MobileAcceptListData.CustomLabelTax(invoke.getTaxAmount(), MobileAcceptApiKt.toMobileAcceptString(invoke.getDiscountAmount(), MobileAcceptBigDecimalFormat.TAX_PERCENT, true), ResourceIds.string.tax_label, true, true));
                    break;
                }
                break;
            case SUB_TOTAL_WITH_TAX_AND_TIP:
                if (invoke.hasTipAmount()) {
                    items.add(new MobileAcceptListData.CustomLabelTax(invoke.getTaxAmount(), MobileAcceptApiKt.toMobileAcceptString(invoke.getDiscountAmount(), MobileAcceptBigDecimalFormat.TAX_PERCENT, true), ResourceIds.string.tax_label, true, true));
                }
                if (!(this.tipType == TipController.TipType.DISABLED)) {
                    items.add(new MobileAcceptListData.Amount(invoke.getTipAmount(), ResourceIds.string.tip_label, true, true));
                    break;
                }
                break;
            default:
                break;
        }
        // build turns the builder into a read-only list.
        return CollectionsKt.build(items);
    }

    @Override
    public void setCustomTipAmount(BigDecimal tip) {
        TipController.TipType tipType = this.tipType;
        if (tipType == TipController.TipType.PERCENT_BASED) {
            applyTipPercent(tip);
            tip = BigDecimal.ZERO;
        } else if (tipType == TipController.TipType.CUSTOM_AMOUNT) {
            BigDecimal zero = BigDecimal.ZERO;
            // Zeroing the percent first resets the grand total to subtotal plus tax and the
            // result's tip to zero, so a nonzero custom amount is added onto that total.
            applyTipPercent(zero);
        } else if (tipType == TipController.TipType.NONE) {
            tip = BigDecimal.ZERO;
            applyTipPercent(tip);
        } else {
            return;
        }
        // applyTipAmount updates totals only for a nonzero amount, so after PERCENT_BASED this
        // call just clears tipAmountValue.
        applyTipAmount(tip);
    }

    @Override
    public TipController.TipState getState() {
        return this.observables;
    }

    @Override
    public void setSubTotal(BigDecimal amount) {
        applyAmount(amount);
    }

    @Override
    public void setTaxAmount(BigDecimal taxPercent) {
        applyTaxPercent(taxPercent);
    }

    @Override
    public MobileAcceptTipInput invoke() {
        return this.result;
    }

    public final BigDecimal getTaxPercent() {
        // Rescales on every read; the format's scale and rounding come from setMobileAcceptScale.
        return MobileAcceptApiKt.setMobileAcceptScale(this.taxPercentValue, MobileAcceptBigDecimalFormat.TAX_PERCENT);
    }

    public final BigDecimal getTipPercent() {
        return MobileAcceptApiKt.setMobileAcceptScale(this.tipPercentValue, MobileAcceptBigDecimalFormat.TIP_PERCENT);
    }

    public final BigDecimal getTipAmount() {
        return MobileAcceptApiKt.setMobileAcceptScale(this.tipAmountValue, MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT);
    }

    public final BigDecimal getGrandTotal() {
        return MobileAcceptApiKt.setMobileAcceptScale(this.grandTotalValue, MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT);
    }

    public final BigDecimal getSubTotal() {
        return MobileAcceptApiKt.setMobileAcceptScale(this.subTotalValue, MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT);
    }

    public final BigDecimal getSubTotalPlusTax() {
        BigDecimal add = getSubTotal().add(getTaxAmount());
        return MobileAcceptApiKt.setMobileAcceptScale(add, MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT);
    }

    public final BigDecimal getTaxAmount() {
        // Tax is percent / 100 × subtotal, scaled to dollars. For example, 8 on 100 gives 8, and
        // 7.25 on 19.99 gives 1.449275 before the dollar scale is applied.
        BigDecimal divide = MobileAcceptApiKt.setMobileAcceptScale(getTaxPercent(), MobileAcceptBigDecimalFormat.TAX_PERCENT).divide(this.HUNDRED);
        BigDecimal multiply = divide.multiply(getSubTotal());
        return MobileAcceptApiKt.setMobileAcceptScale(multiply, MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT);
    }

    public final void applyTaxPercent(BigDecimal taxPercent) {
        // Sets the grand total to subtotal plus tax with no tip added; applyAmount follows this by
        // reapplying the tip. Mask 227 replaces only taxPercent, taxAmount and subTotalPlusTax.
        this.taxPercentValue = taxPercent;
        BigDecimal add = getSubTotal().add(getTaxAmount());
        updateGrandTotal(add);
        updateResult(MobileAcceptPaymentAmountResult.copy$default(this.result, null, null, getTaxPercent(), getTaxAmount(), getSubTotalPlusTax(), null, null, false, 227, null));
    }

    public final void applyTipPercent(BigDecimal tipPercent) {
        this.tipPercentValue = tipPercent;
        // The tip percent is scaled with the TAX_PERCENT format before dividing, and the resulting
        // amount is added to subtotal plus tax. Mask 159 replaces only tipPercent and tipAmount;
        // the computed amount goes into the result but not into tipAmountValue.
        BigDecimal divide = MobileAcceptApiKt.setMobileAcceptScale(getTipPercent(), MobileAcceptBigDecimalFormat.TAX_PERCENT).divide(this.HUNDRED);
        BigDecimal multiply = divide.multiply(getSubTotal());
        BigDecimal tipAmount = MobileAcceptApiKt.setMobileAcceptScale(multiply, MobileAcceptBigDecimalFormat.DOLLAR_AMOUNT);
        BigDecimal add = getSubTotalPlusTax().add(tipAmount);
        updateGrandTotal(add);
        updateResult(MobileAcceptPaymentAmountResult.copy$default(this.result, null, null, null, null, null, getTipPercent(), tipAmount, false, 159, null));
    }

    public final void applyTipAmount(BigDecimal tipAmount) {
        this.tipAmountValue = tipAmount;
        // For a zero amount only tipAmountValue changes, and the grand total and result keep what
        // applyTipPercent set. Mask 191 replaces only tipAmount.
        if (MobileAcceptApiKt.isNotZero(getTipAmount())) {
            BigDecimal add = getSubTotalPlusTax().add(getTipAmount());
            updateGrandTotal(add);
            updateResult(MobileAcceptPaymentAmountResult.copy$default(this.result, null, null, null, null, null, null, getTipAmount(), false, 191, null));
        }
    }

    public final void updateResult(MobileAcceptPaymentAmountResult newResult) {
        // The snapshot is replaced before posting, so all three posts read from the same result.
        this.result = newResult;
        // grandTotalLiveData receives the grand total via getSubTotalAmount and taxPercentLiveData
        // the tax percent via getDiscountAmount; all three are republished on every update, posted,
        // as the tax answer updates them from its background thread.
        this.grandTotalLiveData.postValue(newResult.getSubTotalAmount());
        this.taxAmountLiveData.postValue(this.result.getTaxAmount());
        this.taxPercentLiveData.postValue(this.result.getDiscountAmount());
    }

    public final void updateGrandTotal(BigDecimal grandTotal) {
        // Mask 253 replaces only grandTotal. Because each apply method calls this before its own
        // updateResult, every LiveData is posted twice per step.
        this.grandTotalValue = grandTotal;
        updateResult(MobileAcceptPaymentAmountResult.copy$default(this.result, null, getGrandTotal(), null, null, null, null, null, false, 253, null));
    }

    public final void applyAmount(BigDecimal subTotal) {
        // The order matters: the grand total is first reset to the bare subtotal, then tax is
        // recomputed from the stored percent, the tip type is reapplied and the tip is cleared
        // through setCustomTipAmount(0). With subtotal 100, tax 8 and PERCENT_BASED, this ends
        // with a tip of 0 and a grand total of 108. With DISABLED the clear is skipped and the
        // total still ends at 108.
        this.subTotalValue = subTotal;
        updateGrandTotal(getSubTotal());
        updateResult(MobileAcceptPaymentAmountResult.copy$default(this.result, getSubTotal(), null, null, null, null, null, null, false, 254, null));
        setTaxAmount(getTaxPercent());
        setTipType(this.tipType);
        BigDecimal zero = BigDecimal.ZERO;
        setCustomTipAmount(zero);
    }

    public final void applyTipType(TipController.TipType tipType) {
        // Mask 127 leaves bit 128 clear, so customTip comes from tipType.isCustomTip(); no amounts
        // are recomputed here.
        this.tipType = tipType;
        updateResult(MobileAcceptPaymentAmountResult.copy$default(this.result, null, null, null, null, null, null, null, tipType.isCustomTip(), 127, null));
    }
}
