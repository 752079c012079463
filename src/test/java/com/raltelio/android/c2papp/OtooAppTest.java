/*
 * Robolectric tests drive the main, login and web screens against the local PortalStub server, and
 * they also call the URL and JSON helpers directly. startPortal starts the server once and makes
 * loopback the HTTP proxy host. portalUp points the proxy port at the server before each test, and
 * portalDown switches it to a port with no listener so that requests fail. Some screens answer
 * only after a background request, so await idles the main looper repeatedly until a result
 * appears.
 */
package com.raltelio.android.c2papp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.raltelio.android.c2papp.activity.OtooLoginActivity;
import com.raltelio.android.c2papp.activity.OtooMainActivity;
import com.raltelio.android.c2papp.activity.OtooWebLoadActivity;
import com.raltelio.android.c2papp.utils.OtooHttpUtils;
import com.raltelio.android.c2papp.utils.OtooJsonutils;
import com.raltelio.android.c2papp.utils.OtooUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import portal.PortalStub;

@RunWith(RobolectricTestRunner.class)
public class OtooAppTest {

    private static HttpServer portal;
    /**
     * Found by binding port 0 and closing the socket at once, which gives a port with no listener
     * for portalDown.
     */
    private static int deadPort;

    @BeforeClass
    public static void startPortal() throws Exception {
        // Port 0 lets the system pick a free port, and portalUp reads the chosen one back from the
        // server address.
        portal = PortalStub.start(0);
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        // With the proxy host set, app HTTP requests to names such as acme.portal.example go to
        // the loopback server, which reads the target host from the request.
        System.setProperty("http.proxyHost", "127.0.0.1");
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop(0);
    }

    @Before
    public void portalUp() {
        // System properties outlive a test, so this undoes any portalDown left by the test before.
        System.setProperty("http.proxyPort", String.valueOf(portal.getAddress().getPort()));
    }

    private static void portalDown() {
        System.setProperty("http.proxyPort", String.valueOf(deadPort));
    }

