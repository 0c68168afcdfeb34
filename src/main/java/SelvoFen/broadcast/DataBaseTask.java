/*
 * Loads one brand's stored data. execute marks loading as started and hands loadDatabase to
 * DatabaseExecutor. loadDatabase loads the brand, its agents and its consumers, then the agent of
 * the active dialog if there is one. Last, it marks loading finished and reports success.
 */
package SelvoFen.broadcast;

import SelvoFen.Conversation.ConversationLoader;
import SelvoFen.Conversation.ConversationService;
import SelvoFen.Conversation.ConversationUtils;
import SelvoFen.Conversation.DataSource;
import SelvoFen.Conversation.Dialog2;
import SelvoFen.Database.DatabaseExecutor;
import SelvoFen.logging.Logger;

public class DataBaseTask extends NamedTask {
    public static final String TASK_NAME = "DataBaseTask";
    public final DataSource taskDataSource;
    public final ConversationService agentDataSource;
    public final ConversationUtils consumerDataSource;

    public DataBaseTask( DataSource dataSource,  ConversationService agentDataSource,  ConversationUtils consumerDataSource) {
        this.taskDataSource = dataSource;
        this.agentDataSource = agentDataSource;
        this.consumerDataSource = consumerDataSource;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public void execute() {
        Logger.INSTANCE.debug(TASK_NAME, "Running Database loading task...");
        // startLoading runs on the calling thread, so it has run by the time execute returns; the
        // loads themselves go through DatabaseExecutor.
        ConversationLoader.startLoading();
        DatabaseExecutor.execute(this::loadDatabase);
    }

    private void loadDatabase() {
        this.taskDataSource.loadBrand(this.brandId);
        this.agentDataSource.loadAgents(this.brandId);
        this.consumerDataSource.loadConsumers(this.brandId);
        // The active dialog is read from the consumer source after that source has loaded; with no
        // active dialog, no agent is loaded.
        Dialog2 dialog = this.consumerDataSource.getActiveDialog();
        if (dialog != null) {
            this.taskDataSource.loadAgent(dialog.getAssignedAgentId());
        }
        // If any load before this throws, finishLoading and the callback are both skipped.
        ConversationLoader.finishLoading();
        this.callback.onSuccess();
    }
}
