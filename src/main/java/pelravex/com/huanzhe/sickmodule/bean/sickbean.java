package pelravex.com.huanzhe.sickmodule.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One medical record; createTime is in milliseconds and fixData() turns it into the date shown.
 */
public class sickbean {
    public String id;
    public String hospital;
    public String department;
    public String diagnosis;
    public String remark;
    public long createTime;
    public String date;

    public void fixData() {
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(createTime));
    }
}
