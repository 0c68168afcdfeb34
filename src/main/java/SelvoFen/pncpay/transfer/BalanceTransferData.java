/*
 * Carries the amount, creditor and screen context of a balance transfer between pages as page
 * data. Its three fields are plain mutable state that is set and read through accessors. Bundle
 * detection, bundle casting and tracking-map creation are each handed to a navigation or tracking
 * utility that receives this object.
 */
package SelvoFen.pncpay.transfer;

import SelvoFen.balancetransfer.BalanceTransferScreen;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCreditorInfo;

import java.util.Map;

public class BalanceTransferData implements PageData {

    public PncpayBalanceTransferAmountInfo amountInfo;
    public PncpayBalanceTransferCreditorInfo creditorInfo;
    public BalanceTransferScreen transferContext;

    public PncpayBalanceTransferAmountInfo getAmountInfo() {
        return amountInfo;
    }

    public PncpayBalanceTransferCreditorInfo getCreditorInfo() {
        return creditorInfo;
    }

    public BalanceTransferScreen getTransferContext() {
        return transferContext;
    }

    public void setAmountInfo(PncpayBalanceTransferAmountInfo amountInfo) {
        this.amountInfo = amountInfo;
    }

    public void setCreditorInfo(PncpayBalanceTransferCreditorInfo creditorInfo) {
        this.creditorInfo = creditorInfo;
    }

    public void setTransferContext(BalanceTransferScreen transferContext) {
        this.transferContext = transferContext;
    }

    @Override
    public boolean isPageDataBundle() {
        // The check is delegated to PageDataUtils with this instance rather than decided by the
        // class itself.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        // The cast is done by PageDataUtils on this object, and isPageDataBundle, delegated the
        // same way, reports whether it applies.
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // The map is built by GlassboxTracking from this instance rather than assembled field by
        // field here.
        return GlassboxTracking.buildClassTrackingMap(this);
    }
}
