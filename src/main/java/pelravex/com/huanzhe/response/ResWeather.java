package pelravex.com.huanzhe.response;

import com.google.gson.Gson;

/**
 * Today's weather: Parse reads a JSON answer {tem, hum, txt, code, pm25, qlty}; parseOk tells
 * whether it could.
 */
public class ResWeather {
    public String tem;
    public String hum;
    public String txt;
    public String code;
    public String pm25;
    public String qlty;
    public boolean parseOk;

    public void Parse(String response) {
        try {
            ResWeather w = new Gson().fromJson(response, ResWeather.class);
            tem = w.tem;
            hum = w.hum;
            txt = w.txt;
            code = w.code;
            pm25 = w.pm25;
            qlty = w.qlty;
            parseOk = code != null;
        } catch (Exception e) {
            parseOk = false;
        }
    }
}
