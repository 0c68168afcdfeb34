/*
 * Resolves data-binding layouts and binding ids for a module that declares no layouts of its own.
 * Both layout tables start empty, so each getDataBinder returns null and getLayoutId returns 0.
 * The tag checks run only when a layout id maps to a positive localized id, which cannot happen
 * while localizedLayoutIds stays empty. Binding-id names come from InnerBrLookup, and
 * collectDependencies lists four other mappers as dependencies.
 */
package com.sytarix.mbl.android.feature.authentication.module;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so an unknown layoutId skips the tag check.
    int localizedLayoutId = localizedLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns here, before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }

    int localizedLayoutId = localizedLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 11 return null, because SparseArray.get yields null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sytarix.mbl.android.module.featureflags.DataBinderMapperImpl());
    result.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
    result.add(new com.sytarix.mbl.android.module.zelle.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dataItem");
      sKeys.put(3, "dataModel");
      sKeys.put(4, "dividerVisibility");
      sKeys.put(5, "feature");
      sKeys.put(6, "imageTile");
      sKeys.put(7, "listActionsData");
      sKeys.put(8, "modalData");
      sKeys.put(9, "model");
      sKeys.put(10, "tileData");
      sKeys.put(11, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both end in 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing key from being unboxed, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
  public static final SparseIntArray localizedLayoutIds = new SparseIntArray(0);
}
