/*
 * Stand-in backend (see StubBackend): the health readings, newest first by their time.
 */
package stubbackend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ReadingsApi {
    private final List<Map<String, String>> readings = new ArrayList<>();

    ReadingsApi(StubBackend backend) {
        add("xindian", "72", "2024-05-01 08:00", "心电贴");
        add("xueya", "120/80", "2024-05-01 08:05", "血压计");
        add("xueyang", "98", "2024-05-01 08:10", "血氧仪");
        add("xuetang", "5.6", "2024-05-01 07:30", "空腹");
        add("shenghua", "4.8/1.2/1.5/2.9", "2024-05-01 09:00", "CardioChek");
        backend.route("/API/V2/addMeasure", r -> {
            if (!r.signedIn() || r.param("type") == null || r.param("value") == null || r.param("time") == null) {
                return StubBackend.refused("未登录或数据不全");
            }
            add(r.param("type"), r.param("value"), r.param("time"), r.param("hub"));
            return StubBackend.ok(null);
        });
        backend.route("/API/V2/measureList", r -> {
            if (!r.signedIn()) {
                return StubBackend.refused("请先登录");
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> reading : readings) {
                if (r.param("type") == null || r.param("type").equals(reading.get("type"))) {
                    list.add(reading);
                }
            }
            return StubBackend.ok(list);
        });
    }

    /** Times are "yyyy-MM-dd HH:mm", so they sort as text; of equal times the later added comes first. */
    private void add(String type, String value, String time, String hub) {
        Map<String, String> reading = new LinkedHashMap<>();
        reading.put("type", type);
        reading.put("value", value);
        reading.put("time", time);
        reading.put("hub", hub);
        readings.add(0, reading);
        readings.sort((a, b) -> b.get("time").compareTo(a.get("time")));
    }
}
