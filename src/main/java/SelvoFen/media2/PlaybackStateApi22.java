/*
 * Bridges untyped objects and the platform PlaybackState on API 22 and later. getExtras casts its
 * argument to PlaybackState and returns its extras. buildPlaybackState feeds raw fields into a
 * PlaybackState.Builder and returns the built state as Object.
 */
package SelvoFen.media2;

import androidx.annotation.RequiresApi;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

@RequiresApi(22)
public class PlaybackStateApi22 {

    public static Bundle getExtras(Object metadataObj) {
        return ((PlaybackState) metadataObj).getExtras();
    }

    public static Object buildPlaybackState(int state, long position,
            long bufferedPosition, float rate, long actions, CharSequence errorMessage,
            long updateTimeMillis, List<Object> customActionList, long activeItemId,
            Bundle extras) {

        PlaybackState.Builder builder = new PlaybackState.Builder();
        builder.setState(state, position, rate, updateTimeMillis);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMessage);
        // The list is cast unchecked through raw List, so each element must be a
        // PlaybackState.CustomAction or this loop throws ClassCastException.
        for (PlaybackState.CustomAction customAction : (List<PlaybackState.CustomAction>) (List) customActionList) {
            builder.addCustomAction(customAction);
        }
        builder.setActiveQueueItemId(activeItemId);
        builder.setExtras(extras);

        return builder.build();
    }
}
