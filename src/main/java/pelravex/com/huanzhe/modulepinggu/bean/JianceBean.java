package pelravex.com.huanzhe.modulepinggu.bean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One health reading: type (xindian, xueya, xueyang, xuetang, shenghua), value, time
 * ("yyyy-MM-dd HH:mm") and hub (the device it came through; for blood sugar the meal period).
 */
public class JianceBean {
    public String type;
    public String value;
    public String time;
    public String hub;

    private static class Res {
        String type;
        List<JianceBean> info;
    }

    /**
     * The readings of a /API/V2/measureList answer, newest first; none when it was refused.
     */
    public static List<JianceBean> parseList(String response) {
        Res res = new Gson().fromJson(response, Res.class);
        return "0".equals(res.type) ? res.info : new ArrayList<JianceBean>();
    }
}