    /** Runs the main looper until the background request has answered. */
    private static <T> T await(Supplier<T> result) throws InterruptedException {
        // 500 tries with a 20 ms sleep give roughly ten seconds before the test fails with "no
        // answer".
        for (int i = 0; i < 500; i++) {
            // Running the main looper's pending tasks lets work posted back from another thread
            // finish before result is read.
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            // null and Boolean.FALSE both mean "not yet", so the same helper can wait for an
            // Intent or for a boolean condition.
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer");
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    private static String promptAfter(Activity activity, int button) throws InterruptedException {
        TextView prompt = activity.findViewById(R.id.tv_promt);
        // Hiding the prompt first makes await wait for a fresh message instead of returning at
        // once on one already shown.
        prompt.setVisibility(View.INVISIBLE);
        activity.findViewById(button).performClick();
        await(() -> prompt.getVisibility() == View.VISIBLE);
        return prompt.getText().toString();
    }

    private static OtooLoginActivity login(String domain, String user, String password) {
        OtooLoginActivity activity = Robolectric.setupActivity(OtooLoginActivity.class);
        type(activity, R.id.edit_domain, domain);
        type(activity, R.id.edit_user, user);
        type(activity, R.id.edit_pd, password);
        return activity;
    }

    /** Types text into an empty field, as a user does. */
    private static void type(Activity activity, int field, String text) {
        // Empty text leaves the field untouched, so passing "" to login keeps that field blank.
        if (!text.isEmpty())
            ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startFromLauncherShowsMainScreen() throws Exception {
        // The launcher intent comes from the package manager rather than from a named class, so
        // the test also checks which activity the manifest launches.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.raltelio.android.c2papp");
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        assertTrue(activity.getApplication() instanceof OtooApplication);
        assertTrue(activity instanceof OtooMainActivity);
        assertEquals(string(R.string.btn_login), ((TextView) activity.findViewById(R.id.btn_login)).getText().toString());
        assertEquals(string(R.string.btn_exp), ((TextView) activity.findViewById(R.id.btn_exp)).getText().toString());
    }

    @Test
    public void mainLoginOpensLoginScreen() {
        OtooMainActivity activity = Robolectric.setupActivity(OtooMainActivity.class);
        activity.findViewById(R.id.btn_login).performClick();
        // Opening the login screen needs no network, so the started intent is read at once without
        // await.
        assertEquals(OtooLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainGuestOpensPortalUrlOrToastsWhenUnreachable() throws Exception {
        OtooMainActivity activity = Robolectric.setupActivity(OtooMainActivity.class);
        // The expected url is the one the stub returns for guest_info, so the web screen starts
        // only after a network answer, and nextStarted must wait for it.
        activity.findViewById(R.id.btn_exp).performClick();
        Intent web = nextStarted(activity);
        assertEquals(OtooWebLoadActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://portal.example/otoo_app/guest", web.getStringExtra("url"));

        portalDown();
        activity.findViewById(R.id.btn_exp).performClick();
        // On the main screen a failed request is reported by a toast; the login screen reports it
        // in its prompt instead, with a different string.
        assertEquals(string(R.string.otoo_prompt_internet_fail), await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void loginWithEmptyFieldsPromptsAndSendsNothing() {
        OtooLoginActivity activity = Robolectric.setupActivity(OtooLoginActivity.class);
        TextView prompt = activity.findViewById(R.id.tv_promt);
        // Checks run in the order domain, user, password, and each click shows only the message
        // for the first empty field.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(string(R.string.otoo_prompt_domain_nonnull), prompt.getText().toString());
        type(activity, R.id.edit_domain, "acme");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(string(R.string.otoo_prompt_user_nonnull), prompt.getText().toString());
        type(activity, R.id.edit_user, "ann");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(string(R.string.otoo_prompt_pass_nonnull), prompt.getText().toString());
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // Idling lets any posted work run, so the null below shows that no screen was started at
        // all.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void domainEntryAddsPortalSuffixAndTypingHidesPrompt() {
        OtooLoginActivity activity = Robolectric.setupActivity(OtooLoginActivity.class);
        EditText domain = activity.findViewById(R.id.edit_domain);
        // Entering "a" makes the field read "a.portal.example" while the cursor stays at 1, just
        // after the typed part.
        domain.setText("a");
        assertEquals("a.portal.example", domain.getText().toString());
        assertEquals(1, domain.getSelectionStart());

        TextView prompt = activity.findViewById(R.id.tv_promt);
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // Typing in another field hides the prompt left by the failed click.
        type(activity, R.id.edit_user, "a");
        assertEquals(View.INVISIBLE, prompt.getVisibility());
    }

    @Test
    public void loginChecksDomainThenOpensLoginUrlOrShowsWhy() throws Exception {
        OtooLoginActivity activity = login("acme", "ann", "s3cret");
        // A matching account in the stub leads to the login URL built with the suffixed domain.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(OtooUtils.combiLoginUrl("acme.portal.example", "ann", "s3cret"),
                nextStarted(activity).getStringExtra("url"));

        // The stub's err_msg text is shown unchanged. For nowhere.portal.example the stub has no
        // accounts and answers 404, which must show the domain-not-exist prompt.
        assertEquals("Wrong password", promptAfter(login("acme", "ann", "wrong"), R.id.btn_login));
        assertEquals(string(R.string.otoo_prompt_domain_noexist), promptAfter(login("nowhere", "ann", "s3cret"), R.id.btn_login));
    }

    @Test
    public void loginGuestOpensPortalUrlOrPromptsWhenUnreachable() throws Exception {
        OtooLoginActivity activity = Robolectric.setupActivity(OtooLoginActivity.class);
        activity.findViewById(R.id.btn_exp).performClick();
        assertEquals("http://portal.example/otoo_app/guest", nextStarted(activity).getStringExtra("url"));

        portalDown();
        assertEquals(string(R.string.otoo_prompt_internet_failed), promptAfter(activity, R.id.btn_exp));
    }

    @Test
    public void backToLoginClearsFieldsAndFocusesDomain() {
        ActivityController<OtooLoginActivity> controller = Robolectric.buildActivity(OtooLoginActivity.class).setup();
        OtooLoginActivity activity = controller.get();
        type(activity, R.id.edit_domain, "acme");
        type(activity, R.id.edit_user, "ann");
        type(activity, R.id.edit_pd, "s3cret");
        activity.findViewById(R.id.edit_pd).requestFocus();
        // Going through stop and restart must clear all three fields and return focus to the
        // domain field, even though the password field had it.
        controller.pause().stop().restart().resume();
        for (int id : new int[] {R.id.edit_domain, R.id.edit_user, R.id.edit_pd})
            assertEquals("", ((EditText) activity.findViewById(id)).getText().toString());
        assertTrue(activity.findViewById(R.id.edit_domain).hasFocus());

        // A fresh screen where nothing was typed must also come back with an empty domain field
        // after the same cycle, without the portal suffix.
        controller = Robolectric.buildActivity(OtooLoginActivity.class).setup();
        controller.pause().stop().restart().resume();
        assertEquals("", ((EditText) controller.get().findViewById(R.id.edit_domain)).getText().toString());
    }

    @Test
    public void webScreenLoadsIntentUrlOrPortal() {
        // With a url extra, the web screen loads exactly that address; the second activity has no
        // extra and gets the portal root.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtooWebLoadActivity.class).putExtra("url", "http://portal.example/otoo_app/guest");
        WebView web = Robolectric.buildActivity(OtooWebLoadActivity.class, intent).setup().get().findViewById(R.id.web_view);
        assertEquals("http://portal.example/otoo_app/guest", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        web = Robolectric.setupActivity(OtooWebLoadActivity.class).findViewById(R.id.web_view);
        assertEquals("http://portal.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void specialCharactersReachPortalAndMissingJsonFieldsReadEmpty() {
        // This request really goes through the stub: "r&d" and "open sesame" reach it encoded, and
        // success means its URLDecoder turned them back into an account it holds.
        String json = OtooHttpUtils.getjson(OtooUtils.combiCheckUrl("acme.portal.example", "r&d", "open sesame"));
        assertEquals("success", OtooJsonutils.getCheckList(json).getRes());
        // JSON lacking a key reads as "" rather than null.
        assertEquals("", OtooJsonutils.getCheckList("{\"res\": \"failed\"}").getErr_msg());
        assertEquals("", OtooJsonutils.getLoginlist("{}").getUrl());
    }
}
