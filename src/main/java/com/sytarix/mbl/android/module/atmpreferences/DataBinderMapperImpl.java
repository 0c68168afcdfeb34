/*
 * Serves as the data binding mapper for a module with no bound layouts. Because both layout tables
 * are empty, getDataBinder always returns null and getLayoutId always returns 0, so the tag checks
 * never fire. collectDependencies lists only the base adapters mapper, and convertBrIdToString
 * names ids 0 and 1 through BrIdNames.
 */
package com.sytarix.mbl.android.module.atmpreferences;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // This module has no bound layouts, so the lookup stays empty.
    public static final SparseIntArray LAYOUT_IDS_BY_CODE = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View view, int layoutId) {
        // The table is empty, so this is 0 for every layoutId; the tag check is skipped and null
        // is returned.
        int localizedLayoutId = LAYOUT_IDS_BY_CODE.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Same result as the single-view overload: null for every non-empty array, and the tag on
        // views[0] is never read.
        if (LAYOUT_IDS_BY_CODE.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Only ids 0 and 1 resolve; any other id gives null.
        return BrIdNames.BR_ID_NAMES.get(brId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // LAYOUT_ID_MAP holds no entries, so every non-null tag also ends in 0.
        Integer localizedLayoutId = LayoutIdMap.LAYOUT_ID_MAP.get(tag);
        return localizedLayoutId == null ? 0 : localizedLayoutId;
    }

    public static class LayoutIdMap {
        public final static HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(0);
    }

    public static class BrIdNames {
        public final static SparseArray<String> BR_ID_NAMES = new SparseArray<String>(2);
        static {
            BR_ID_NAMES.put(0, "_all");
            BR_ID_NAMES.put(1, "viewModel");
        }
    }
}
