package com.bridetra.platform.single.d.a;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.SmsManager;
import android.util.Xml;

import com.bridetra.platform.single.callback.a;
import com.bridetra.platform.single.util.ag;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/** The pay manager of one payment. */
public class w {

	final Context C;
	final a E;
	final ag B = new ag();

	public String x;
	public String y;
	public String z;
	public String c;

	public w(Context context, a listener) {
		C = context;
		E = listener;
	}

	/**
	 * Runs one payment step against the billing server's URL: 'A' hand payment, 'B' ZM payment,
	 * 'C' order, 'D' new RDO payment, 'E' FKHD payment, 'F' FKHD confirm, 'I' RDO order.
	 */
	public void b(char step, String url) {
		AsyncTask task;
		switch (step) {
		case 'A': task = new A(this, url); break;
		case 'B': task = new B(this, url); break;
		case 'C': task = new C(this, url); break;
		case 'D': task = new D(this, url); break;
		case 'E': task = new E(this, url); break;
		case 'F': task = new F(this, url); break;
		case 'I': task = new I(this, url); break;
		default: throw new IllegalArgumentException("no payment step " + step);
		}
		task.execute(new Void[0]);
	}

	/** The RDO order stands: the payment is paid. */
	void a() {
		B.c("RDO order " + c);
		E.a(true);
	}

	/** Sends the billing SMS, then tells the listener that it is paid. */
	static void sendSms(w manager, String to, String text, a listener) {
		SmsManager.getDefault().sendTextMessage(to, null, text, null, null);
		manager.B.c("sms sent to " + to + ": " + text);
		listener.a(true);
	}

	/** The payment ends unpaid. */
	static void endUnpaid(w manager) {
		manager.E.a(false);
	}

	/** Reads an XML answer into a map from each element's name to its text. */
	static Map readXml(w manager, InputStream in) throws Exception {
		Map map = new HashMap();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, "utf-8");
		String name = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				name = parser.getName();
			} else if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
				map.put(name, parser.getText());
			}
		}
		return map;
	}
}
