/*
 * Hosts the bill-pay request-for-payment screens in a child BillPayPageFragment, adding it with a
 * slide-animated transaction once the page's entry animation is prepared. The graph shown depends
 * on which page came before. The child reports each screen state through a callback, and this page
 * answers by adding a bottom menu bar, restarting the flow, exiting to the flow's initiator or
 * navigating backward. The PayFlowModel held by NavigationEngine is shared throughout. transform
 * builds a BillPayRfpFlow factory from it for view-model creation, and exit and restart reset it
 * and clear its payment lists before unwinding the stack.
 */
package SelvoFen.billpay11

import SelvoFen.sharednavigation.BillPayDestination
import SelvoFen.billpay.rfpflow.BillPayRfpFlow
import SelvoFen.billpay21.BillPayServiceHandler
import SelvoFen.billpay4.FragmentContainerBinding
import SelvoFen.billpay7.BillPayPageFragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.navigation.PageData
import SelvoFen.navigation4.NavigationItem
import SelvoFen.payments3.SubNavActionBase
import SelvoFen.preferences4.AppSessionState
import SelvoFen.screenstate.ScreenState
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.widgets.GenericDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar
import com.sytarix.mbl.functionality.model.pay.PayFlowModel

class RequestForPaymentFragment2 : BasePage(), DialogBuilder.BuilderProvider {

    /**
     * Null until onAnimationPrepared creates the child, and the completion listener in
     * onFlowChanged force-unwraps it, so that listener needs onAnimationPrepared to have run
     * first.
     */
    private var page: BillPayPageFragment? = null

    /**
     * Inflated on first access with the activity's inflater, so getPageView and getChildContainer
     * hand out the same root.
     */
    private val binding: FragmentContainerBinding by lazy {
        FragmentContainerBinding.inflate(
            getActivity().layoutInflater
        )
    }

