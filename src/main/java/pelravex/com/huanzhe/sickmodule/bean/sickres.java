package pelravex.com.huanzhe.sickmodule.bean;

import java.util.List;

/**
 * One page of records; pageInfo is missing when the user has none.
 */
public class sickres {
    public int page;
    public PageInfo pageInfo;

    public static class PageInfo {
        public boolean hasNextPage;
        public List<sickbean> list;
    }
}
