/*
 * Resolves this module's data-binding lookups: a binding from a layout id, a layout id from a tag,
 * and a variable name from a binding id. Each getDataBinder overload checks viewTagIds before
 * looking at the views, and with that table empty both return null. collectDependencies passes
 * further lookups to the base-adapters mapper. getLayoutId and convertBrIdToString read the nested
 * static tables.
 */
package com.sytarix.mbl.android.module.featureflags;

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
    /**
     * Empty at creation. A lookup of an absent layout id gives 0, so the getDataBinder methods
     * return null.
     */
    public static final SparseIntArray viewTagIds = new SparseIntArray(0);

    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        if (viewTagIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Testing null and length before views[0] keeps an empty array from being indexed.
        if (views == null || views.length == 0 || viewTagIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "viewModel");
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // The map lookup runs only for a non-null tag, and an unknown tag also gives 0.
        if (tag == null || (layoutId = LayoutIdHolder.layoutIds.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brNames.get(id);
    }
}
