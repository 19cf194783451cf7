package com.bridetra.platform.single.d.a;

import android.os.AsyncTask;

import com.bridetra.platform.single.util.aj;

import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class I extends AsyncTask {

	final w b;
	final String a;

	I(final w host, String s) {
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

		int code = -1;
		if (null != response && HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
			try {
				Map answer = w.readXml(this.b, response.getEntity().getContent());
				if (answer != null && answer.size() > 0) {
					code = Integer.parseInt((String) answer.get("RetCode"));
					if (code == 0) {
						this.b.c = (String) answer.get("OrderId");

						return 0;
					}
					return -2;
				}
				return -1;
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		} else {
			return -3;
		}

	}

	protected void a(Integer code) {
		this.b.B.c("getNewRdoPayment  result");

		if (code == 0) {
			this.b.a();
			return;
		}
		if (code == -1) {
			aj.a(this.b.C, -1, -1, 41000, "");
		} else if (code == -2) {
			aj.a(this.b.C, -1, -1, -1, "支付失败");
		} else if (code == -3) {
			aj.a(this.b.C, -1, -1, -1, "获取计费指令失败");
		}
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
