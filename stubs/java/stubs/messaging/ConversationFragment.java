package SelvoFen.conversation2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the vendor messaging SDK's conversation screen (SelvoFen.conversation2.ConversationFragment):
 * the first-commit copy needs about 40 of the SDK's internal classes that are missing and that no
 * served package gives, so it is kept out of the build. This one shows an empty conversation area
 * and leaves the back key to the page.
 */
public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public boolean handleBackPress() {
        return false;
    }
}
