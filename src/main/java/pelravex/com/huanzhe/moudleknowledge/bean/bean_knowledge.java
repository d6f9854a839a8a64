package pelravex.com.huanzhe.moudleknowledge.bean;

import java.io.Serializable;

/**
 * A knowledge article: f01 id, f02 title, f03 image, f04 content.
 */
public class bean_knowledge implements Serializable {
    public String f01;
    public String f02;
    public String f03;
    public String f04;
}
