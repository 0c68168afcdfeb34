/*
 * Immutable value for one deposit image: image data held as a String, plus optional content type,
 * color and compression labels. Only binData is required; the other three may be null, and equals
 * and hashCode treat null as equal only to null.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

abstract class $AutoValue_DepositTransactionImageData extends DepositTransactionImageData {

	private final String contentType;

	private final String binData;

	private final String imageColor;

	private final String imageCompression;

	/**
	 * Only binData is null-checked, so a null binData fails with "Null binData" whatever the other
	 * arguments are.
	 */
	public $AutoValue_DepositTransactionImageData(final @Nullable String contentType, final String binData, final @Nullable String imageColor, final @Nullable String imageCompression)
	{
		this.contentType = contentType;
		if ( binData == null )
		{
			throw new NullPointerException( "Null binData" );
		}
		this.binData = binData;
		this.imageColor = imageColor;
		this.imageCompression = imageCompression;
	}

	@Nonnull
	@Override
	public String binData()
	{
		return binData;
	}

	@Nullable
	@Override
	public String contentType()
	{
		return contentType;
	}

	@Override
	public boolean equals( final Object o )
	{
		if ( o == this )
		{
			return true;
		}
		if ( o instanceof DepositTransactionImageData )
		{
				final DepositTransactionImageData that = (DepositTransactionImageData) o;
				final String temp = this.contentType;
				final String temp2 = that.contentType();

				// contentType and binData are tested together first, and the remaining optional
				// fields are checked only after both match.
				if ((temp == null ? temp2 == null : temp.equals(temp2)) && this.binData.equals(that.binData())) {
					final String temp3 = this.imageColor;
					final String temp4 = that.imageColor();
					if (temp3 == null ? temp4 == null : temp3.equals(temp4)) {
						final String temp5 = this.imageCompression;
						final String temp6 = that.imageCompression();
						if (temp5 == null ? temp6 == null : temp5.equals(temp6)) {
							return true;
						}
					}
				}

		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		// A null optional field contributes 0 after the multiply step, so the hash stays defined
		// without that field.
		h$ ^= ( contentType == null ) ? 0 : contentType.hashCode();
		h$ *= 1000003;
		h$ ^= binData.hashCode();
		h$ *= 1000003;
		h$ ^= ( imageColor == null ) ? 0 : imageColor.hashCode();
		h$ *= 1000003;
		h$ ^= ( imageCompression == null ) ? 0 : imageCompression.hashCode();
		return h$;
	}

	@Nullable
	@Override
	public String imageColor()
	{
		return imageColor;
	}

	@Nullable
	@Override
	public String imageCompression()
	{
		return imageCompression;
	}

	@Override
	public String toString() {
		// Includes the whole binData string, so the text grows with the size of the image.
		return "DepositTransactionImageData{"
				+ "contentType=" + contentType + ", "
				+ "binData=" + binData + ", "
				+ "imageColor=" + imageColor + ", "
				+ "imageCompression=" + imageCompression
				+ "}";
	}
}
