/*
 * Maps layout ids and view tags to data binding classes for seven layouts. A layout resource id is
 * first turned into a small code through LAYOUT_CODES. The root view's tag must then equal the
 * layout's expected tag string before the matching binding is built. A wrong tag throws, and an
 * unknown layout returns null. getLayoutId runs the reverse path from tag to resource id through
 * LayoutIdLookup, and convertBrIdToString names binding variable ids through BrIdNames.
 */
package com.sytarix.mbl.android.module.uicomponents;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.binding2.AutoResizeImageBindingImpl;
import SelvoFen.binding2.ButtonRowBindingImpl;
import SelvoFen.binding2.EllipsizeProgressBindingImpl;
import SelvoFen.binding2.EllipsizeTextBinding;
import SelvoFen.binding2.ExpandableGridBindingImpl;
import SelvoFen.binding2.ImageTextBindingImpl;
import SelvoFen.binding2.InlineLoadingDetailBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes 1 to 7 are the values stored in LAYOUT_CODES and serve only as switch labels. The
     * layout each one stands for is the one whose resource id maps to that value, e.g. 1 to
     * ellipsize_progress and 3 to button_row.
     */
    public static final int LAYOUT_CHECKABLE_TEXT_VIEW = 1;

    public static final int LAYOUT_EXPANDABLE_GRID_LAYOUT = 2;

    public static final int LAYOUT_EXPANDABLE_TEXT_VIEW_ACCOUNT = 3;

    public static final int LAYOUT_LABEL_WITH_TEXT_VIEW = 4;

    public static final int LAYOUT_LABELED_TEXT_VIEW = 5;

    public static final int LAYOUT_TOOLBAR = 6;

    public static final int LAYOUT_TOOLTIP_TEXTVIEW = 7;

    /**
     * Keys are layout resource ids and values are the codes above. A missing key reads back as 0
     * from SparseIntArray.get, which is why callers test for a code above 0.
     */
    public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(7);

    static {
        LAYOUT_CODES.put(R.layout.ellipsize_progress, 1);
        LAYOUT_CODES.put(R.layout.expandable_grid, 2);
        LAYOUT_CODES.put(R.layout.button_row, 3);
        // Two entries use resource ids from com.sytarix.ecommerce.mobile.R rather than this
        // module's R. The matching entries in LayoutIdLookup use the same ids, so the two tables
        // must change together.
        LAYOUT_CODES.put(com.sytarix.ecommerce.mobile.R.layout.inline_loading, 4);
        LAYOUT_CODES.put(com.sytarix.ecommerce.mobile.R.layout.ellipsize_text_base, 5);
        LAYOUT_CODES.put(R.layout.auto_resize_image, 6);
        LAYOUT_CODES.put(R.layout.image_text, 7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.button_row this yields 3, the tag must read layout/button_row_0, and a
        // ButtonRowBindingImpl is returned. A layout not in the table yields 0 and falls through
        // to null.
        int localizedLayoutId = LAYOUT_CODES.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag is rejected before the switch, so every case can assume there is a tag to
            // compare.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_CHECKABLE_TEXT_VIEW: {
                    if ("layout/ellipsize_progress_0".equals(tag)) {
                        // Three of the bindings take a View array, so the single root is wrapped
                        // in a one-element array; the other four take the view directly.
                        return new EllipsizeProgressBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for ellipsize_progress is invalid. Received: " + tag);
                }
                case LAYOUT_EXPANDABLE_GRID_LAYOUT: {
                    if ("layout/expandable_grid_0".equals(tag)) {
                        return new ExpandableGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for expandable_grid is invalid. Received: " + tag);
                }
                case LAYOUT_EXPANDABLE_TEXT_VIEW_ACCOUNT: {
                    if ("layout/button_row_0".equals(tag)) {
                        return new ButtonRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for button_row is invalid. Received: " + tag);
                }
                case LAYOUT_LABEL_WITH_TEXT_VIEW: {
                    if ("layout/inline_loading_0".equals(tag)) {
                        return new InlineLoadingDetailBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for inline_loading is invalid. Received: " + tag);
                }
                case LAYOUT_LABELED_TEXT_VIEW: {
                    if ("layout/ellipsize_text_base_0".equals(tag)) {
                        return new EllipsizeTextBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for ellipsize_text_base is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBAR: {
                    if ("layout/auto_resize_image_0".equals(tag)) {
                        return new AutoResizeImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for auto_resize_image is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLTIP_TEXTVIEW: {
                    if ("layout/image_text_0".equals(tag)) {
                        return new ImageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_text is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before index 0 is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_CODES.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, but the whole array is handed to the binding.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only codes 1, 4 and 5 have cases here, the three layouts whose bindings accept a
            // View array. Any other code, including a known one such as 2, ends at return null.
            switch(localizedLayoutId) {
                case LAYOUT_CHECKABLE_TEXT_VIEW: {
                    if ("layout/ellipsize_progress_0".equals(tag)) {
                        return new EllipsizeProgressBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for ellipsize_progress is invalid. Received: " + tag);
                }
                case LAYOUT_LABEL_WITH_TEXT_VIEW: {
                    if ("layout/inline_loading_0".equals(tag)) {
                        return new InlineLoadingDetailBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for inline_loading is invalid. Received: " + tag);
                }
                case LAYOUT_LABELED_TEXT_VIEW: {
                    if ("layout/ellipsize_text_base_0".equals(tag)) {
                        return new EllipsizeTextBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for ellipsize_text_base is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the data binding library's base adapter mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id with no entry, so ids other than 0 and 1 give
        // null.
        return BrIdNames.BR_NAMES.get(id);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same value LAYOUT_CODES uses for no
        // match.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class BrIdNames {
        public static final SparseArray<String> BR_NAMES = new SparseArray<>(2);

        static {
            BR_NAMES.put(0, "_all");
            BR_NAMES.put(1, "viewModel");
        }
    }

    public static class LayoutIdLookup {
        /**
         * Maps each expected tag string back to its layout resource id, covering the same seven
         * layouts as LAYOUT_CODES.
         */
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(7);
        static {
            LAYOUT_IDS.put("layout/ellipsize_progress_0", R.layout.ellipsize_progress);
            LAYOUT_IDS.put("layout/expandable_grid_0", R.layout.expandable_grid);
            LAYOUT_IDS.put("layout/button_row_0", R.layout.button_row);
            LAYOUT_IDS.put("layout/inline_loading_0", com.sytarix.ecommerce.mobile.R.layout.inline_loading);
            LAYOUT_IDS.put("layout/ellipsize_text_base_0", com.sytarix.ecommerce.mobile.R.layout.ellipsize_text_base);
            LAYOUT_IDS.put("layout/auto_resize_image_0", R.layout.auto_resize_image);
            LAYOUT_IDS.put("layout/image_text_0", R.layout.image_text);
        }
    }
}
