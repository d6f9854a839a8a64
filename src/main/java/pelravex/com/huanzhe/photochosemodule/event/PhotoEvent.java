package pelravex.com.huanzhe.photochosemodule.event;

/**
 * 1: the picker's page changed (album list or an album); 2: the choice is done.
 */
public class PhotoEvent {
    public int EventType;

    public PhotoEvent(int EventType) {
        this.EventType = EventType;
    }
}
