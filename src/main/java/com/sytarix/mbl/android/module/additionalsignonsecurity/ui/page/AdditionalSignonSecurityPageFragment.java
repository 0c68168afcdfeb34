package com.sytarix.mbl.android.module.additionalsignonsecurity.ui.page;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The additional sign-on security page: it hosts the module's screens, which find their navigation
 * controller through NavHostFragment.findNavController, in its child fragment manager. The module's
 * fragment callbacks look the page up in the activity and follow its controller's destinations.
 */
public class AdditionalSignonSecurityPageFragment extends NavHostFragment {
}
