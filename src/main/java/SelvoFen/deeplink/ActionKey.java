/*
 * Maps the integer codes carried by action deep links to action keys, and key() exposes the code
 * used for lookup.
 */
package SelvoFen.deeplink;

import SelvoFen.qs.BaseException;

public enum ActionKey implements DeepLink.KeyProvider<Integer> {
    ACTION_REDEEM( 111 ),
    ACTION_VIEW_MORE( 222 ),
    ACTION_MESSAGING( 333 ),
    DEFAULT_INTENT( 444 );

    private final Integer key;

    ActionKey( int key ) {
        this.key = key;
    }

    /**
     * Scans values() in order; getKey(333) returns ACTION_MESSAGING, and an unmatched code throws
     * BaseException.
     */
    public static ActionKey getKey( int key ) throws BaseException {
        for( ActionKey action : values() ) {
            if( action.key() == key ) {
                return action;
            }
        }
        throw new BaseException();
    }

    @Override
    public Integer key() {
        return key;
    }
}
