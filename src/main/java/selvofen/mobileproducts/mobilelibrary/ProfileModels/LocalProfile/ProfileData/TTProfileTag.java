/*
 * Maps a PROFILETAG XML element, keeping only its text content as a string.
 */
package selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.ProfileData;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "PROFILETAG", strict = false)
public class TTProfileTag
{
	@Text
	public String text;
	
}
