package com.sytarix.ecommerce.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates one layout of each binding package through its binding class's inflate(LayoutInflater):
 * the layout aapt builds from src/main/res must hold every view the binding looks up, with the class
 * it casts to. The binding classes are named here rather than imported, so that this class compiles
 * while a binding package is still on the build's left-out list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** Inflates through the binding and checks that the named view sits in the binding's root. */
    private void assertInflates(String bindingClass, String viewField) throws Exception {
        Class<?> cls = Class.forName(bindingClass);
        Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        View root = (View) cls.getMethod("getRoot").invoke(binding);
        View view = (View) cls.getField(viewField).get(binding);
        assertSame(root, view.getRootView());
        assertEquals(cls.getField(viewField).getType(), view.getClass());
    }

    @Test
    public void appointment2BindingInflates() throws Exception {
        assertInflates("SelvoFen.appointment2.PagerBinding", "pager");
    }

    @Test
    public void billpay4BindingInflates() throws Exception {
        assertInflates("SelvoFen.billpay4.BillPaySummaryBinding", "titleView");
    }

    @Test
    public void bindingBindingInflates() throws Exception {
        assertInflates("SelvoFen.binding.FragmentContainersBinding", "fragmentContainer");
    }

    @Test
    public void binding2BindingInflates() throws Exception {
        assertInflates("SelvoFen.binding2.TwoLabelFrameBinding", "secondLabel");
    }

    @Test
    public void binding3BindingInflates() throws Exception {
        assertInflates("SelvoFen.binding3.ZelleProcessingPaymentBinding", "innerRing");
    }

    @Test
    public void binding5BindingInflates() throws Exception {
        assertInflates("SelvoFen.binding5.ImageTextRowBinding", "image");
    }

    @Test
    public void binding6BindingInflates() throws Exception {
        assertInflates("SelvoFen.binding6.CollectSignatureBinding", "btnAccept");
    }

    @Test
    public void binding9BindingInflates() throws Exception {
        assertInflates("SelvoFen.binding9.ImageButtonsBinding", "secondButton");
    }

    @Test
    public void calendar3BindingInflates() throws Exception {
        assertInflates("SelvoFen.calendar3.CalendarHeaderBinding", "title");
    }

    @Test
    public void mobileAcceptBindingInflates() throws Exception {
        assertInflates("SelvoFen.mobileaccept.databinding.FragmentContainerBinding", "secondaryFragment");
    }

    @Test
    public void mortgage4BindingInflates() throws Exception {
        assertInflates("SelvoFen.mortgage4.MortgageSummaryBinding2", "titleText");
    }

    @Test
    public void misnapBindingInflates() throws Exception {
        assertInflates("com.lanlazo.misnap.misnapworkflow_ux2.databinding.MisnapBarcodeOverlayUx2Binding", "flashButton");
    }

    @Test
    public void accountsBindingInflates() throws Exception {
        assertInflates("com.sytarix.mbl.android.module.accounts.databinding.AccountsSummaryLabeledBalanceBinding", "accountsSummaryAccountBalanceLoading");
    }

    @Test
    public void aclsBindingInflates() throws Exception {
        assertInflates("com.sytarix.mbl.android.module.acls.databinding.AclsErrorModalBinding", "aclsErrorModalTitle");
    }

    @Test
    public void mobileAcceptInternalSharedBindingInflates() throws Exception {
        assertInflates("com.sytarix.mbl.android.feature.mobileaccept.internalshared.databinding.MobileAcceptListItemBinding", "mobileAcceptListLabel");
    }

    @Test
    public void pazeBindingInflates() throws Exception {
        assertInflates("com.sytarix.mbl.android.module.paze.databinding.PazeTutorialItemBinding", "titleText");
    }

    @Test
    public void views2BindingInflates() throws Exception {
        assertInflates("SelvoFen.views2.FrameLayoutBinding", "rootLayout");
    }

    @Test
    public void binding7BindingInflates() throws Exception {
        assertInflates("SelvoFen.binding7.FragmentContainerBinding", "contentContainer");
    }

    @Test
    public void layoutbindingBindingInflates() throws Exception {
        assertInflates("SelvoFen.layoutbinding.DetailRowBinding", "badge");
    }

    @Test
    public void bindingsBindingInflates() throws Exception {
        assertInflates("SelvoFen.bindings.CheckBoxRowBinding", "checkBox");
    }

    @Test
    public void bindings2BindingInflates() throws Exception {
        assertInflates("SelvoFen.bindings2.SummaryRowAltBinding", "valueText");
    }

    @Test
    public void binding11BindingInflates() throws Exception {
        assertInflates("SelvoFen.binding11.WebViewBinding", "webView");
    }

    @Test
    public void databindingBindingInflates() throws Exception {
        assertInflates("SelvoFen.databinding.AccountDetailViewBinding", "accountDetailContainer");
    }

    /**
     * DataBindingUtil asks the app's mapper, which hands on by class name to the mapper of each
     * module: the toolbar's auto-resize image is bound by the ui-components module's mapper.
     */
    @Test
    public void moduleMapperGivesLayoutsDataBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.auto_resize_image, null, false);
        assertNotNull(binding);
        assertEquals("SelvoFen.binding2.AutoResizeImageBindingImpl", binding.getClass().getName());
    }

    /** The app module's own mapper pairs the pay landing page with its binding implementation. */
    @Test
    public void appMapperGivesLayoutsDataBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.pay_landing_page, null, false);
        assertNotNull(binding);
        assertEquals("SelvoFen.binding3.BillPayBinding", binding.getClass().getName());
    }

    /**
     * The chat page's, the spending pages' and the wallet card's layouts come through the app's mapper
     * with the implementations that bind them, their views where their bindings look them up.
     */
    @Test
    public void appMapperGivesTheSharedBindingImplementations() throws Exception {
        assertInflates("SelvoFen.binding3.LiveEngageBinding", "headerText");
        assertInflates("SelvoFen.binding3.SbTransactionsItemBinding", "amount");
        assertInflates("SelvoFen.binding3.VwSbShowTransactionsBinding", "transactionList");
        assertInflates("SelvoFen.binding3.WidgetCardHolderBinding", "titleText");
        assertEquals("SelvoFen.binding3.LiveEngageBinding2",
                DataBindingUtil.inflate(inflater, R.layout.live_engage, null, false).getClass().getName());
    }
}
