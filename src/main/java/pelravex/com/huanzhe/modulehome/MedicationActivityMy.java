/*
 * Lists the user's medicines. onCreate wires the back area and hands the list view to load. load
 * posts the session token to /API/V2/medicationList, maps the JSON reply through Res and Medicine
 * with Gson, and fills the list with one text row per medicine.
 */
package pelravex.com.huanzhe.modulehome;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;

/**
 * The user's medicines: name, dose and time.
 */
public class MedicationActivityMy extends MyBaseActivity {
    /**
     * Gson fills these fields by name from the reply: type is the status and info is the medicine
     * list.
     */
    static class Res {
        String type;
        List<Medicine> info;
    }

    static class Medicine {
        String name;
        String dose;
        String time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication);
        ((EaseTitleBar) findViewById(R.id.title_bar)).setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        load((ListView) findViewById(R.id.list_medication));
    }

    /**
     * Lists /API/V2/medicationList in list, one "name  dose  time" row a medicine.
     */
    public static void load(final ListView list) {
        // Static and tied only to the ListView, so any screen holding such a list can reuse it;
        // both the toast and the adapter take their context from the list.
        OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/medicationList")
                .addParams("token", NimUIKit.token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(list.getContext(), "服务器异常！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Res res = new Gson().fromJson(response, Res.class);
                List<String> rows = new ArrayList<>();
                // Any type other than "0" leaves rows empty, so the list is still reset to an
                // empty adapter and loses any old rows.
                if ("0".equals(res.type)) {
                    for (Medicine m : res.info) {
                        rows.add(m.name + "  " + m.dose + "  " + m.time);
                    }
                }
                list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, rows));
            }
        });
    }
}
