/*
 * Gives pages a default implementation of the Page contract. Its lifecycle and animation hooks do
 * nothing, and it takes its title and back-button answers from PageHelper. Toolbar icon clicks
 * either run a page-set action or fall back to navigation through NavigationEngine. The host
 * activity is stored by attachActivity and is read by the loading dialog, keyboard, sliding menu,
 * context and broadcast helpers, so those calls need attachActivity first. View creation passes
 * from onCreateView to onCreatePageView to createPageView, so a subclass can override at whichever
 * level it writes.
 */
package SelvoFen.gs;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.widget2.BaseImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import SelvoFen.logging.Logger2;
import SelvoFen.navigation.PageData;
import SelvoFen.providers.ApiProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import SelvoFen.widgets.DialogManager;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.ui.MainActivity;

public abstract class BasePage implements Page
{
	public static final String TAG = "d";

	/**
	 * Set from the activity in attachActivity; it is null before then.
	 */
	public FragmentManager fragmentManager;
	/**
	 * Optional click handlers set through setLeftAction and setRightAction. When non-null, they
	 * take over the icon click, except for the icon codes that the click handlers exclude.
	 */
	public Runnable leftAction = null;
	public Runnable rightAction = null;
	public MainActivity activity;
	/**
	 * unregisterBroadcastReceiver removes this receiver from the activity's LocalBroadcastManager,
	 * so it must be assigned before that call.
	 */
	public BroadcastReceiver broadcastReceiver;

	/**
	 * Reads the toolbar's left icon code at click time. Example: with code 1 and no left action,
	 * the sliding menu toggles; with code 3 the click does nothing, even when a left action is
	 * set.
	 */
	private void onLeftIconClicked(final Toolbar toolbar, View v)
	{
		int leftIcon = toolbar.getLeftIcon();

		if (leftIcon != 3 && getLeftAction() != null)
		{
			getLeftAction().run();
			return;
		}

		// Code 2 navigates back; any other code except 3 toggles the sliding menu. Both paths need
		// an attached activity.
		if (leftIcon == 2)
		{
			NavigationEngine.newAction().asBackward().navigate();
		}
		else if (leftIcon != 3)
		{
			PhoneUtils.hideKeyboard(getActivity());
			// Closing and opening set the left icon's accessibility state to 0 and 1. Opening also
			// requests accessibility focus for the activity and calls makeInaccessible on the
			// current hub page.
			if (getActivity().getSlidingLayout().isOpen())
			{
				toolbar.setAccessibilityToLeftIconView(0);
				getActivity().getSlidingLayout().close();
			}
			else
			{
				toolbar.setAccessibilityToLeftIconView(1);
				getActivity().getSlidingLayout().open();
				getActivity().requestAccessibilityFocus();
				NavigationEngine.getInstance().getCurrentHubPage().makeInaccessible();
			}
		}
	}

	/**
	 * Null means the page has no enter animator; override this to supply one.
	 */
	@Nullable
	@Override
	public Animator createEnterAnimation(Rect clipBounds, boolean forward)
	{
		return null;
	}

	@Override
	public void onStart(){}

	/** The same as isDismissable under the other spelling some pages write; a page may answer it apart. */
	public boolean isDismissible() {
		return isDismissable();
	}

	/** Whether the page is kept when the flow moves on; a page that is not kept answers false. */
	public boolean isPersistent()
	{
		return true;
	}

	/** Shows the page's content without the page's default padding. */
	public void clearContentPadding()
	{
		// Does nothing when the page view is not a GlobalPage, including when it is null.
		if (getPageView() instanceof GlobalPage)
			((GlobalPage) getPageView()).getContentView().setPadding(0, 0, 0, 0);
	}

	/** Whether the page may be refreshed (by pull or on return); a page that may not answers false. */
	public boolean isRefreshable()
	{
		return true;
	}

	@Override
	public boolean isDismissable()
	{
		return false;
	}

	@Override
	public void onPause(){}

	@Override
	public FlowModel getFlowModel()
	{
		return null;
	}

	@Override
	public void onResume(){}

	@Override
	public String getDisplayTitle()
	{
		// Uses getTitleText, or the class's simple name when that text is null or empty.
		return PageHelper.resolveTitle(this);
	}

	@Override
	public void configureToolbar(Toolbar toolbar, PageData navData)
	{
		// Each call replaces both icon click listeners. The lambdas read the icon codes when
		// clicked, so icon changes made after this call still steer the click. An override that
		// skips this method loses this wiring.
		toolbar.applyDefaultColors();
		toolbar.setVisibility(View.VISIBLE);
		toolbar.getRightIconView().setOnClickListener((View v) -> onRightIconClicked(toolbar, v));
		toolbar.getLeftIconView().setOnClickListener((View v) -> onLeftIconClicked(toolbar, v));
	}

	@Override
	public void onCreate(Bundle bundle){}

	@NonNull
	@CallSuper
	@Override
	public CreationExtras transform(CreationExtras extras)
	{
		// Overrides must call this. The incoming extras are copied into a mutable set. When
		// ApiClient is initialized, the copy and the client instance go to
		// ApiProviderFactory.create and its result is returned; otherwise the copy itself is
		// returned.
		MutableCreationExtras contextWrapper2 = new MutableCreationExtras(extras);

		return ApiClient.isInitialized() ? ApiProviderFactory.create(contextWrapper2, ApiClient.getInstance()) : contextWrapper2;
	}

