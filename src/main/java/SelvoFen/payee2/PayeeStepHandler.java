/*
 * Base for each step's handler, holding the PayeeFlow it reports to, which is set whenever its
 * step view is built.
 */
package SelvoFen.payee2;

import org.jetbrains.annotations.Nullable;

/**
 * 收款方流程步骤处理器抽象类
 * 所有收款方流程步骤的视图模型都应继承此类
 */
public abstract class PayeeStepHandler {
    @Nullable
    public PayeeFlow navigator;

    @Nullable
    public final PayeeFlow getNavigator() {
        return this.navigator;
    }

    public final void setNavigator(@Nullable PayeeFlow payeeFlow) {
        this.navigator = payeeFlow;
    }
}
