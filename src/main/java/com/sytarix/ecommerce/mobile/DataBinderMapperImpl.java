package com.sytarix.ecommerce.mobile;

import SelvoFen.binding3.EnrollmentFormBinding;
import SelvoFen.binding3.OtpMethodSelectionBinding;
import SelvoFen.binding3.OtpPasscodeBinding;
import SelvoFen.binding3.TransfersHubBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the app module itself (the package of its R), as the data-binding compiler writes it:
 * it pairs each data-bound layout of the app with the binding class that binds it, by the layout's
 * root tag "layout/NAME_0". Layouts of the other modules are reached through their own mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CHANGEUSERIDDETAIL = 4;

    private static final int LAYOUT_LAYOUTOTPDISPLAYPHONENUMBER = 1;

    private static final int LAYOUT_OTPCONTAINER = 2;

    private static final int LAYOUT_TRANSFERSLANDINGPAGE = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_userid_detail, LAYOUT_CHANGEUSERIDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp_display_phone_number, LAYOUT_LAYOUTOTPDISPLAYPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_container, LAYOUT_OTPCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfers_landing_page, LAYOUT_TRANSFERSLANDINGPAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTOTPDISPLAYPHONENUMBER: {
                    if ("layout/layout_otp_display_phone_number_0".equals(tag)) {
                        return new OtpPasscodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_otp_display_phone_number is invalid. Received: " + tag);
                }
                case LAYOUT_OTPCONTAINER: {
                    if ("layout/otp_container_0".equals(tag)) {
                        return new OtpMethodSelectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for otp_container is invalid. Received: " + tag);
                }
                case LAYOUT_TRANSFERSLANDINGPAGE: {
                    if ("layout/transfers_landing_page_0".equals(tag)) {
                        return new TransfersHubBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transfers_landing_page is invalid. Received: " + tag);
                }
                case LAYOUT_CHANGEUSERIDDETAIL: {
                    if ("layout/change_userid_detail_0".equals(tag)) {
                        return new EnrollmentFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_userid_detail is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/change_userid_detail_0", R.layout.change_userid_detail);
            sKeys.put("layout/layout_otp_display_phone_number_0", R.layout.layout_otp_display_phone_number);
            sKeys.put("layout/otp_container_0", R.layout.otp_container);
            sKeys.put("layout/transfers_landing_page_0", R.layout.transfers_landing_page);
        }
    }
}
