package SelvoFen.billpay9;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.sytarix.mbl.android.module.billpay.BillPayResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import SelvoFen.billpay7.BillPayToolbarPage;
import SelvoFen.billpay8.PaymentSubmittedViewModel;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * The bill-pay pages' view models, kept by the bill-pay nav graph's back-stack entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillPayFragmentBaseRulesTest {

    @Test
    public void aPageGetsTheViewModelItAsksFor() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        BillPayToolbarPage page = new BillPayToolbarPage(() -> null, state -> Unit.INSTANCE);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host)
                .add(page, "page").setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        NavController navController = host.getNavController();
        NavGraph graph = new NavGraph(navController.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        graph.setId(BillPayResources.Ids.billPayNavGraph);
        FragmentNavigator.Destination start = navController.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        start.setId(1);
        start.setClassName(Fragment.class.getName());
        graph.addDestination(start);
        graph.setStartDestination(1);
        navController.setGraph(graph);

        Lazy<PaymentSubmittedViewModel> viewModel = page.billPayRFPViewModels(extras -> Unit.INSTANCE, PaymentSubmittedViewModel.class);

        assertEquals(PaymentSubmittedViewModel.class, viewModel.getValue().getClass());
    }
}
