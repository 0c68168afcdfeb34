/*
 * A card used as one page of a hub, holding a toolbar and a content area. Every constructor
 * inflates the page layout into the card and keeps its toolbar. The create factory then sets a hub
 * module number, layout params, maximum elevation and corner radius. getPageContentContainer
 * assumes the inflated root is a LinearLayout whose second child holds the page content.
 */
package com.sytarix.mbl.framework.ux.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.ui.MainActivity;

public class HubPage extends CardView {
    static final String TAG = "HubPage";
    /**
     * Plain number set by create or setHubModule; the card itself never reads it.
     */
    private int hubModule;

    private Toolbar toolbar;

    public HubPage(Context context) {
        super(context);
        inflateLayout();
    }
    public HubPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public HubPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    /**
     * The page is built with the activity as its context, so the layout and toolbar are already
     * inflated before any of the four settings are applied.
     */
    public static HubPage create(MainActivity mainActivity, ViewGroup.LayoutParams layoutParams, float maxCardElevation, float radius,
                                 int hubModule) {
        HubPage newPage = new HubPage(mainActivity);
        newPage.setHubModule(hubModule);
        newPage.setLayoutParams(layoutParams);
        newPage.setMaxCardElevation(maxCardElevation);
        newPage.setRadius(radius);
        return newPage;
    }

    private void inflateLayout() {
        // Inflates the page layout into this card and keeps a reference to its toolbar
        View v = LayoutInflater.from(getContext()).inflate(R.layout.page_card_view, this);
        toolbar = v.findViewById(R.id.toolbar);
    }


    public int getHubModule() {
        return hubModule;
    }


    /**
     * Reads the second child of the card's first child. It throws ClassCastException if that first
     * child is not a LinearLayout, and returns null if the LinearLayout has fewer than two
     * children.
     */
    public ViewGroup getPageContentContainer() {
        final LinearLayout parent = (LinearLayout) getChildAt(0);
        return (ViewGroup) parent.getChildAt(1);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setHubModule(int hubModule) {
        this.hubModule = hubModule;
    }
}
