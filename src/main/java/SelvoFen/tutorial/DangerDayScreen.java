package SelvoFen.tutorial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import SelvoFen.gs.BasePage;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.vwallet.dao.repository.VirtualWalletTutorialRepository;

/**
 * The wallet's tutorial page: the pages of the tutorial its key names (e.g. "CALENDAR_TUTORIAL") in a
 * pager, and a done button that records the tutorial as seen and goes back.
 */
public class DangerDayScreen extends BasePage {

    private String tutorialKey = "CALENDAR_TUTORIAL";
    private LinearLayout pageView;

    /** Marks a String that is a tutorial key (the type VirtualWalletTutorialRepository knows). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Argument {
    }

    /** The tutorial to show, by its key. */
    public void setArgument(@Argument String tutorialKey) {
        setTutorialKey(tutorialKey);
    }

    public void setTutorialKey(String tutorialKey) {
        this.tutorialKey = tutorialKey;
    }

    public String getTutorialKey() {
        return tutorialKey;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    /** No title: the page shows without a toolbar. */
    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VirtualWalletTutorialRepository repository = VirtualWalletTutorialRepository.getInstance();
        repository.setVirtualWalletTutorialType(tutorialKey);

        pageView = new LinearLayout(getContext());
        pageView.setOrientation(LinearLayout.VERTICAL);
        ImagePagerView pager = new ImagePagerView(getContext());
        pager.setViewPagerTutorialContentList(repository.getTutorialContentList());
        pageView.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button done = new Button(getContext());
        done.setText(R.string.done);
        done.setOnClickListener(view -> {
            repository.setVirtualWalletTutorialType(tutorialKey);
            repository.setTutorialComplete();
            onNavigateBack();
        });
        pageView.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
