package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.activity.WelcomeActivity;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.http.URLParse;
import com.torsator.peachy.utils.SharedPreferenceutils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

/**
 * What the tests share: the stand-in server in this JVM, waiting for what the app does on other
 * threads (requests, downloads) to reach the main thread, and following the app from screen to
 * screen as a user does.
 */
final class Ui {
    private Ui() {
    }

    /**
     * The app's requests not yet answered: each runs as an RxJava task on io() and hands its reply
     * on in another on the main thread. Replies that reach the main thread together may overwrite
     * one another in a model's LiveData, so a test waits for the screen's own requests to be
     * answered before it acts, as a user waits for a screen to settle.
     */
    private static final AtomicInteger requests = new AtomicInteger();

    /**
     * Every task RxJava schedules is counted when scheduled and counted down when it ends.
     * Counting down in finally keeps a throwing task from leaving the count raised.
     */
    private static final Function<Runnable, Runnable> COUNT_REQUESTS = task -> {
        requests.incrementAndGet();
        return () -> {
            try {
                task.run();
            } finally {
                requests.decrementAndGet();
            }
        };
    };

    /**
     * The test whose requests are counted: a reply an earlier test left on its way is dropped with
     * that test's main looper.
     */
    private static Application countedFor;

    static StubServer server() {
        // The hook is installed again when something replaced it or when a new test's application
        // is running. The count restarts at zero, because tasks of an earlier test whose looper is
        // gone never end.
        if (RxJavaPlugins.getScheduleHandler() != COUNT_REQUESTS || countedFor != app()) {
            countedFor = app();
            requests.set(0);
            RxJavaPlugins.setScheduleHandler(COUNT_REQUESTS);
        }
        // Every helper that talks to the app or server goes through here, so the hook is in place
        // before the first request.
        return StubServer.start();
    }

    static boolean settled() {
        // "At most zero", not "zero": a task from before a reset that ends afterwards drives the
        // count below zero.
        return requests.get() <= 0;
    }

