/*
 * Stand-in backend (see StubBackend): the saved assessment results and the six-minute walks.
 */
package stubbackend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AssessApi {
    /** Every saved result, oldest first: its patientId, type and content (a JSON string). */
    private final List<JsonObject> results = new ArrayList<>();
    private final List<Map<String, String>> walks = new ArrayList<>();

    AssessApi(StubBackend backend) {
        backend.route("/phms/sys/qtn/add", r -> {
            JsonObject item = r.json();
            if (!item.has("patientId") || !item.has("type") || !item.has("content")) {
                return StubBackend.refused("缺少参数");
            }
            results.add(item);
            return StubBackend.ok(null);
        });
        backend.route("/phms/sys/qtn/list", r -> {
            JsonObject ask = r.json();
            List<Map<String, String>> data = new ArrayList<>();
            for (JsonObject item : results) {
                if (item.get("patientId").equals(ask.get("patientId")) && item.get("type").equals(ask.get("type"))) {
                    Map<String, String> one = new LinkedHashMap<>();
                    one.put("content", item.get("content").getAsString());
                    data.add(one);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("success", "0");
            answer.put("message", "");
            answer.put("data", data);
            return answer;
        });
        backend.route("/API/V2/addSixWalk", r -> {
            if (!r.signedIn()) {
                return StubBackend.refused("请先登录");
            }
            if (r.param("name") == null || r.param("distance") == null) {
                return StubBackend.refused("缺少参数");
            }
            walks.add(new LinkedHashMap<>(r.params));
            return StubBackend.ok(null);
        });
    }
}
