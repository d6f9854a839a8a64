package pelravex.com.huanzhe.event;

/**
 * Tells listening screens that something was uploaded; status 1 is a saved record.
 */
public class UploadEvent {
    public int status;

    public UploadEvent(int status) {
        this.status = status;
    }
}
