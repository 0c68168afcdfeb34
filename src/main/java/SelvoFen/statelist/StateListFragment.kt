/*
 * Shows a dismissable page that hosts a StateListView, which onCreateView creates and getPageView
 * returns. Once the page animation is prepared, the view gets its data from one of two sources:
 * non-null page data, treated as a PageDataBundle, or else the flow model. getFlowModel reuses the
 * navigation engine's flow model, or creates one, and stores it back on the engine. The companion
 * keys name the bundle entries that StateListView reads and writes.
 */
package SelvoFen.statelist

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.model.pay.PayFlowModel

/**
 * Page that shows the list of states to pick from.
 */
class StateListFragment : BasePage() {

    var stateListView : StateListView? = null

    override fun getLayoutType(): Int {
        return 2
    }

    override fun isDismissable(): Boolean {
       return true
    }

    /**
     * The view receives only one source: the bundle when page data is present, otherwise the flow
     * model. Both calls are skipped while stateListView is still null, which is the case before
     * onCreateView runs.
     */
    override fun onAnimationPrepared(pageData: PageData?, animationFinished: Boolean) {
        super.onAnimationPrepared(pageData, animationFinished)
        if(PageDataUtils.isNonNullPageData(pageData)){
            stateListView?.setPageDataBundle(pageData as PageDataBundle)
        } else {
            stateListView?.setPayFlowModel(flowModel)
        }
    }

    override fun getChildContainer(): ViewGroup {
       // Needs the page view to exist and to have a parent: `!!` throws on a null view, and a null
       // parent fails the cast.
       return pageView!!.parent as ViewGroup
    }

    override fun getToolbarType(): Int {
       return 2
    }

    override fun getPageView(): ViewGroup? {
        return stateListView
    }

    override fun getTitleText(): String {
        return context.getString(R.string.select_a_state)
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    /**
     * This method returns existing flow model if present. Otherwise it will create a new one
     * @return PayFlowModel
     */
    override fun getFlowModel(): PayFlowModel {
        // The engine's model is cast to PayFlowModel, so a model of another type throws here
        // instead of being replaced.
        var flowModel = NavigationEngine.getInstance().flowModel as PayFlowModel?
        if(flowModel == null){
            flowModel = PayFlowModel()
        }
        // Storing the model on the engine, even a new one, means later calls return the same
        // instance.
        NavigationEngine.getInstance().setFlowModel(flowModel)
        return flowModel
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Only builds the view. The page exposes it through getPageView, not through a return
        // value.
        stateListView = StateListView(context)
    }

    companion object {
        /**
         * StateListView reads a SortedMap under STATE_LIST_KEY, and its adapter writes the picked
         * model under SELECTED_STATE_KEY with STATE_SELECTED_KEY set to true.
         */
        const val STATE_LIST_KEY = "STATE_LIST"
        const val SELECTED_STATE_KEY = "SELECTED_STATE"
        const val STATE_SELECTED_KEY = "STATE_SELECTED"
    }
}
