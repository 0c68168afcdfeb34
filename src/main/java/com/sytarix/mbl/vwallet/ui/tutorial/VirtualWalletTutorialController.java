/*
 * Hosts the virtual wallet tutorial page. createView inflates the layout, binds fields with
 * ButterKnife and looks up the two footer buttons by id. onPageEntered passes the tutorial type to
 * the repository singleton, builds and starts a presenter over that repository, and then resets
 * the buttons to Next and Skip. The presenter drives this view through the contract methods
 * (showPages, the show*Label methods, navigateTo). Page-change and done/skip events from the pager
 * are routed back to the presenter. The type stored by setTutorialType is read on page entry and
 * again when done/skip is tracked, so it needs to be set before the page is entered.
 */
package com.sytarix.mbl.vwallet.ui.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.vwallet.dao.repository.VirtualWalletTutorialRepository;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import SelvoFen.tutorial3.TutorialPage;
import com.sytarix.mbl.vwallet.ui.view.tutorialview.VirtualWalletTutorialPageView;

import java.util.List;

public class VirtualWalletTutorialController
    extends VWBasePageController
    implements VirtualWalletTutorialContract.View
{

    @BindView(R.id.tutorial_container)
    VirtualWalletTutorialPageView tutorialContainer;

    @BindString(R.string.done)
    String doneText;

    @BindString(R.string.next)
    String nextText;

    @BindString(R.string.vw_back)
    String backText;

    @BindString(R.string.vw_skip)
    String skipText;

    private RippleButton nextOrDoneButton;

    private RippleButton skipOrBackButton;

    private String tutorialType;

    private VirtualWalletTutorialContract.Presenter presenter;

    /**
     * Steps the Navigator singleton back one page and returns true, reporting the back press as
     * handled here.
     */
    @Override
    public boolean handleBackPress()
    {
        Navigator navigator = Navigator.getInstance();
        navigator.back().navigate();
        return true;
    }

    @Override
    public int getPageCount()
    {
        return 3;
    }

    @Override
    public int getInitialPageIndex()
    {
        return 2;
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        // attachToRoot is false, so the page framework attaches contentView itself; getContainer
        // returns this same view.
        contentView = (ViewGroup)layoutInflater.inflate(R.layout.vw_tutorial_view, viewGroup, false);
        ButterKnife.bind(this, contentView);
        // These two buttons are found by id rather than by @BindView, so they are assigned only
        // after the ButterKnife bind above.
        nextOrDoneButton = ((RippleButton)contentView.findViewById(R.id.vw_tutorial_next_or_done_btn));
        skipOrBackButton = ((RippleButton)contentView.findViewById(R.id.vw_tutorial_skip_or_back_btn));
    }

    @Override
    public void hideToolbar(Toolbar toolbar, Page page) {
        // Hides the toolbar completely while this page is shown, so the tutorial uses the full
        // screen.
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onPageEntered(Page page, boolean show)
    {
        super.onPageEntered(page, show);
        VirtualWalletTutorialRepository repository = VirtualWalletTutorialRepository.getInstance();
        repository.setVirtualWalletTutorialType(tutorialType);
        // A new presenter is built on every entry, so re-entering the page starts from a fresh
        // state instead of reusing the previous presenter.
        presenter = new VirtualWalletTutorialPresenter(this, repository);
        presenter.start();
        // Runs after presenter.start(), so the page always opens with Next and Skip, whatever
        // labels start may have set.
        showNextLabel();
        showSkipLabel();
    }

    @Override
    public void navigateTo(Class<? extends NavigationListener> navi) {
        Navigator navigator = Navigator.getInstance();
        // Sends the user to the given page class through the Navigator builder chain, with the
        // stack manipulation step applied before navigating.
        navigator.nextPage(navi).manipulateStack().done().navigate();
    }


    /**
     * Called by the pager on each page change; the presenter handles the change first and then
     * picks the labels, calling back into the show*Label methods below.
     */
    private void onPageChanged(int position)
    {
        presenter.onPageChanged(position);
        presenter.updateLabels(position);
    }

    /**
     * Lets the presenter finish the tutorial, then reports tracking with the type captured by
     * setTutorialType.
     */
    private void onDoneOrSkip()
    {
        presenter.onDoneOrSkip();
        presenter.trackTutorial(tutorialType);
    }

    public void setTutorialType(String tutorialType)
    {
        this.tutorialType = tutorialType;
    }

    @Override
    public void showPages(List<TutorialPage> pages)
    {
        // setPages returns the container, so the listeners are chained onto the same view, and
        // each lambda forwards to a private handler here.
        tutorialContainer.setPages(pages).setOnPageChangeListener(position -> onPageChanged(position)).setOnDoneOrSkipBtnClickListener(() ->onDoneOrSkip());
    }

    @Override
    public void showNextLabel()
    {
        nextOrDoneButton.setText(nextText);
    }

    @Override
    public void showDoneLabel()
    {
        nextOrDoneButton.setText(doneText);
    }

    @Override
    public ViewGroup getContainer()
    {
        return contentView;
    }

    @Override
    public String getTrackingName()
    {
        return "";
    }

    @Override
    public void showBackLabel()
    {
        skipOrBackButton.setText(backText);
    }

    @Override
    public void showSkipLabel()
    {
        skipOrBackButton.setText(skipText);
    }

}
