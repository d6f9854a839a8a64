package pelravex.com.huanzhe.modulepinggu.bean;

import java.util.List;

/**
 * The answer of /phms/sys/qtn/list: success "0" and the saved items, each content a
 * PingguFormInNet as JSON.
 */
public class QtnHisBean {
    private String success;
    private String message;
    private List<Data> data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
