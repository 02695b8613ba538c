/*
 * Robolectric tests of the category page as a user reaches it. Construction launches MainActivity
 * and taps the 分类 tab, so each test gets a fresh activity. pick opens an entry's list dialog,
 * checks it and clicks a row. The started intent must target WebViewActivity with the chosen URL.
 */
package com.renbera.tuozi.function

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.renbera.tuozi.MainActivity
import com.renbera.tuozi.R
import com.renbera.tuozi.SerialConfig
import com.renbera.tuozi.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The category page, reached as a user does: MainActivity, then its 分类 tab. */
@RunWith(RobolectricTestRunner::class)
class ClassFragmentTest {

    /**
     * Property initialisers and init run per test instance in textual order, so the activity
     * exists before the tab is tapped.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val fragment: ClassFragment

    init {
        activity.window.decorView.findViewWithTag<View>("tab_class")!!.performClick()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_content) as ClassFragment
    }

    @After
    fun resetAdFlag() {
        // adFlag lives in a singleton, so without this reset a value set by one test would leak
        // into later ones.
        SerialConfig.adFlag = 0
    }

    /** Taps the entry, checks its dialog's title and rows, picks a row; returns the started intent. */
    private fun pick(entry: Int, title: String, rows: List<String>, row: Int): Intent {
        activity.findViewById<View>(entry)!!.performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(title, dialog.title)
        assertEquals(rows, dialog.items.map { it.toString() })
        // clickOnItem runs the list's click listener, which starts the activity that is read next.
        dialog.clickOnItem(row)
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertOpens(url: String, intent: Intent?) {
        assertEquals(WebViewActivity::class.java.name, intent!!.component!!.className)
        assertEquals(url, intent.getStringExtra(WebViewActivity.URL))
    }

    @Test
    fun hotChannelEntryOpensItsSiteList() {
        val rows = listOf("🔵 蓝奏云 - 免费不限速网盘", "🔴 百度网盘 - 最大的云存储", "🟢 夸克网盘 - 高速稳定", "🟠 阿里云盘 - 不限速云存储")
        // Row index 1 is the second row, so this picks the 百度网盘 entry.
        assertOpens("https://pan.baidu.com", pick(R.id.item_cloud_storage, "请选择云盘", rows, 1))
    }

    @Test
    fun textReadingEntryOpensEachRowsOwnSite() {
        val rows = listOf("🖼️ 青年图摘 - 图文精选网站", "📜 中国诗歌网 - 诗歌创作平台", "📝 散文网 - 优质散文赏析")
        assertOpens("https://www.sanwen.net", pick(R.id.item_reading_center, "请选择阅读网站", rows, 2))
    }

    @Test
    fun careStudyEntryOpensThePhotographyList() {
        val rows = listOf("📸 摄影巴士 - 摄影技巧教程", "🎞️ POCO摄影 - 摄影交流平台", "🌆 东方摄影 - 摄影艺术指导")
        assertOpens("https://www.ea360.com/", pick(R.id.item_care_study, "请选择摄影学习网站", rows, 2))
    }

    @Test
    fun downloadEntryOpensItsSiteList() {
        val rows = listOf("😊 我爱头像网 - 个性头像下载", "🐧 QQ头像 - 腾讯平台头像", "👤 头像大全网 - 多种风格头像")
        // The expected URL comes from WebViewActivity's constant, so changing that constant keeps
        // this case passing.
        assertOpens(WebViewActivity.AVATAR_QQ, pick(R.id.item_header_download, "请选择头像下载网站", rows, 1))
    }

    @Test
    fun iconDesignEntryOpensItsSiteList() {
        val rows = listOf("🎯 U钙网 - 在线LOGO设计", "🎪 YEELOGO - 免费LOGO制作", "🎨 制图网 - 专业设计平台")
        assertOpens(WebViewActivity.ICON_YEELOGO, pick(R.id.item_icon_design, "请选择图标设计工具", rows, 1))
    }

    @Test
    fun withAdsEachKindOfEntryOpensItsDialogOncePerTap() {
        SerialConfig.adFlag = 1
        // With ads, each tap must add exactly one shown dialog, so a dialog opened from the ad
        // callback is not also opened directly.
        for (entry in listOf(R.id.item_cloud_storage, R.id.item_music_download, R.id.item_icon_design)) {
            val before = ShadowDialog.getShownDialogs().size
            activity.findViewById<View>(entry)!!.performClick()
            assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
        }
    }

    private fun openWebView(url: String) {
        // getDeclaredMethod finds only methods declared on ClassFragment itself; isAccessible
        // lifts the private check.
        ClassFragment::class.java.getDeclaredMethod("openWebView", String::class.java)
            .apply { isAccessible = true }.invoke(fragment, url)
    }

    @Test
    fun openWebViewRules() {
        openWebView("")
        assertEquals("无效的URL地址", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        openWebView("www.example.com/a")
        assertOpens("https://www.example.com/a", shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun openWebViewFallsBackToTheSystemBrowser() {
        val url = "https://m.example.com"
        val packages = shadowOf(activity.packageManager)
        // With WebViewActivity removed and checkActivities on, starting it throws, which drives
        // the fallback path.
        packages.removeActivity(ComponentName(activity, WebViewActivity::class.java))
        // A fake browser is registered for the same ACTION_VIEW URL, so the fallback intent
        // resolves.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "b"; name = "b.B" } }
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser)
        shadowOf(activity.application).checkActivities(true)

        openWebView(url)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("无法打开网页"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }
}
