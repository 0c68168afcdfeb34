/*
 * Carries one touch record of name, label, token, status and an enabled flag, and moves it through
 * an Android Parcel for the EasyTouchService calls. writeToParcel, readFromParcel and CREATOR all
 * use the same field order: three strings, then status, then the flag as 1 or 0. A change to any
 * one of them must be made to the other two.
 */
package SelvoFen.easytouch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Touch parameter class
 */
public class TouchParams implements Parcelable
{
	public String	name;
	public String	label;
	public int		status;
	public boolean enabled ;
	public String token;

	public String getToken() {
		return token;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void readFromParcel(Parcel in)
	{
		name = in.readString();
		label = in.readString();
		token = in.readString();
		status = in.readInt();
		// Only the exact value 1 reads back as true, which matches writeToParcel's 1-or-0
		// encoding.
		enabled = in.readInt() == 1;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getStatus() {
		return status;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(name);
		out.writeString(label);
		out.writeString(token);
		out.writeInt(status);
		out.writeInt(enabled ? 1 : 0);
	}

	public static final Parcelable.Creator<TouchParams> CREATOR
		= new Parcelable.Creator<TouchParams>()
	{
		public TouchParams createFromParcel(Parcel in)
		{
			// Builds a fresh object through the setters, reading fields in the writeToParcel
			// order.
			TouchParams params = new TouchParams();
			params.setName(in.readString());
			params.setLabel(in.readString());
			params.setToken(in.readString());
			params.setStatus(in.readInt());
			params.setEnabled(in.readInt() == 1);
			return params;
		}

		public TouchParams[] newArray(int size)
		{
			return new TouchParams[size];
		}
	};
}
