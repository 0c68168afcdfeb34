/*
 * Holds the combined download output; both lists start empty and capk stays null unless a features
 * download stores its result there.
 */
package SelvoFen.keydownload;

import SelvoFen.activation.EmvKey;
import SelvoFen.activation.GatewayFeatures;
import SelvoFen.activation.HttpRequestSender;

import java.util.ArrayList;

public class DownloadResult {
   public  GatewayFeatures capk=null;
    public ArrayList<EmvKey> emvKeys=new ArrayList<>();
    public  ArrayList<HttpRequestSender> keyProfiles=new ArrayList<>();
}
