/*
 * Holds one debit card's lock flag and display strings. EasyLockPresenterImpl reads and writes
 * these values to build the card's title and toggle text.
 */
package SelvoFen.easylock;

/**
 * EasyLock Settings Model Class
 */
public class DebitCardSettings {

    public boolean locked;
    public String lastFour;
    public String nickname;
    public String toggleText;

    /**
     * Only locked and lastFour are set here; the other two fields start null until their setters
     * run.
     */
    public DebitCardSettings(boolean locked, final String lastFour){
        this.locked = locked;
        this.lastFour = lastFour;
    }

    public String getNickname(){
        return lastFour;
    }

    public String getToggleText() {
        return toggleText;
    }

    public String getLastFour(){
        return nickname;
    }

    public boolean isLocked(){
        return locked;
    }

    public void setNickname(final String nickname){
        this.lastFour = nickname;
    }

    public void setToggleText(final String toggleText) {
        this.toggleText = toggleText;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public void setLastFour(final String lastFour){
        this.nickname = lastFour;
    }
}
