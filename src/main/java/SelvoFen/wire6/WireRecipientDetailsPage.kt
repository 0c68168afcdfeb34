/*
 * Shows a wire recipient's details. The page lazily creates one WireRecipientDetailView. When the
 * flow animates in, it attaches a presenter built on that view and the WireRecipientService
 * instance. It then passes in the RecipientDetailWithTransfers stored in the page bundle under
 * wireRecipientKey.
 */
package SelvoFen.wire6

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.gs.BasePage
import SelvoFen.wire4.WireRecipientService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytarix.ecommerce.mobile.R

public class WireRecipientDetailsPage : BasePage() {

    /**
     * Lazy, so the view is built once on first access, when getContext() is available, and the
     * same instance is returned afterwards.
     */
    private val detailView = lazy {
        WireRecipientDetailView(getContext())
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun onAnimationPrepared(pageData: PageData?, flowIsAnimating: Boolean) {
        // Presenter and detail are set only while the flow is animating; otherwise this method
        // changes nothing.
        if (flowIsAnimating) {
            // Throws if WireRecipientService.getService() returns null.
            getDetailView().presenter = WireRecipientPresenter(getDetailView(), WireRecipientService.getService()!!)

            // Throws if pageData is null or not a PageDataBundle.
            var pageDataBundle = pageData as PageDataBundle
            // When the bundle holds no object under the key, the detail view is left without
            // recipient data.
            pageDataBundle.getObject(wireRecipientKey, RecipientDetailWithTransfers::class.java)?.let {
                getDetailView().setRecipientDetail(it)
            }
        }
    }

    override fun getChildContainer(): ViewGroup {
        // Throws when getPageView returns null, which happens if the detail view is not a
        // ViewGroup.
        return getPageView()!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) {
    }

    override fun getToolbarType(): Int {
        return 2
    }

    override fun getPageView(): ViewGroup? {
        return getDetailView() as? ViewGroup
    }

    override fun getLayoutType(): Int {
        return 4
    }

    override fun getTitleText(): String {
        return getContext().getString(R.string.wire_recipient_details_tile)
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    fun getDetailView(): WireRecipientDetailView = detailView.value

    companion object {
        /**
         * Key under which callers place the RecipientDetailWithTransfers in the PageDataBundle.
         */
        public const val wireRecipientKey: String = "wire_recipient"
    }

}
