package com.sytarix.mbl.android.module.premigration;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.premigration.PreMigrationBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module. It maps its one data-bound layout to a binding class and lists
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{
	public static final int BINDER_VERSION = 1;

	/**
	 * Maps a layout resource id to a local case index starting at 1. SparseIntArray.get returns 0
	 * for a missing key, so 0 must never be used as an index.
	 */
	public static final SparseIntArray viewLayouts = new SparseIntArray(1);

	static
	{
		viewLayouts.put(ResourceIds.LayoutIds.preMigrationPopUpLayout, 1);
	}

	/**
	 * Creates the binding for the given view, checked against the view's layout tag.
	 *
	 * @param root  Root dataBindingComponent.
	 * @param view  Given view for layout.
	 * @param layoutId The layout id specifically searched for.
	 * @return The dataBindingLayout, or null if the layout is not known here.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent root, View view, int layoutId)
	{
		// A result of 0 means the layout id is not in viewLayouts.
		int localizedLayoutId = viewLayouts.get(layoutId);
		// Only layouts known to this module (viewLayouts) get a binding.
		if (localizedLayoutId > 0)
		{
			// A bound view must carry its layout tag.
			final Object tag = view.getTag();
			if (tag == null)
			{
				throw new RuntimeException("view must have a tag");
			}
			// Each case matches an index stored in viewLayouts. A new layout needs both an entry
			// there and a case here.
			switch (localizedLayoutId)
			{
				case 1:
				{
					// The tag must equal the string registered in LayoutIdMap. A view with any
					// other tag fails below instead of getting the wrong binding.
					if ("layout/preMigrationPopUpLayout_0".equals(tag))
					{
						return new PreMigrationBindingImpl(root, view);
					}
					throw new IllegalArgumentException(
							"The tag for preMigrationPopUpLayout is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	/**
	 * Only the first view's tag is checked. Even for a known layout, no binding is built from a
	 * view array, so the result is null.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
	{
		if (views != null && views.length != 0 && viewLayouts.get(layoutId) > 0)
		{
			if (views[0].getTag() == null)
			{
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}


	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		// Capacity 2 matches the two mappers added below, in this order.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Names of the BR ids, keyed by id.
	 */
	public static class BrIdNames
	{
		/**
		 * Only ids 0 to 2 are named. convertBrIdToString returns null for any other id.
		 */
		public static final SparseArray<String> names = new SparseArray<String>(3);

		static
		{
			names.put(0, "_all");
			names.put(1, "preMigrationData");
			names.put(2, "viewModel");
		}
	}

	/**
	 * Layout ids, keyed by layout tag.
	 */
	public static class LayoutIdMap
	{
		public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

		static
		{
			layoutIds.put("layout/preMigrationPopUpLayout_0", ResourceIds.LayoutIds.preMigrationPopUpLayout);
		}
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
			// A null tag gives 0, the same result as an unknown tag.
			return 0;
		}
		final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
		return tmpVal != null ? tmpVal : 0;
	}
}
