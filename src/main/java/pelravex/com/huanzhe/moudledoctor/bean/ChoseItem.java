package pelravex.com.huanzhe.moudledoctor.bean;

/**
 * One pick-list entry: f01 is its id, f02 its name.
 */
public class ChoseItem {
    public String f01;
    public String f02;
}
