/*
 * A Page that also exposes its flow model, its account selector and its content, header and footer
 * views, and can toggle a loading indicator.
 */
package SelvoFen.gs;

import android.view.View;

import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;

public interface FlowPageView extends Page {

  @Override
  FlowModel getFlowModel();

  AccountSelectorView getAccountSelector();

  View getContentView2();

  View getHeaderView();

  void setLoadingVisible(boolean show);

  View getFooterView();
}
