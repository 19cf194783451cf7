package com.bridetra.platform.single.d.a;

import android.os.AsyncTask;

import com.bridetra.platform.single.util.ab;
import com.bridetra.platform.single.util.aj;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class D extends AsyncTask {

	final w b;
	final String a;

	D(final w host, String s) {
		this.b = host;
		this.a = s;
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

		if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			try {
				String content = EntityUtils.toString(response.getEntity(), "utf-8");
				JSONObject json = new JSONObject(content);
				boolean status = json.optString("resultCode").equals("1");
				if (status) {
					return 0;
				}

				return -2;
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		}

		return -3;
	}

	protected void a(Integer code) {
		com.bridetra.platform.single.g.b.b().d().a().b();
		b.B.c("getNewRdoPayment  result");

		if (code == 0) {
			b.E.a(true);
			return;
		}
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

	protected void onPreExecute() {
		super.onPreExecute();
		com.bridetra.platform.single.g.b.b().d().a().a(b.C.getString(ab.d(b.C, "dk_paying_please_wait")));
	}
}
