/*
 * Links nine data-bound bill-pay layouts to their binding classes. The static block maps each
 * R.layout id to a local index from 1 to 9, and getDataBinder switches on that index and checks
 * the root view's tag against the matching "layout/<name>_0" string before building the binding.
 * LayoutIdMap maps the same tag strings back to R.layout ids for getLayoutId. Adding a layout
 * means changing all three in step: a LAYOUT_IDS_BY_CODE entry, a switch case and a LayoutIdMap
 * entry. collectDependencies lists four mappers: base adapters, accounts, transfer and
 * uicomponents.
 */
package com.sytarix.mbl.android.module.billpay;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.billpay4.BillPayAccountBindingImpl;
import SelvoFen.billpay4.BillPayDetailBindingImpl;
import SelvoFen.billpay4.BillPayDetailsBinding;
import SelvoFen.billpay4.BillPayEditPanelsBinding;
import SelvoFen.billpay4.BillPayEditorBindingImpl;
import SelvoFen.billpay4.BillPayFormBindingImpl;
import SelvoFen.billpay4.BillPayLayoutBindingImpl;
import SelvoFen.billpay4.BillPayReviewScrollBinding;
import SelvoFen.billpay4.BillPaySummaryBinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices run 1 to 9 with no gaps or repeats; 0 is left out because SparseIntArray.get
     * returns 0 when a key is missing.
     */
    public static final int LAYOUT_BILL_PAY_DECLINE_PAYMENT = 1;

    public static final int LAYOUT_BILL_PAY_DECLINE_SUBMITTED = 2;

    public static final int LAYOUT_BILL_PAY_GRAPH = 3;

    public static final int LAYOUT_BILL_PAY_PAYMENT_SUBMITTED = 4;

    public static final int LAYOUT_BILL_PAY_REQUEST_FOR_PAYMENT = 5;

    public static final int LAYOUT_BILL_PAY_REVIEW_PAYMENT = 6;

    public static final int LAYOUT_BILL_PAY_RFP = 7;

    public static final int LAYOUT_BILL_PAY_RFP_RECENT_PAYMENT_DETAILS = 8;

    public static final int LAYOUT_BILL_PAY_RTP_PAYMENT = 9;

    // Layout resource id -> local layout index used by getDataBinder.
    public static final SparseIntArray LAYOUT_IDS_BY_CODE = new SparseIntArray(9);

    static {
        // Each put pairs a layout with an index that the switch below handles; for example,
        // R.layout.bill_pay_fragment maps to 7, LAYOUT_BILL_PAY_RFP. If two R.layout fields had
        // the same value, the later put would replace the earlier index.
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_editor,
                LAYOUT_BILL_PAY_DECLINE_PAYMENT);
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_detail,
                LAYOUT_BILL_PAY_DECLINE_SUBMITTED);
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_layout,
                LAYOUT_BILL_PAY_GRAPH);
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_form,
                LAYOUT_BILL_PAY_PAYMENT_SUBMITTED);
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_account,
                LAYOUT_BILL_PAY_REQUEST_FOR_PAYMENT);
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_confirm,
                LAYOUT_BILL_PAY_REVIEW_PAYMENT);
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_fragment, LAYOUT_BILL_PAY_RFP);
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_review_fragment,
                LAYOUT_BILL_PAY_RFP_RECENT_PAYMENT_DETAILS);
        LAYOUT_IDS_BY_CODE.put(com.sytarix.ecommerce.mobile.R.layout.bill_pay_edit_fragment,
                LAYOUT_BILL_PAY_RTP_PAYMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View view, int layoutId) {
        // Worked case: R.layout.bill_pay_confirm gives 6, so the case for
        // LAYOUT_BILL_PAY_REVIEW_PAYMENT runs; an id not in the table gives 0 and skips to the
        // final return null.
        int localizedLayoutId = LAYOUT_IDS_BY_CODE.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched against its expected tag
            // string, so this throws rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a binding or throws, so a known index never reaches the
            // return null below. The binding class is chosen by the case, not by name matching:
            // bill_pay_confirm builds BillPayDetailsBinding, bill_pay_fragment builds
            // BillPaySummaryBinding2, bill_pay_review_fragment builds BillPayReviewScrollBinding,
            // and bill_pay_edit_fragment builds BillPayEditPanelsBinding.
            switch (localizedLayoutId) {
                case LAYOUT_BILL_PAY_DECLINE_PAYMENT: {
                    // The tag must match exactly, including the "_0" suffix; any other value, even
                    // one naming a different bill-pay layout, throws IllegalArgumentException with
                    // the received tag.
                    if ("layout/bill_pay_editor_0".equals(tag)) {
                        return new BillPayEditorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_editor is invalid. Received: " + tag);
                }
                case LAYOUT_BILL_PAY_DECLINE_SUBMITTED: {
                    if ("layout/bill_pay_detail_0".equals(tag)) {
                        return new BillPayDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_detail is invalid. Received: " + tag);
                }
                case LAYOUT_BILL_PAY_GRAPH: {
                    if ("layout/bill_pay_layout_0".equals(tag)) {
                        return new BillPayLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_layout is invalid. Received: " + tag);
                }
                case LAYOUT_BILL_PAY_PAYMENT_SUBMITTED: {
                    if ("layout/bill_pay_form_0".equals(tag)) {
                        return new BillPayFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_form is invalid. Received: " + tag);
                }
                case LAYOUT_BILL_PAY_REQUEST_FOR_PAYMENT: {
                    if ("layout/bill_pay_account_0".equals(tag)) {
                        return new BillPayAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_account is invalid. Received: " + tag);
                }
                case LAYOUT_BILL_PAY_REVIEW_PAYMENT: {
                    if ("layout/bill_pay_confirm_0".equals(tag)) {
                        return new BillPayDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_confirm is invalid. Received: " + tag);
                }
                case LAYOUT_BILL_PAY_RFP: {
                    if ("layout/bill_pay_fragment_0".equals(tag)) {
                        return new BillPaySummaryBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_BILL_PAY_RFP_RECENT_PAYMENT_DETAILS: {
                    if ("layout/bill_pay_review_fragment_0".equals(tag)) {
                        return new BillPayReviewScrollBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_review_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_BILL_PAY_RTP_PAYMENT: {
                    if ("layout/bill_pay_edit_fragment_0".equals(tag)) {
                        return new BillPayEditPanelsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_pay_edit_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layoutId missing from LAYOUT_IDS_BY_CODE, since all nine indices have
        // a case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // None of the nine layouts can be bound from several root views here: a known id with a
        // tagged first view still returns null, and an untagged first view throws.
        if (LAYOUT_IDS_BY_CODE.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below, in the order listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.accounts.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.transfer.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Only ids 0 and 1 are named; any other id gives null.
        return BrIdNames.BR_ID_NAMES.get(brId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as a tag missing from LAYOUT_ID_MAP. For example,
        // "layout/bill_pay_confirm_0" gives R.layout.bill_pay_confirm, which LAYOUT_IDS_BY_CODE
        // turns into 6.
        if (tag == null) {
            return 0;
        }
        Integer localizedLayoutId = LayoutIdMap.LAYOUT_ID_MAP.get(tag);
        return localizedLayoutId == null ? 0 : localizedLayoutId;
    }

    public static class LayoutIdMap {
        /**
         * Keys are the same tag strings the switch in getDataBinder compares against, so a tag
         * accepted there resolves here to the layout id that leads back to the same case.
         */
        public final static HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(9);
        static {
            LAYOUT_ID_MAP.put("layout/bill_pay_editor_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_editor);
            LAYOUT_ID_MAP.put("layout/bill_pay_detail_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_detail);
            LAYOUT_ID_MAP.put("layout/bill_pay_layout_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_layout);
            LAYOUT_ID_MAP.put("layout/bill_pay_form_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_form);
            LAYOUT_ID_MAP.put("layout/bill_pay_account_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_account);
            LAYOUT_ID_MAP.put("layout/bill_pay_confirm_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_confirm);
            LAYOUT_ID_MAP.put("layout/bill_pay_fragment_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_fragment);
            LAYOUT_ID_MAP.put("layout/bill_pay_review_fragment_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_review_fragment);
            LAYOUT_ID_MAP.put("layout/bill_pay_edit_fragment_0", com.sytarix.ecommerce.mobile.R.layout.bill_pay_edit_fragment);
        }
    }

    public static class BrIdNames {
        /**
         * Binding variable names by id; id 0, "_all", is followed by the single variable
         * "viewModel" at id 1.
         */
        public final static SparseArray<String> BR_ID_NAMES = new SparseArray<String>(2);
        static {
            BR_ID_NAMES.put(0, "_all");
            BR_ID_NAMES.put(1, "viewModel");
        }
    }
}
