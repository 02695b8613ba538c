/*
 * Hosts a single WebView that shows either a remote URL or an HTML string passed in through intent
 * extras, and decides where each navigation the page attempts should go. The static start
 * overloads put the URL, optional HTML and optional title under the companion's key constants.
 * initView reads them into the three fields, then configures the WebView, then loads, so
 * setupWebView always sees the final loadUrl. Plain web links stay inside the view, popup windows
 * are folded back into it, two schemes are handed to other apps and all other schemes are dropped.
 * Back presses walk the WebView history before closing the activity.
 */
package com.renbera.tuozi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.renbera.tuozi.base.EngineToolbarActivity
import com.renbera.tuozi.databinding.ActivityWebviewBinding

import java.net.URISyntaxException

/**
 * Binds activity_webview through the base toolbar activity; binding.webView is the only view this
 * class touches.
 */
class WebViewActivity : EngineToolbarActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    /**
     * URL to load, or the base URL in HTML mode; stays empty when the extra is missing, and is
     * also the string that the user-agent choice in setupWebView is matched against.
     */
    private var loadUrl: String = ""
    /**
     * Non-null selects HTML mode in initView; null means the activity loads loadUrl directly.
     */
    private var htmlContent: String? = null
    /**
     * When null or empty, titles reported by loaded pages become the activity title; otherwise
     * this title is kept for the whole session.
     */
    private var customTitle: String? = null

    override fun initView() {
        // The status bar is made transparent and switched to dark mode before any content loads.
        statusBarColor(ContextCompat.getColor(this, android.R.color.transparent))
        darkMode(true)

        // 获取传入的参数
        loadUrl = intent.getStringExtra(URL) ?: ""
        // getStringExtra returns null when the extra is absent, which keeps the activity in URL
        // mode.
        htmlContent = intent.getStringExtra(HTML_CONTENT)
        customTitle = intent.getStringExtra(CUSTOM_TITLE)

        // 设置标题
        if (!customTitle.isNullOrEmpty()) {
            // Sets the Activity title; later onReceivedTitle callbacks leave it alone because
            // customTitle is non-empty.
            title = customTitle
        }

        // WebView初始化和配置
        setupWebView()

        // 加载内容
        if (htmlContent != null) {
            // 加载HTML内容
            binding.webView.loadDataWithBaseURL(loadUrl, htmlContent!!, "text/html", "UTF-8", null)
        } else {
            // 加载URL
            binding.webView.loadUrl(loadUrl)
        }
    }

    /**
     * Installs both clients and the settings before anything is loaded, so the first navigation
     * already passes through shouldOverrideUrlLoading and uses the chosen user agent. It reads
     * loadUrl, so it must run after initView has filled that field.
     */
    private fun setupWebView() {
        binding.webView.apply {
            // 设置WebChromeClient
            webChromeClient = object : WebChromeClient() {
                // Progress updates are received but ignored; no progress indicator is driven from
                // here.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                }

                // Fires each time a page reports its title, so without a custom title the activity
                // title follows navigation from page to page.
                override fun onReceivedTitle(view: WebView, title: String) {
                    // 如果没有自定义标题，使用页面标题
                    if (customTitle.isNullOrEmpty()) {
                        // Qualified with the activity label because inside this callback a plain
                        // title would mean the String parameter.
                        this@WebViewActivity.title = title
                    }
                }

                // 新窗口的链接在当前页面打开
                override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                    // Because multiple windows are enabled in the settings below, window.open
                    // calls and target=_blank links arrive here. A bare WebView is created only to
                    // receive the new window; it is never added to the layout.
                    val popup = WebView(view.context)
                    // The popup's first navigation is intercepted and replayed into the original
                    // view, so a link with target=_blank loads in the current page instead of a
                    // new one.
                    popup.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(popupView: WebView, request: WebResourceRequest?): Boolean {
                            request?.url?.let { view.loadUrl(it.toString()) }
                            // Returning true keeps the popup itself from loading anything.
                            return true
                        }
                    }
                    (resultMsg.obj as WebView.WebViewTransport).webView = popup
                    // The transport must hold its WebView before the message is sent, since
                    // sending the message is what binds the new window to popup.
                    resultMsg.sendToTarget()
                    // True tells the WebView that a window was created for the request.
                    return true
                }
            }

            // 设置WebViewClient处理链接跳转
            webViewClient = object : WebViewClient() {
                // Called for navigations the page starts; returning true stops the WebView from
                // loading the URL, false lets it load.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    // A null request or URL returns false and is left to the WebView's default
                    // handling.
                    val url = request?.url ?: return false
                    val urlString = url.toString()

                    // 处理不同的URL协议
                    when {
                        urlString.startsWith("http://") || urlString.startsWith("https://") -> {
                            // false lets the WebView load ordinary web links itself, e.g. a tap on
                            // an https link stays inside this activity.
                            return false
                        }
                        urlString.startsWith("intent://") -> {
                            try {
                                val intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME)
                                // 网页只能打开可浏览的外部应用，不能指定组件
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                // If no activity on the device resolves the intent, the link is
                                // still consumed, so the page stays where it was and nothing is
                                // shown.
                                if (intent.resolveActivity(packageManager) != null) {
                                    startActivity(intent)
                                }
                                return true
                            } catch (e: URISyntaxException) {
                                // A malformed intent URI is logged and still consumed, so the
                                // WebView never tries to load it.
                                e.printStackTrace()
                                return true
                            }
                        }
                        // This scheme is handed as an ACTION_VIEW intent to whichever app claims
                        // it.
                        urlString.startsWith("whatsapp://") -> {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    data = Uri.parse(urlString)
                                }
                                startActivity(intent)
                                return true
                            } catch (e: Exception) {
                                // Catches any exception, including ActivityNotFoundException when
                                // no installed app handles the scheme; the link is consumed either
                                // way.
                                e.printStackTrace()
                                return true
                            }
                        }
                        else -> {
                            // Every other scheme, for example tel: or mailto:, is consumed and
                            // nothing happens.
                            return true
                        }
                    }
                }

                // Both page lifecycle overrides only call super and add no behavior of their own.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                // Every reported failure shows a toast containing the description text, before any
                // fallback below runs.
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // 处理加载错误
                    Toast.makeText(this@WebViewActivity, "页面加载出错: $description", Toast.LENGTH_SHORT).show()

                    // 对于淘宝等平台，提供回退方案
                    if (failingUrl?.contains("taobao") == true || failingUrl?.contains("tmall") == true) {
                        // 尝试使用系统浏览器打开
                        try {
                            // For failing URLs containing either of the two checked substrings,
                            // the URL is handed to an external viewer and this activity closes;
                            // finish runs only if startActivity did not throw.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl))
                            startActivity(intent)
                            finish()
                        } catch (e: Exception) {
                            // Reached when startActivity throws, e.g. no app can view the URL; the
                            // activity then stays open on the failed page.
                            Toast.makeText(this@WebViewActivity, "无法打开外部浏览器", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            // WebView设置
            settings.apply {
                // 启用JavaScript
                javaScriptEnabled = true
                // 启用DOM存储
                domStorageEnabled = true
                // 启用数据库
                databaseEnabled = true
                // 允许文件访问
                allowFileAccess = true
                // 自动加载图片
                loadsImagesAutomatically = true
                // 适配手机屏幕
                useWideViewPort = true
                // Together with useWideViewPort, pages are laid out at their viewport width and
                // then zoomed out to fit the screen.
                loadWithOverviewMode = true
                // 支持缩放
                setSupportZoom(true)
                builtInZoomControls = true
                // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                displayZoomControls = false
                // 支持多窗口
                setSupportMultipleWindows(true)
                // 允许JavaScript自动打开窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 不阻止加载网络图片
                blockNetworkImage = false

                // 允许混合内容
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                // 用户代理设置 - 根据URL获取默认配置
                if (loadUrl.contains("taobao") || loadUrl.contains("tmall") || loadUrl.contains("jd")) {
                    // 使用移动端User-Agent
                    userAgentString = "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/95.0.4638.69 Mobile Safari/537.36"
                } else {
                    // When loadUrl contains none of the three substrings, the WebView's default
                    // agent is kept and a token is appended; otherwise the fixed mobile string
                    // above replaces it entirely. The choice is made once from loadUrl, so later
                    // navigations to other hosts keep whichever agent was set here.
                    userAgentString += " qizhiapp"
                }
            }

            // 透明背景，隐藏滚动条
            setBackgroundColor(Color.TRANSPARENT)
            // Only the scroll bars are hidden; the WebView still scrolls its own content.
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            isScrollContainer = false
        }
    }

    /**
     * Back first steps through the WebView's history; only when there is no earlier page does the
     * default handling close the activity.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Left empty because all loading happens in initView.
     */
    override fun initData() {
    }

    /**
     * Holds the destination URL constants that callers pass to start, the intent extra keys and
     * the launch helpers. Several URL constants share the same value, e.g. TYPE_WEATHER and
     * WEATHER_CHINA.
     */
    companion object {
        const val ICON_YEELOGO = "http://www.yeelogo.com/"
        const val ICON_ZHITU = "https://www.tuyitu.com/"
        const val ICON_UUGAI = "https://www.uugai.com/"
        const val WORD_KIDS = "https://cyle.neea.cn/"
        const val WORD_COLLEGE = "http://word.qsbdc.com/index.php"
        const val COLOR_PIGMENT = "https://pigment.shapefactory.co/"
        const val COLOR_DROP = "https://colordrop.io/"
        const val AVATAR_QQ = "https://image.baidu.com/search/index?tn=baiduimage&ct=201326592&lm=-1&cl=2&ie=utf8&fr=ala&ala=1&alatpl=normal&pos=3&dyTabStr=MCwzLDEsMiwxMyw3LDYsNSwxMiw5&word=qq%E5%A4%B4%E5%83%8F"
        const val AVATAR_HTX = "https://image.baidu.com/search/index?tn=baiduimage&ct=201326592&lm=-1&cl=2&ie=utf8&fr=ala&ala=1&alatpl=normal&pos=3&dyTabStr=MCwzLDEsMiwxMyw3LDYsNSwxMiw5&word=%E5%A4%B4%E5%83%8F%E5%A4%A7%E5%85%A8%E7%BD%91"
        const val AVATAR_521TX = "https://www.baidu.com/s?pd=note&rpf=pc&word=%E6%88%91%E7%88%B1%E5%A4%B4%E5%83%8F&sa=vs_video_top_ugc"
        const val GIF_CN = "https://www.gif.cn/?ref=openi.cn"
        const val GIF_VIDEO = "https://ezgif.com/video-to-gif"
        const val GIF_SOOGIF = "https://www.soogif.com/"
        const val JOKE_ALL = "https://www.51test.net/show/11213381.html"
        const val JOKE_DUANZI = "https://www.duanzi.cn/"
        const val JOKE_NET = "http://www.xahz.cn/"
        const val HORROR_GHOST = "https://www.guidaye.com"
        const val HORROR_BAR = "http://www.njomcm.com/gui/"
        const val STORY_365 = "https://www.gushi365.com"
        const val STORY_SEVEN = "https://www.qigushi.com"
        const val BOOK_QIANQIU = "https://www.qqshuku.com/"
        const val BOOK_ZHIXUAN = "https://www.zxcs.info/"
        const val WISHES_ALL = "https://hanyu.baidu.com/s?flag=0&from=aladdin&query=%E7%A5%9D%E7%A6%8F%E5%A4%A7%E5%85%A8&smpid=&srcid=51368&term_filter=%7B%22chinese_length%22%3A%22all%22%7D&wd=%E7%A5%9D%E7%A6%8F%E5%A4%A7%E5%85%A8"
        const val WISHES_WORDS = "https://mp.weixin.qq.com/s?__biz=MzUxMzY5ODI2Mg==&mid=2247503703&idx=3&sn=7f25bfcda7a407eec8573c1e9d3df6db&chksm=f834d3df37b30e5128879e5014199981e72e597ebf2c974b4240e384cd2f315d5a5c1eda9ba6&scene=27"
        const val WISHES_FESTIVAL = "https://mbd.baidu.com/newspage/data/dtlandingsuper?nid=dt_4453180972668638356&sourceFrom=search_a"
        const val QUOTE_SENTENCE = "https://www.wenzizhan.com/juzihui/jingdian?page=2"
        const val QUOTE_CHICKEN = "https://baijiahao.baidu.com/s?id=1612634467225377108&wfr=spider&for=pc"
        const val QUOTE_SHORT = "http://www.050212.com/"
        const val CODE_PHP = "https://www.php.cn/"
        const val CODE_IMOOC = "https://www.imooc.com/"
        const val CODE_C = "http://c.biancheng.net/"
        const val COOK_XIACHUFANG = "https://www.xiachufang.com/"
        const val COOK_MEISHI = "https://www.meishichina.com/"
        const val COOK_WSCF = "https://m.xiaochushuo.com/"
        const val HOUSE_LIANJIA = "https://m.lianjia.com"
        const val HOUSE_GANJI = "https://m.ganji.com/fang"
        const val HOUSE_ANJUKE = "https://m.anjuke.com"
        const val HOUSE_58 = "https://m.58.com/chuzu"
        const val MUSIC_DIRECT = "https://www.musicenc.com/"
        const val MUSIC_QIANQIAN = "https://music.91q.com/"
        const val MUSIC_ALL = "https://www.gequbao.com/"
        const val PPT_YOUPIN = "https://www.ypppt.com/"
        const val PPT_HOME = "https://www.pptjia.com/"
        const val PS_HOME = "http://www.psjia.com/"
        const val PS_STUDY = "http://www.ps-xxw.cn/"
        const val STUDY_DIYIXUEXI = "https://www.xxw001.com/"
        const val STUDY_51ZXW = "http://www.51zxw.net/"
        const val STUDY_DXZY = "https://www.dxzy163.com/"
        const val STUDY_DXSZIXUE = "http://v.dxsbb.com/"
        const val SCHOOL_HIGH = "http://www.luyijiaoyu.com/"
        const val SCHOOL_XUEXILA = "https://www.xuexila.com/"
        const val ENGLISH_ENREAD = "http://www.enread.com/"
        const val ENGLISH_CHINAELT = "https://www.duolingo.cn/"
        const val ENGLISH_VOA = "https://www.21voa.com/"
        const val ENGLISH_KEKE = "http://www.kekenet.com/"
        const val ENGLISH_KEKENET = "https://www.kekenet.com"
        const val ENGLISH_BUS = "https://www.en84.com/"
        const val CAMERA_POCO = "https://photo.poco.cn/?classify_type=1&works_type=medal"
        const val CAMERA_EAST = "https://www.ea360.com/"
        const val CAMERA_BUS = "http://www.360doc.com/content/16/0524/08/32917839_561792111.shtml"
        const val DRAW_PHOTO_BG = "https://www.bgconverter.com/"
        const val DRAW_PS = "https://ps.gaoding.com/"
        const val DRAW_COMPRESS = "https://compressjpeg.com/zh/"
        const val EMAIL_QQ = "https://mail.qq.com"
        const val EMAIL_163 = "https://mail.163.com"
        const val EMAIL_SINA = "https://mail.sina.com.cn"
        const val ARTICLE_PROSE = "https://www.sanwen.net"
        const val ARTICLE_READ = "https://www.duwenzhang.com"
        const val ARTICLE_SIMEI = "http://www.748219.com/"
        const val READ_ESSAY = "https://www.sanwen.net"
        const val READ_POETRY = "https://www.zgshige.com"
        const val READ_YOUTH = "http://www.360doc.com/content/12/0812/10/81090_229711991.shtml"
        const val MATERIAL_ADMIN = "https://sc.adminbuy.cn/"
        const val MATERIAL_LANREN = "https://www.lanrentuku.com/tupian/p2.html"
        const val CLOUD_BAIDU = "https://pan.baidu.com"
        const val CLOUD_ALIYUN = "https://www.aliyundrive.com"
        const val CLOUD_LANZOU = "https://up.woozooo.com/u"
        const val CLOUD_QUARK = "https://pan.quark.cn"
        const val GAME_3DM = "https://www.3dmgame.com/"
        const val GAME_DOYO = "https://www.doyo.cn/"
        const val GAME_ALI = "https://www.ali213.net/"
        const val URL_REURL = "https://suo.im/"
        const val URL_985 = "http://985.so/"
        const val TOOL_123 = "http://www.gjw123.com/"
        const val TOOL_BOX = "http://tool.aerfo.com/"
        const val TOOL_MUHANDLE = "https://tool.oschina.net/"
        const val QR_LIANTU = "https://cli.im/"
        const val QR_WWEI = "https://www.wwei.cn/"
        const val VIDEO_BILIBILI = "https://xbeibeix.com/api/bilibili/"
        const val VIDEO_WATERMARK = "https://douyin.wtf/"
        const val FORMAT_PDFTOOLS = "https://tools.pdf24.org/zh/"
        const val FORMAT_ILOVEPDF = "https://www.ilovepdf.com/zh-cn"
        const val FORMAT_LIGHTPDF = "https://lightpdf.com/zh/"
        const val SEARCH_BAIDU = "https://m.baidu.com/"
        const val SEARCH_SHENMA = "https://m.sm.cn/"
        const val SEARCH_SOGOU = "https://m.sogou.com/"
        const val SEARCH_TOUTIAO = "https://m.toutiao.com/search"
        const val TRAVEL_CTRIP = "https://m.ctrip.com"
        const val TRAVEL_LVMAMA = "https://www.67zx.cn/"
        const val TRAVEL_TONGCHENG = "https://m.ly.com"
        const val TRAVEL_TUNIU = "https://m.tuniu.com"
        const val TYPE_WEATHER = "https://m.weather.com.cn"
        const val WEATHER_CHINA = "https://m.weather.com.cn"
        const val WEATHER_QQ = "https://tianqi.qq.com"
        const val WEATHER_2345 = "https://tianqi.2345.com"
        const val TYPE_BILI = "https://www.bilibili.com"
        const val TYPE_DOUYIN = "https://www.douyin.com"
        const val TYPE_XUE = "https://www.xuexi.cn"
        const val TYPE_EDU = "https://www.icourse163.org"
        const val TYPE_ZHIHU = "https://www.zhihu.com"
        const val TYPE_CSDN = "https://www.csdn.net"
        const val TYPE_JB51 = "https://www.jb51.net"
        const val TYPE_LOFTER = "https://www.lofter.com"
        const val TYPE_DUODUO = "https://www.duoduozan.com"
        const val TYPE_WMZY = "https://www.wmzy.com"
        const val TYPE_XIAZAI = "https://m.xiazai.com"
        const val TYPE_SINA = "https://m.weibo.cn"
        const val TYPE_DOUBAN = "https://book.douban.com"
        const val TYPE_AGE = "https://ac.qq.com/"
        const val TYPE_ZX = "https://www.zxzj.me"
        const val TYPE_TODAY_HOT = "https://tophub.today"
        const val TYPE_NEWS = "https://news.baidu.com"
        const val TYPE_TICKET = "https://www.12306.cn"
        const val TYPE_TAOBAO = "https://www.lingquanba.vip"
        const val TYPE_FANYI = "https://fanyi.baidu.com"
        const val TYPE_DINGDIAN = "https://www.ddxs.com"
        const val TYPE_VIDEO_SEARCH = "https://v.qq.com/x/search/"
        const val TYPE_XIAOSHUO = "https://www.baidu.com/s?wd=小说"
        const val TYPE_FILM = "https://m.iqiyi.com/dianying/"
        const val TYPE_KAN = "https://m.kankanwu.com"
        const val TYPE_KD = "https://m.kuaidi100.com"
        const val TYPE_LADY = "https://www.ladysh.com"
        const val TYPE_ZH = "https://m.zongheng.com"
        const val TYPE_SII = "https://www.silisilifun.com"
        const val TYPE_QDAILY = "https://m.qdaily.com"
        const val TYPE_36KR = "https://36kr.com"
        const val TYPE_17K = "https://m.17k.com"
        const val TYPE_ZSSQ = "https://m.zssq.com"
        const val TYPE_TC = "https://www.douban.com/location/world"
        const val TYPE_QIDIAN = "https://m.qidian.com"
        const val APP_APPCHINA = "https://www.appchina.com/"
        const val APP_360 = "https://app.so.com/"
        const val APP_SHENMA = "https://m.sm.cn/s?q=%E8%BD%AF%E4%BB%B6%E4%B8%8B%E8%BD%BD"
        const val EXPRESS_SF = "https://www.sf-express.com/chn/sc"
        const val EXPRESS_STO = "https://m.sto.cn"
        const val EXPRESS_YTO = "https://www.yto.net.cn/"
        const val EXPRESS_YD = "https://web.yundaex.com/Home"
        const val WHOLESALE_ALIBABA = "https://m.1688.com"
        const val WHOLESALE_SOUKUAN = "https://m.vvic.com"
        const val WHOLESALE_YIWU = "https://m.yiwugou.com"
        const val WHOLESALE_17PF = "https://gz.17zwd.com"
        const val SHOP_TAOBAO = "https://m.taobao.com"
        const val SHOP_TMALL = "https://m.tmall.com"
        const val SHOP_JD = "https://m.jd.com"
        const val SHOP_VIP = "https://m.vip.com"
        const val SHOP_SUNING = "https://m.suning.com"

        /**
         * Keys read back in initView; the start overloads and initView must agree on them, or the
         * extras go unread and the activity is left with an empty URL.
         */
        const val HTML_CONTENT = "html_content"
        const val URL = "url"
        const val CUSTOM_TITLE = "custom_title"

        /**
         * 启动WebView Activity - 加载URL
         */
        @JvmStatic
        fun start(context: Context, url: String) {
            // Only URL is set, so htmlContent stays null and initView calls loadUrl.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }

        /**
         * 启动WebView Activity - 加载HTML内容
         */
        @JvmStatic
        fun start(context: Context, url: String, htmlContent: String) {
            // Adding HTML_CONTENT switches initView to loadDataWithBaseURL, with url used to
            // resolve relative links and as the origin of the loaded HTML.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(HTML_CONTENT, htmlContent)
            context.startActivity(intent)
        }

        /**
         * 启动WebView Activity - 加载HTML内容并设置自定义标题
         */
        @JvmStatic
        fun start(context: Context, url: String, htmlContent: String, customTitle: String) {
            // Same as the HTML overload above, plus CUSTOM_TITLE, which fixes the activity title
            // and stops page titles from replacing it.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(HTML_CONTENT, htmlContent)
            intent.putExtra(CUSTOM_TITLE, customTitle)
            context.startActivity(intent)
        }
    }
}
