/*
 * Shows FAQ entries as expandable rows, each with a web view that loads its answer only when the
 * row is opened. onViewCreated observes three view-model streams: the loading flag drives a
 * loading dialog, the page sets the toolbar title, and the category items rebuild the row
 * container. Tapping a collapsed row shows the loading dialog and loads the answer URL. The web
 * view client's onPageFinished then hides the dialog and expands the row, so a row opens only
 * after its answer has loaded. Tapping an open row collapses it and announces the new state.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import SelvoFen.action.AnalyticsAction
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.mobileaccept.databinding.ExpandableWebBinding
import SelvoFen.mobileaccept.databinding.MobileAcceptDetailsBinding
import SelvoFen.dialog2.toLoadingDialogHandler
import SelvoFen.mobileaccept.faq.MobileAcceptFAQViewModel
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.mobileaccept.module.MobileAcceptModule
import SelvoFen.flow.FlowType
import SelvoFen.toolbar.ToolbarIcon.NavigationIcon
import SelvoFen.toolbar.ToolbarIcon.OverflowIcon
import SelvoFen.webview.WebViewClientBase
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * A [Fragment] subclass to handle the FAQ page.
 */


internal class MobileAcceptFAQPageFragment :
    MobileAcceptFragmentBase<MobileAcceptDetailsBinding>(FlowType.FAQ) {

    companion object {
        /**
         * URL scheme that shouldOverrideUrlLoading checks to send phone links to the dialer.
         */
        const val TEL_PREFIX: String = "tel:"
    }

    override val titleResId: Int = ResourceIds.string.faq_title

    override val navigationIcon: NavigationIcon = NavigationIcon.WEST_ARROW

    override val overflowIcon: OverflowIcon = OverflowIcon.NONE

    private val viewModel: MobileAcceptFAQViewModel by flowViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        MobileAcceptDetailsBinding.inflateViewWithParent(
            inflater,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setShowDetails(false)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            toLoadingDialogHandler().onStateChanged(requireContext(), isLoading)
        }

        viewModel.faqPageLiveData.observe(viewLifecycleOwner) { page ->
            ToolbarAccessorsKt.getFragmentToolbar(this).setTitle(page.pageTitle)
        }

        // Each emission clears the container before inflating one row per item, so repeated
        // emissions replace the rows rather than adding to them. An empty list leaves the
        // container empty.
        viewModel.categoryPagesLiveData.observe(viewLifecycleOwner) { page ->

            binding.container.removeAllViews()

            for (pageItem in page) {

                val faqItemBinding = ExpandableWebBinding.inflate(
                    layoutInflater,
                    binding.container,
                    false
                )

                // The description is rebuilt each time node info is requested, so it follows the
                // current isActive state. For example, an open row reads as the question followed
                // by the expanded string.
                ViewCompat.setAccessibilityDelegate(
                    faqItemBinding.expandableLayout,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                        ) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            val contentDescription: String

                            if (faqItemBinding.expandableLayout.isActive) {
                                contentDescription = pageItem.faqQuestion + " " + host.resources.getString(
                                    ResourceIds.string.expanded
                                )
                            } else {
                                contentDescription = pageItem.faqQuestion + " " + host.resources.getString(
                                    ResourceIds.string.collapsed
                                )
                            }
                            info.setContentDescription(contentDescription)
                        }
                    }
                )

                // Expanding or collapsing happens only through handleItemClick, together with
                // onPageFinished.
                faqItemBinding.expandableLayout.setOnClickListener { view ->
                    handleItemClick(faqItemBinding.expandableLayout, faqItemBinding, pageItem, view)
                }

                faqItemBinding.titleText.text = pageItem.faqQuestion

                faqItemBinding.webView.apply {

                    webViewClient = object : WebViewClientBase(requireActivity()) {

                        override fun onPageFinished(view: WebView?, url: String?) {
                            // The page can finish loading after the fragment is detached, and
                            // requireContext would throw then, so the callback stops early.
                            if (!isAdded) return
                            toLoadingDialogHandler()
                                .onStateChanged(requireContext(), false)

                            // toggle is called only while the row is inactive. A finished load
                            // therefore never collapses a row that is already open.
                            if (!faqItemBinding.expandableLayout.isActive) {
                                faqItemBinding.expandableLayout.toggle(true)
                            }
                            // 270 degrees marks an open row and 90 degrees a closed one. The same
                            // values are used at setup and in handleItemClick.
                            faqItemBinding.icon.rotation = 270F
                        }

                        // Phone links open the dialer instead of loading in the web view.
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            val urlString: String = request.url.toString()

                            val isCallIntent: Boolean = urlString.startsWith(TEL_PREFIX)

                            // A tel: URL is handed to ACTION_DIAL with the same URI, and true
                            // stops the web view from loading it. Any other URL returns false and
                            // loads normally.
                            if (isCallIntent) {
                                val intent: Intent = Intent(Intent.ACTION_DIAL)
                                intent.data = request.url
                                this@apply.context.startActivity(intent)
                            }
                            return isCallIntent
                        }
                    }
                }

                // Rows start collapsed, so the icon starts at the collapsed angle.
                faqItemBinding.icon.rotation = 90F

                binding.apply {
                    // invalidateAll makes the screen binding rebind before the new row is
                    // attached.
                    invalidateAll()
                    container.addView(faqItemBinding.root)
                }

                // The toolbar is refreshed once for each item inside the loop, not once per
                // emission.
                ToolbarAccessorsKt.getFragmentToolbar(this).refresh()
            }
        }
    }

    private fun handleItemClick(
        expandableLayout: ExpandableLinearLayout,
        faqItemBinding: ExpandableWebBinding,
        pageItem: MobileAcceptFAQPage.Item,
        view: View
    ) {
        // Collapsing needs no load. It turns the icon back to 90 degrees and announces the
        // question, the collapsed state and the hint.
        if (expandableLayout.isActive) {
            expandableLayout.toggle(true)
            faqItemBinding.icon.rotation = 90F

            val contentDescription = pageItem.faqQuestion + " " +
                getString(ResourceIds.string.collapsed) + " " +
                getString(ResourceIds.string.accessibility_hint)

            expandableLayout.announceForAccessibility(contentDescription)
        } else {
            // This branch never toggles the row itself. Expansion waits for onPageFinished, so
            // every reopening reloads the answer URL and shows the dialog again.
            toLoadingDialogHandler().onStateChanged(requireContext(), true)
            faqItemBinding.webView.loadUrl(pageItem.faqAnswer)

            // Each opening is tracked as a category-item action carrying the question text.
            AdobeAnalytics.trackAction(
                AnalyticsAction.DisplayFaqCategoryScreenAction(
                    emptyMap(),
                    "categoryItem",
                    pageItem.faqQuestion
                )
            )
        }
    }
}
