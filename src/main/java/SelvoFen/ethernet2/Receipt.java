/*
 * Holds one receipt's code, title, date, amount, currency, reference and count, and moves them
 * through an Android Parcel. The amount is kept as a String, so no rounding or formatting happens
 * here, and callers get back exactly the stored text. writeToParcel writes six strings and then
 * the int count. Both readFromParcel and CREATOR must read them back in that order, since Parcel
 * values carry no field names.
 */
package SelvoFen.ethernet2;

import android.os.Parcel;
import android.os.Parcelable;

public class Receipt implements Parcelable {
	public String code;
	public String title;
	public String date;
	public String amount;
	public String currency;
	public String reference;
	public int    count;

	public String getAmount() {
		return amount;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Refills this existing object in place and overwrites every field, so an instance can be
	 * reused instead of going through CREATOR.
	 */
	public void readFromParcel(Parcel in) {
		code = in.readString();
		title = in.readString();
		date = in.readString();
		amount = in.readString();
		currency = in.readString();
		reference = in.readString();
		count = in.readInt();
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public int getCount() {
		return count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(code);
		out.writeString(title);
		out.writeString(date);
		out.writeString(amount);
		out.writeString(currency);
		out.writeString(reference);
		out.writeInt(count);
	}

	public static final Parcelable.Creator<Receipt> CREATOR = new Parcelable.Creator<Receipt>() {
		public Receipt createFromParcel(Parcel in) {
			// Builds a fresh Receipt through the setters; for example, the fourth string read
			// becomes the amount because writeToParcel wrote amount fourth.
			Receipt receipt = new Receipt();
			receipt.setCode(in.readString());
			receipt.setTitle(in.readString());
			receipt.setDate(in.readString());
			receipt.setAmount(in.readString());
			receipt.setCurrency(in.readString());
			receipt.setReference(in.readString());
			receipt.setCount(in.readInt());
			return receipt;
		}

		// Returns an array of nulls, as Parcelable expects when it builds typed arrays.
		public Receipt[] newArray(int size) {
			return new Receipt[size];
		}
	};
}
