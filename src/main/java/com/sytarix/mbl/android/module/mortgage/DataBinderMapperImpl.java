/*
 * Maps the layout resource ids of the mortgage screens to their data-binding classes, and maps
 * binding tags back to layout ids. getDataBinder turns an R.layout id into a local code from 1 to
 * 6 through LAYOUT_IDS. It then checks that the root view's tag is the matching "layout/<name>_0"
 * string and builds the binding class tied to that code. getLayoutId goes the other way, from such
 * a tag to the R.layout id through LayoutLookup, and convertBrIdToString names the two binding
 * variable ids. collectDependencies returns three further mappers from other modules and
 * libraries.
 */
package com.sytarix.mbl.android.module.mortgage;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mortgage4.MortgageBindingImpl;
import SelvoFen.mortgage4.MortgageDetailsBindingImpl;
import SelvoFen.mortgage4.MortgageDetailsBindingImpl2;
import SelvoFen.mortgage4.MortgageItemBinding;
import SelvoFen.mortgage4.MortgageMakePaymentFragmentBinding;
import SelvoFen.mortgage4.MortgagePaymentBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes must stay above 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder reads 0 as a layout that is not listed here.
     */
    public static final int _LAYOUT_MORTGAGEMAKEPAYMENTFRAGMENT = 1;

    public static final int _LAYOUT_MORTGAGEPAYMENTCONFIRMATIONLAYOUT = 2;

    public static final int _LAYOUT_MORTGAGEPAYMENTREVIEWPAYMENTFRAGMENT = 3;

    public static final int _LAYOUT_MORTGAGEPAYMENTSCHEDULEDFRAGMENT = 4;

    public static final int _LAYOUT_MORTGAGEPROCESSINGFRAGMENT = 5;

    public static final int _LAYOUT_MORTGAGETPAGEFRAGMENT = 6;

    /**
     * Keys are R.layout ids and values are the local codes. The constant names don't name the
     * layout: code 2 is stored under mortgage_details and code 3 under mortgageDetails, so go by
     * these put calls.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

    static {
        LAYOUT_IDS.put(com.sytarix.ecommerce.mobile.R.layout.mortgageMakePayment, _LAYOUT_MORTGAGEMAKEPAYMENTFRAGMENT);
        LAYOUT_IDS.put(com.sytarix.ecommerce.mobile.R.layout.mortgage_details, _LAYOUT_MORTGAGEPAYMENTCONFIRMATIONLAYOUT);
        LAYOUT_IDS.put(com.sytarix.ecommerce.mobile.R.layout.mortgageDetails, _LAYOUT_MORTGAGEPAYMENTREVIEWPAYMENTFRAGMENT);
        LAYOUT_IDS.put(com.sytarix.ecommerce.mobile.R.layout.mortgagePayment2, _LAYOUT_MORTGAGEPAYMENTSCHEDULEDFRAGMENT);
        LAYOUT_IDS.put(com.sytarix.ecommerce.mobile.R.layout.mortgageImage, _LAYOUT_MORTGAGEPROCESSINGFRAGMENT);
        LAYOUT_IDS.put(com.sytarix.ecommerce.mobile.R.layout.mortgage, _LAYOUT_MORTGAGETPAGEFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
        // An id that is not in LAYOUT_IDS gives 0 here, which skips the switch and ends in the
        // null return below.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag must equal its string exactly. "layout/mortgage_details_0" and
            // "layout/mortgageDetails_0" lead to two different binding classes.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.mortgage gives code 6, and a tag of "layout/mortgage_0" builds
            // a MortgageBindingImpl. The same layout with the tag "layout/mortgage_1" throws
            // IllegalArgumentException.
            switch (localizedLayoutId) {
                case _LAYOUT_MORTGAGEMAKEPAYMENTFRAGMENT:
                    if ("layout/mortgageMakePayment_0".equals(tag)) {
                        return new MortgageMakePaymentFragmentBinding(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mortgageMakePayment is invalid. Received: " + tag);
                case _LAYOUT_MORTGAGEPAYMENTCONFIRMATIONLAYOUT:
                    if ("layout/mortgage_details_0".equals(tag)) {
                        return new MortgageDetailsBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for mortgage_details is invalid. Received: " + tag);
                case _LAYOUT_MORTGAGEPAYMENTREVIEWPAYMENTFRAGMENT:
                    if ("layout/mortgageDetails_0".equals(tag)) {
                        return new MortgageDetailsBindingImpl2(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mortgageDetails is invalid. Received: " + tag);
                case _LAYOUT_MORTGAGEPAYMENTSCHEDULEDFRAGMENT:
                    if ("layout/mortgagePayment2_0".equals(tag)) {
                        return new MortgagePaymentBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mortgagePayment2 is invalid. Received: " + tag);
                case _LAYOUT_MORTGAGEPROCESSINGFRAGMENT:
                    if ("layout/mortgageImage_0".equals(tag)) {
                        return new MortgageItemBinding(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mortgageImage is invalid. Received: " + tag);
                case _LAYOUT_MORTGAGETPAGEFRAGMENT:
                    if ("layout/mortgage_0".equals(tag)) {
                        return new MortgageBindingImpl(mComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mortgage is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that LAYOUT_IDS does not hold.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // For a listed layout, only the first view's tag is checked, and a null tag throws. Every
        // path then returns null, so none of the six layouts is built from a view array.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        // The first call here initialises LayoutLookup and fills its map.
        Integer tmpVal = LayoutLookup.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id other than 0 and 1.
        String tmpVal = BrIdLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list and new mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.accounts.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names for binding variable ids. The map is filled when the class is first used, which
     * happens from convertBrIdToString.
     */
    public static class BrIdLookup {

        public static final SparseArray<String> brNames = new SparseArray<String>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "viewModel");
        }
    }

    public static class LayoutLookup {

        /**
         * Keys must be the same strings that getDataBinder compares against. If they drift apart,
         * getLayoutId and getDataBinder disagree about that layout.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(6);

        static {
            idsByTag.put("layout/mortgageMakePayment_0", com.sytarix.ecommerce.mobile.R.layout.mortgageMakePayment);
            idsByTag.put("layout/mortgage_details_0", com.sytarix.ecommerce.mobile.R.layout.mortgage_details);
            idsByTag.put("layout/mortgageDetails_0", com.sytarix.ecommerce.mobile.R.layout.mortgageDetails);
            idsByTag.put("layout/mortgagePayment2_0", com.sytarix.ecommerce.mobile.R.layout.mortgagePayment2);
            idsByTag.put("layout/mortgageImage_0", com.sytarix.ecommerce.mobile.R.layout.mortgageImage);
            idsByTag.put("layout/mortgage_0", com.sytarix.ecommerce.mobile.R.layout.mortgage);
        }
    }
}
