package SelvoFen.payee2;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import kotlin.Unit;
import SelvoFen.navigation.PageData;

/**
 * 收款方流程导航接口
 * 定义页面间导航方法，用于在收款方添加流程中的不同步骤间进行导航
 */
public interface PayeeFlow {
    public void navigate(@NotNull Class<? extends Page> cls, @Nullable PageData pageData,
            @NotNull Function1<? super PageData, Unit> function1);

    /**
     * In AddPayeeController, true discards cached state of all later steps before advancing.
     */
    void next(boolean clearForward);

    void setStep(@NotNull PayeeStep payeeStep);

    /**
     * Leaves the add-payee flow for the root of the hub page it was started from (as AddPayeeController's
     * exit does once confirmed); that pop also drops the flow's pages, whatever clearStack says.
     */
    default void exitFlow(boolean clearStack) {
        NavigationEngine.getInstance().popToHubPageRoot();
    }
}
