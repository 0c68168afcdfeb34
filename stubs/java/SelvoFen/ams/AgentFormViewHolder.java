// Stand-in for the vendor messaging SDK's chat view: the row of a secure form that the agent sent:
// it shows the form's title (from the form's payload) to tap and fill in.
package SelvoFen.ams;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentFormViewHolder extends AgentMessageViewHolder {
    public final String brandId;
    public String formPayload;

    public AgentFormViewHolder(View itemView, String brandId) {
        super(itemView);
        this.brandId = brandId;
    }

    public void setFormPayload(String payload) {
        formPayload = payload;
    }

    public void updateFormView(String payload) {
        try {
            messageView.setText(new JSONObject(payload).optString("formTitle"));
        } catch (JSONException | NullPointerException e) {
            messageView.setText(null);
        }
    }
}
