/*
 * Stand-in backend (see StubBackend): feedback, the pick lists and the password.
 */
package stubbackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class CoreApi {
    private final List<Map<String, String>> hospitals = Arrays.asList(
            StubBackend.item("1", "市第一人民医院"), StubBackend.item("2", "省中医院"), StubBackend.item("3", "胸科医院"));
    private final List<Map<String, String>> departments = Arrays.asList(
            StubBackend.item("1", "呼吸内科"), StubBackend.item("2", "心内科"), StubBackend.item("3", "内分泌科"));
    private final List<Map<String, String>> titles = Arrays.asList(
            StubBackend.item("1", "主任医师"), StubBackend.item("2", "副主任医师"), StubBackend.item("3", "主治医师"));
    private final List<String> feedbacks = new ArrayList<>();
    private String password = "123456";

    CoreApi(StubBackend backend) {
        backend.route("/API/V2/hospitalList", r -> r.signedIn() ? StubBackend.ok(hospitals) : StubBackend.refused("请先登录"));
        backend.route("/API/V2/departmentList", r -> r.signedIn() ? StubBackend.ok(departments) : StubBackend.refused("请先登录"));
        backend.route("/API/V2/titleList", r -> r.signedIn() ? StubBackend.ok(titles) : StubBackend.refused("请先登录"));
        backend.route("/API/V2/addFeedback", r -> {
            if (!r.signedIn() || r.param("feedback") == null) {
                return StubBackend.refused("请先登录");
            }
            feedbacks.add(r.param("feedback"));
            return StubBackend.ok(feedbacks.size());
        });
        backend.route("/API/V2/updatePassword", r -> {
            if (!r.signedIn() || !password.equals(r.param("oldPassword"))) {
                return StubBackend.refused("原密码错误");
            }
            password = r.param("newPassword");
            return StubBackend.ok(null);
        });
    }
}
