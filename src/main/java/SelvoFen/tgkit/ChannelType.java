/*
 * Names the two channel-type codes: 1 for synchronous, 2 for asynchronous.
 */
package SelvoFen.tgkit;

public interface ChannelType {
    public static final int channelAsync = 2;
    public static final int channelSync = 1;
}
