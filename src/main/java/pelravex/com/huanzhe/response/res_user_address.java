package pelravex.com.huanzhe.response;

import java.util.List;

/**
 * The answer of /API/V2/addressList; type "0" is success.
 */
public class res_user_address {
    public String type;
    public List<InfoBean> info;

    public static class InfoBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