	@Override
	public void onDestroy(){}

	@Override
	public void onDetach(){}

	@Override
	public void onRestoreState(Bundle savedState) {}

	@Override
	public void onSaveState(Bundle outState) {}

	@Override
	public void onAnimationPrepared(@Nullable PageData navData, boolean forward){}

	@Override
	public boolean shouldShowBackButton()
	{
		// PageHelper.shouldAllowBack answers true for every page, so this is true unless
		// overridden.
		return PageHelper.shouldAllowBack(this);
	}

	@Override
	public BaseImageView runWhenReady(Runnable runnable)
	{
		// Runs the runnable at once on the calling thread, so callers get no image view back from
		// the base page.
		runnable.run();
		return null;
	}

	public MainActivity getActivity()
	{
		return activity;
	}

	/** The host activity, as the sign-in page names it. */
	public MainActivity getNavigationActivity()
	{
		return activity;
	}

	@NonNull
	@Override
	public ViewGroup getChildContainer()
	{
		try
		{
			// Works only for pages whose view is a GlobalPage. Any other view type is logged and
			// turned into a RuntimeException that names the subclass, which must override this
			// method.
			return ((GlobalPage) getPageView()).getContentView();
		}
		catch (ClassCastException cce)
		{
			Logger2.error(TAG, "getChildContainerForEntryExitAnimations: " + cce);
			throw new RuntimeException("Implementors without using GlobalPage must override this method, " + getClass().getName() + " does not.");
		}
	}

	public Runnable getLeftAction()
	{
		return leftAction;
	}

	@Deprecated
	public void onLegacyDismiss(){}

	public Runnable getRightAction()
	{
		return rightAction;
	}

	@Override
	public void attachActivity(MainActivity activity)
	{
		// Must run before any helper that reads the activity; it also caches the activity's
		// support fragment manager.
		this.activity = activity;
		this.fragmentManager = activity.getSupportFragmentManager();
	}

	/**
	 * A set right action runs for any icon code except 2. Without one, code 4 pops to the hub page
	 * root, code 1 navigates back, and other codes do nothing. Example: code 2 with an action set
	 * falls through and, being neither 4 nor 1, does nothing.
	 */
	public final void onRightIconClicked(Toolbar toolbar, View v)
	{
		int rightIcon = toolbar.getRightIcon();

		if (rightIcon != 2 && getRightAction() != null)
		{
			getRightAction().run();
			return;
		}

		if (rightIcon == 4)
		{
			NavigationEngine.getInstance().popToHubPageRoot();
		}
		else if (rightIcon == 1)
		{
			NavigationEngine.newAction().asBackward().navigate();
		}
	}

	@Override
	public void onPageShown(){}

	public final void setLeftAction(Runnable action)
	{
		this.leftAction = action;
	}

	public final void setRightAction(Runnable action)
	{
		this.rightAction = action;
	}

	public void setLoading(boolean isLoading)
	{
		// Shows or hides the loading dialog on the attached activity through DialogManager;
		// showProgress and hideProgress pass true and false.
		DialogManager.showDialog(getActivity(), isLoading);
	}

	public void showProgress() {
		setLoading(true);
	}

	public void hideProgress() {
		setLoading(false);
	}

	public Context getContext()
	{
		return activity;
	}

	public void unregisterBroadcastReceiver()
	{
		// Needs attachActivity first, because LocalBroadcastManager is looked up from the
		// activity.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
	}

	@Override
	public Toolbar getToolbar()
	{
		// Before an activity is attached, the toolbar comes from the current hub page instead.
		return (getActivity() == null) ? NavigationEngine.getInstance().getCurrentHubPage().getToolbar() : getActivity().getToolbar();
	}

	@Override
	public void applyAccessibility(View contentView)
	{
		PageHelper.applyAccessibility(this, contentView);
	}

	@Override
	public void onNavigateBack()
	{
		// Needs an attached activity, since the activity's goBack does the back navigation.
		getActivity().goBack();
	}

	/** The toolbar shows unless a page says otherwise. */
	@Override
	public boolean shouldHideToolbar()
	{
		return false;
	}

	/** The page's screen-view analytics hook; pages that report a screen view override it. */
	public void trackScreenView(){}

	@Override
	public void setDefaultStyle(){}

	/**
	 * Creates the page's view. Most pages write it as onCreatePageView (or, in the external transfer
	 * and wallet pages, createPageView): the engine's onCreateView hands on to them.
	 */
	@Override
	public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ControlledPage makes this method final and empty, so this chain never runs for its
		// subclasses.
		onCreatePageView(inflater, container, savedInstanceState);
	}

	public void onCreatePageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		createPageView(inflater, container, savedInstanceState);
	}

	public void createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}

	@Override
	public boolean onBackPressed()
	{
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {}

	@Nullable
	@Override
	public Animator createExitAnimation(boolean forward, boolean hidden)
	{
		return null;
	}

	@Override
	public void onPageHidden(){}

	@Override
	public void onFlowChanged(NavigationEngine.NavigationAction forward){}
}
