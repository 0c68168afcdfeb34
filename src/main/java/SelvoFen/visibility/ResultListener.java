package SelvoFen.visibility;

import SelvoFen.flow.FlowDefinition;
import SelvoFen.gM.l;

/**
 * Single-method callback that receives a FlowDefinition, so it can be given as a lambda.
 */
public interface ResultListener {
    void onEvent(@l FlowDefinition flowDefinition);
}
