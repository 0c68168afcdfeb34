package com.sytarix.mbl.android.module.savingsgoals;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for a module with no data-bound layouts of its own. Its one real contribution is the
 * dependency list.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{

	/**
	 * This array is empty, so get returns 0 for every id and neither getDataBinder overload
	 * reaches its tag check.
	 */
	public static final SparseIntArray bindingIds = new SparseIntArray(0);

	/**
	 * Checks the view's layout tag; this module has no layouts to bind.
	 *
	 * @param root  Root dataBindingComponent.
	 * @param view  Given view for layout.
	 * @param layoutId The layout id specifically searched for.
	 *
	 * @return Always null.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent root, View view, int layoutId)
	{
		int localizedLayoutId = bindingIds.get(layoutId);
		// Only layouts known to this module (bindingIds) need a tag.
		if (localizedLayoutId > 0)
		{
			if (view.getTag() == null)
			{
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * This follows the single-view rule, applied to the first view only. It returns null for any
	 * input, including a null or empty array.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
	{
		if (views != null && views.length != 0 && bindingIds.get(layoutId) > 0)
		{
			if (views[0].getTag() == null)
			{
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	/**
	 * Collect the mappers of the modules this module depends on.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		// Capacity 2 matches the two mappers added below, in this order.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.sytarix.mbl.android.module.accounts.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Names of the BR ids, keyed by id.
	 */
	public static class BrIdNames
	{
		/**
		 * Only ids 0 and 1 are named. convertBrIdToString returns null for any other id.
		 */
		public static final SparseArray<String> names = new SparseArray<String>(2);

		static
		{
			names.put(0, "_all");
			names.put(1, "viewModel");
		}
	}

	/**
	 * Layout ids, keyed by layout tag.
	 */
	public static class LayoutIdMap
	{
		/**
		 * This map is empty, so getLayoutId returns 0 for every tag.
		 */
		public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

	}

	/**
	 * Looks up the name of a BR id.
	 *
	 * @param localizedId The id that belongs to the data-bound variable.
	 *
	 * @return The name of the brid.
	 */
	@Override
	public String convertBrIdToString(int localizedId)
	{
		return BrIdNames.names.get(localizedId);
	}

	/**
	 * Return the layout related to the layout name.
	 *
	 * @param tag The xml layout name expected.
	 *
	 * @return The layout id, or 0 if unknown.
	 */
	@Override
	public int getLayoutId(String tag)
	{
		if (tag == null)
		{
			// Null is handled before the map lookup and gives the same 0 as an unknown tag.
			return 0;
		}
		final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
		return tmpVal != null ? tmpVal : 0;
	}
}
