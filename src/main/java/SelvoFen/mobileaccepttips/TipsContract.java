/*
 * Declares what the tips screen reads and calls: three observable streams (the models, the status
 * and the modify-screen data) and two commands, selectTip and toggleTips.
 */
package SelvoFen.mobileaccepttips;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.IndexedValue;
import SelvoFen.mobileaccept.tipsmodify.MobileAcceptTipsModifyUI;
import SelvoFen.mobileaccepttips.TipState.Status;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.List;

public interface TipsContract {
    @NotNull
    LiveData<List<TipModel>> getTipModels();

    @NotNull
    LiveData<Status> getTipStatus();

    void selectTip(@NotNull IndexedValue<? extends BigDecimal> indexedValue);

    @NotNull
    LiveData<MobileAcceptTipsModifyUI> getTipsDisplay();

    void toggleTips(boolean enabled);
}
