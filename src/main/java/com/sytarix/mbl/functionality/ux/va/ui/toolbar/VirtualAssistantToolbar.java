/*
 * Builds a toolbar by inflating a layout into this RelativeLayout, binding its two icons and
 * title, and forwarding icon clicks to one ToolbarEventListener. Every constructor runs initView,
 * which binds the views through ButterKnife first and only then configures the left help icon, the
 * right close icon and the title, because those steps read the bound views, color and size. Clicks
 * that arrive before setEventListener is called, or after it is given null, are dropped.
 */
package com.sytarix.mbl.functionality.ux.va.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.graphics.drawable.CloseIconDrawable;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class VirtualAssistantToolbar extends RelativeLayout {

    @BindView(R.id.modal_close)
    ImageView imageViewRight;

    @BindView(R.id.image_navigation)
    ImageView imageViewLeft;

    @BindView(R.id.toolbar_title_text)
    AutoResizeTextView titleTextView;

    @BindColor(R.color.pnc_white_background)
    int lightBackgroundColor;

    @BindDimen(R.dimen.navigation_icon_size)
    int navigationIconSize;

    /**
     * The single receiver of click events; it is null until setEventListener is called, and each
     * click handler checks it before calling.
     */
    private ToolbarEventListener listener;


    public VirtualAssistantToolbar(Context context) {
        super(context);
        initView(context);
    }

    public VirtualAssistantToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VirtualAssistantToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VirtualAssistantToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private String getLocalizedString(int resId) {
        return  getContext().getString(resId);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true makes the layout's children children of this toolbar,
        // so bind(this, this) can find them by id; the view, color and dimension fields stay unset
        // until the bind call returns.
        LayoutInflater.from(context).inflate(R.layout.toolbar, this, true);
        ButterKnife.bind(this, this);

        configureHelpIcon(imageViewLeft);
        configureCloseIcon(imageViewRight);
        configureTitle(titleTextView);
    }

    private void configureTitle(AutoResizeTextView title) {
        title.setTextColor(lightBackgroundColor);
        title.setText(R.string.virtual_assistant_toolbar_title);
    }

    private void configureCloseIcon(ImageView close) {
        // The drawable is square, with both sides taken from the bound navigationIconSize in
        // pixels.
        CloseIconDrawable closeDrawable = new CloseIconDrawable(  navigationIconSize, navigationIconSize);
        closeDrawable.setProgress(0f);
        close.setImageDrawable(  closeDrawable);
        close.setOnClickListener(this::onCloseClicked);
        close.setContentDescription(getLocalizedString(R.string.virtual_assistant_close_action_description));
    }

    private void configureHelpIcon(ImageView help) {
        help.setImageResource(R.drawable.ic_va_tool_tip);
        help.setOnClickListener(this::onHelpIconClicked);
        help.setContentDescription(getLocalizedString(R.string.virtual_assistant_tooltip_help_description));
    }

    /**
     * The handler passes the toolbar itself rather than the clicked ImageView, so the listener
     * gets the same argument from either icon.
     */
    private void onCloseClicked(View ignored) {
        if(listener != null) {
            listener.onCloseClicked(this);
        }
    }

    private void onHelpIconClicked(View ignored) {
        if(listener != null) {
            listener.onHelpClicked(this);
        }
    }

    public void setEventListener(ToolbarEventListener listener) {
        this.listener = listener;
    }

    public interface ToolbarEventListener {
        void onHelpClicked(VirtualAssistantToolbar toolbar);

        void onCloseClicked(VirtualAssistantToolbar virtualAssistantToolbar);
    }
}