    static void settle() {
        until("the app's requests answered", Ui::settled);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    static void until(String what, BooleanSupplier condition) {
        // The main looper is idled before each check, so replies posted from io() run. The check
        // comes before the deadline test, so a condition true at the deadline still passes. The
        // sleep gives background threads time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than waiting on.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The activity the app asked to start last, started as the system would start it.
     */
    static <T extends Activity> T next(Class<T> expected) {
        return nextController(expected).get();
    }

    /**
     * As next, with the controller that moves the activity through its lifecycle as the system
     * would.
     */
    static <T extends Activity> ActivityController<T> nextController(Class<T> expected) {
        // getNextStartedActivity consumes the intent. When nothing was started it is null, and the
        // test fails on it.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * Returns the first fragment of that type in the manager's order.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static int count(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        // A list with no adapter yet counts as empty, so until() can poll it before the screen
        // binds it.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Signs a new account up on the server, as the register dialog would, and keeps its session
     * where the app keeps it; returns the account's token.
     */
    static String signIn(String name) {
        // The email's @ is sent encoded as %40. The name goes in unencoded, so names must stay
        // letters and digits.
        JsonObject reply = post("api/register", "name=" + name + "&email=" + name
                + "%40mail.test&password=secret&password_confirm=secret&nick_name=" + name);
        // The server reports success as the code "200" in its JSON body.
        assertEquals("200", reply.get("code").getAsString());
        SharedPreferenceutils session = new SharedPreferenceutils(app(), "account");
        session.setApiToken(reply.get("api_token").getAsString());
        session.setUserId(reply.get("user_id").getAsString());
        // Read back from the session, so the returned token is the one the app will use.
        return session.getApiToken();
    }

    /**
     * Logs in through the login dialog now showing, as a user types an account's name and its
     * password (signIn's "secret").
     */
    static void logIn(String name) {
        Dialog login = ShadowDialog.getLatestDialog();
        ((TextView) login.findViewById(R.id.et_user_name)).setText(name);
        ((TextView) login.findViewById(R.id.et_pwd)).setText("secret");
        login.findViewById(R.id.tv_login).performClick();
    }

    /**
     * Back from the reader to its detail, signed out as Settings signs out, then logged in from
     * the collect button: the reloaded detail must open no chapter, not even the one read last.
     */
    static void logInToCollectOpensNoChapter(Activity reader, Activity detail, String name) {
        reader.onBackPressed();
        shadowOf(detail).receiveResult(reader.getIntent(), shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        new SharedPreferenceutils(app(), "account").clear();
        detail.findViewById(R.id.cl_collection).performClick();
        logIn(name);
        until("the detail reloaded", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // peek does not consume, so only an intent started since the last next() or opened() call
        // can fail this.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    /**
     * Crystals as a user gets them: an order of the smallest plan (60 crystals), paid, as the
     * payment platform would report a payment that went through.
     */
    static void topUp(String token) {
        // plan_id=1 is the smallest plan. The returned paymentIntent is the key markOrderPaid
        // takes.
        String paymentIntent = post("api/orderCreate", "api_token=" + token + "&plan_id=1&pay_method=2")
                .getAsJsonObject("data").get("paymentIntent").getAsString();
        // Fails the test when the server finds no such order.
        assertTrue(server().markOrderPaid(paymentIntent));
    }

    /**
     * As a user starts the app: the launcher's intent opens the intro, Skip opens Main, and Home
     * loads from the server.
     */
    static MainActivity launchToHome() {
        // Installs the request counting before the first screen issues requests.
        server();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        ShadowVideoView intro = shadowOf((VideoView) welcome.findViewById(R.id.videoView));
        // The intro plays the packaged raw resource and has started by the time setup returns.
        assertEquals("android.resource://com.torsator.peachy/" + R.raw.welcome, intro.getVideoURIString());
        assertEquals(ShadowVideoView.START, intro.getCurrentVideoState());
        welcome.findViewById(R.id.tv_skip).performClick();
        MainActivity main = next(MainActivity.class);
        View home = fragment(main, com.torsator.peachy.fragment.HomeFragment.class).getView();
        // Home's chain of requests (lists, notices, ad video, update check) ends with its loading
        // dialog closed
        until("Home's lists", () -> count(home, R.id.recv_radio) > 0 && count(home, R.id.recv_novel) > 0
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return main;
    }
    /**
     * Starts the screen with the extra model as the app's BaseViewModel.startActivity hands it on.
     */
    static <T extends Activity> T open(Class<T> type, ExtraModel extra) {
        server();
        Bundle bundle = new Bundle();
        // The bundle and extra keys are the ones opened() reads back from the app's own intents.
        bundle.putSerializable("EXTRA_MODEL", extra);
        Intent intent = new Intent(app(), type).putExtra("BUNDLE_NAME", bundle);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The text of the TextView with this id under root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /**
     * The dialog now showing with this title, once the app shows it.
     */
    static Dialog dialog(String title) {
        until("a dialog \"" + title + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Dialogs without a title view are skipped rather than failing on the cast.
            return d != null && d.isShowing() && d.findViewById(R.id.tv_title) != null
                    && title.equals(((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A form posted to the server (path below its base, e.g. "api/orderCreate"); its JSON answer.
     */
    static JsonObject post(String path, String form) {
        server();
        try {
            // The path is appended directly to URLParse.SERVER, so it has no leading slash.
            HttpURLConnection c = (HttpURLConnection) new URL(URLParse.SERVER + path).openConnection();
            c.setDoOutput(true);
            // Writing a body with doOutput set sends the form as a POST.
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                // The whole reply body is read as one JSON object. A non-2xx status makes
                // getInputStream throw, which surfaces as UncheckedIOException.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A second of the app's time passes, so what it posts with a delay runs.
     */
    static void later() {
        // Robolectric's clock moves forward only here; real waiting does not run delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * A finger's tap at that fraction of the view's width, half way down; then a second later.
     */
    static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // The x position is in the view's own pixels: x = 0.5 on a view 200 px wide taps at 100.
        // The up event follows the down by 50 ms, a tap rather than a long press.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() * x, y, 0));
        later();
    }

    /**
     * The text the view draws, in the order it draws it.
     */
    static String drawnText(View view) {
        // createBitmap rejects a zero width or height, so the view must be laid out first.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            // The pieces are joined with no separator between draw calls.
            text.append(drawn.getDrawnTextEvent(i).text);
        }
        return text.toString();
    }
}
