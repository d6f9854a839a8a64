/*
 * Shows a paged list of records for the chat id read from preferences, fetched from the server ten
 * rows per page. A swipe, an UploadEvent with status 1 and a programmatic refresh 300 ms after
 * creation all call loadData(1), while letting the list settle on the footer requests the next
 * page. The loading flag and the res field link the scroll listener to the network callbacks: res
 * keeps the last parsed response, so its page and hasNextPage choose what is asked for next. A
 * long press opens a confirm dialog whose OK button posts a delete and drops the row once the
 * server answers with type "0".
 */
package pelravex.com.huanzhe.sickmodule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Call;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.SystemConfig;
import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.event.UploadEvent;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.moudledoctor.bean.Res_chose;
import pelravex.com.huanzhe.sickmodule.bean.sickbean;
import pelravex.com.huanzhe.sickmodule.bean.sickres;

public class SickShowActivity extends MyBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.title_bar)
	EaseTitleBar titleBar;
	@BindView(R.id.mRefreshLayout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.listview)
	ListView listView;
	/**
	 * Last parsed list response. It is non-null whenever adapter is, because the adapter is only
	 * built inside the response callback after res is assigned.
	 */
	private sickres    res;
	private SickAdapter adapter;
	/**
	 * Position of the last visible list row, kept by onScroll so the idle-state check can tell
	 * whether the footer is on screen.
	 */
	int  lastItemIndex;
	View footer;
	ProgressBar loadpb;
	TextView    loadtx;
	String username;
	/** True while a page request is out, so that reaching the footer again sends no second one. */
	boolean loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sick_show);
		ButterKnife.bind(this);
		// Sent as the username parameter of every list request.
		username = MyPreferenceManager.getInstance().getStringCache("KEY_CHAT_ID");
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

			}
		});
		// Registration here is paired with unregister in onDestroy.
		EventBus.getDefault().register(this);
		initFooter();
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_green_light,
				android.R.color.holo_blue_bright);
		// The header takes list position 0, so every adapter position seen by the listeners below
		// is shifted by one.
		listView.addHeaderView(LayoutInflater.from(this).inflate(R.layout.head_sick_show, null));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				LogUtil.e(TAG, "click item=" + position);
				if (position == 1) {
					startActivity(new Intent(SickShowActivity.this, AddSickActivity.class));
				}
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
				// Rows from position 2 on read adapter item position - 2; for example a long press
				// at position 3 confirms deleting item 1.
				if (position >= 2) {
					final sickbean temp = (sickbean) adapter.getItem(position - 2);
					if (temp != null) {
						Dialog dialog = new AlertDialog.Builder(SickShowActivity.this).setTitle("删除提示").setMessage("是否删除该条病历？点击确定将删除该病历！")
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										deleteData(position - 2, temp.id);
									}
								}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}).create();
						dialog.show();
					}
				}
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		// The delayed call goes through setRefreshing with notify true, so the layout itself calls
		// onRefresh, which loads page 1.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				setRefreshing(mSwipeRefreshLayout, true, true);
			}
		}, 300);

	}

	/**
	 * EventBus delivers this on the main thread because of the method name. Only status 1 triggers
	 * a reload.
	 */
	public void onEventMainThread(UploadEvent event) {
		if (event.status == 1) {
			loadData(1); // 刷新
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * getDeclaredMethod looks only at methods declared on the runtime class itself, so any
	 * reflection failure is printed and the layout state is left as it was.
	 */
	public static void setRefreshing(SwipeRefreshLayout refreshLayout, boolean refreshing, boolean notify) {

		Class<? extends SwipeRefreshLayout> refreshLayoutClass = refreshLayout.getClass();
		if (refreshLayoutClass != null) {
			Method setRefreshing;
			try {
				setRefreshing = refreshLayoutClass.getDeclaredMethod("setRefreshing", boolean.class, boolean.class);
				setRefreshing.setAccessible(true);
				setRefreshing.invoke(refreshLayout, refreshing, notify);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The row at the data index captured when the dialog opened is removed once the server
	 * confirms the delete. Otherwise a tip shows and the list stays unchanged.
	 */
	private void deleteData(final int position, String id) {
		OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/delMedicalRecords")
				.addParams("id", id)
				.addParams("token", NimUIKit.token).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				e.printStackTrace();
				showTip("删除失败！");
			}

			@Override
			public void onResponse(String response, int id) {
				LogUtil.e("delete", "res=" + response);
				// Only a type of "0" counts as success; any other value, like a network error,
				// shows the same failure tip.
				if ("0".equals(new Gson().fromJson(response, Res_chose.class).type)) {
					adapter.remove(position);
				} else {
					showTip("删除失败！");
				}
			}
		});

	}

	private void loadData(final int page) {
		LogUtil.e(TAG, "username=" + username);
		LogUtil.e(TAG, "page=" + page);
		// Set before sending and cleared in both callbacks, so an error does not leave paging
		// blocked.
		loading = true;
		OkHttpUtils.post().url(SystemConfig.BaseUrl + "/API/V2/medicalRecordsList")
				.addParams("page", "" + page)
				.addParams("rows", "10")
				.addParams("username", username).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				loading = false;
				mSwipeRefreshLayout.setRefreshing(false);
				e.printStackTrace();
			}

			@Override
			public void onResponse(String response, int id) {
				LogUtil.e(TAG, "res=" + response);
				loading = false;
				mSwipeRefreshLayout.setRefreshing(false);
				res = new Gson().fromJson(response, sickres.class);
				// No pageInfo means no records. An empty adapter is created only once, page 1
				// clears the rows shown, and the footer shows the end.
				if (res.pageInfo == null) {
					if (adapter == null) {
						adapter = new SickAdapter(SickShowActivity.this, null);
						listView.setAdapter(adapter);
					} else if (page == 1) {
						adapter.refresh(null, false);
					}
					overFooter();
				} else {
					// The footer switches to its end text as soon as a page reports no next page;
					// updateUI still runs so that page is shown.
					if (!res.pageInfo.hasNextPage) {
						overFooter();
					}
					// Page 1 passes loadmore false so its rows replace the list; any later page
					// passes true.
					updateUI(page != 1);
				}

			}
		});
	}

	private void updateUI(boolean loadmore) {
		if (res.pageInfo != null && res.pageInfo.list != null) {
			for (int i = 0; i < res.pageInfo.list.size(); i++) {
				// Each item is fixed up before the adapter sees it.
				res.pageInfo.list.get(i).fixData();
			}
			if (adapter == null) {
				adapter = new SickAdapter(SickShowActivity.this, res.pageInfo.list);
				listView.setAdapter(adapter);
			} else {
				adapter.refresh(res.pageInfo.list, loadmore);
			}
		}
	}

	@Override
	public void onRefresh() {
		loadData(1);
	}

	private void initFooter() {
		footer = LayoutInflater.from(this).inflate(R.layout.item_loadmore, null);
		loadpb = footer.findViewById(R.id.customProgressBar);
		loadtx = footer.findViewById(R.id.tx_loading);
		loadpb.setVisibility(View.VISIBLE);
		listView.addFooterView(footer);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// With the header at 0, adapter rows sit at 1..count and the footer at count + 1;
				// with 10 rows the footer is position 11, so a request fires only when that row is
				// the last visible one and none is already out.
				if (adapter != null && !loading && scrollState == SCROLL_STATE_IDLE && lastItemIndex == adapter.getCount() + 1) {
					if (res.pageInfo == null) {
						loadData(1);
						loadFooter();
					} else {
						if (res.pageInfo.hasNextPage) {
							// res.page is the page just received, so a response for page 2 leads
							// here to a request for page 3.
							loadData(res.page + 1);
							loadFooter();
						} else {
							overFooter();

						}

					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// For example first 5 and 7 visible rows give 11.
				lastItemIndex = firstVisibleItem + visibleItemCount - 1;
			}
		});
	}

	private void loadFooter() {
		loadpb.setVisibility(View.VISIBLE);
		loadtx.setText("正在加载中...");
	}

	private void overFooter() {
		loadpb.setVisibility(View.GONE);
		loadtx.setText("所有数据加载完毕");
	}
}
