/*
 * Runs a tutorial in a ViewPager2, where each selected page sets the next button's text and action
 * and reports an analytics state for that page. Skip shows a default-styled dialog through
 * resetDismissAction and asks the view model for a full URL. When fullUrl emits, that dialog is
 * dismissed and a redirect dialog offers to continue, which navigates and opens the URL, or to
 * dismiss, which returns accessibility focus to the screen. An eligibility emission also dismisses
 * the dialog, then navigates to the eligibility result. dialogDismissAction stays a no-op until
 * resetDismissAction runs.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.tutorial

import SelvoFen.analytics.PazeAction
import SelvoFen.dialogs.DialogBuilder
import SelvoFen.dialogs.DialogConfig.ButtonConfig
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance
import SelvoFen.dialogs.DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance
import SelvoFen.paze9.PazeFragmentBase
import SelvoFen.paze9.pazeViewModels
import SelvoFen.paze9.getNavigationHost
import SelvoFen.paze9.b0
import SelvoFen.screenstate2.ScreenState
import SelvoFen.actions2.CardAction
import SelvoFen.routes.PazePage
import SelvoFen.toolbar.ToolbarIcon
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.pazetutorial.PazeTutorialViewModel
import SelvoFen.pazetutorial.TutorialScreenAdapter
import com.sytarix.mbl.android.module.paze.PazeResources
import com.sytarix.mbl.android.module.paze.databinding.PazeTutorialFragmentBinding
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

internal class PazeTutorialFragment(
    toolbarProvider: Toolbar.ToolbarProvider,
    pazeNavigationInitializer: (ScreenState) -> Unit,
    genericDialogBuildHandlerProvider: DialogBuilder.BuilderProvider,
) : PazeFragmentBase<PazeTutorialFragmentBinding>(
    CardAction.TUTORIAL.id,
    toolbarProvider,
    pazeNavigationInitializer,
    genericDialogBuildHandlerProvider
) {
    private val screenBinding: PazeTutorialFragmentBinding by lazy {
        PazeTutorialFragmentBinding.inflate(layoutInflater)
    }

    override fun getBinding(): PazeTutorialFragmentBinding = screenBinding

    // Offset from a pager position to the tracked screen number and to the next page
    private val startPosition = 1

    private val viewModel: PazeTutorialViewModel by pazeViewModels()

    // Dismisses the dialog created by resetDismissAction
    private var dialogDismissAction: () -> Unit = {}

    override fun getTitleResId() = PazeResources.string.tutorial_title

    override fun getNavigationIconType() = ToolbarIcon.NavigationIcon.NONE

    override fun getTrailingIconType() = ToolbarIcon.OverflowIcon.X

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The dialog is created before the fetch so its dismiss closure is in place when fullUrl
        // or eligibility emits.
        binding.skipButton.setOnClickListener {
            resetDismissAction()
            viewModel.fetchFullUrl()
            AdobeAnalytics.trackAction(PazeAction.COMPANION.bankToWalletTutorial(null))
        }

        viewModel.fullUrl.observe(viewLifecycleOwner) { redirectUrl ->
            dialogDismissAction()
            showPazeDialog(view, redirectUrl)
        }

        // adding on page changed listener on view pager
        binding.viewPager.apply {
            adapter = TutorialScreenAdapter(PazeTutorialScreenData.screens)

            // The click listener is replaced on every selection so it captures that page's
            // position.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // change button text based upon screen view position
                    binding.nextButton.apply {
                        // Example with four screens: positions 0 to 2 show next, and position 3
                        // shows finish and calls b0 with action_tutorial_done. The adapter was
                        // assigned just above, so the non-null assertion holds.
                        if (position == adapter!!.itemCount - 1) {
                            // we are on the last screen
                            text = context.getString(PazeResources.string.tutorial_finish)
                            setOnClickListener {
                                getNavigationHost().b0(PazeResources.Id.action_tutorial_done)
                            }
                        } else {
                            // we are on the other screens
                            text = context.getString(PazeResources.string.tutorial_next)
                            setOnClickListener {
                                // Moves one page forward, for example from position 1 to position
                                // 2.
                                binding.viewPager.currentItem = position + startPosition
                            }
                        }
                    }
                    trackScreenPosition(position)
                }
            })
        }

        // The emitted value is ignored; any emission dismisses the dialog and navigates.
        viewModel.eligibility.observe(viewLifecycleOwner) {
            dialogDismissAction()
            getNavigationHost().b0(PazeResources.Id.action_eligibility_result)
        }

        // The configuration callback sets no tab text, so each page gets an unlabeled tab. attach
        // needs the adapter set first, which is why this runs after the pager setup.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()
    }

    // opens the redirect url with an ACTION_VIEW intent
    private fun openRedirectUrl(context: Context, redirectUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(redirectUrl)
        // startActivity throws ActivityNotFoundException if no app can handle the intent.
        context.startActivity(intent)
    }

    /**
     * focusReturnView is the fragment's root view, and it receives accessibility attention after a
     * dismiss.
     */
    private fun showPazeDialog(focusReturnView: View, redirectUrl: String) {
        createGenericDialogBuilder().also { dialog ->
            dialog.setLightTheme()
            dialog.setContent(
                ContentAppearance(
                    PazeResources.string.redirect_dialog_title,
                    PazeResources.string.redirect_dialog_message, "", "",
                ),
            )
            dialog.setFormat(FormatAppearance(16, UiComponentsResources.ColorIds.dialog_content_color))

            dialog.setPositiveButton(
                ButtonConfig(
                    PazeResources.string.redirect_dialog_continue, "",
                    {
                        // The dialog closes first, then navigation runs, and only then is the
                        // browser intent started.
                        it.dismiss()

                        getNavigationHost()
                            .b0(PazeResources.Id.action_tutorial_done)

                        openRedirectUrl(requireContext(), redirectUrl)
                    },
                ),
            )

            dialog.setNeutralButton(
                ButtonConfig(
                    PazeResources.string.redirect_dialog_dismiss, "",
                    {
                        it.dismiss()
                        // After 500 ms, the view is made focusable and sent a hover-enter
                        // accessibility event, which moves accessibility attention back to the
                        // tutorial once the dialog is gone.
                        Handler().postDelayed(
                            {
                                focusReturnView.isFocusable = true
                                focusReturnView.isFocusableInTouchMode = true
                                focusReturnView.sendAccessibilityEvent(
                                    AccessibilityEvent.TYPE_VIEW_HOVER_ENTER
                                )
                            },
                            500,
                        )
                    }
                )
            )
            // The dialog cannot be cancelled, so the user must pick continue or dismiss.
            dialog.setCancelable(false)
        }.build()
    }

    private fun trackScreenPosition(screenPosition: Int) {
        // The pager position is shifted to a screen number: position 0 tracks howToUse, and
        // position 3 tracks howToUseCarousel4. Positions past 3 track nothing.
        when (screenPosition + startPosition) {
            1 -> AdobeAnalytics.trackState(PazePage.factory.howToUse(null))
            2 -> AdobeAnalytics.trackState(PazePage.factory.howToUseCarousel2(null))
            3 -> AdobeAnalytics.trackState(PazePage.factory.howToUseCarousel3(null))
            4 -> AdobeAnalytics.trackState(PazePage.factory.howToUseCarousel4(null))
        }
    }

    /**
     * Builds a default-styled dialog and stores a closure that dismisses it. Later callers of
     * dialogDismissAction close this dialog rather than the earlier no-op.
     */
    private fun resetDismissAction() {
        val dialogView = createGenericDialogBuilder()
            .apply { setDefaultStyle() }
            .build()

        dialogDismissAction = {
            dialogView.dismiss()
        }
    }
}
