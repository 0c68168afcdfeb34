/*
 * Lists FAQ categories from the FAQ view model and opens the details screen for the one tapped.
 * Each emission of the categories LiveData rebuilds the container from scratch, so the rows always
 * match the latest list. The loading LiveData drives the loading state while the observers are
 * attached to the view lifecycle. Tapping the title opens the phone dialer with the primary
 * support number.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.category

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.mobileaccept.databinding.ImageTitleBinding
import SelvoFen.mobileaccept.databinding.MobileAcceptDetailsBinding
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.mobileaccept.faq.MobileAcceptFAQViewModel
import SelvoFen.flow.FlowType
import SelvoFen.mobileaccept2.MobileAcceptPaymentsState
import SelvoFen.toolbar.ToolbarIcon
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

internal class MobileAcceptFAQCategoryFragment :
    MobileAcceptFragmentBase<MobileAcceptDetailsBinding>(FlowType.FAQ) {

    override val titleResId: Int = R.string.mac_faq_title

    private val viewModel by flowViewModels<MobileAcceptFAQViewModel>()

    /**
     * A back arrow with no overflow menu, overriding the base fragment's toolbar icons.
     */
    override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.WEST_ARROW
    override val overflowIcon: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.NONE

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MobileAcceptDetailsBinding =
        MobileAcceptDetailsBinding.inflateViewWithParent(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setShowDetails(true)
        binding.titleText.setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(getString(R.string.mobile_accept_primary_tel))
            startActivity(intent)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toLoadingDialogHandler().onStateChanged(requireContext(), isLoading!!)
        }

        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { list ->
            binding.container.removeAllViews()
            list.forEach { category ->

                val categoryBinding = ImageTitleBinding.inflate(layoutInflater, binding.container, false)
                categoryBinding.titleView.text = category.categoryName
                categoryBinding.root.setOnClickListener {
                    // Both loads are started on the view model before navigating, so the details
                    // screen opens with those requests already issued for this category.
                    viewModel.loadFaqPage(category)
                    viewModel.loadCategoryPages(category)
                    findNavController().navigate(R.id.action_mobileAcceptFAQCategoryFragment_to_mobileAcceptFAQDetailsFragment)
                }

                binding.container.addView(categoryBinding.root)
            }
        }

        // Tracked each time the view is created, including when returning from the details screen.
        AdobeAnalytics.trackState(MobileAcceptPaymentsState.FaqsState())
    }
}
