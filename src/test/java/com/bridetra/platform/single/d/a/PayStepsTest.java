package com.bridetra.platform.single.d.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.telephony.SmsManager;

import billing.BillingServer;

import com.TormeDex.GameActivity;
import com.bridetra.platform.single.callback.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayStepsTest {

	private final BillingServer server;
	private final List<Runnable> background = new ArrayList<>();
	private final List<Boolean> heard = new ArrayList<>();
	private w pay;

	public PayStepsTest() throws Exception {
		server = new BillingServer();
	}

	@Before
	public void launchGame() {
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		pay = new w(game, new a() {
			@Override
			public void a(boolean paid) {
				heard.add(paid);
			}
		});
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Starts one step against the stand-in answering `answer` and lets it run to its end. */
	private void pay(char step, String answer) {
		server.answer = answer;
		pay.b(step, server.url("/" + step));
		runInBackground();
	}

	private void runInBackground() {
		for (Runnable task : background) {
			task.run();
		}
		background.clear();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertSmsSent(String to, String text) {
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals(to, sms.getDestinationAddress());
		assertEquals(text, sms.getText());
	}

	@Test
	public void handPaymentSendsTheSms() {
		pay('A', "{\"resultCode\":0,\"accessNo\":\"10658001\",\"sms\":\"HP#01\"}");

		assertSmsSent("10658001", "HP#01");
		assertEquals(Arrays.asList(true), heard);
	}

	@Test
	public void zmPaymentSendsTheSms() {
		pay('B', "{\"ret\":0,\"sendto\":\"10658002\",\"inscode\":\"ZM#02\"}");

		assertSmsSent("10658002", "ZM#02");
		assertEquals(Arrays.asList(true), heard);
	}

	@Test
	public void orderKeepsItsMessageAndNumber() {
		pay('C', "{\"resultCode\":1,\"resultMsg\":\"ordered\",\"orderNo\":\"NO-3\"}");

		assertEquals("ordered", pay.x);
		assertEquals("NO-3", pay.y);
	}

	@Test
	public void newRdoPaymentShowsProgressWhilePaying() {
		server.answer = "{\"resultCode\":\"1\"}";
		pay.b('D', server.url("/D"));
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertEquals("正在支付，请稍候…", shadowOf(progress).getMessage().toString());

		runInBackground();
		assertFalse(progress.isShowing());
		assertEquals(Arrays.asList(true), heard);
	}

	@Test
	public void fkhdPaymentSendsTheSmsAndKeepsTheTrade() {
		pay('E', "{\"rc\":0,\"num\":\"10658005\",\"sms\":\"FK#05\",\"tradeid\":\"T-5\"}");

		assertSmsSent("10658005", "FK#05");
		assertEquals("T-5", pay.z);
		assertEquals(Arrays.asList(true), heard);
	}

	@Test
	public void fkhdConfirmIsPaid() {
		pay('F', "{\"rc\":0}");

		assertEquals(Arrays.asList(true), heard);
	}

	@Test
	public void rdoOrderReadsTheXmlAndIsPaid() {
		pay('I', "<Response>\n  <RetCode>0</RetCode>\n  <OrderId>RDO-7</OrderId>\n</Response>");

		assertEquals("RDO-7", pay.c);
		assertEquals(Arrays.asList(true), heard);
	}

	@Test
	public void unpaidAnswersFailEveryStep() {
		String steps = "ABCDEF";
		for (int i = 0; i < steps.length(); i++) {
			pay(steps.charAt(i), BillingServer.UNPAID);
			assertEquals(i + 1, ShadowToast.shownToastCount());
			assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
			assertEquals(i + 1, heard.size());
			assertFalse(heard.get(i));
		}

		pay('I', "<Response><RetCode>1</RetCode></Response>");
		assertEquals(7, ShadowToast.shownToastCount());
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertNull(pay.c);
		assertEquals(6, heard.size());
	}

	@Test
	public void emptyNumberEndsTheHandPaymentUnpaid() {
		pay('A', "{\"resultCode\":0,\"accessNo\":\"\",\"sms\":\"HP#01\"}");

		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		assertEquals(Arrays.asList(false), heard);
	}
}
