/*
 * Stand-in backend (see StubBackend): the health tips of each disease code 1-5, each call the
 * next one in turn, and the account's medicines.
 */
package stubbackend;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HomeApi {
    private static final String[][] TIPS = {
            {"戒烟", "吸烟是慢阻肺的首要病因，戒烟能延缓肺功能下降。", "缩唇呼吸", "用鼻吸气、缩唇慢呼，每天练习两次。"},
            {"避开过敏原", "尘螨、花粉和宠物毛屑常诱发哮喘，卧室要勤通风。", "随身带药", "外出时带好急救吸入剂。"},
            {"控制体重", "体重过高会加重心肺负担。", "规律作息", "每晚睡足七小时。"},
            {"侧卧睡眠", "侧卧可减轻打鼾和呼吸暂停。", "睡前不饮酒", "酒精会使咽部肌肉松弛。"},
            {"少盐饮食", "每天盐不超过5克。", "适量运动", "每周快走150分钟。"}};
    private final Map<String, Integer> calls = new HashMap<>();
    private final List<Map<String, String>> medicines = Arrays.asList(
            Map.of("name", "噻托溴铵吸入剂", "dose", "1吸", "time", "08:00"),
            Map.of("name", "氨茶碱片", "dose", "0.1g", "time", "20:00"));

    HomeApi(StubBackend backend) {
        backend.route("/yihuxi/healthForumController/healthForumInfo", r -> {
            String disease = r.param("disease");
            if (disease == null || !disease.matches("[1-5]")) {
                return StubBackend.refused("无此疾病");
            }
            String[] tips = TIPS[Integer.parseInt(disease) - 1];
            int i = calls.merge(disease, 1, Integer::sum) % 2 == 1 ? 0 : 2;
            return StubBackend.ok(Map.of("forumTitle", tips[i], "forumContext", tips[i + 1]));
        });
        backend.route("/API/V2/medicationList", r -> r.signedIn() ? StubBackend.ok(medicines) : StubBackend.refused("请先登录"));
    }
}
