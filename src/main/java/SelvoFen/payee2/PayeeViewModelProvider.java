/*
 * Keeps one handler per step in a shared static map, creating each on first request and returning
 * the same instance afterward. Any state a handler holds therefore survives moving between steps.
 * The controller removes entries for later steps, or clears all of them on a backward flow change.
 * A LOGOUT_EVENT string posted on the default EventBus also clears everything. EventBus
 * registration happens inside getViewModel while the map is empty and is not undone here.
 */
package SelvoFen.payee2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.payee5.PayeeTypeViewModel;
import SelvoFen.wirepayee.DetailController;
import SelvoFen.wire.payee.PayeeBankAccountViewModel;
import SelvoFen.payeereview.PayeeReviewViewModel;
import SelvoFen.wire4.WireRecipientRepositoryImpl;

import android.util.ArrayMap;

/**
 * 收款方视图模型提供者
 * 负责创建和缓存不同步骤所需的视图模型实例
 * 实现了单例模式，确保在整个收款方添加流程中共享相同的视图模型实例
 */
@SourceDebugExtension({"SMAP\nPayeeViewModelProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayeeViewModelProvider.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/PayeeViewModelProvider\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,45:1\n372#2,7:46\n372#2,7:53\n372#2,7:60\n372#2,7:67\n*S KotlinDebug\n*F\n+ 1 PayeeViewModelProvider.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/PayeeViewModelProvider\n*L\n25#1:46,7\n26#1:53,7\n27#1:60,7\n28#1:67,7\n*E\n"})
public final class PayeeViewModelProvider {
    // The single provider that the controller and viewModelFor both use; the cache itself is
    // static.
    @NotNull
    public static final PayeeViewModelProvider INSTANCE = new PayeeViewModelProvider();
    // Shared by every caller through the static field; its capacity equals the step count, so four
    // handlers fit without growing.
    @NotNull
    public static final ArrayMap<PayeeStep, PayeeStepHandler> cache = new ArrayMap<>(PayeeStep.values().length);

    // Drops every handler so the next getViewModel call builds fresh ones; the EventBus
    // registration remains.
    public final void clearCache() {
        cache.clear();
    }

    // Removing a step that has no entry changes nothing.
    public final void removeCache(@NotNull PayeeStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        cache.remove(step);
    }

    /** The step's view model (getViewModel on the one provider), as the Kotlin views ask for it. */
    @NotNull
    public static Object viewModelFor(@NotNull PayeeStep step) {
        // Returns the handler typed as Object, so the caller must cast it to the step's handler
        // type.
        return INSTANCE.<Object>getViewModel(step);
    }

    /**
     * 获取指定步骤的视图模型
     * 如果缓存中不存在对应的视图模型，则创建一个新的并缓存
     *
     * @param step 收款方流程步骤
     * @return 对应步骤的视图模型
     */
    public final <T> T getViewModel(@NotNull PayeeStep step) {
        PayeeStepHandler cached;
        Intrinsics.checkNotNullParameter(step, "step");
        ArrayMap<PayeeStep, PayeeStepHandler> arrayMap = cache;

        // 注册事件总线，用于接收登出事件
        if (arrayMap.isEmpty() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 根据步骤获取或创建对应的视图模型
        switch (step.ordinal()) {
            case 0: // PayeeType - 收款方类型选择
                PayeeStep payeeStep = PayeeStep.PayeeType;
                cached = arrayMap.get(payeeStep);
                if (cached == null) {
                    cached = new PayeeTypeViewModel();
                    arrayMap.put(payeeStep, cached);
                }
                break;
            case 1: // PersonalDetail - 个人信息
                PayeeStep payeeStep2 = PayeeStep.PersonalDetail;
                cached = arrayMap.get(payeeStep2);
                if (cached == null) {
                    cached = new DetailController();
                    arrayMap.put(payeeStep2, cached);
                }
                break;
            case 2: // BankAccount - 银行账户
                PayeeStep payeeStep3 = PayeeStep.BankAccount;
                cached = arrayMap.get(payeeStep3);
                if (cached == null) {
                    // The bank account and review handlers each get their own new repository
                    // instance rather than sharing one.
                    cached = new PayeeBankAccountViewModel(new WireRecipientRepositoryImpl());
                    arrayMap.put(payeeStep3, cached);
                }
                break;
            case 3: // Review - 审核确认
                PayeeStep payeeStep4 = PayeeStep.Review;
                cached = arrayMap.get(payeeStep4);
                if (cached == null) {
                    cached = new PayeeReviewViewModel(new WireRecipientRepositoryImpl());
                    arrayMap.put(payeeStep4, cached);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The cast is unchecked: the caller picks T, and a wrong choice fails only where the
        // result is used.
        return (T) cached;
    }

    /**
     * 处理事件总线事件
     * 当收到登出事件时，清除所有缓存
     *
     * @param event 事件类型
     */
    @Subscribe
    public final void onEvent(@NotNull String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only the exact string LOGOUT_EVENT clears the cache; any other String posted on the bus
        // is ignored.
        if (Intrinsics.areEqual(event, "LOGOUT_EVENT")) {
            clearCache();
        }
    }
}
