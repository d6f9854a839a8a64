package pelravex.com.huanzhe.modulepinggu.bean;

/**
 * The JSON body of /phms/sys/qtn/add and /phms/sys/qtn/list: the patient (KEY_CHAT_ID), the type
 * code as a string and, to add, the content.
 */
public class QtnHisPostBean {
    private String patientId;
    private String type;
    private String content;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
