/*
 * String key names and one action name for update options and results, shared so that every user
 * spells them identically.
 */
package SelvoFen.update;

public interface UpdateExtras {

	String KEY_UPDATE_ID          = "updateId";
	String KEY_UPDATE_RESULT_LIST = "updateResultList";

	String ACTION_UPDATE_RESULT = "com.usdk.apiservice.action.update.UPDATE_RESULT";
	String KEY_UPDATE_TASK      = "updateTask";

	String KEY_AUTO_REBOOT  = "autoReboot";

}
