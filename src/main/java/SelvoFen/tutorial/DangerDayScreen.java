package SelvoFen.tutorial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import SelvoFen.binding3.TutorialViewBinding;
import SelvoFen.gs.BasePage;
import SelvoFen.jE.TutorialItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.dao.repository.VirtualWalletTutorialRepository;
import com.sytarix.mbl.vwallet.ui.view.tutorialview.VirtualWalletTutorialPageView;

/**
 * The wallet's tutorial page: the tutorial view (vw_tutorial_view) with the pages of the tutorial its key
 * names (e.g. "CALENDAR_TUTORIAL"); its done or skip records the tutorial as seen and goes back.
 */
public class DangerDayScreen extends BasePage {

    private String tutorialKey = "CALENDAR_TUTORIAL";
    private ViewGroup pageView;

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
        List<TutorialItem> pages = repository.getTutorialContentList();

        TutorialViewBinding binding = TutorialViewBinding.inflate(inflater, container, false);
        pageView = binding.getRoot();
        VirtualWalletTutorialPageView tutorial = binding.tutorialPageView;
        // the last page's buttons finish (Done) and go back a page (Back), as the older tutorial page labelled them
        tutorial.setTutorialPages(pages).setPageChangeListener(position -> {
            boolean last = position == pages.size() - 1;
            tutorial.getTutorialNextOrDoneButton().setText(last ? R.string.done : R.string.next);
            tutorial.getTutorialSkipOrBackButton().setText(last ? R.string.vw_back : R.string.vw_skip);
        });
        tutorial.setOnDoneOrSkipBtnClickListener(() -> {
            repository.setVirtualWalletTutorialType(tutorialKey);
            repository.setTutorialComplete();
            onNavigateBack();
        });
    }
}
