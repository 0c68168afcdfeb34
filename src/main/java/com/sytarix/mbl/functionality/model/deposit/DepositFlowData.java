/*
 * Mutable holder for a deposit flow model and a flag for whether the deposit terms and conditions
 * were accepted. The flag starts false and the model starts null until their setters are called.
 */
package com.sytarix.mbl.functionality.model.deposit;

public class DepositFlowData {

    private boolean isDepositTsAndCsAccepted;
    private DepositFlowModel depositFlowModel;

    public DepositFlowModel getDepositFlowModel() {
        return depositFlowModel;
    }

    public boolean isDepositTsAndCsAccepted() {
        return isDepositTsAndCsAccepted;
    }

    public void setDepositFlowModel(DepositFlowModel depositFlowModel) {
        this.depositFlowModel = depositFlowModel;
    }

    public void setDepositTsAndCsAccepted(boolean depositTsAndCsAccepted) {
        isDepositTsAndCsAccepted = depositTsAndCsAccepted;
    }
}
