/*
 * Base fragment that binds itself to a hosting HarmonyBaseActivity and forwards navigation, result
 * and activity-launch requests to it. onAttach stores the host only when it is of that type, so
 * every forwarding method does nothing under any other activity. Back navigation works on the
 * activity's fragment back stack and finishes the activity when too few entries remain.
 * onCreateView inflates the layout property into rootView.
 */
package SelvoFen.transition4

import androidx.core.app.ActivityOptionsCompat
import androidx.annotation.IdRes
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sytarix.harmony.core.HarmonyBaseActivity

/**
 * Base fragment hosted by a [HarmonyBaseActivity]
 *
 */
abstract class BaseFragment : Fragment(), ScreenContext {
    // region properties
    var harmonyActivity: HarmonyBaseActivity? = null
    /**
     * Set in onCreateView and null before then.
     */
    var rootView: View? = null
    var container: ViewGroup? = null
    // endregion
    // region fragment navigation
    /**
     * Navigate to previous screen
     */
    fun goBack() {
        // More than one entry means a pop still leaves a fragment behind. Otherwise the activity
        // finishes, running an exit transition if one is set.
        if (requireActivity().supportFragmentManager.backStackEntryCount > 1) {
            requireActivity().supportFragmentManager.popBackStack()
        } else {
            requireActivity().supportFinishAfterTransition()
        }
    }

    /**
     * A step of 0 finishes the activity. Otherwise it pops inclusively down to the entry at index
     * count - step, removing the top step entries; for example, 5 entries and step 2 give index 3,
     * so entries 3 and 4 go.
     */
    fun popFragments(step: Int) {
        val fragmentManager = requireActivity().supportFragmentManager
        if (step == 0) {
            requireActivity().supportFinishAfterTransition()
        } else if (fragmentManager.backStackEntryCount > 0) {
            // The step is capped at the back stack size. For example, a step of 5 with 3 entries
            // pops all 3.
            fragmentManager.popBackStack(
                fragmentManager.getBackStackEntryAt(
                    if (fragmentManager.backStackEntryCount > step) fragmentManager.backStackEntryCount - step else 0
                ).id,
                1
            )
        }
    }

    /**
     * Flag 0 pops down to the latest entry added under this name but keeps that entry, and pops
     * nothing if no entry has the name.
     */
    fun popToFlag(fragmentFlag: String) {
        requireActivity().supportFragmentManager.popBackStack(fragmentFlag, 0)
    }

    /**
     * Does nothing when the host is not a HarmonyBaseActivity.
     */
    fun setResultAndFinish(resultCode: Int, intent: Intent?) {
        harmonyActivity?.finishWithResult(resultCode, intent)
    }

    fun navigateToFragment(
        tag: String,
        fragment: Fragment,
        @IdRes frame: Int,
        isAddToBackStack: Boolean,
        withAnimation: Boolean,
        animType: SlideDirection = SlideDirection.SLIDE_LEFT_TO_RIGHT
    ) {
        harmonyActivity?.navigateToFragment(
            tag,
            fragment,
            frame,
            isAddToBackStack,
            withAnimation,
            animType
        )
    }

    fun startActivityWithAction(
        action: String?,
        bundle: Bundle?,
        activityOptionsCompat: ActivityOptionsCompat?
    ) {
        harmonyActivity?.startActivityWithAction(action, bundle, activityOptionsCompat)
    }

    fun startActivityForResultWithAction(
        action: String?,
        bundle: Bundle?,
        activityOptionsCompat: ActivityOptionsCompat?,
        requestCode: Int
    ) {
        harmonyActivity?.startActivityForResultWithAction(action, bundle, activityOptionsCompat, requestCode)
    }
    // endregion
    // region fragment lifecylces
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only this host type is stored, and it is told that a fragment attached.
        if (context is HarmonyBaseActivity) {
            harmonyActivity = context
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Back presses follow the same back-stack rules as goBack.
     */
    override fun onBackPressed() {
        goBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(
            layout, container, false
        )
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack.
        harmonyActivity?.onFragmentResumed()
    } // endregion
}
