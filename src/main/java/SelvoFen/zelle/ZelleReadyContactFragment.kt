/*
 * Binds registered and unregistered help models into a popup layout, each shown with a circular
 * initials badge. On close, it clears a preference flag and navigates forward to recipient
 * selection. The view is inflated through view binding in onCreateView and filled in
 * onViewCreated. Navigation goes through NavigationEngine and carries the engine's current flow
 * model as page data.
 */
package SelvoFen.zelle

import androidx.core.view.ViewCompat
import SelvoFen.accessibility.ViewUtil
import SelvoFen.binding3.ZelleContactPopupBinding
import SelvoFen.gs.NavigationEngine
import SelvoFen.preferences4.AppPreferences
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleReadyContactHelpModel
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData

class ZelleReadyContactFragment : Fragment(R.layout.zelle_contact_popup) {
    /**
     * Assigned in onCreateView, and any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZelleContactPopupBinding

    /**
     * Builds a forward action in a fixed order: direction, then prepare, then page data and target
     * class, with navigate last.
     */
    fun startTransferFlow(zelleTransactionData: ZelleTransactionData?) {
        val navAction = NavigationEngine.newAction()
        navAction.asForward()
        navAction.prepare()
        navAction.withPageData(zelleTransactionData)
        navAction.withToPageControllerClass(ZelleSelectRecipientFragment::class.java)
        navAction.navigate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZelleContactPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContactViews()
    }

    private fun bindContactViews() {
        binding.registeredModel = ZelleReadyContactHelpModel.RegisteredModel()
        binding.unRegisteredModel = ZelleReadyContactHelpModel.UnRegisteredNodel()
        // Applies pending model bindings now so the direct view edits below act on fully bound
        // views.
        binding.executePendingBindings()
        ViewCompat.setAccessibilityHeading(binding.helpTxt, true)
        // contactInitials holds a string resource id resolved here, and the result is null when
        // the model has none.
        val zelleContactInitials: String? = binding.registeredModel?.contactInitials?.let {
            getString(
                it
            )
        }
        // Builds an 86-dimension square badge with text sized from the balance dimension. The
        // badge is null if the fragment has no context, leaving both images empty.
        val circle = context?.let {
            ViewUtil.createCharSequenceBadge(
                zelleContactInitials,
                it.resources.getDimension(R.dimen.width_height_86).toInt(),
                it.resources.getDimension(R.dimen.width_height_86).toInt(),
                it.resources.getDimension(R.dimen.account_summary_balance_large_size).toInt(),
                it.getColor(R.color.pnc_zelle_recipient_circle),
                it.getColor(R.color.grey_dark)
            )
        }
        binding.registeredContent.recipientInitials.setImageDrawable(circle)
        binding.registeredContent.recipientInitials.setContentDescription(
            getString(
                R.string.zelle_ready_with_initials_content_desc,
                getString(
                    R.string.zelle_contact_initials_content_desc
                )
            )
        )
        // The same drawable instance is shared by both image views.
        binding.unregisteredContent.recipientInitials.setImageDrawable(circle)
        binding.unregisteredContent.recipientInitials.setContentDescription(
            getString(R.string.zelle_contact_initials_content_desc)
        )
        // The preference is cleared before navigating onward with the engine's current flow model
        // as page data.
        binding.closeButton.setOnClickListener {
            AppPreferences.setZelleReadyContactPopup(false)
            startTransferFlow(NavigationEngine.getInstance().flowModel as ZelleTransactionData)
        }
    }
}
