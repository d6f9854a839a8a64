/*
 * Stand-in backend (see StubBackend): the medical records, kept per user name, newest first.
 */
package stubbackend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class RecordsApi {
    static class Record {
        String id;
        String hospital;
        String department;
        String diagnosis;
        String remark;
        long createTime;
        transient String username;
    }

    private final List<Record> records = new ArrayList<>();
    private int lastId;

    RecordsApi(StubBackend backend) {
        // 12 records of the seeded account, one a week from 2024-01-01 (noon UTC), so that the list has two pages.
        for (int i = 1; i <= 12; i++) {
            add(StubBackend.ACCOUNT, i % 2 == 0 ? "胸科医院" : "市第一人民医院", "呼吸内科",
                    1704110400000L + (i - 1) * 7 * 86400000L, "慢阻肺复诊" + i, "");
        }
        backend.route("/API/V2/medicalRecordsList", r -> {
            int page = Integer.parseInt(r.param("page"));
            int rows = Integer.parseInt(r.param("rows"));
            List<Record> mine = new ArrayList<>();
            for (Record record : records) {
                if (record.username.equals(r.param("username"))) {
                    mine.add(record);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("type", "0");
            answer.put("page", page);
            if (!mine.isEmpty()) {
                mine.sort(Comparator.comparingLong((Record record) -> record.createTime)
                        .thenComparingInt(record -> Integer.parseInt(record.id)).reversed());
                int from = Math.min((page - 1) * rows, mine.size());
                int to = Math.min(from + rows, mine.size());
                Map<String, Object> pageInfo = new LinkedHashMap<>();
                pageInfo.put("hasNextPage", to < mine.size());
                pageInfo.put("list", mine.subList(from, to));
                answer.put("pageInfo", pageInfo);
            }
            return answer;
        });
        backend.route("/API/V2/addMedicalRecords", r -> {
            if (!r.signedIn() || r.param("username") == null) {
                return StubBackend.refused("请先登录");
            }
            add(r.param("username"), r.param("hospital"), r.param("department"),
                    Long.parseLong(r.param("createTime")), r.param("diagnosis"), r.param("remark"));
            return StubBackend.ok(null);
        });
        backend.route("/API/V2/delMedicalRecords", r -> {
            if (!r.signedIn()) {
                return StubBackend.refused("请先登录");
            }
            return records.removeIf(record -> record.id.equals(r.param("id")))
                    ? StubBackend.ok(null) : StubBackend.refused("没有该病历");
        });
    }

    private void add(String username, String hospital, String department, long createTime, String diagnosis, String remark) {
        Record record = new Record();
        record.id = "" + ++lastId;
        record.username = username;
        record.hospital = hospital;
        record.department = department;
        record.createTime = createTime;
        record.diagnosis = diagnosis;
        record.remark = remark;
        records.add(record);
    }
}
