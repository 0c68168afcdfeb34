package com.sytarix.mbl.android.module.pncpay.model;

import com.sytarix.mbl.android.module.models.navigation.FlowModel;

/**
 * Domain interface, implemented by pncpay classes that extend {@link FlowModel}
 */
public interface PncpayFlowData extends FlowModel {
}
