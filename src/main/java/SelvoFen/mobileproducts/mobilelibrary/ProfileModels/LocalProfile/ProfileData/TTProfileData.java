package selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.ProfileData;

import SelvoFen.z2.f;
import SelvoFen.z2.o;

import java.util.List;

@o(name = "PROFILEDATA", strict = false)
public class TTProfileData {
	
	/**
	 * Null, not empty, while unassigned, so check it before iterating.
	 */
	@f(entry = "PROFILETAG", inline = true, required = false)
	public List<TTProfileTag> profileTags;

}
