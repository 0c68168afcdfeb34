package com.sytarix.mbl.android.feature.mobileaccept.module.ui.page;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The mobile accept page: the navigation host placed in mobile_accept_fragment_container. The
 * feature's screens are its child fragments, and its nav controller moves between them (the module
 * hooks their lifecycles and destination changes through this fragment).
 */
public class MobileAcceptPageFragment extends NavHostFragment {
}
