package pelravex.com.huanzhe.moudledoctor.adapter;

/**
 * A pick from ChoseActivity: the list type (0 hospital, 1 department, 2 title) and the item.
 */
public class ChoseEvent {
    public int type;
    public String id;
    public String name;

    public ChoseEvent(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }
}
