package SelvoFen.addpayee;

import com.sytarix.mbl.functionality.model.pay.AddPayeePageData;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.widgets.AppConfigManager;
import com.sytarix.mbl.launch.StartApplication;

/**
 * The add-payee page's rules. The pay flow's model reads the app's strings, so the app runs as the
 * program starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class AddPayeeRulesTest {

    @After
    public void tearDown() {
        NavigationEngine.getInstance().setFlowModel(null);
        AppConfigManager.instance = null;   // the app starts again for each test, in one process
    }

    /** Back on the page with a state picked while the payee groups, and so the form, are still on their way. */
    @Test
    public void pageShownBeforeItsFormIsBuiltSkipsTheStateRestore() {
        PayFlowModel model = new PayFlowModel();
        AddPayeePageData pageData = new AddPayeePageData();
        pageData.setNavigationCode(AddPayeeController.PAGE_STATE_ADD);
        pageData.setState("Arizona");
        model.setAddPayeePageData(pageData);
        NavigationEngine.getInstance().setFlowModel(model);
        ManualAddPayeePageController page = new ManualAddPayeePageController();
        page.view = new AddPayeeView(RuntimeEnvironment.getApplication());   // showPayeeForm has not run

        page.onAnimationPrepared(null, false);
    }
}
