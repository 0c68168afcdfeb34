package SelvoFen.callback;

import android.view.View;

/**
 * The data-binding compiler's click callback (generated code, written by hand in its form): a click
 * goes to the binding's _internalCallbackOnClick with the source id of the view it was set on.
 */
public final class OnClickListener implements View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
