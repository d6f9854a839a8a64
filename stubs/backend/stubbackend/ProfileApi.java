/*
 * Stand-in backend (see StubBackend): the profile, its address list and avatar, the user's doctor
 * and follow-up plans, family members and the newest app version.
 */
package stubbackend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ProfileApi {
    static final String NEWEST_VERSION = "1.1";
    private static final List<String> EDITABLE = Arrays.asList(
            "nickname", "sex", "birth", "address", "high", "weight", "shengli", "disease");
    private final Map<String, String> profile = new LinkedHashMap<>();
    private final List<Map<String, String>> addresses = Arrays.asList(
            Map.of("id", "1", "name", "北京市"), Map.of("id", "2", "name", "上海市"), Map.of("id", "3", "name", "郑州市"));
    private final Map<String, String> doctor = Map.of(
            "account", "d30001", "name", "李华", "title", "主任医师", "hospital", "市第一人民医院");
    private final List<Map<String, String>> followUps = Arrays.asList(
            Map.of("date", "2024-06-01", "content", "复查肺功能"), Map.of("date", "2024-07-01", "content", "门诊随访，调整用药"));
    private final List<Map<String, String>> members = new ArrayList<>();
    private final Map<String, byte[]> avatars = new HashMap<>();

    ProfileApi(StubBackend backend) {
        profile.put("account", StubBackend.ACCOUNT);
        profile.put("nickname", "张明");
        profile.put("phone", StubBackend.PHONE);
        profile.put("idcard", StubBackend.IDCARD);
        profile.put("sex", "男");
        profile.put("birth", "1980-01-01");
        profile.put("address", "郑州市");
        profile.put("high", "172");
        profile.put("weight", "68");
        profile.put("shengli", "无");
        profile.put("avatar", "");
        profile.put("disease", "1");
        backend.route("/API/V2/userInfo", r -> r.signedIn() ? StubBackend.ok(profile) : StubBackend.refused("请先登录"));
        backend.route("/API/V2/updateUserInfo", r -> {
            if (!r.signedIn() || !EDITABLE.contains(r.param("key")) || r.param("value") == null) {
                return StubBackend.refused("无法修改");
            }
            profile.put(r.param("key"), r.param("value"));
            return StubBackend.ok(profile);
        });
        backend.route("/API/V2/addressList", r -> r.signedIn() ? StubBackend.ok(addresses) : StubBackend.refused("请先登录"));
        backend.route("/API/V2/uploadAvatar", r -> {
            byte[] avatar = multipart(r).get("avatar");
            if (!r.signedIn() || avatar == null || avatar.length == 0) {
                return StubBackend.refused("上传失败");
            }
            avatars.put(StubBackend.ACCOUNT, avatar);
            profile.put("avatar", r.param("avatar"));
            return StubBackend.ok(profile);
        });
        backend.route("/API/V2/myDoctor", r -> r.signedIn() ? StubBackend.ok(doctor) : StubBackend.refused("请先登录"));
        backend.route("/API/V2/followUpList", r -> r.signedIn() ? StubBackend.ok(followUps) : StubBackend.refused("请先登录"));
        backend.route("/API/V2/addFamilyMember", r -> {
            multipart(r);
            Map<String, String> member = new LinkedHashMap<>();
            for (String field : Arrays.asList("name", "relation", "idcard", "phone", "sex", "birth", "avatar")) {
                member.put(field, r.param(field));
            }
            if (!r.signedIn() || member.get("name") == null || member.get("relation") == null
                    || member.get("idcard") == null || member.get("phone") == null) {
                return StubBackend.refused("信息不全");
            }
            member.put("account", "f" + (20001 + members.size()));
            members.add(member);
            return StubBackend.ok(member);
        });
        backend.route("/API/V2/version", r -> StubBackend.ok(NEWEST_VERSION));
    }

    /**
     * Reads a multipart/form-data body (its first line is the boundary): text fields go into the
     * request's params, a file field's file name too, and the files' bytes are answered by field.
     * Any other body gives no files.
     */
    static Map<String, byte[]> multipart(StubBackend.Request r) {
        Map<String, byte[]> files = new HashMap<>();
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        if (!body.startsWith("--")) {
            return files;
        }
        String boundary = body.substring(0, body.indexOf("\r\n"));
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (file.find()) {
                r.params.put(name.group(1), file.group(1));
                files.put(name.group(1), value);
            } else {
                r.params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        return files;
    }
}
