/*
 * Pairs a credit identifier with front and back image data as an immutable value. The constructor
 * null-checks all three parts, and equals and hashCode delegate to the image values' own equality,
 * so two responses match only when the identifier and both images match field by field.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import javax.annotation.Nonnull;

abstract class $AutoValue_DepositTransactionImagesResponse extends DepositTransactionImagesResponse {

	private final String creditId;

	private final DepositTransactionImageData frontImage;

	private final DepositTransactionImageData backImage;

	public $AutoValue_DepositTransactionImagesResponse( final String creditId, final DepositTransactionImageData frontImage, final DepositTransactionImageData backImage)
	{
		if ( creditId == null )
		{
			throw new NullPointerException( "Null creditId" );
		}
		this.creditId = creditId;
		if ( frontImage == null )
		{
			throw new NullPointerException( "Null frontImage" );
		}
		this.frontImage = frontImage;
		if ( backImage == null )
		{
			throw new NullPointerException( "Null backImage" );
		}
		this.backImage = backImage;
	}

	@Nonnull
	@Override
	public DepositTransactionImageData backImage()
	{
		return backImage;
	}

	@Nonnull
	@Override
	public String creditId()
	{
		return creditId;
	}

	@Override
	public boolean equals( final Object o )
	{
		if ( o == this )
		{
			return true;
		}
		if ( o instanceof DepositTransactionImagesResponse )
		{
				final DepositTransactionImagesResponse that = (DepositTransactionImagesResponse) o;
				// The images are compared with their own equals, so distinct image objects with
				// identical field values count as the same.
				return this.creditId.equals(that.creditId()) && this.frontImage.equals(that.frontImage()) && this.backImage.equals(that.backImage());

		}
		return false;
	}

	@Nonnull
	@Override
	public DepositTransactionImageData frontImage()
	{
		return frontImage;
	}

	@Override
	public int hashCode()
	{
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= creditId.hashCode();
		h$ *= 1000003;
		h$ ^= frontImage.hashCode();
		h$ *= 1000003;
		h$ ^= backImage.hashCode();
		return h$;
	}

	@Override
	public String toString() {
		return "DepositTransactionImagesResponse{"
				+ "creditId=" + creditId + ", "
				+ "frontImage=" + frontImage + ", "
				+ "backImage=" + backImage
				+ "}";
	}
}
