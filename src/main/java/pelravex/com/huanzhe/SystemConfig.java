package pelravex.com.huanzhe;

/**
 * App-wide settings. BaseUrl points at the backend: the system property "baseUrl", or this
 * machine's port 8080.
 */
public class SystemConfig {
    public static String BaseUrl = System.getProperty("baseUrl", "http://127.0.0.1:8080");

    /**
     * Maps a weather condition code to its icon: 100 sunny, 1xx cloudy, 3xx rain, 4xx snow.
     */
    public static int getWeatherIcon(String code) {
        if (code == null || code.length() != 3) {
            return R.drawable.weather_default;
        }
        if (code.equals("100")) {
            return R.drawable.weather_sunny;
        }
        switch (code.charAt(0)) {
            case '1':
                return R.drawable.weather_cloudy;
            case '3':
                return R.drawable.weather_rain;
            case '4':
                return R.drawable.weather_snow;
            default:
                return R.drawable.weather_default;
        }
    }
}
