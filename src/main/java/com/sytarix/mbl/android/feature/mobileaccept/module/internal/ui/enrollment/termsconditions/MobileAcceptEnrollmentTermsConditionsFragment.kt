/*
 * Shows the user agreement in a web view during enrollment and lets the user accept it before
 * moving on. The loading state stays on until the page finishes. Finishing the page clears it
 * through setTermsRead, enables the checkbox and tracks the terms state. onResume reapplies that
 * state from the termsRead flag. The positive button goes ahead only while the checkbox is
 * checked. It records acceptance in the view model first and then navigates. Every link tapped
 * inside the page opens outside the web view.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.enrollment.termsconditions

import SelvoFen.action.ActivationAction
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.mobileaccept.databinding.DisclosureBinding
import SelvoFen.dialog2.toGenericDialogBuildHandler
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.dialogs.DialogConfig
import SelvoFen.mobileaccept.enrollment.MobileAcceptEnrollmentViewModel
import SelvoFen.flow.FlowType
import SelvoFen.dialogs.prepareIconDialog
import SelvoFen.mobileaccept2.MobileAcceptEnrollmentState
import SelvoFen.webview.WebViewClientBase
import com.sytarix.mbl.android.feature.mobileaccept.module.R
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageEvent
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt.getFragmentToolbar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

/**
 * Terms and Conditions Fragment
 */
internal class MobileAcceptEnrollmentTermsConditionsFragment :
    MobileAcceptFragmentBase<DisclosureBinding>(FlowType.ENROLLMENT) {

    override val titleResId: Int = R.string.mac_terms_and_conditions_title

    private val viewModel by flowViewModels<MobileAcceptEnrollmentViewModel>()

    /**
     * Set to true only from TermsWebViewClient.onPageFinished; onResume reads it to decide the
     * loading state.
     */
    private var termsRead: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DisclosureBinding =
        DisclosureBinding.inflateWithParent(inflater, container, false)

    /**
     * Passing false only stores the flag, while passing true also switches the loading state off
     * at once. The caller must be attached, because requireContext is used.
     */
    fun setTermsRead(isRead: Boolean) {
        termsRead = isRead
        if (isRead) {
            toLoadingDialogHandler().onStateChanged(requireContext(), false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the loading state from termsRead each time the fragment resumes. For example,
        // on returning from the link chooser with termsRead true, this passes false, so the
        // loading state stays off.
        toLoadingDialogHandler().onStateChanged(requireContext(), !termsRead)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancelling sends the Close event to the page view model and then tracks the cancel
        // action.
        binding.buttons.negativeBtn.setOnClickListener {
            pageViewModel.handleEvent(MobileAcceptPageEvent.Action.Close)
            AdobeAnalytics.trackAction(ActivationAction.AgreeTermsCancelAction())
        }

        binding.buttons.positiveBtn.setOnClickListener {
            // If the box is unchecked, nothing is recorded and no navigation happens; only the
            // please-agree dialog is built.
            if (binding.checkBox.isChecked) {
                // Acceptance is recorded before navigating, so it is already stored when the next
                // destination starts.
                viewModel.markTermsAccepted()

                findNavController().navigate(R.id.userAgreementOfflineAction)
                AdobeAnalytics.trackAction(ActivationAction.AgreeTermsOkayAction())
            } else {
                toGenericDialogBuildHandler().prepareIconDialog {
                    setContent(
                        DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                            R.string.mac_dialog_please_agree_header,
                            R.string.mac_dialog_please_agree_text,
                            "",
                            ""
                        )
                    )
                    // The single OK button only dismisses the dialog, which leaves the user on
                    // this page to tick the box.
                    setPositiveButton(
                        DialogConfig.ButtonConfig(R.string.ok, "") { it.dismiss() }
                    )
                }.build()
            }
        }

        // The client holds this fragment and binding so it can update them when loading ends; it
        // is set before loadUrl, so its callbacks cover the first load.
        binding.webView.webViewClient = TermsWebViewClient(this, binding, requireActivity())
        binding.webView.loadUrl(getString(R.string.mac_link_us_user_agreement_url))
    }

    /**
     * Opens any link, including email links, outside the web view
     */
    private class TermsWebViewClient(
        private val fragment: MobileAcceptEnrollmentTermsConditionsFragment,
        private val binding: DisclosureBinding,
        activity: FragmentActivity
    ) : WebViewClientBase(activity) {
        override fun onPageFinished(view: WebView?, url: String?) {
            // The page can finish after the fragment is detached, and setTermsRead would then fail
            // on requireContext, so nothing is updated in that case.
            if (!fragment.isAdded) return
            fragment.setTermsRead(true)

            // The toolbar refresh is posted to the web view's queue rather than run inside the
            // callback; if view is null, no refresh happens.
            view?.post { getFragmentToolbar(fragment).refresh() }

                // The checkbox is enabled here, once the page has finished loading.
                binding.checkBox.isEnabled = true

                AdobeAnalytics.trackState(MobileAcceptEnrollmentState.TermsState())
        }

        /**
         * Returning true keeps every navigation out of the web view. A link whose scheme is
         * "mailto" becomes ACTION_SENDTO, and any other scheme, including a null one, becomes
         * ACTION_VIEW. Either way it is wrapped in a chooser titled with the email string.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val intent = when (request.url.scheme) {
                // Uri schemes come without the trailing colon
                MAILTO_SCHEME.removeSuffix(":") -> Intent(Intent.ACTION_SENDTO, request.url)
                else -> Intent(Intent.ACTION_VIEW, request.url)
            }
            fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.mac_open_email)))

            return true
        }
    }

    companion object {
        const val MAILTO_SCHEME = "mailto:"
    }
}
