package com.sytarix.mbl.functionality.ux.zelle.features.activity;

import com.sytarix.ecommerce.mobile.R;

/**
 * The results of a Zelle activity search (ZelleActivityPageData.searchPageData), shown page by
 * page on the activity page's list.
 */
public class ZelleActivitySearchFragment extends ZelleActivityFragment {

    /** No right icon: back leads to the search's filters. */
    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_activity_search_title);
    }
}
