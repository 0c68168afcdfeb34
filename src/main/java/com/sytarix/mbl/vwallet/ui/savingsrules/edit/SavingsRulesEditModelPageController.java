/*
 * Shows the edit-rule page as a modal with its own toolbar and reuses the inherited edit page
 * logic. The caller sets the page data and an optional callback before the view is created.
 * onCreateView then builds the parent view, wraps it in a container below the toolbar and enters
 * the page with that data, marked for history so the presenter receives it. Back, whether from the
 * system or the toolbar's right icon, runs the callback if one is set and then dismisses the
 * modal.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.edit;

import com.sytarix.ecommerce.mobile.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDimen;

import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

public class SavingsRulesEditModelPageController extends SavingsRulesEditPageController implements SavingsRulesEditContract.SavingsRulesEditView {

  /**
   * Filled from resources by the companion binding class.
   */
  @BindColor(R.color.transparent)
  int backgroundTransparentColor;
  @BindColor(R.color.background_dark_transparent)
  int backgroundDarkTransparentColor;
  @BindDimen(R.dimen.tool_bar_height)
  int toolbarHeight;

  /**
   * Built by hideDialog and returned from getContentView, so it stays null until onCreateView has
   * run.
   */
  private LinearLayout container;
  private ActionCallback listener;
  private VWCreateSavingsRulesPageData pageData;

  // Wraps the page content in a vertical layout below its own toolbar.
  private void hideDialog()
  {
    container = new LinearLayout(getContext());
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    container.setLayoutParams(params);
    container.setOrientation(LinearLayout.VERTICAL);
    container.setClickable(true);

    Toolbar toolbar = new Toolbar(getContext());
    // The height comes from toolbarHeight, so the resource binding must have filled it before this
    // runs.
    toolbar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, toolbarHeight));

    toolbar.animateTransition(getPageTitle(), getLeftIconType(), getRightIconType());
    toolbar.getRightIconView().setOnClickListener(view -> onRightIconClick(view));
    container.addView(toolbar);
    // rootView is the parent controller's page content, and adding it after the toolbar places it
    // beneath.
    container.addView(rootView);
  }

  private void onRightIconClick(View v) {
    onBackPressed();
  }

  public ActionCallback notifyListenerDone() {
    return listener;
  }

  public VWCreateSavingsRulesPageData notifyPresenterReady() {
    return this.pageData;
  }

  @Override
  public boolean onBackPressed() {
    // The callback is optional, and with none set, back only dismisses the modal.
    if (notifyListenerDone()!=null){
      notifyListenerDone().excecuteAction();
    }
    Navigator.init();
    Navigator.request().back().dismissModal().execute();
    // Returning true reports the back press as consumed, which matches handlesBack.
    return true;
  }

  @Override
  public boolean handlesBack() {
    return true;
  }

  @Override
  public int getLeftIconType() {
    return 3;
  }

  @Override
  public int getRightIconType() {
    return 1;
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    super.onCreateView(inflater, parent, savedInstanceState);
    hideDialog();
    // Passes the stored page data with addToHistory true, the case in which the edit controller
    // forwards the page to its presenter; if setPageData was never called, null is passed.
    onPageEnter(notifyPresenterReady(), true);
  }

  @Override
  public void onPageEnter(Page page, boolean addToHistory) {
    super.onPageEnter(page, addToHistory);
  }

  public void setPageData(VWCreateSavingsRulesPageData pageData) {
    this.pageData = pageData;
  }

  public void setListener(ActionCallback listener) {
    this.listener = listener;
  }


  @Override
  public ViewGroup getContentView() {
    return container;
  }

  public interface ActionCallback {
    void excecuteAction();
  }
}
