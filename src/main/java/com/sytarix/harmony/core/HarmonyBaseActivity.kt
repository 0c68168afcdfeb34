/*
 * Base activity that swaps fragments into a container, starts other screens through one shared
 * result launcher, and passes back presses to the top fragment. Results of screens started through
 * either navigateToMicroUi method come back to onTransitionEvent. That method and the lifecycle
 * hooks are empty here, and subclasses override them as needed.
 */
package com.sytarix.harmony.core

import SelvoFen.transition4.BaseFragment
import SelvoFen.transition4.ScreenLifecycle
import SelvoFen.transition4.SlideDirection
import SelvoFen.transition4.TransitionCallback
import SelvoFen.transition4.TransitionEventListener
import SelvoFen.core.startMicroUi
import SelvoFen.harmony.R
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

abstract class HarmonyBaseActivity : AppCompatActivity(), TransitionCallback, ScreenLifecycle,
    TransitionEventListener {
    /**
     * Registered while the activity is being constructed, because the Activity Result API needs
     * registration before the activity reaches STARTED. Each result is forwarded to
     * onTransitionEvent.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onTransitionEvent(it) }

    companion object {
        const val requestCodeKey = "requestCode"
    }

    abstract fun initContent()

    override fun onScreenResumed() {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    fun navigateToFragment(
        tag: String,
        fragment: Fragment,
        @IdRes frame: Int,
        isAddToBackStack: Boolean,
        withAnimation: Boolean,
        animType: SlideDirection = SlideDirection.SLIDE_LEFT_TO_RIGHT
    ) {
        // All steps run in one transaction: optional animations, an optional back-stack entry
        // named by tag, then replace, which swaps out the fragments currently in frame.
        supportFragmentManager.commit {
            if (withAnimation) {
                when (animType) {
                    SlideDirection.SLIDE_LEFT_TO_RIGHT -> setCustomAnimations(
                        R.anim.in_from_left,
                        R.anim.out_to_right,
                        R.anim.in_from_right,
                        R.anim.out_to_left
                    )
                    // Only enter and exit animations are set here, so popping this entry plays no
                    // custom animation. Any other direction gets no animation at all.
                    SlideDirection.SLIDE_BOTTOM_TO_TOP -> setCustomAnimations(
                        R.anim.in_from_bottom,
                        R.anim.nothing
                    )
                    else -> {}
                }
            }

            if (isAddToBackStack) {
                addToBackStack(tag)
            }

            replace(frame, fragment)
        }
    }

    fun navigateToMicroUi(
        action: String?,
        bundle: Bundle?,
        activityOptionsCompat: ActivityOptionsCompat?,
        vararg intentFlag: Int? = arrayOf()
    ) {
        startMicroUi(
            activityResultLauncher,
            action,
            bundle,
            false,
            activityOptionsCompat,
            intentFlag = *intentFlag
        )
    }

    /**
     * Like navigateToMicroUi, but passes true and the requestCode to startMicroUi. The result
     * still arrives through the shared launcher.
     */
    fun navigateToMicroUiForResult(
        action: String?,
        bundle: Bundle?,
        activityOptionsCompat: ActivityOptionsCompat?,
        requestCode: Int,
        vararg intentFlag: Int? = arrayOf()
    ) {
        startMicroUi(
            activityResultLauncher,
            action,
            bundle,
            true,
            activityOptionsCompat,
            requestCode,
            *intentFlag
        )
    }

    fun finishWithResult(resultCode: Int, intent: Intent?) {
        // The result is set before finishing. supportFinishAfterTransition plays any exit
        // shared-element transition and then finishes.
        setResult(resultCode, intent)
        supportFinishAfterTransition()
    }

    /**
     * Back goes only to the last fragment in the manager's list, and only when that fragment is a
     * BaseFragment. The superclass handler is not called here.
     */
    override fun onBackPressed() {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            val topFragment: Fragment = fragments[fragments.size - 1]
            if (topFragment is BaseFragment) {
                topFragment.onBackPressed()
            }
        }
    }

    override fun onTransitionEvent(results: ActivityResult) {
    }
}
