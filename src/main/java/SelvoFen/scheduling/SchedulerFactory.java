/*
 * Builds a Scheduler from four providers: the executor, wallet data, transfer listener and event
 * logger. create and the constructor only store the providers. get resolves each one when it is
 * called and passes the results to newInstance in that fixed order, and newInstance builds a new
 * Scheduler on every call.
 */
package SelvoFen.scheduling;

import SelvoFen.factory.InstanceFactory;
import SelvoFen.logging.EventLogger;
import SelvoFen.provider.InstanceProvider;
import SelvoFen.store.WalletData;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements InstanceFactory<Scheduler> {
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<WalletData> walletDataProvider;
    public final InstanceProvider<TransferListener> listenerProvider;
    public final InstanceProvider<EventLogger> loggerProvider;

    public SchedulerFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<WalletData> walletDataProvider, InstanceProvider<TransferListener> listenerProvider, InstanceProvider<EventLogger> loggerProvider) {
        this.executorProvider = executorProvider;
        this.walletDataProvider = walletDataProvider;
        this.listenerProvider = listenerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static SchedulerFactory create(InstanceProvider<Executor> executorProvider, InstanceProvider<WalletData> walletDataProvider, InstanceProvider<TransferListener> listenerProvider, InstanceProvider<EventLogger> loggerProvider) {
        return new SchedulerFactory(executorProvider, walletDataProvider, listenerProvider, loggerProvider);
    }

    public static Scheduler newInstance(Executor executor, WalletData walletData, TransferListener transferListener, EventLogger logger) {
        return new Scheduler(executor, walletData, transferListener, logger);
    }

    @Override
    public Scheduler get() {
        // Providers are read on each get, not at construction, so each Scheduler gets whatever
        // they return at that moment.
        return newInstance(this.executorProvider.get(), this.walletDataProvider.get(), this.listenerProvider.get(), this.loggerProvider.get());
    }
}
