/*
 * Robolectric tests for the more-apps page, TmoreAct, run against a local HttpServer that is
 * started before each test and stopped after it. Each test sets the reply body, builds the
 * activity and waits until the server has answered once. It then checks the bundled slots, the
 * second tab that a nonempty remote list reveals, the notice dialog and the market intent. waitFor
 * polls a condition while draining the main looper, so that Handler messages and posts from worker
 * threads get delivered.
 */
package com.tms.tmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pp.sdk.u.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class TmoreActTest {

	private HttpServer server;
	/**
	 * Both fields are written or read on the server's handler thread as well as the test thread,
	 * which is why they are volatile.
	 */
	private volatile String reply;
	private volatile int served;
	private String list;

	@Before
	public void serve() throws Exception {
		final byte[] icon = Files.readAllBytes(Paths.get("stubs/tmore/icon1.png"));
		// Port 0 lets the system choose a free port, and that port is read back when the base URL
		// is built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				// The path /icon.png always returns the icon bytes. Every other path returns
				// reply, or a 404 with no body when reply is null, so open(null) makes the list
				// request fail.
				byte[] body = ex.getRequestURI().getPath().equals("/icon.png") ? icon
						: reply == null ? null : reply.getBytes("UTF-8");
				// A length of -1 tells HttpServer that the response has no body.
				ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null)
					ex.getResponseBody().write(body);
				ex.close();
				// The count is raised only after close, so a positive value means a whole response
				// has been sent.
				served++;
			}
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// The URL is set before any activity is built, so ReqNet fetches from this server.
		TmoreUtil.listUrl = base + "/tmore.json";
		// the second entry has no iconurl and a one-character packagename
		list = "[{\"appname\":\"Remote A\",\"iconurl\":\"" + base + "/icon.png\",\"packagename\":\"com.remote.a\"},"
				+ "{\"appname\":\"Remote B\",\"packagename\":\"b\"}]";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private static void waitFor(Callable<Boolean> done) throws Exception {
		// Polls up to 100 rounds of 50 ms, about five seconds. Each round idles the main looper,
		// and the final assert fails the test if the condition never held.
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	private TmoreAct open(String body) throws Exception {
		// reply is set before building, so the first request already gets this body.
		reply = body;
		final TmoreAct act = Robolectric.buildActivity(TmoreAct.class).setup().get();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// This only waits for the list request to be answered, not for its result to reach
				// the page.
				return served > 0;
			}
		});
		return act;
	}

	private static void waitForTab1(final Activity act) throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// ma10 becoming visible is the sign that a nonempty remote list was parsed.
				return act.findViewById(R.id.ma10).getVisibility() == View.VISIBLE;
			}
		});
	}

	private static String label(Activity act, int i) {
		return ((TextView) act.findViewById(TmoreUtil.txtids[i])).getText().toString();
	}

	private static int topMargin(Activity act, int id) {
		return ((ViewGroup.MarginLayoutParams) act.findViewById(id).getLayoutParams()).topMargin;
	}

	@Test
	public void startTmoreStartsThePageOnlyWhenShowMoreIsSet() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// The showMore flag is set explicitly before each call, so the result does not depend on
		// what earlier tests left behind.
		TmoreAct.setShowMore(false);
		assertFalse(TmoreAct.startTmore(host, ""));
		assertNull(shadowOf(host).getNextStartedActivity());
		TmoreAct.setShowMore(true);
		assertTrue(TmoreAct.startTmore(host, ""));
		assertEquals(TmoreAct.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void opensWithBundledAppsAndHomeCloses() throws Exception {
		// A null reply makes the server answer 404, so only the bundled entries can appear.
		TmoreAct act = open(null);
		for (int i = 0; i < 10; i++) {
			assertEquals(act.getString(TmoreUtil.appTxts[i]), label(act, i));
			ImageView img = act.findViewById(TmoreUtil.imgids[i]);
			assertEquals(TmoreUtil.appResId[i], shadowOf(img.getDrawable()).getCreatedFromResId());
		}
		assertEquals(View.INVISIBLE, act.findViewById(R.id.ma10).getVisibility());
		act.findViewById(R.id.btntmorehome).performClick();
		assertTrue(act.isFinishing());
	}

	@Test
	public void remoteListShowsOnTab1AndTab0BringsBundledAppsBack() throws Exception {
		TmoreAct act = open(list);
		waitForTab1(act);
		final ImageView img = act.findViewById(TmoreUtil.imgids[0]);
		final Object bundled = img.getDrawable();
		act.findViewById(R.id.ma10).performClick();
		assertEquals("Remote A", label(act, 0));
		assertEquals(act.getString(TmoreUtil.appTxts[1]), label(act, 1));
		// The selected tab sits at a top margin of -12 and the other at -82. Choosing tab 0 later
		// swaps them back.
		assertEquals(-82, topMargin(act, R.id.ma00));
		assertEquals(-12, topMargin(act, R.id.ma10));
		// The remote icon arrives through MyImageView's background download, so the test waits
		// until the drawable object changes.
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return img.getDrawable() != bundled;
			}
		});
		act.findViewById(R.id.ma00).performClick();
		assertEquals(act.getString(TmoreUtil.appTxts[0]), label(act, 0));
		assertEquals(-12, topMargin(act, R.id.ma00));
	}

	@Test
	public void repliesThatAreNotJsonOrEmptyKeepTab1Hidden() throws Exception {
		// "not json" makes the JSONArray constructor throw, and "[]" is rejected for being empty.
		// In both cases parseData returns null.
		for (String body : new String[]{"not json", "[]"}) {
			// The count is reset so that open waits for this iteration's own request.
			served = 0;
			TmoreAct act = open(body);
			// There is no condition to wait for, so the looper is drained for about 200 ms before
			// checking that the tab stayed hidden.
			for (int i = 0; i < 10; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(View.INVISIBLE, act.findViewById(R.id.ma10).getVisibility());
		}
	}

	@Test
	public void noticeThenMarketWithBundledOrRemoteId() throws Exception {
		TmoreAct act = open(list);
		waitForTab1(act);
		act.findViewById(TmoreUtil.imgids[0]).performClick();
		Dialog notice = ShadowDialog.getLatestDialog();
		assertEquals("温馨提示", ((TextView) notice.findViewById(R.id.dlgtitle)).getText().toString());
		notice.findViewById(R.id.dlgcancel).performClick();
		assertFalse(notice.isShowing());
		// Cancel dismisses the dialog and starts nothing.
		assertNull(shadowOf(act).getNextStartedActivity());

		act.findViewById(TmoreUtil.imgids[0]).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dlgok).performClick();
		Intent intent = shadowOf(act).getNextStartedActivity();
		assertEquals("market://details?id=" + TmoreUtil.appids[0], intent.getDataString());
		// With no market app installed, the intent names no package, which matches
		// hasAnyMarketInstalled returning "".
		assertNull(intent.getPackage());

		ComponentName market = new ComponentName("com.market", "com.market.Main");
		ShadowPackageManager pm = shadowOf(act.getPackageManager());
		// Registers an activity that answers ACTION_VIEW for the market scheme, so the query in
		// hasAnyMarketInstalled finds it.
		pm.addActivityIfNotPresent(market);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addDataScheme("market");
		pm.addIntentFilterForActivity(market, filter);
		act.findViewById(R.id.ma10).performClick();
		act.findViewById(TmoreUtil.imgids[0]).performClick();
		// On tab 1, the remote entry opens the market without a new dialog, so the latest dialog
		// is still the one dismissed earlier.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		intent = shadowOf(act).getNextStartedActivity();
		assertEquals("market://details?id=com.remote.a", intent.getDataString());
		assertEquals("com.market", intent.getPackage());
		// Slot 1 still opens with the bundled appids entry even while tab 1 is showing.
		act.findViewById(TmoreUtil.imgids[1]).performClick();
		assertEquals("market://details?id=" + TmoreUtil.appids[1], shadowOf(act).getNextStartedActivity().getDataString());
	}
}
