/*
 * Runs a three-page swipeable tutorial with Next and Skip buttons, then sends the user to the hub
 * screen. onCreateView inflates and binds the layout and wires the container's next, skip and
 * page-change callbacks. onEnter then records the shown event and builds the page list, which
 * updatePageButtons reads to find the last page. On the last page the Next button shows the got-it
 * text and Skip is hidden. onNextClick checks for that label to choose between advancing the pager
 * and leaving for the hub.
 */
package com.sytarix.mbl.functionality.ux.zelle.creategroups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.app.AppEvents;
import com.sytarix.mbl.framework.ux.components.viewpagerdata.CustomViewPagerView;
import SelvoFen.jE.TutorialItem;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import SelvoFen.zelle15.ZelleHubFragment;

import java.util.ArrayList;
import java.util.List;

public class ZelleGroupsOnBoardingTutorialController extends BaseController {

	@BindString(R.string.on_board_got_it_btn_text)
	String gotItBtnText;
	@BindString(R.string.next)
	String nextBtnText;
	@BindString(R.string.zelle_groups_title)
	String zelleGroupTitleText;
	@BindView(R.id.tutorial_container)
	CustomViewPagerView tutorialContainer;

	private ViewGroup rootView;

	/**
	 * Rebuilt on every onEnter; its size marks which pager position counts as the last page.
	 */
	private List<TutorialItem> pages;

	@Override
	public int getLayoutType() {
		return 3;
	}

	@Override
	public boolean isToolbarVisible() {
		return true;
	}

	@Override
	public boolean isHomeUpEnabled() {
		return false;
	}

	@Override
	public int getToolbarTheme() {
		return 2;
	}

	@Override
	public void onCreateView(LayoutInflater inflater, ViewGroup containerView,
			Bundle savedInstanceState) {
		rootView = (ViewGroup) inflater.inflate(R.layout.zelle_groups_onboarding_layout, containerView, false);
		ButterKnife.bind(this, rootView);
		// Both buttons start visible; from here on, updatePageButtons controls Skip and the Next
		// label.
		tutorialContainer.getNextActionRippleButton().setVisibility(View.VISIBLE);
		tutorialContainer.getSkipRippleButton().setVisibility(View.VISIBLE);
		tutorialContainer.setOnNextBtnClickListener(btnView -> onNextBtnClick(btnView));
		tutorialContainer.setOnSkipBtnClickListener(btnView -> onSkipClick(btnView));
		tutorialContainer.setOnViewPagerChangeListener(position -> updatePageButtons(position));
	}

	@Override
	public void onEnter(Page transitionEvent, boolean restore) {
		super.onEnter(transitionEvent, restore);
		AppEvents.onZelleGroupsTutorialShown();
		// A new list is built on every entry, restores included, and handed to the pager
		// container.
		pages = createPages();
		tutorialContainer.setViewPagerData(pages);
	}

	private void updatePageButtons(int position) {
		//text changes on the last view pager
		if (position == pages.size()-1) {
			tutorialContainer.getNextActionRippleButton().setText(gotItBtnText);
			tutorialContainer.getSkipRippleButton().setVisibility(View.INVISIBLE);
		}
		else {
			tutorialContainer.getSkipRippleButton().setVisibility(View.VISIBLE);
			tutorialContainer.getNextActionRippleButton().setText(nextBtnText);
		}
	}

	@Override
	public ViewGroup getContentView() {
		return rootView;
	}

	@Override
	public ViewGroup getRootView() {
		return rootView;
	}

	@Override
	public String getTitle() {
		return zelleGroupTitleText;
	}

	private void onSkipClick(View view) {
		navigateToHub();
	}

	private void onNextClick(ViewPager viewPager) {
		// The choice rests on the button label, not on the pager position, so it depends on
		// updatePageButtons having already set the got-it text for the last page.
		if (tutorialContainer.getNextActionRippleButton().getText().equals(gotItBtnText)) {
			navigateToHub();
		}
		else {
			// Scrolls smoothly one page forward; the page-change listener then updates the buttons
			// for the new position.
			viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
		}
	}

	private void onNextBtnClick(View view) {
		ViewPager viewPager = tutorialContainer.getViewPager();
		onNextClick(viewPager);
	}

	/**
	 * Skip and the final Got-it press both lead here, opening the hub controller with stack reset
	 * requested.
	 */
	private void navigateToHub() {
		Navigator.getInstance()
				.newRequest()
				.setController(ZelleHubFragment.class)
				.setFlags(7)
				.setResetStack(true)
				.start();
	}

	/**
	 * List order is page order; each item pairs an illustration drawable with a title and a
	 * subtitle string resource.
	 */
	private List<TutorialItem> createPages() {
		List<TutorialItem> items = new ArrayList<>();

		items.add(new TutorialItem(R.drawable.ic_zellegroups_1,
				R.string.zelle_group_title1_from_your_inner_circle,
				R.string.zelle_group_subtitle1));

		items.add(new TutorialItem(R.drawable.ic_zellegroups_security_2,
				R.string.zelle_group_title2_send_money_safely,
				R.string.zelle_group_subtitle2));

		items.add(new TutorialItem(R.drawable.ic_zellegroups_instant_3,
				R.string.zelle_group_title3_easier_way_to_split,
				R.string.zelle_group_subtitle3));

		return items;
	}
}
