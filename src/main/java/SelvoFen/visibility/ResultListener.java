/*
 * Callback that receives a FlowDefinition through its single method.
 */
package SelvoFen.visibility;

import SelvoFen.flow.FlowDefinition;
import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onEvent(@NotNull FlowDefinition flowDefinition);
}
