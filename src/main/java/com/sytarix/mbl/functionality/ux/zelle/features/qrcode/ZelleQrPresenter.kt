/*
 * Hosts a tab layout and view pager for QR codes: one page scans a code and one shows the user's
 * own code. setTabs installs a tab set, and the pager adapter builds a ScannerView or a
 * ZelleQRCodeViewPager for each position and tags it. After a short delay on the main thread,
 * setTabs selects the starting tab. Each tab selection starts or stops scanning, shows or hides
 * the introduction link, records analytics and updates the hub toolbar. The public actions find
 * the live page by its tag, and setTabs must run before any of them because tabs is lateinit.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.qrcode

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.analytics.ZelleDeeplink
import SelvoFen.routes.ZelleRoute
import SelvoFen.Helpers.TextFormatter
import SelvoFen.widgets.GenericDialog
import SelvoFen.gs.NavigationEngine
import SelvoFen.widgets2.TabSelectionListener
import SelvoFen.zelle.preferences.ZellePreferenceFragment
import SelvoFen.customtabs.PhoneUtils
import SelvoFen.scanner.ScannerView
import SelvoFen.scanner.ScannerPresenter
import SelvoFen.zelle25.ZelleStatusStore

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCodeView.QRCodeStyle.UnenrollStyle
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab.MyCodeTab
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab.ScanTab
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab.ShowBothTab
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab.TabPosition

class ZelleQrPresenter(context: Context) : ConstraintLayout(context) {
    private val viewPager: ViewPager
    private val introLink: TextView

    init {
        // Inflates the layout with this view as parent, so the findViewById calls below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.zelle_qr_code_tab_layout, this)
        viewPager = findViewById(R.id.viewpager)
        introLink = findViewById(R.id.zelle_qr_code_feature_introduction_link)

        introLink.setOnClickListener {
            showIntroductionDialog()
            AdobeAnalytics.trackAction(ZelleDeeplink.zelleQrToolTip(null))
        }
    }

    /**
     * Set only by setTabs; every method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabs: QRCodeTab

    /**
     * Looked up by tag on every access, so it is null whenever no attached child carries the scan
     * tag or that child is not a ScannerView, e.g. after the pager has destroyed the page or
     * before it has created it.
     */
    private val scanView: ScannerView?
        get() = findViewWithTag<View>(tabs.getTabTag(TabPosition.SCAN_CODE.position)) as? ScannerView

    /**
     * Shows the tab's enrollments, scrolled to tab.enrollment, in the unenroll style.
     */
    private fun createMyCodePage(tab: MyCodeTab): ZelleQRCodeViewPager {
        return ZelleQRCodeViewPager(
            context = context,
            data = tab.enrollments,
            scrollTo = tab.enrollment,
            qrCodeStyle = UnenrollStyle.INSTANCE
        )
    }

    private fun createScanPage(tab: ScanTab): ScannerView {
        val scannerView = ScannerView(context)
        // The scanner's presenter gets the transaction data carried by the scan tab.
        scannerView.setPresenter(ScannerPresenter(scannerView, tab.transactionData))
        return scannerView
    }

    fun setTabs(tabs: QRCodeTab) {
        this.tabs = tabs
        // The adapter keeps its own reference to the same tab set that is stored in this.tabs.
        viewPager.adapter = TabPagerAdapter(tabs, this)

        val tabLayout = findViewById<TabLayout>(R.id.zelle_qr_code_tab)
        tabLayout.visibility = tabs.indicatorVisibility
        // setupWithViewPager builds the tabs from the adapter's count and page titles.
        tabLayout.setupWithViewPager(viewPager)

        tabLayout.addOnTabSelectedListener(object : TabSelectionListener {
            override fun onTabSelected(tab: TabLayout.Tab) = selectTab(tab.position)
        })

        // initialTab runs 100 ms later on the main looper, not straight away; calling setTabs
        // twice inside that window posts two calls.
        Handler(Looper.getMainLooper()).postDelayed({
            initialTab()
        }, 100)
    }

    private fun initialTab() {
        // The pager already shows position 0, so that tab is selected directly;
        // any other position is reached by moving the pager, which fires the tab listener.
        if (tabs.tabPosition == 0)
            selectTab(tabs.tabPosition)
        else
            viewPager.setCurrentItem(tabs.tabPosition, true)
    }

    fun selectTab(position: Int) {
        // The when yields the icon value passed last to the toolbar transition: 2 for the scan tab
        // and 6 for my code.
        val taskBarLeftButtonIconRes = when (tabs.tabForPosition(position)) {
            TabPosition.SCAN_CODE -> {
                // A null customer status counts as not on hold, so scanning resumes.
                ZelleStatusStore.provider.get().zelleCustomerStatus.let {
                    if (it != null && it.isHold) {
                        // On hold, scanning is stopped before the dialog opens, and the dialog's
                        // buttons both leave the page.
                        stopScan()
                        showCallBankHoldDialog()
                    } else {
                        scanView?.resumeScan()
                    }
                }

                introLink.visibility = View.GONE
                2
            }

            TabPosition.MY_CODE -> {
                stopScan()
                AdobeAnalytics.trackState(ZelleRoute.qrMyCode(null))

                introLink.visibility = View.VISIBLE
                6
            }
        }

        // Title and second argument are the same for both tabs; only the icon value differs.
        NavigationEngine.getInstance().currentHubPage.toolbar.transitionTo(
            context.getString(R.string.zelle_qr_code_title),
            2,
            taskBarLeftButtonIconRes
        )
    }

    fun resetMyCodeIfVisible() {
        // Acts only when the current page is my code; the nullable cast makes it a no-op if that
        // page view is not found.
        if (tabs.tabForPosition(viewPager.currentItem) == TabPosition.MY_CODE) {
            (findViewWithTag(tabs.getTabTag(viewPager.currentItem)) as ZelleQRCodeViewPager?)?.resetAdapter()
        }
    }

    fun shareQrCode() {
        // Analytics is recorded only when the my-code page is current, even if its view lookup
        // finds nothing.
        if (tabs.tabForPosition(viewPager.currentItem) == TabPosition.MY_CODE) {
            (findViewWithTag(tabs.getTabTag(viewPager.currentItem)) as ZelleQRCodeViewPager?)?.shareQrCode()
            AdobeAnalytics.trackAction(ZelleDeeplink.zelleQrShareCode(null))
        }
    }

    fun restartScanIfNeeded() {
        // Resumes only when the current page is the scan tab, so a retry while my code is showing
        // does nothing.
        if (tabs.tabForPosition(viewPager.currentItem) == TabPosition.SCAN_CODE) {
            scanView?.resumeScan()
        }
    }

    private fun showIntroductionDialog() {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.zelle_qr_code_feature_introduction_layout, LinearLayout(context), false)
        // The dialog cannot be cancelled or closed by touching outside; only the close button
        // dismisses it.
        GenericDialog.Builder(context)
            .setTitle(TextFormatter.fromHtml(context.getString(R.string.zelle_qr_code_feature_banner_dialog_title)))
            .setTitleTextType(1)
            .setCustomView(contentView)
            .setPositiveButton(R.string.close) { dialog: GenericDialog -> dialog.dismiss() }
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .build()
    }

    private fun showCallBankHoldDialog() {
        GenericDialog.Builder(context)
            .setMessageRes(R.string.mbl_zelle_call_bank_hold)
            .setNegativeButton(com.qualevik.fidosdklib.R.string.ok) { dialog: GenericDialog ->
                dialog.dismiss()
                // Both hold-dialog buttons end by clearing the stack to the preference fragment;
                // the call button first starts a call to the number in the resource.
                NavigationEngine.newAction().clearTop()
                    .withToPageControllerClass(ZellePreferenceFragment::class.java)
                    .navigate()
            }
            .setPositiveButton(R.string.call_pnc_positive_button) { dialog: GenericDialog ->
                dialog.dismiss()
                // Assumes the context is an Activity; any other context throws ClassCastException
                // here.
                PhoneUtils.callFromResource(context as Activity, R.string.xt_profile_hold_remove_call_number)
                NavigationEngine.newAction().clearTop()
                    .withToPageControllerClass(ZellePreferenceFragment::class.java)
                    .navigate()
            }
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setButtonMode(1)
            .build()
    }

    fun stopScan() {
        scanView?.stopScan()
    }

    // The names the QR page calls these under: entry shows the tabs its page data carries; leaving
    // stops scanning (ScannerView.stopScan also releases the camera); its retry action scans again.
    fun loadMetadata(tabs: QRCodeTab) = setTabs(tabs)

    fun pauseScan() = stopScan()

    fun releaseCamera() = stopScan()

    fun retry() = restartScanIfNeeded()

    private class TabPagerAdapter constructor(private val tabsMetadata: QRCodeTab, private val host: ZelleQrPresenter) : PagerAdapter() {
        override fun getCount(): Int {
            // The page count comes from the titles. With ShowBothTab, any position other than the
            // two tab positions makes instantiateItem throw.
            return tabsMetadata.tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Reads titles through host.tabs, which setTabs assigns to the same object as
            // tabsMetadata.
            return host.context.getString(host.tabs.tabTitles[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // ShowBothTab picks the page by position; a single-tab set builds the same page type
            // at any position.
            val view = when (tabsMetadata) {
                is ShowBothTab -> {
                    when {
                        position == TabPosition.SCAN_CODE.position -> {
                            host.createScanPage(tabsMetadata.scan)
                        }

                        position == TabPosition.MY_CODE.position -> {
                            host.createMyCodePage(tabsMetadata.myCode)
                        }

                        else -> {
                            throw RuntimeException("Invalid position")
                        }
                    }
                }

                is MyCodeTab -> {
                    host.createMyCodePage(tabsMetadata)
                }

                is ScanTab -> {
                    host.createScanPage(tabsMetadata)
                }

                else -> throw IllegalStateException("Unknown tab set: $tabsMetadata")
            }

            // The tag is what scanView, resetMyCodeIfVisible and shareQrCode use to find this page
            // again.
            view.tag = host.tabs.getTabTag(position)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // Once removed, tag lookups for this position return null until the pager creates the
            // page again.
            container.removeView(any as View)
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // The page object is the view itself, so identity comparison is enough.
            return view === any
        }
    }
}
