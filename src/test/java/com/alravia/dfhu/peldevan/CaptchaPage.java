/*
 * Shadows WebView.loadUrl for the tests. It records the loaded URL and the view in static fields
 * that tests read and reset. It fetches the page and looks for a showToast('...') call in it. Any
 * answer found is posted to the main looper, so the bridge runs only when a test idles the looper,
 * after loadUrl has returned. answer() can also be called directly when no page is available.
 */
package com.alravia.dfhu.peldevan;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * No page script runs under Robolectric. When the app loads a page, this fetches it (the backend
 * stand-in's captcha page) and hands the answer its script passes to myObj.showToast to the app's
 * "myObj" bridge, as the page would.
 */
@Implements(WebView.class)
public class CaptchaPage extends ShadowWebView {
    /**
     * Static and shared across tests; CaptchaVerifierTest resets lastUrl after each test.
     */
    public static String lastUrl;
    public static WebView lastView;

    @RealObject
    private WebView real;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        // Calling super keeps the base shadow's own record of the loaded URL.
        super.loadUrl(url);
        lastUrl = url;
        lastView = real;
        try (InputStream in = new URL(url).openStream()) {
            // The greedy group takes everything between "showToast('" and the last "')" on the
            // same line; for "showToast('0.9')" the answer is 0.9.
            Matcher m = Pattern.compile("showToast\\('(.*)'\\)").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) {
                String answer = m.group(1);
                // Posted rather than called directly, so the app sees the answer only after
                // loadUrl returns and the looper is idled.
                new Handler(Looper.getMainLooper()).post(() -> answer(real, answer));
            }
        } catch (Exception e) {
            // No page: nothing answers.
        }
    }

    /** Calls the view's "myObj" bridge with the given answer. */
    public static void answer(WebView view, String answer) {
        try {
            // The bridge is whatever object the app registered under "myObj" through
            // addJavascriptInterface, read back from the shadow.
            Object bridge = ((ShadowWebView) Shadow.extract(view)).getJavascriptInterface("myObj");
            // setAccessible allows the call even when the bridge class itself is not public.
            Method show = bridge.getClass().getMethod("showToast", String.class);
            show.setAccessible(true);
            show.invoke(bridge, answer);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure.
            throw new AssertionError(e);
        }
    }
}
