package com.sytarix.mbl.android.feature.mobileaccept.module.ui.page;

import SelvoFen.flow.FlowType;
import SelvoFen.mobileaccept.module.MobileAcceptModule;
import SelvoFen.mobileacceptlauncher.MobileAcceptPageLauncher;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

/**
 * The mobile accept page: the navigation host placed in mobile_accept_fragment_container. The
 * feature's screens are its child fragments, and its nav controller moves between them (the module
 * hooks their lifecycles and destination changes through this fragment). The graph starts at the
 * first screen of the page's flow; the page's view model brings the screens' page events.
 */
public class MobileAcceptPageFragment extends NavHostFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavController navController = getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.mobile_accept_nav_graph);
        graph.setStartDestination(startDestination(FlowType.valueOf(requireArguments().getString(MobileAcceptPageLauncher.FLOW_TYPE_KEY))));
        navController.setGraph(graph, getArguments());
        PageViewModel pageViewModel = new ViewModelProvider(this, MobileAcceptModule.Companion.INSTANCE.getInstance().getFactoryProvider().invoke())
                .get(PageViewModel.class);
        pageViewModel.getEvents().observe(this, event -> {
            if (event instanceof MobileAcceptPageEvent.Action.Close) {
                pageViewModel.consumed();
                getParentFragmentManager().popBackStack();
            }
        });
    }

    /** The first screen of a flow. */
    private static int startDestination(FlowType flowType) {
        switch (flowType) {
            case PAYMENT_CENTER:
                return R.id.mobile_accept_payment_center;
            case PAYMENT_ACCEPT:
                return R.id.mobileAcceptInitPaymentFragment;
            case ENROLLMENT:
            default:
                return R.id.mobile_accept_enrollment_introduction;
        }
    }
}
