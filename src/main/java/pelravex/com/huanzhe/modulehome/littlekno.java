package pelravex.com.huanzhe.modulehome;

/**
 * A health tip of /yihuxi/healthForumController/healthForumInfo.
 */
public class littlekno {
    public Info info;

    public static class Info {
        public String forumTitle;
        public String forumContext;
    }
}
