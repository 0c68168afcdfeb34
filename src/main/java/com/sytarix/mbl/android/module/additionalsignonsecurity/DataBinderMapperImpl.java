/*
 * Reports that this module binds no layouts through its own lookups: both getDataBinder overloads
 * end in null on every path, after a tag check. The layout-tag table gets no entries in this
 * class. collectDependencies names two other mappers, the base adapters one and the uicomponents
 * one, that the data binding framework can consult in turn. convertBrIdToString maps the two known
 * binding ids to their property names.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity;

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
   * Created with capacity 0 and given no entries in this class; SparseIntArray.get yields 0 for an
   * absent key, so the tag checks below run only for ids with a positive entry.
   */
  public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // check if layoutId is valid
    if (requiredTagIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // check if layoutId is valid
    if (views == null || views.length == 0
        || requiredTagIds.get(layoutId) <= 0)  {
      return null;
    } else if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
    return list;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value this method also returns for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
