package pelravex.com.huanzhe.modulepinggu.bean;

/**
 * One saved assessment result; its JSON is the content of a /phms/sys/qtn/add item. type is one
 * of PingguHis's codes, mills the time it was taken; bmih and bmiw only for BMI.
 */
public class PingguFormInNet {
    public int type;
    public String value;
    public String result;
    public String bmih;
    public String bmiw;
    public long mills;

    public PingguFormInNet() {
    }

    /** A result taken now. */
    public PingguFormInNet(int type, String value, String result) {
        this.type = type;
        this.value = value;
        this.result = result;
        mills = System.currentTimeMillis();
    }
}