    // region Base Page Override
    override fun getLayoutType(): Int {
        return 3
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getFlowModel(): PayFlowModel {
        return NavigationEngine.getInstance().flowModel as PayFlowModel
    }

    /**
     * Left empty because the page's view comes from the binding through getPageView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {}

    override fun getPageView(): ViewGroup {
        return binding.root
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    /**
     * A null action does nothing. Otherwise the child fragment is removed with the same slide
     * animations only after navigation completes, so it stays visible during the transition.
     */
    override fun onFlowChanged(action: NavigationEngine.NavigationAction?) {
        if (action != null) {
            action.setNavigationCompleteListener {
                beginAnimatedTransaction().remove(page!!).commit()
            }
            action.prepare()
        }
    }

    /**
     * Copies super's extras into a mutable set and adds a BillPayRfpFlow factory keyed by
     * BillPayRfpFlow.FACTORY. The factory is built from the current flow model, the session's
     * customer info and a new service handler on every call.
     */
    override fun transform(extras: CreationExtras?): CreationExtras = extras.let {
        val model = NavigationEngine.getInstance().flowModel as PayFlowModel
        val customerInfo = AppSessionState.getInstance().customerInfo
        val serviceHandler = BillPayServiceHandler()

        MutableCreationExtras(super.transform(extras)).apply {
            set(
                BillPayRfpFlow.FACTORY,
                BillPayRfpFlow.FACTORY.create(
                    model,
                    customerInfo,
                    serviceHandler
                )
            )
        }
    }

    override fun onAnimationPrepared(pageData: PageData?, animated: Boolean) {
        val previousPageClass =
            NavigationEngine.getInstance().previousPageControllerClass
        // Arriving from BillRemindersPage selects BillPayDestination.PAGE, and every other
        // previous page selects RECENT_PAGE.
        val destination = when (previousPageClass) {
            BillRemindersPage::class.java -> {
                BillPayDestination.PAGE
            }
            else -> {
                BillPayDestination.RECENT_PAGE
            }
        }
        page = BillPayPageFragment(
            destination.graph,
            this
        ) {
            // The confirmation screen gets a freshly built menu bar appended, which assumes its
            // current view is a ViewGroup. Any state not listed here is ignored.
            when (it) {
                is ScreenState.ConfirmationScreen -> {
                    (it.currentView as ViewGroup).addView(menuBar)
                }
                is ScreenState.Empty -> {
                    restartPayFlow()
                }
                is ScreenState.Loading -> {
                    exitPayFlow()
                }
                is ScreenState.Initial -> {
                    openHome()
                }
                else -> Unit
            }
        }

        // Tagged with the child class's simple name, and the same animated transaction builder is
        // reused for removal in onFlowChanged.
        beginAnimatedTransaction()
            .add(R.id.bill_pay_nav_fragment_container_view, page!!, BillPayPageFragment::class.simpleName)
            .show(page!!)
            .commit()
    }

    private fun openHome() {
        // Starts a new backward action, which leaves this page for the previous one.
        NavigationEngine.newAction().asBackward().prepare().navigate()
    }

    override fun getNewBuildHandler(): DialogBuilder = GenericDialog.Builder(context)
    override fun getChildContainer(): ViewGroup {
        return binding.root
    }
    // endregion

    // region Toolbar
    override fun getTitleText(): String {
        return context.getString(R.string.request_for_payment)
    }

    override fun getLeftAction(): Runnable {
        // The local copy of page allows the smart cast inside the lambda. A hamburger icon
        // collapses the sliding layout, and otherwise the child navigates back or falls back;
        // nothing happens if the child or its nav controller is null.
        return Runnable {
            val page = page
            if (toolbar.leftIcon == ToolbarIcon.NavigationIcon.HAMBURGER.icon) {
                NavigationEngine.getInstance().collapseSlidingLayout()
            } else {
                page?.navController?.let {
                    page.navigateBackOrFallback(it)
                }
            }
        }
    }

    override fun getRightAction(): Runnable {
        return Runnable {
            val validRightActionItems = listOf(
                ToolbarIcon.OverflowIcon.X.icon,
                1,
                ToolbarIcon.OverflowIcon.EXIT.icon,
                4
            )
            // Only a right icon equal to one of the listed values triggers back handling, and any
            // other icon is ignored.
            if (validRightActionItems.contains(toolbar.rightIcon)) {
                onBackPressed()
            }
        }
    }

    override fun isDismissable(): Boolean{
        return true
    }

    override fun onBackPressed(): Boolean {
        leftAction.run()
        // Returns true every time, so the back press is always consumed after the left action
        // runs.
        return true
    }
    // endregion

    private val menuBar: HorizontalMenuBar
        get() {
            // Each access builds a new bar. Each button first exits the pay flow and then runs its
            // NavigationItem's own click listener, so the item navigates from the already reset
            // state.
            return HorizontalMenuBar(context).apply {
                gravity = Gravity.BOTTOM
                removeAllViews()
                populateMenu(SubNavActionBase::class.java)
                allHorizontalButtons.forEach {
                    it.setOnClickListener { view ->
                        (view.getTag() as NavigationItem).let { actionItem ->
                            exitPayFlow()
                            actionItem.clickListener.onClick(view)
                        }
                    }
                }
            }
        }

    fun exitPayFlow() {
        // The initiator's controller is read before reset, so the stack unwinds to the page that
        // started the flow.
        val controller = flowModel.flowInitiator.controller

        flowModel.reset()
        flowModel.clearPaymentLists()
        NavigationEngine.getInstance().popStackUntil(controller)
        NavigationEngine.getInstance().popAndCleanUntil(controller)
    }

    fun restartPayFlow() {
        val controller = flowModel.flowInitiator.controller

        flowModel.reset()
        flowModel.clearPaymentLists()
        // Unlike exitPayFlow, this removes this page's entries and stack records, pops to the
        // initiator and then has the initiator navigate again with the enter animation flag set.
        NavigationEngine.getInstance().clearEntryOfClass(RequestForPaymentFragment2::class.java)
        NavigationEngine.getInstance().removeFromStack(listOf(RequestForPaymentFragment2::class.java))
        NavigationEngine.getInstance().popStackUntil(controller)
        flowModel.flowInitiator
            .navigateToPage(
                NavigationEngine.newAction()
                    .withEnterAnimationFlag(true), true, false
            )
    }

    /**
     * Reordering is allowed, and the same slide-in and slide-out animations serve enter, exit,
     * pop-enter and pop-exit.
     */
    private fun beginAnimatedTransaction(): FragmentTransaction {
        return getActivity()
            .supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .setCustomAnimations(
                R.anim.fragment_slide_in,
                R.anim.fragment_slide_out,
                R.anim.fragment_slide_in,
                R.anim.fragment_slide_out
            )
    }
}
