/*
 * Inflates a tutorial screen of swipeable image pages with a get-started button and a secondary
 * text link, and forwards taps on both to an OnboardingListener supplied by the caller.
 * setViewPagerData hands the items to the image pager once layout has happened, shows the dot
 * indicator only when there is more than one page, and attaches a PageChangeListener. That
 * listener rewrites the secondary link's text, color and actionType depending on whether the last
 * page is selected. As a result, a tap on the secondary link reports LEARN_MORE on the last page
 * and EXIT on every other page.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.tutorial

import SelvoFen.accessibility.ThemeColors
import SelvoFen.accessibility.ViewUtil
import SelvoFen.onboarding.OnboardingListener
import SelvoFen.onboarding.OnboardingOption
import SelvoFen.jE.TutorialItem
import SelvoFen.theme2.getColorAttr
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.framework.ux.components.ImagePagerStateFactory
import com.sytarix.mbl.framework.ux.components.ImagePagerView
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator

class ZelleTutorialViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val secondaryNavigation: TextView

    /**
     * Nullable, so taps that arrive before setZelleTutorialActionListener is called are dropped by
     * the safe calls in the click lambdas.
     */
    private var actionListener: OnboardingListener? = null

    /**
     * Option reported by a tap on secondaryNavigation; it starts as EXIT and PageChangeListener
     * rewrites it on each page selection, so the click lambda reads the current value at tap time.
     */
    private var actionType: OnboardingOption = OnboardingOption.EXIT

    init {
        // Passing this as the root attaches the inflated views to the frame, which the
        // findViewById calls below depend on, so they must come after this call.
        LayoutInflater.from(context).inflate(
            R.layout.zelle_tutorial_viewpager,
            this
        )

        val root: View = this
        root.findViewById<View>(R.id.get_started)
            .setOnClickListener { actionListener?.onOptionSelected(OnboardingOption.GET_STARTED) }
        secondaryNavigation = root.findViewById(R.id.secondary_navigation)
        secondaryNavigation.setOnClickListener { actionListener?.onOptionSelected(actionType) }
    }

    fun setZelleTutorialActionListener(listener: OnboardingListener) {
        actionListener = listener
    }

    fun setViewPagerData(viewPagerData: List<TutorialItem>) {
        val root: View = this
        val imagePager: ImagePagerView = root.findViewById(R.id.image_view_pager)
        // Kept in a local so the layout callback below can call it directly for the first page.
        val onPageChangeListener = PageChangeListener(imagePager, this)
        imagePager.viewPager.addOnPageChangeListener(onPageChangeListener)
        // Runs once the layout is measured, so the bottom layout height is known
        ViewUtil.addOneShotGlobalLayoutListener(
            root
        ) {
            imagePager.setState(
                ImagePagerStateFactory.tutorial(
                    viewPagerData, findViewById<View>(R.id.bottom_layout)
                        .height
                )
            )
            val indicator: PncpayCirclePageIndicator =
                findViewById(R.id.view_page_circle_indicator)
            // With a single item there is nothing to swipe to, so the indicator is GONE; with two
            // or more it is shown and bound to the same ViewPager that holds the images.
            if (viewPagerData.size > 1) {
                indicator.visibility = VISIBLE
                indicator.setViewPager(imagePager.viewPager)
            } else {
                indicator.visibility = GONE
            }
            // Called by hand for position 0 so the secondary link matches the first page before
            // any swipe; with one item, count - 1 is 0, so the link shows learn_more straight
            // away.
            onPageChangeListener.onPageSelected(0)
        }
    }

    /**
     * A nested class that reaches the view's private actionType and secondaryNavigation through
     * the pager reference it holds.
     */
    class PageChangeListener(
        private val imagePager: ImagePagerView,
        private val pager: ZelleTutorialViewPager
    ) : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            val adapter = imagePager.viewPager.adapter
            if (adapter != null) {
                // With three pages, count is 3, so only position 2 selects LEARN_MORE, while
                // positions 0 and 1 select EXIT; if no adapter is set yet, nothing changes.
                if (adapter.count - 1 == position) {
                    pager.actionType = OnboardingOption.LEARN_MORE
                    pager.secondaryNavigation.setText(R.string.learn_more)
                    pager.secondaryNavigation.setTextColor(ThemeColors.colorResourceA2)
                } else {
                    pager.actionType = OnboardingOption.EXIT
                    pager.secondaryNavigation.setText(R.string.maybe_later)
                    // The color comes from a theme attribute via getColorAttr, with
                    // colorResourceA2 as the third argument, whereas the last page sets
                    // colorResourceA2 directly.
                    pager.secondaryNavigation.setTextColor(
                        getColorAttr(
                            pager.context,
                            R.attr.pncBlueBaseTextViewColor,
                            ThemeColors.colorResourceA2
                        )
                    )
                }
            }
        }

        /**
         * Only the settled page drives the link, so scroll progress and scroll state are ignored.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // NOOP
        }

        override fun onPageScrollStateChanged(state: Int) {
            // NOOP
        }
    }
}
