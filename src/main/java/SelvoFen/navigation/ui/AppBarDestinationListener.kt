/*
 * Updates an app bar's title and navigation icon each time a NavController moves to a new
 * destination, and leaves the actual drawing to subclasses through setTitle and setNavigationIcon.
 * onDestinationChanged takes the title from the destination label and uses the AppBarConfiguration
 * to choose no icon, a drawer icon or an up arrow. animateNavigationIcon keeps one shared
 * DrawerArrowDrawable and moves its progress between those two shapes.
 */
package SelvoFen.navigation.ui

import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.drawerlayout.widget.DrawerLayout
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import java.lang.ref.WeakReference

abstract class AppBarDestinationListener(
    private val context: Context,
    private val configuration: AppBarConfiguration
) :
    NavController.OnDestinationChangedListener {

    /**
     * Held weakly so the listener does not keep the drawer alive. Null means no drawer was
     * configured, which differs from a configured drawer that has since been collected.
     */
    private val drawerLayoutRef: WeakReference<DrawerLayout>? =
        configuration.drawerLayout?.let { WeakReference(it) }
    private var arrowDrawable: DrawerArrowDrawable? = null
    private var arrowAnimator: ValueAnimator? = null

    abstract fun setTitle(title: CharSequence?)

    abstract fun setNavigationIcon(icon: Drawable?,
                                   @StringRes contentDescription: Int)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Graph nodes only contain screens, so they change neither the title nor the icon.
        if (destination is NavGraph) {
            return
        }

        val drawerLayout = drawerLayoutRef?.get()
        // A configured drawer that is gone means its views are torn down, so the listener
        // unregisters itself instead of updating them.
        if (drawerLayoutRef != null && drawerLayout == null) {
            controller.removeOnDestinationChangedListener(this)
            return
        }

        // Set title as label.
        var label = destination.fillInLabel(context, arguments)
        // A destination with no label leaves the previous title in place.
        label?.let { title -> setTitle(title) }

        // Set navigation icon.
        val topLevelDestination = configuration.isTopLevelDestination(destination)
        // A top-level screen with no drawer gets no icon. Every other case gets the arrow
        // drawable: a hamburger for a top-level screen with a drawer, and an up arrow otherwise.
        if (drawerLayout == null && topLevelDestination) {
            setNavigationIcon(null, 0)
        } else {
            animateNavigationIcon(drawerLayout != null && topLevelDestination)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun animateNavigationIcon(showDrawerIcon: Boolean) {
        // Lazily create icon.
        val animate = arrowDrawable != null
        // animate is read before the drawable is created, so the first call jumps straight to the
        // end state and only later calls animate.
        val drawable = arrowDrawable ?: DrawerArrowDrawable(context).also { arrowDrawable = it }

        // Set icon.
        val contentDescriptionResId =
            if (showDrawerIcon) R.string.drawer_description else R.string.navigate_up_description
        setNavigationIcon(drawable, contentDescriptionResId)

        // Set progress.
        val endProgress = if (showDrawerIcon) 0f else 1f
        if (animate) {
            val startProgress = drawable.progress
            // Cancelling first makes a quick second navigation start from wherever the running
            // animation had reached, so two animators never drive progress at once.
            arrowAnimator?.cancel()
            arrowAnimator = ObjectAnimator.ofFloat(drawable, "progress", startProgress, endProgress)
                .apply {
                    start()
                }
        } else {
            drawable.progress = endProgress
        }
    }
}
