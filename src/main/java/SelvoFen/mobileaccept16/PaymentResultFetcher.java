/*
 * Contract for a function object mapping one non-null string to an Observable of XmlEntity.
 */
package SelvoFen.mobileaccept16;

import org.jetbrains.annotations.NotNull;

import SelvoFen.mobileaccept.xml.XmlEntity;

import io.reactivex.rxjava3.core.Observable;

public interface PaymentResultFetcher {
    @NotNull
    Observable<XmlEntity> invoke(@NotNull String str);
}
