package pelravex.com.huanzhe.photochosemodule;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo picker's shared state: the screen width, whether opening another album keeps the
 * earlier picks (repeat), and the paths chosen so far.
 */
public class PhotoHelper {
    public static int screenwidth;
    public static boolean repeat = false;
    public static List<String> photos = new ArrayList<>();
}
