package pelravex.com.huanzhe.event;

/**
 * Tells listening screens that something was uploaded; statue 1 is a saved record.
 */
public class UploadEvent {
    public int statue;

    public UploadEvent(int statue) {
        this.statue = statue;
    }
}
