/*
 * Hosts MigrationTermsFragment inside this page's container. When the page animation is prepared,
 * it copies the web view URL from the page data into fragment arguments. It also stores a
 * TermsWebViewInterface in the companion, where the fragment picks it up. It then replaces the
 * container with the fragment, tagged and back-stacked by the fragment's qualified class name. On
 * a flow change, the same tag finds and removes that fragment. The companion field is shared
 * static state, so it must be assigned before the fragment's view is created.
 */
package SelvoFen.migration6

import SelvoFen.binding.FragmentContainersBinding
import SelvoFen.navigation.PageData
import SelvoFen.gs.BasePage
import SelvoFen.gs.NavigationEngine
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentTransaction
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData
import com.sytarix.mbl.functionality.ux.webview.migration.MigrationTermsAndConditionsPageData

class MigrationTermsPage : BasePage() {
    inner class TermsWebViewInterface(private val postAuthExecution: Runnable) {
        @JavascriptInterface
        fun closeWebView() {
            // Runs the post-authentication runnable supplied by the page data, letting the web
            // page signal that it is finished.
            postAuthExecution.run()
        }

        @JavascriptInterface
        fun setExitState(url: String) {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The string from JavaScript is parsed as-is into the download request;
            // DownloadManager decides whether it can fetch it.
            val downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri)
            // Keeps the system notification visible during the download and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            downloadManager.enqueue(request)
        }
    }

    override fun isDismissable(): Boolean {
        return true
    }

    override fun configureToolbar(toolbar: Toolbar, pageData: PageData?) {
        super.configureToolbar(toolbar, pageData)
        // The title is set only for PncWebViewPageData; other page data leaves the toolbar as the
        // base class configured it.
        if (pageData is PncWebViewPageData) {
            toolbar.setTitle(pageData.pageTitle)
        }
    }

    override fun onAnimationPrepared(pageData: PageData?, flowIsAnimating: Boolean) {
        super.onAnimationPrepared(pageData, flowIsAnimating)
        val args = Bundle()
        // For other page data, the arguments stay empty, so the fragment falls back to its
        // resource URL. The interface is then not reassigned and keeps any earlier value.
        if (pageData is MigrationTermsAndConditionsPageData) {
            args.putString(
                webViewUrlKey,
                pageData.webViewUrl
            )
            termsAndConditionsWebViewInterface = TermsWebViewInterface(pageData.postAuthRunnable)
        }
        val fragmentTransaction: FragmentTransaction =
            activity.supportFragmentManager.beginTransaction()
        // The qualified class name used as both fragment tag and back-stack name is what
        // onFlowChanged later searches for.
        fragmentTransaction
            .replace(
                R.id.terms_and_conditions_fragment_page_view_container,
                MigrationTermsFragment::class.java, args, MigrationTermsFragment::class.qualifiedName
            )
            .addToBackStack(MigrationTermsFragment::class.qualifiedName)
            .setReorderingAllowed(true)
            .commit()
    }

    override fun getChildContainer(): ViewGroup {
        return getTermsView().root
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {
    }

    override fun getLayoutType(): Int {
        return 2
    }

    override fun getToolbarType(): Int {
        return 3
    }

    override fun getTitleText(): String {
        return context.getString(R.string.migration_terms_conditions_title)
    }

    override fun getPageView(): ViewGroup {
        return getTermsView().root
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun onFlowChanged(navigationAction: NavigationEngine.NavigationAction?) {
        super.onFlowChanged(navigationAction)
        val supportFragmentManager = activity.supportFragmentManager
        val migrationTermsFragment = supportFragmentManager.findFragmentByTag(
            MigrationTermsFragment::class.qualifiedName
        )
        // Does nothing when no fragment with that tag exists; otherwise removes it in its own
        // committed transaction.
        if (migrationTermsFragment != null) {
            supportFragmentManager.beginTransaction().apply {
                remove(migrationTermsFragment)
                setReorderingAllowed(true)
                commit()
            }
        }
    }

    /**
     * Each call inflates a new FragmentContainersBinding, so getChildContainer and getPageView
     * each get a separate root view.
     */
    fun getTermsView(): FragmentContainersBinding {
        return FragmentContainersBinding.inflate(activity.layoutInflater)
    }

    companion object {
        /**
         * Argument key shared with MigrationTermsFragment, which reads the URL under the same
         * name.
         */
        const val webViewUrlKey: String = "web-view-url"

        lateinit var termsAndConditionsWebViewInterface: TermsWebViewInterface
    }
}
