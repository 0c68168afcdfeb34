/*
 * Maps layout resource ids and root view tags to this module's data binding classes, and maps
 * variable ids back to names. A tag such as "layout/paze_error_fragment_0" goes through
 * getLayoutId and LayoutIdMap to a resource id. getDataBinder turns that id into a local number
 * from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number checks the view's
 * tag and builds the binding. Unlisted layouts give 0 from getLayoutId and null from
 * getDataBinder. LayoutIdMap, INTERNAL_LAYOUT_ID_LOOKUP and the switch list the same 17 layouts
 * and must change together.
 */
package com.sytarix.mbl.android.module.paze;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.mbl.android.module.paze.databinding.PazeAddCardFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeAddCardResultFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeEligibleCardFeatureRowBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeEligibleCardSectionBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeEnrolledCardFeatureRowBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeEnrolledCardSectionBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeErrorFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeHubFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeLoadingFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeManageCardFeatureRowsBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeManageCardFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeNoEligibleCardFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazePageFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazePageGraphFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeProfileInfoSectionBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeRemoveCardResultFragmentBindingImpl;
import com.sytarix.mbl.android.module.paze.databinding.PazeTutorialFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx.databinding DataBinderMapper and overrides its lookup methods. All tables
 * are static and filled once in static initializers, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers, used as switch cases and lookup values. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as an unlisted
     * layout, so a layout numbered 0 could never be built.
     */
    public static final int LAYOUT_PAZEADDCARDFRAGMENT = 1;

    public static final int LAYOUT_PAZEADDCARDRESULTFRAGMENT = 2;

    public static final int LAYOUT_PAZEELIGIBLECARDFEATUREROW = 3;

    public static final int LAYOUT_PAZEELIGIBLECARDSECTION = 4;

    public static final int LAYOUT_PAZEENROLLEDCARDFEATUREROW = 5;

    public static final int LAYOUT_PAZEENROLLEDCARDSECTION = 6;

    public static final int LAYOUT_PAZEERRORFRAGMENT = 7;

    public static final int LAYOUT_PAZEHUBFRAGMENT = 8;

    public static final int LAYOUT_PAZELOADINGFRAGMENT = 9;

    public static final int LAYOUT_PAZEMANAGECARDFEATUREROWS = 10;

    public static final int LAYOUT_PAZEMANAGECARDFRAGMENT = 11;

    public static final int LAYOUT_PAZENOELIGIBLECARDFRAGMENT = 12;

    public static final int LAYOUT_PAZEPAGEFRAGMENT = 13;

    public static final int LAYOUT_PAZEPAGEGRAPHFRAGMENT = 14;

    public static final int LAYOUT_PAZEPROFILEINFOSECTION = 15;

    public static final int LAYOUT_PAZEREMOVECARDRESULTFRAGMENT = 16;

    public static final int LAYOUT_PAZETUTORIALFRAGMENT = 17;

    /**
     * Maps resource id to local number; the initial capacity of 17 equals the number of put calls
     * below. If two resource ids were equal, the later put would overwrite the earlier one, and
     * only one of those layouts could be built for that id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Keys come from two classes, PazeResources.Layout2 and
        // com.sytarix.ecommerce.mobile.R.layout. Each key must be the same resource id that
        // LayoutIdMap stores for the matching tag, or getLayoutId and getDataBinder would
        // disagree.
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutAddCardFragment, LAYOUT_PAZEADDCARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutAddCardResultFragment, LAYOUT_PAZEADDCARDRESULTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutEligibleCardFeatureRow, LAYOUT_PAZEELIGIBLECARDFEATUREROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutEligibleCardSection, LAYOUT_PAZEELIGIBLECARDSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutEnrolledCardFeatureRow, LAYOUT_PAZEENROLLEDCARDFEATUREROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutEnrolledCardSection, LAYOUT_PAZEENROLLEDCARDSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutErrorFragment, LAYOUT_PAZEERRORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytarix.ecommerce.mobile.R.layout.hubFragmentLayoutId, LAYOUT_PAZEHUBFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutLoadingFragment, LAYOUT_PAZELOADINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutManageCardFeatureRows, LAYOUT_PAZEMANAGECARDFEATUREROWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutManageCardFragment, LAYOUT_PAZEMANAGECARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytarix.ecommerce.mobile.R.layout.noEligibleCardFragmentLayout, LAYOUT_PAZENOELIGIBLECARDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytarix.ecommerce.mobile.R.layout.pageFragmentLayout, LAYOUT_PAZEPAGEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytarix.ecommerce.mobile.R.layout.pageGraphFragmentLayout, LAYOUT_PAZEPAGEGRAPHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PazeResources.Layout2.layoutProfileInfoSection, LAYOUT_PAZEPROFILEINFOSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytarix.ecommerce.mobile.R.layout.remove_card_result_fragment_layout, LAYOUT_PAZEREMOVECARDRESULTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytarix.ecommerce.mobile.R.layout.tutorial_fragment_layout, LAYOUT_PAZETUTORIALFRAGMENT);
    }

    /**
     * Builds the binding for a single root view. It throws RuntimeException when the layout is
     * listed but the view has no tag, and IllegalArgumentException when the tag is not the exact
     * string for that layout. It returns null only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP,
     * since every value stored there has a case below.
     */
    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View view, int layoutId) {
        // Worked example: the tag "layout/hubFragmentLayoutId_0" gives
        // com.sytarix.ecommerce.mobile.R.layout.hubFragmentLayoutId through getLayoutId. This table turns that into
        // 8, and case 8 builds a PazeHubFragmentBindingImpl.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A missing key reads as 0, so an unknown layoutId skips straight to the final return
        // without touching the view.
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch, so each listed layout fails the same way on an
            // untagged view.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, ending in "_0". A view carrying any other
            // tag for the same layout, such as "layout/paze_error_fragment_1", falls through to
            // the throw.
            switch (localizedLayoutId) {
                case LAYOUT_PAZEADDCARDFRAGMENT: {
                    if ("layout/paze_add_card_fragment_0".equals(tag)) {
                        return new PazeAddCardFragmentBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a mismatch between the inflated
                    // view and the expected layout name shows in the exception text.
                    throw new IllegalArgumentException(
                            "The tag for paze_add_card_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEADDCARDRESULTFRAGMENT: {
                    if ("layout/paze_add_card_result_fragment_0".equals(tag)) {
                        return new PazeAddCardResultFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_add_card_result_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEELIGIBLECARDFEATUREROW: {
                    if ("layout/paze_eligible_card_feature_row_0".equals(tag)) {
                        return new PazeEligibleCardFeatureRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_eligible_card_feature_row is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEELIGIBLECARDSECTION: {
                    if ("layout/paze_eligible_card_section_0".equals(tag)) {
                        return new PazeEligibleCardSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_eligible_card_section is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEENROLLEDCARDFEATUREROW: {
                    if ("layout/paze_enrolled_card_feature_row_0".equals(tag)) {
                        return new PazeEnrolledCardFeatureRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_enrolled_card_feature_row is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEENROLLEDCARDSECTION: {
                    if ("layout/paze_enrolled_card_section_0".equals(tag)) {
                        return new PazeEnrolledCardSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_enrolled_card_section is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEERRORFRAGMENT: {
                    if ("layout/paze_error_fragment_0".equals(tag)) {
                        return new PazeErrorFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_error_fragment is invalid. Received: " + tag);
                }
                // This layout's resource id and tag use the name hubFragmentLayoutId from
                // com.sytarix.ecommerce.mobile.R rather than a paze_ prefix. The string here must
                // stay equal to its key in LayoutIdMap.
                case LAYOUT_PAZEHUBFRAGMENT: {
                    if ("layout/hubFragmentLayoutId_0".equals(tag)) {
                        return new PazeHubFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for hubFragmentLayoutId is invalid. Received: " + tag);
                }
                case LAYOUT_PAZELOADINGFRAGMENT: {
                    if ("layout/paze_loading_fragment_0".equals(tag)) {
                        return new PazeLoadingFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_loading_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEMANAGECARDFEATUREROWS: {
                    if ("layout/paze_manage_card_feature_rows_0".equals(tag)) {
                        return new PazeManageCardFeatureRowsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_manage_card_feature_rows is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEMANAGECARDFRAGMENT: {
                    if ("layout/paze_manage_card_fragment_0".equals(tag)) {
                        return new PazeManageCardFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_manage_card_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_PAZENOELIGIBLECARDFRAGMENT: {
                    if ("layout/noEligibleCardFragmentLayout_0".equals(tag)) {
                        return new PazeNoEligibleCardFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for noEligibleCardFragmentLayout is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEPAGEFRAGMENT: {
                    if ("layout/pageFragmentLayout_0".equals(tag)) {
                        return new PazePageFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for pageFragmentLayout is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEPAGEGRAPHFRAGMENT: {
                    if ("layout/pageGraphFragmentLayout_0".equals(tag)) {
                        return new PazePageGraphFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for pageGraphFragmentLayout is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEPROFILEINFOSECTION: {
                    if ("layout/paze_profile_info_section_0".equals(tag)) {
                        return new PazeProfileInfoSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for paze_profile_info_section is invalid. Received: " + tag);
                }
                case LAYOUT_PAZEREMOVECARDRESULTFRAGMENT: {
                    if ("layout/remove_card_result_fragment_layout_0".equals(tag)) {
                        return new PazeRemoveCardResultFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for remove_card_result_fragment_layout is invalid. Received: " + tag);
                }
                case LAYOUT_PAZETUTORIALFRAGMENT: {
                    if ("layout/tutorial_fragment_layout_0".equals(tag)) {
                        return new PazeTutorialFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(
                            "The tag for tutorial_fragment_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Variant for a binding whose layout has several root views; only views[0] is read, and only
     * for its tag.
     */
    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a listed layout, an untagged first view throws the same RuntimeException as the
            // single-view method. For an unlisted layout the tag is never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Each call returns a new list holding two new mapper instances, in this order: the androidx
     * base adapters mapper, then the uicomponents module mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a root view tag to a layout resource id through LayoutIdMap; getDataBinder takes
     * this result as its layoutId.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, since HashMap.get would otherwise look up
        // a null key.
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives a null Integer, which becomes 0 here instead of being unboxed,
        // because unboxing null would throw NullPointerException.
        Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a BR id, or null for ids with no entry. For example, 3 gives
     * "pazeViewModel", while 114 (BR.enrolledPazeCard) gives null, because SparseArray.get returns
     * null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdStrings.idToName.get(localId);
        return tmpVal;
    }

    /**
     * Maps tag strings to resource ids; getLayoutId in this class reads it.
     */
    public static class LayoutIdMap {

        /**
         * The capacity of 17 matches the 17 puts. The keys are the exact strings that the switch
         * in getDataBinder compares against, so a tag resolved here is accepted there.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(17);

        static{
            // Each tag is "layout/", then a layout name, then "_0". The resource id paired with a
            // tag must be a key of INTERNAL_LAYOUT_ID_LOOKUP, or getDataBinder would return null
            // for a tag that getLayoutId resolves.
            layoutIdsByName.put("layout/paze_add_card_fragment_0", PazeResources.Layout2.layoutAddCardFragment);
            layoutIdsByName.put("layout/paze_add_card_result_fragment_0", PazeResources.Layout2.layoutAddCardResultFragment);
            layoutIdsByName.put("layout/paze_eligible_card_feature_row_0", PazeResources.Layout2.layoutEligibleCardFeatureRow);
            layoutIdsByName.put("layout/paze_eligible_card_section_0", PazeResources.Layout2.layoutEligibleCardSection);
            layoutIdsByName.put("layout/paze_enrolled_card_feature_row_0", PazeResources.Layout2.layoutEnrolledCardFeatureRow);
            layoutIdsByName.put("layout/paze_enrolled_card_section_0", PazeResources.Layout2.layoutEnrolledCardSection);
            layoutIdsByName.put("layout/paze_error_fragment_0", PazeResources.Layout2.layoutErrorFragment);
            // Six entries in this map take their ids from com.sytarix.ecommerce.mobile.R.layout
            // instead of PazeResources.Layout2, and the same six do so in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            layoutIdsByName.put("layout/hubFragmentLayoutId_0", com.sytarix.ecommerce.mobile.R.layout.hubFragmentLayoutId);
            layoutIdsByName.put("layout/paze_loading_fragment_0", PazeResources.Layout2.layoutLoadingFragment);
            layoutIdsByName.put("layout/paze_manage_card_feature_rows_0", PazeResources.Layout2.layoutManageCardFeatureRows);
            layoutIdsByName.put("layout/paze_manage_card_fragment_0", PazeResources.Layout2.layoutManageCardFragment);
            layoutIdsByName.put("layout/noEligibleCardFragmentLayout_0", com.sytarix.ecommerce.mobile.R.layout.noEligibleCardFragmentLayout);
            layoutIdsByName.put("layout/pageFragmentLayout_0", com.sytarix.ecommerce.mobile.R.layout.pageFragmentLayout);
            layoutIdsByName.put("layout/pageGraphFragmentLayout_0", com.sytarix.ecommerce.mobile.R.layout.pageGraphFragmentLayout);
            layoutIdsByName.put("layout/paze_profile_info_section_0", PazeResources.Layout2.layoutProfileInfoSection);
            layoutIdsByName.put("layout/remove_card_result_fragment_layout_0", com.sytarix.ecommerce.mobile.R.layout.remove_card_result_fragment_layout);
            layoutIdsByName.put("layout/tutorial_fragment_layout_0", com.sytarix.ecommerce.mobile.R.layout.tutorial_fragment_layout);
        }
    }

    /**
     * Maps variable ids to names for convertBrIdToString. It covers ids 0 to 4 only, each equal to
     * a BR constant: allBindingId 0, pazeEligibleCardId 1, pazeEnrolledCardId 2, pazeViewModelId
     * 3, viewModelId 4.
     */
    public static class BrIdStrings {

        /**
         * Capacity 5 equals the five puts below.
         */
        public static final SparseArray<String> idToName = new SparseArray<>(5);

        static {
            // Id 0 is named "_all". The other four names are their BR field names without the Id
            // suffix, written as literals, so renaming a BR field does not change the name
            // returned here.
            idToName.put(0, "_all");
            idToName.put(1, "pazeEligibleCard");
            idToName.put(2, "pazeEnrolledCard");
            idToName.put(3, "pazeViewModel");
            idToName.put(4, "viewModel");
        }
    }
}
