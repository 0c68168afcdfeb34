/*
 * Shows one inflated tooltip layout in a PopupWindow above an anchor view and hides it later
 * through a handler message. The constructor inflates the layout and reads the display duration
 * from resources once. Each showAnchored call reuses that view, sets the text, positions the
 * window and restarts the hide timer. setEnabled only gates future shows; a tooltip already on
 * screen stays until it is dismissed or times out.
 */
package SelvoFen.Widgets;

import SelvoFen.logging.Logger2;
import com.sytarix.mbl.android.module.appswithaccess.AppResources;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class TooltipPopup {
    public static final int HIDE_MESSAGE_WHAT = 100;
    public static final String TAG = "TooltipWindow";
    public View contentView;
    public Context context;
    public int displayDuration;
    public boolean enabled;
    /**
     * Handler(Callback) binds to the looper of the thread that builds this object; message 100
     * closes the window only if it is still showing.
     */
    public Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 100 && TooltipPopup.this.popupWindow != null && TooltipPopup.this.popupWindow.isShowing()) {
                TooltipPopup.this.popupWindow.dismiss();
            }
            return true;
        }
    });
    public LayoutInflater inflater;
    public PopupWindow popupWindow;

    public TooltipPopup(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.contentView = this.inflater.inflate(AppResources.LayoutResources.tooltip, null);
        this.displayDuration = context.getResources().getInteger(AppResources.IntegerResources.tooltipDuration);
        this.enabled = true;
    }

    public void dismiss2() {
        if (this.popupWindow != null && isShowing2()) {
            this.popupWindow.dismiss();
        }
    }

    public void setEnabled(boolean enabled) {
        Logger2.instance.debug(TAG, "enable: " + enabled);
        this.enabled = enabled;
    }

    public boolean isShowing2() {
        PopupWindow popup = this.popupWindow;
        return popup != null && popup.isShowing();
    }

    public void show(View view, String text) {
        showAnchored(view, text, false);
    }

    // Shows the tooltip centered above the anchor; unless persistent, it hides after displayDuration ms.
    public void showAnchored(View view, String text, boolean persistent) {
        if (!this.enabled) {
            Logger2.instance.debug(TAG, "showToolTip: tooltips disabled. Not showing.");
            return;
        }
        int[] location = new int[2];
        TextView textView = (TextView) this.contentView.findViewById(AppResources.IdResources.tooltipText);
        if (textView != null) {
            textView.setText(text);
        }
        // -2 is WRAP_CONTENT for both height and width.
        this.popupWindow.setHeight(-2);
        this.popupWindow.setWidth(-2);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.popupWindow.setContentView(this.contentView);
        view.getLocationOnScreen(location);
        int left = location[0];
        Rect rect = new Rect(left, location[1], view.getWidth() + left, location[1] + view.getHeight());
        // Measuring first gives the content size needed to centre the popup over the anchor.
        this.contentView.measure(-2, -2);
        int measuredHeight = this.contentView.getMeasuredHeight();
        int measuredWidth = this.contentView.getMeasuredWidth();
        // e.g. an anchor from x 100 to 300 with content 80 wide gives x 160; content 40 tall above
        // an anchor top at y 500 gives y 440.
        int centerX = rect.centerX() - (measuredWidth / 2);
        int top = rect.top - ((int) (measuredHeight * 1.5));
        // Gravity 0 places the window at the given screen coordinates.
        this.popupWindow.showAtLocation(view, 0, centerX, top);
        // Cancelling the pending hide first stops an earlier timer from closing this newer
        // showing; a persistent tooltip then stays until dismiss2 or a touch outside.
        this.hideHandler.removeMessages(100);
        if (!persistent) {
            this.hideHandler.sendEmptyMessageDelayed(100, (long) this.displayDuration);
        }
    }
}
