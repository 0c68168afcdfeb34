package selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.ProfileData;

import SelvoFen.z2.o;
import SelvoFen.z2.q;

@o(name = "PROFILETAG", strict = false)
public class TTProfileTag
{
	/**
	 * The only field, so a tag carries nothing but this text value.
	 */
	@q
	public String text;
	
}
