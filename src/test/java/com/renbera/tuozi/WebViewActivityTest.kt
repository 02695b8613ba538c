/*
 * Robolectric tests of WebViewActivity's start helpers and its web clients. Each test lets a start
 * lambda fire an intent from MainActivity, then builds the web view activity from that intent. The
 * shadow web view exposes the last loaded URL or HTML and the installed clients, whose callbacks
 * the tests drive directly with hand-made requests.
 */
package com.renbera.tuozi

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /** Starts WebViewActivity the way the app's pages do: WebViewActivity.start from MainActivity. */
    private fun open(start: (android.content.Context) -> Unit): WebViewActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        start(main)
        // nextStartedActivity removes the intent it returns from the shadow's queue, so each read
        // consumes one.
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    private val WebViewActivity.webView: WebView get() = findViewById(R.id.webView)!!

    /**
     * A minimal main-frame GET with a user gesture; only getUrl varies between cases.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun startWithUrlLoadsIt() {
        val activity = open { WebViewActivity.start(it, "https://m.baidu.com/") }

        assertEquals("https://m.baidu.com/", shadowOf(activity.webView).lastLoadedUrl)
    }

    @Test
    fun startWithHtmlAndTitleLoadsTheHtmlUnderThatTitle() {
        val activity = open { WebViewActivity.start(it, "about:blank", "<p>hi</p>", "播放历史") }
        val loaded = shadowOf(activity.webView).lastLoadDataWithBaseURL

        assertEquals("<p>hi</p>", loaded.data)
        assertEquals("about:blank", loaded.baseUrl)
        assertEquals("播放历史", activity.title)
        // With a custom title set, a title the page reports afterwards leaves the activity title
        // unchanged.
        shadowOf(activity.webView).webChromeClient.onReceivedTitle(activity.webView, "page")
        assertEquals("播放历史", activity.title)
    }

    @Test
    fun withoutCustomTitleThePageTitleShows() {
        val activity = open { WebViewActivity.start(it, "about:blank", "<title>t</title>") }

        shadowOf(activity.webView).webChromeClient.onReceivedTitle(activity.webView, "Page title")
        assertEquals("Page title", activity.title)
    }

    @Test
    fun linkRules() {
        val activity = open { WebViewActivity.start(it, "https://m.baidu.com/") }
        val client = shadowOf(activity.webView).webViewClient
        val started = { shadowOf(activity).nextStartedActivity }

        // Plain http and https links return false, so the web view loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request("http://a.example/")))
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request("https://a.example/")))

        // Registers a fake app that handles example: links, so the intent URL below resolves to an
        // activity.
        val app = ComponentName("com.example.app", "com.example.app.Open")
        shadowOf(activity.packageManager).addActivityIfNotPresent(app)
        shadowOf(activity.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("example")
        })
        val resolving = "intent://x#Intent;scheme=example;package=com.example.app;end"
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request(resolving)))
        val opened = started()!!
        assertEquals("example://x", opened.dataString)
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE))
        // a page may not name one of this app's own activities
        val own = "intent://x#Intent;component=com.renbera.tuozi/.MainActivity;end"
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request(own)))
        // Either nothing starts or the started intent has no component; both pass this check.
        assertNull(started()?.component)
        val unresolved = "intent://x#Intent;action=com.example.NONE;end"
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request(unresolved)))
        // An intent that no activity resolves is still consumed, and nothing starts.
        assertNull(started())

        // Any other scheme opens as an ACTION_VIEW intent on the raw URL.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("whatsapp://send?text=hi")))
        val view = started()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("whatsapp://send?text=hi", view.dataString)

        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("tel:10086")))
        assertNull(started())
    }

    @Test
    fun aNewWindowsLinkOpensInThePage() {
        val activity = open { WebViewActivity.start(it, "https://m.baidu.com/") }
        // onCreateWindow hands the new window's WebView back through this transport, which the
        // test reads after the call.
        val transport = activity.webView.WebViewTransport()
        val message = Message.obtain(Handler(Looper.getMainLooper()), 0, transport)

        assertTrue(shadowOf(activity.webView).webChromeClient.onCreateWindow(activity.webView, false, true, message))
        // The popup's own client sends its first navigation into the main web view and cancels it
        // in the popup.
        assertTrue(shadowOf(transport.webView).webViewClient.shouldOverrideUrlLoading(transport.webView, request("https://a.example/")))
        assertEquals("https://a.example/", shadowOf(activity.webView).lastLoadedUrl)
    }

    @Suppress("DEPRECATION")
    @Test
    fun loadErrorToastsAndTaobaoFallsBackToTheSystemBrowser() {
        val activity = open { WebViewActivity.start(it, "https://m.jd.com") }
        val client = shadowOf(activity.webView).webViewClient

        // The deprecated four-argument callback is driven directly; an ordinary site only gets a
        // toast and stays open.
        client.onReceivedError(activity.webView, -2, "net error", "https://m.jd.com")
        assertEquals("页面加载出错: net error", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // For a taobao URL, the failure hands the link to an external ACTION_VIEW intent and
        // finishes the activity.
        client.onReceivedError(activity.webView, -2, "net error", "https://m.taobao.com")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://m.taobao.com", view.dataString)
        assertTrue(activity.isFinishing)
    }

    @Suppress("DEPRECATION")
    @Test
    fun backGoesBackInThePageHistoryBeforeItCloses() {
        val activity = open { WebViewActivity.start(it, "https://m.baidu.com/") }
        val web = shadowOf(activity.webView)

        web.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)

        // Without history, the press is passed on, so goBack is not called again and the activity
        // finishes.
        web.setCanGoBack(false)
        activity.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertTrue(activity.isFinishing)
    }
}
