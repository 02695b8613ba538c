/*
 * Robolectric tests of the home page inside a fresh MainActivity. Tiles are found by tag inside
 * fl_content and clicked, and started intents are read one at a time. The visit history is read
 * back as the JSON array under browsing_history in app_preferences. Together the tests show that
 * each visit goes to the front, one entry is kept per URL, and the list is capped at fifty.
 */
package com.renbera.tuozi.homepage

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.renbera.tuozi.MainActivity
import com.renbera.tuozi.R
import com.renbera.tuozi.SerialConfig
import com.renbera.tuozi.WebViewActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * This is the same preferences file the fragment writes; each test starts with it empty.
     */
    private val prefs = activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    @After
    fun resetAdFlag() {
        SerialConfig.adFlag = 0
    }

    private fun tap(tag: String) = activity.findViewById<View>(R.id.fl_content)!!.findViewWithTag<View>(tag)!!.performClick()

    /**
     * A missing key reads as an empty array.
     */
    private fun history() = JSONArray(prefs.getString("browsing_history", "[]"))

    private fun nextStarted(): Intent? = shadowOf(activity).nextStartedActivity

    private fun assertOpens(url: String, intent: Intent?) {
        assertEquals(WebViewActivity::class.java.name, intent!!.component!!.className)
        assertEquals(url, intent.getStringExtra(WebViewActivity.URL))
    }

    @Test
    fun tileRecordsItsVisitAndOpensItsSite() {
        tap("translator_item")

        assertOpens("https://fanyi.baidu.com", nextStarted())
        assertEquals("翻译器", history().getJSONObject(0).getString("title"))
        assertEquals("https://fanyi.baidu.com", history().getJSONObject(0).getString("url"))
    }

    @Test
    fun searchEnginePickerOffersFourEnginesAndOpensThePickedOne() {
        tap("browser_item")
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())

        assertEquals("请选择搜索引擎", dialog.title)
        assertEquals(4, dialog.items.size)
        dialog.clickOnItem(2)
        assertOpens("https://m.sogou.com/", nextStarted())
        assertEquals("搜狗搜索", history().getJSONObject(0).getString("title"))
    }

    @Test
    fun searchEnginePickerCancelClosesIt() {
        tap("browser_item")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()

        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idling the main looper lets the dismissal from the negative button run before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(nextStarted())
    }

    @Test
    fun historyListsVisitsNewestFirstOncePerUrl() {
        tap("translator_item")
        tap("fm_item")
        tap("translator_item")
        // Drains the three intents the taps started, so the next read is the history page's
        // intent.
        generateSequence { nextStarted() }.count()

        tap("history_item")
        val intent = nextStarted()!!
        val html = intent.getStringExtra(WebViewActivity.HTML_CONTENT)!!
        assertEquals("播放历史", intent.getStringExtra(WebViewActivity.CUSTOM_TITLE))
        val titles = Regex("<div class='item-title'>(.*?)</div>").findAll(html).map { it.groupValues[1] }.toList()
        // The visits go translator, FM, translator. The repeat moves 翻译器 to the front and drops
        // its older entry, leaving two titles, newest first.
        assertEquals(listOf("翻译器", "FM电台"), titles)
    }

    @Test
    fun historyKeepsAtMostFiftyVisits() {
        val seeded = JSONArray()
        for (i in 0 until 50) {
            seeded.put(JSONObject().put("title", "site $i").put("url", "https://site$i.example").put("timestamp", i))
        }
        // commit writes synchronously, so the fragment sees the fifty seeded entries on the next
        // tap.
        prefs.edit().putString("browsing_history", seeded.toString()).commit()

        tap("hot_item")
        assertEquals(50, history().length())
        assertEquals("https://tophub.today", history().getJSONObject(0).getString("url"))
        // With fifty stored, the new visit takes index 0 and site 49 at the end is dropped, so
        // site 48 becomes last.
        assertEquals("https://site48.example", history().getJSONObject(49).getString("url"))
    }

    @Test
    fun emptyHistoryShowsAToastAndOpensNothing() {
        tap("history_item")

        assertEquals("暂无浏览记录", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }

    @Test
    fun withAdsATileRunsOncePerTap() {
        SerialConfig.adFlag = 1
        tap("video_item")

        assertOpens("https://v.qq.com/channel/movie", nextStarted())
        // Finding nothing on a second read shows that the ad callback opened the site once, not
        // twice.
        assertNull(nextStarted())
        assertEquals(1, history().length())
    }
}
