// Stand-in for the vendor messaging SDK's internals: the conversation screen's view helper. It keeps
// the screen's root view while the screen lives: resume notes the brand shown, pause closes the
// keyboard, prepareForConversation empties the entry bar for the next conversation (the last one
// closed), release lets the views go.
package SelvoFen.helpers;

import SelvoFen.listeners.BrandIdProvider;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public class ConversationViewHelper {
    public Activity activity;
    public Resources resources;
    public View rootView;
    public BrandIdProvider brandIdProvider;
    public String brandId;

    public ConversationViewHelper(Activity activity, Resources resources, View rootView, BrandIdProvider brandIdProvider) {
        this.activity = activity;
        this.resources = resources;
        this.rootView = rootView;
        this.brandIdProvider = brandIdProvider;
    }

    public void resume(String brandId) {
        this.brandId = brandId;
    }

    public void pause() {
        if (activity != null && rootView != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        }
    }

    public void prepareForConversation() {
        View entry = rootView != null ? rootView.findViewById(R.id.n4) : null;
        if (entry instanceof AmsEnterMessage) {
            ((AmsEnterMessage) entry).textField.setText("");
        }
    }

    public void release() {
        activity = null;
        rootView = null;
        brandIdProvider = null;
    }
}
