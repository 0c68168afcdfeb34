/*
 * A web view fragment that runs an optional action whenever a flow change is not forward, after
 * the parent has handled the change.
 */
package SelvoFen.ui2;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.webview5.WebViewFragment;

public  class FailureAwareSheet extends WebViewFragment {

  public Runnable failureAction;

  public void setFailureAction(final Runnable failureAction) {
    this.failureAction = failureAction;
  }

  @Override
  public void onFlowChanged(final NavigationEngine.NavigationAction NavigationAction) {
    super.onFlowChanged(NavigationAction);
    // A null action is skipped, so the action may be set at any time or never.
    if (NavigationAction.getForwardFlag() == false && this.failureAction != null) {
      this.failureAction.run();
    }
  }

}
