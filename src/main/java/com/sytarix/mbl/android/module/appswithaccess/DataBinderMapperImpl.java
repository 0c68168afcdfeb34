/*
 * Connects this module's one data-bound layout, the confirmation layout, to its binding class for
 * androidx data binding. getDataBinder turns the layout resource id into local index 1 through
 * LAYOUT_IDS_BY_CODE, checks the root view's tag and builds AppsWithAccessBindingImpl. getLayoutId
 * goes the other way, from tag string to resource id through LayoutIdMap. collectDependencies
 * lists the base adapters and uicomponents mappers, and convertBrIdToString names variable ids
 * through BrIdNames.
 */
package com.sytarix.mbl.android.module.appswithaccess;

import SelvoFen.databinding.AppsWithAccessBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.mbl.android.module.appswithaccess.AppResources.LayoutResources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must be above 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder
     * reads 0 as a layout that is not this module's.
     */
    public static final int LAYOUT_CONFIRMATION = 1;

    // Layout resource id -> local layout index used by getDataBinder.
    public static final SparseIntArray LAYOUT_IDS_BY_CODE = new SparseIntArray(1);

    static {
        LAYOUT_IDS_BY_CODE.put(LayoutResources.LAYOUT_CONTROL_HUB_APP_WITH_ACCESS_CONFIRMATION,
                LAYOUT_CONFIRMATION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS_BY_CODE.get(layoutId);
        // For example, the confirmation layout id gives 1 and the switch below runs, while any
        // other id gives 0 and the method returns null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CONFIRMATION: {
                    // Only the exact "_0" tag is accepted; any other tag on a known layout throws
                    // with the received value instead of returning null.
                    if ("layout/control_hub_app_with_access_confirmation_layout_0".equals(tag)) {
                        return new AppsWithAccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for control_hub_app_with_access_confirmation_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        // Never builds a binding: for a known layout it only requires a tag on the first view, and
        // otherwise it returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        if (LAYOUT_IDS_BY_CODE.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Ids other than 0, 1 and 2 have no entry, so they give null.
        return BrIdNames.BR_ID_NAMES.get(brId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same miss value that LAYOUT_IDS_BY_CODE
        // uses.
        if (tag == null) {
            return 0;
        }
        Integer localizedLayoutId = LayoutIdMap.LAYOUT_ID_MAP.get(tag);
        return localizedLayoutId == null ? 0 : localizedLayoutId;
    }

    public static class LayoutIdMap {
        public final static HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(1);
        static {
            LAYOUT_ID_MAP.put("layout/control_hub_app_with_access_confirmation_layout_0", LayoutResources.LAYOUT_CONTROL_HUB_APP_WITH_ACCESS_CONFIRMATION);
        }
    }

    public static class BrIdNames {
        public final static SparseArray<String> BR_ID_NAMES = new SparseArray<String>(3);
        static {
            BR_ID_NAMES.put(0, "_all");
            BR_ID_NAMES.put(1, "account");
            BR_ID_NAMES.put(2, "viewModel");
        }
    }
}
