/*
 * Maps a PROFILEDATA XML element; its PROFILETAG children, written inline with no wrapper element,
 * become a list of tags.
 */
package selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.ProfileData;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

@Root(name = "PROFILEDATA", strict = false)
public class TTProfileData {
	
	@ElementList(entry = "PROFILETAG", inline = true, required = false)
	public List<TTProfileTag> profileTags;

}
