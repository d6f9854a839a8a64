package pelravex.com.huanzhe.moudledoctor.bean;

import java.util.List;

/**
 * A pick-list answer; type "0" is success.
 */
public class Res_chose {
    public String type;
    public List<ChoseItem> info;
}
