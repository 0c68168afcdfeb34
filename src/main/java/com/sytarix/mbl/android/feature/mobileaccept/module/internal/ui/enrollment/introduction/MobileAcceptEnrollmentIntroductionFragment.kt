/*
 * Shows the introduction page of the enrollment flow and sends its confirm button either to the
 * enrollment form or to the terms page. The choice depends on whether the enrollment view model
 * reports the terms as agreed. An analytics state is recorded each time the view is created. The
 * close button hands a Close event to the shared page view model.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.enrollment.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageEvent
import SelvoFen.flow.FlowType
import SelvoFen.adobeanalytics.AdobeAnalytics
import androidx.core.view.ViewCompat
import SelvoFen.mobileaccept.databinding.PaymentSummaryBinding3
import SelvoFen.mobileaccept.enrollment.MobileAcceptEnrollmentViewModel
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept2.MobileAcceptEnrollmentState

internal class MobileAcceptEnrollmentIntroductionFragment :
    MobileAcceptFragmentBase<PaymentSummaryBinding3>(
        FlowType.ENROLLMENT
    ) {

    override val titleResId = R.string.mobile_accept_enrollment_introduction

    val viewModel: MobileAcceptEnrollmentViewModel by flowViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PaymentSummaryBinding3 {
        return PaymentSummaryBinding3.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in onViewCreated, so it is recorded again whenever the view is recreated.
        AdobeAnalytics.trackState(MobileAcceptEnrollmentState.IntroductionState())

        val binding = requireBinding()
        // Marks the memo text as an accessibility heading so that screen readers announce it as
        // one.
        ViewCompat.setAccessibilityHeading(binding.memoText, true)
        viewModel.areTermsAgreedTo.observe(viewLifecycleOwner) { termsAgreed ->
            binding.confirmButton.setOnClickListener {
                findNavController()
                    .navigate(
                        if (termsAgreed!!) {
                            R.id.action_enrollment_introduction_to_form
                        } else {
                            R.id.action_enrollment_introduction_to_terms
                        }
                    )
            }
        }
        binding.closeButton.setOnClickListener {
            // Closing is handed to the page view model instead of navigating from this fragment.
            pageViewModel.handleEvent(MobileAcceptPageEvent.Action.Close)
        }
    }
}
