package com.bridetra.platform.single.d.a;

import android.os.AsyncTask;

import com.bridetra.platform.single.util.aj;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class C extends AsyncTask {
	final String a;
	final w b;

	C(final w host, String s) {
		this.b = host;
		a = s;
	}

	protected Integer a(Void[] params) {
		HttpGet get = new HttpGet(a);

		HttpClient client = new DefaultHttpClient();
		HttpResponse response = null;

		try {
			response = client.execute(get);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (null != response && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
			try {
				String content = EntityUtils.toString(response.getEntity());

				if (content != null && !"".equals(content)) {
					JSONObject json = new JSONObject(content);
					if (null != json) {
						int ret = json.optInt("resultCode");
						if (ret == 1) {
							// a failure while storing the order data is only logged; the result stays 0
							try {
								b.x = json.optString("resultMsg");
								b.y = json.optString("orderNo");
							} catch (Exception e) {
								e.printStackTrace();
							}
							return 0;
						} else {
							return -2;
						}
					} else {
						return -1;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		} else {
			return -3;
		}
		return -2;
	}

	protected void a(Integer code) {

		if (code == -1) {
			aj.a(b.C, -1, -1, 41000, "");
		} else if (code == -2) {
			aj.a(b.C, -1, -1, -1, "支付失败");
		} else if (code == -3) {
			aj.a(b.C, -1, -1, -1, "获取计费指令失败");
		} else {
			return;
		}
		w.endUnpaid(b);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return a((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		a((Integer) result);
	}
}
