/*
 * Gson target for an answer that nests the article list under pageInfo.
 */
package pelravex.com.huanzhe.moudleknowledge.bean;

import java.util.List;

public class res_knowledge {
    public PageInfo pageInfo;

    public static class PageInfo {
        public List<bean_knowledge> list;
    }
}
