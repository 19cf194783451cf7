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

class A extends AsyncTask {

	final String a;
	final w b;

	A(final w host, String s) {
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
				String content = EntityUtils.toString(response.getEntity(), "utf-8");

				b.B.c("掌支付-response-\n" + content);

				JSONObject json = new JSONObject(content);
				int status = json.optInt("resultCode");
				b.B.c("status:" + status);
				if (status == 0) {
					String accessNo = json.optString("accessNo");
					String sms = json.optString("sms");
					// hands the billing number and SMS text to the host
					w.sendSms(b, accessNo, sms, b.E);
					return 0;
				}
				return -2;
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		} else {
			return -3;
		}
	}

	protected void a(Integer code) {
		b.B.c("getHandPayment  result");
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
