/*
 * Builds a screen of tappable rows, each of which opens a chooser dialog of websites and loads the
 * picked site in an in-app browser activity. onViewCreated wires every row through initView. A tap
 * either calls the row's show...Dialog method directly or, when SerialConfig.adFlag is 1, first
 * asks AdUtil for a reward ad and lets an AdUtil.AdListener call that method back. Each dialog
 * keeps its labels and URLs in the same order, turns labels into icon-prefixed display strings,
 * and maps the tapped index back to a URL for openWebView. openWebView normalises the scheme and,
 * if the in-app activity cannot be started, falls back to an ACTION_VIEW intent; no state is kept
 * between taps, since every dialog rebuilds its arrays on each call.
 */
package com.renbera.tuozi.function

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.renbera.tuozi.R
import com.renbera.tuozi.SerialConfig
import com.renbera.tuozi.WebViewActivity
import com.renbera.tuozi.ad.AdUtil
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

// Each entry shows a reward ad first when ads are enabled, otherwise it opens its dialog directly.
class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    /**
     * Calls initView and then initData once the view exists. The setup methods reach rows through
     * the fragment's view property, which is null before onCreateView has returned. Moving these
     * calls to an earlier callback such as onCreate would make every lookup return null, and the
     * ?. chains would then register no listener at all, without any error.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so whatever the base class does with the new view happens before any
        // row is wired here.
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initData has an empty body in this class. The screen's content therefore comes only from
        // the layout and from the hard-coded arrays inside each dialog method.
        initData()
    }

    /**
     * Registers click listeners and does nothing else. setOnClickListener replaces a row's
     * previous listener, so calling this a second time still leaves exactly one handler per row
     * rather than stacking handlers that would open two dialogs per tap.
     */
    override fun initView() {
        setupClickListeners()
    }

    /**
     * Wires every row on the screen, group by group. The groups use different view ids and share
     * no state, so the order of these calls does not change behaviour. If an id is missing from
     * the inflated layout, findViewById returns null and the ?. chain skips that row silently,
     * leaving it untappable instead of crashing.
     */
    private fun setupClickListeners() {

        setupHotChannelsClickListeners()
        setupTextReadingClickListeners()
        setupStudyCenterClickListeners()
        setupDownloadsClickListeners()
        setupToolsClickListeners()
    }

    /**
     * Wires the eight hot-channel rows. With adFlag equal to 1, a tap creates a fresh named
     * listener holding this fragment and passes it to AdUtil.requestRewardAd, and the row's dialog
     * opens only from that listener's onSuccess. Any other adFlag value, whether 0 or anything
     * else, opens the dialog at once inside the click handler.
     */
    private fun setupHotChannelsClickListeners() {

        view?.findViewById<LinearLayout>(R.id.item_cloud_storage)
            ?.setOnClickListener {
                // adFlag is read when the row is tapped, not when the listener is registered. A
                // change to SerialConfig.adFlag while this screen is open therefore affects the
                // very next tap without rewiring anything.
                if(SerialConfig.adFlag==1){
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so this call expects the fragment to still be attached when the
                    // tap is handled. The listener object is new on every tap and is not reused.
                    AdUtil.requestRewardAd(requireActivity(),CloudStorageAdListener(this@ClassFragment))
                } else{
                    // The else branch calls the same method that CloudStorageAdListener.onSuccess
                    // calls, so the dialog looks and behaves the same with or without an ad.
                    // Retargeting this row means editing both this call and the listener class.
                    showCloudStorageDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_email)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),EmailAdListener(this@ClassFragment))
                } else{
                    showEmailServiceDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_shopping)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),ShoppingAdListener(this@ClassFragment))
                } else{
                    showShoppingSitesDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_wholesale)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),WholesaleAdListener(this@ClassFragment))
                } else{
                    showWholesalePlatformsDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_express)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),ExpressAdListener(this@ClassFragment))
                } else{
                    showExpressSitesDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_travel)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),TravelAdListener(this@ClassFragment))
                } else{
                    showTravelSitesDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_housing)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    // HouseAdListener and showHouseSitesDialog do not share the row id's wording.
                    // To find which chooser a row opens, follow the listener's onSuccess body
                    // rather than the class name.
                    AdUtil.requestRewardAd(requireActivity(),HouseAdListener(this@ClassFragment))
                } else{
                    showHouseSitesDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_weather)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),WeatherAdListener(this@ClassFragment))
                } else{
                    showWeatherForecastDialog()
                }
            }
    }

    /**
     * Wires the eight reading rows with the same ad-or-direct choice as the hot-channel rows. The
     * last row, item_more_reading, is routed to showEnglishReadingDialog through
     * EnglishReadingAdListener, so that row lists English reading sites.
     */
    private fun setupTextReadingClickListeners() {

        view?.findViewById<LinearLayout>(R.id.item_reading_center)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),ReadingCenterAdListener(this@ClassFragment))
                } else{
                    showReadingCenterDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_great_articles)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),GreatArticlesAdListener(this@ClassFragment))
                } else{
                    showGreatArticlesDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_quotes)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),QuotesAdListener(this@ClassFragment))
                } else{
                    showQuotesDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_blessings)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),BlessingsAdListener(this@ClassFragment))
                } else{
                    showBlessingsDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_jokes)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),JokesAdListener(this@ClassFragment))
                } else{
                    showJokesDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_stories)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),StoriesAdListener(this@ClassFragment))
                } else{
                    showStoriesDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_horror)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),HorrorAdListener(this@ClassFragment))
                } else{
                    showHorrorDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_more_reading)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),EnglishReadingAdListener(this@ClassFragment))
                } else{
                    // Both branches of this row must name the same dialog. The listener's
                    // onSuccess and this else branch are written separately, so retargeting
                    // item_more_reading means editing both EnglishReadingAdListener and this call.
                    showEnglishReadingDialog()
                }
            }
    }

    /**
     * Wires the eight study rows with the same ad-or-direct choice. Several targets here are
     * private methods. The nested listener classes can still call them, because Kotlin gives a
     * nested class access to its outer class's private members.
     */
    private fun setupStudyCenterClickListeners() {
        view?.findViewById<LinearLayout>(R.id.item_comprehensive_study)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),ComprehensiveStudyAdListener(this@ClassFragment))
                } else{
                    showComprehensiveStudyDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_english_study)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),EnglishStudyAdListener(this@ClassFragment))
                } else{
                    showEnglishStudyDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_cooking_study)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),CookingStudyAdListener(this@ClassFragment))
                } else{
                    showCookingStudyDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_programming_study)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),ProgrammingStudyAdListener(this@ClassFragment))
                } else {
                    showProgrammingStudyDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_vocabulary_study)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),VocabularyStudyAdListener(this@ClassFragment))
                } else{
                    showVocabularyStudyDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_middle_school)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),MiddleSchoolAdListener(this@ClassFragment))
                } else{
                    showMiddleSchoolDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_care_study)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    // item_care_study opens showPhotographyDialog. It does so both here in the
                    // else branch and through CareStudyAdListener, whose onSuccess calls the same
                    // method.
                    AdUtil.requestRewardAd(requireActivity(),CareStudyAdListener(this@ClassFragment))
                } else {
                    showPhotographyDialog()
                }
            }

        view?.findViewById<LinearLayout>(R.id.item_ps_study)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),PsStudyAdListener(this@ClassFragment))
                } else{
                    showPsStudyDialog()
                }
            }
    }

    
    /**
     * 设置下载中心模块的点击事件
     */
    private fun setupDownloadsClickListeners() {
        
        // 音乐下载
        view?.findViewById<LinearLayout>(R.id.item_music_download)?.setOnClickListener {
            // Download rows use an anonymous AdUtil.AdListener instead of a named class. The
            // listener overrides onSuccess, onFailure and onVideoComplete and opens the dialog
            // from each. With adFlag 1, the user therefore reaches the chooser whether the ad
            // succeeds, fails or finishes playing.
            if (SerialConfig.adFlag == 1) {
                // The anonymous object captures this fragment implicitly. Its callbacks can call
                // the dialog method directly, without the constructor-passed reference that the
                // named listener classes need.
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showMusicDownloadDialog()
                    }
                    // code and msg are ignored. A failed ad request leads to the same dialog as a
                    // watched ad, with no toast and no log entry.
                    override fun onFailure(code: Int, msg: String) {
                        showMusicDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showMusicDownloadDialog()
                    }
                })
            } else {
                // With ads off, the dialog opens synchronously inside the click. In the ad branch
                // it opens later, from whichever of the three overridden callbacks AdUtil runs.
                showMusicDownloadDialog()
            }
        }
        
        // PPT模板下载
        view?.findViewById<LinearLayout>(R.id.item_ppt_download)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showPptDownloadDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showPptDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showPptDownloadDialog()
                    }
                })
            } else {
                showPptDownloadDialog()
            }
        }
        
        // 学习素材下载
        view?.findViewById<LinearLayout>(R.id.item_material_download)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showMaterialDownloadDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showMaterialDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showMaterialDownloadDialog()
                    }
                })
            } else {
                showMaterialDownloadDialog()
            }
        }
        
        // 视频动漫下载
        view?.findViewById<LinearLayout>(R.id.item_video_download)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showVideoDownloadDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showVideoDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showVideoDownloadDialog()
                    }
                })
            } else {
                showVideoDownloadDialog()
            }
        }
        
        // 电子图书下载
        view?.findViewById<LinearLayout>(R.id.item_book_download)?.setOnClickListener {
            // Same three-callback pattern as the music row. Only the dialog method differs, so
            // changing the gating for all download rows means editing each of these blocks.
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showBookDownloadDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showBookDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showBookDownloadDialog()
                    }
                })
            } else {
                showBookDownloadDialog()
            }
        }
        
        // 游戏下载
        view?.findViewById<LinearLayout>(R.id.item_game_download)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showGameDownloadDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showGameDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showGameDownloadDialog()
                    }
                })
            } else {
                showGameDownloadDialog()
            }
        }
        
        // apk下载
        view?.findViewById<LinearLayout>(R.id.item_app_download)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showAppDownloadDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showAppDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showAppDownloadDialog()
                    }
                })
            } else {
                showAppDownloadDialog()
            }
        }
        
        // 头像下载
        view?.findViewById<LinearLayout>(R.id.item_header_download)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showAvatarDownloadDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showAvatarDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showAvatarDownloadDialog()
                    }
                })
            } else {
                showAvatarDownloadDialog()
            }
        }
    }
    
    /**
     * 设置工具箱模块的点击事件
     */
    private fun setupToolsClickListeners() {
        
        // 转换工具
        view?.findViewById<LinearLayout>(R.id.item_toolbox)?.setOnClickListener {
            // Tool rows repeat the download-row pattern: an anonymous listener whose three
            // overridden callbacks each open the row's dialog. The icon design row, wired last,
            // instead goes through onRewardToolClick, which reacts to a different callback.
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showToolboxDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showToolboxDialog()
                    }
                    override fun onVideoComplete() {
                        showToolboxDialog()
                    }
                })
            } else {
                showToolboxDialog()
            }
        }
        
        // 格式转换器
        view?.findViewById<LinearLayout>(R.id.item_format)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showFormatDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showFormatDialog()
                    }
                    override fun onVideoComplete() {
                        showFormatDialog()
                    }
                })
            } else {
                showFormatDialog()
            }
        }
        
        // 迷你画板
        view?.findViewById<LinearLayout>(R.id.item_draw)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showDrawToolsDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showDrawToolsDialog()
                    }
                    override fun onVideoComplete() {
                        showDrawToolsDialog()
                    }
                })
            } else {
                showDrawToolsDialog()
            }
        }
        
        // 调色工具
        view?.findViewById<LinearLayout>(R.id.item_color)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showColorToolsDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showColorToolsDialog()
                    }
                    override fun onVideoComplete() {
                        showColorToolsDialog()
                    }
                })
            } else {
                showColorToolsDialog()
            }
        }
        
        // 二维码工具
        view?.findViewById<LinearLayout>(R.id.item_qrcode)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showQRCodeDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showQRCodeDialog()
                    }
                    override fun onVideoComplete() {
                        showQRCodeDialog()
                    }
                })
            } else {
                showQRCodeDialog()
            }
        }
        
        // 链接缩短
        view?.findViewById<LinearLayout>(R.id.item_short_url)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showShortUrlDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showShortUrlDialog()
                    }
                    override fun onVideoComplete() {
                        showShortUrlDialog()
                    }
                })
            } else {
                showShortUrlDialog()
            }
        }
        
        // gif工具
        view?.findViewById<LinearLayout>(R.id.item_gif)?.setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showGifDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showGifDialog()
                    }
                    override fun onVideoComplete() {
                        showGifDialog()
                    }
                })
            } else {
                showGifDialog()
            }
        }
        
        // 图标设计
        view?.findViewById<LinearLayout>(R.id.item_icon_design)?.setOnClickListener { onRewardToolClick(it) }
    }

    /**
     * Shows the cloud storage chooser. Labels pass through iconMap, which is keyed by the exact
     * raw label. A label with no key falls back to itself through ?:, so a missing or mistyped key
     * drops that row's icon but keeps the row. Example: tapping the second row gives which = 1,
     * and linksRaw[1] is opened.
     */
    fun showCloudStorageDialog() {
        // 主要的云存储服务列表
        val cloudServicesRaw = arrayOf(
            "蓝奏云 - 免费不限速网盘",
            "百度网盘 - 最大的云存储",
            "夸克网盘 - 高速稳定",
            "阿里云盘 - 不限速云存储"
        )

        // 超链接映射
        val linksRaw = arrayOf(
            "https://up.woozooo.com/u",          // 蓝奏云
            "https://pan.baidu.com",            // 百度网盘
            "https://pan.quark.cn",             // 夸克网盘
            "https://www.aliyundrive.com"       // 阿里云盘
        )

        // 服务名称到图标的映射
        val iconMap = mapOf(
            "蓝奏云 - 免费不限速网盘" to "🔵 蓝奏云 - 免费不限速网盘",
            "百度网盘 - 最大的云存储" to "🔴 百度网盘 - 最大的云存储",
            "夸克网盘 - 高速稳定" to "🟢 夸克网盘 - 高速稳定",
            "阿里云盘 - 不限速云存储" to "🟠 阿里云盘 - 不限速云存储"
        )

        // 应用图标到服务列表（避免直接修改原始数组）
        val servicesWithIcons = cloudServicesRaw.map { service ->
            iconMap[service] ?: service
        }.toTypedArray()

        // The index `which` points into the icon-decorated array but is used on linksRaw. All three
        // must keep the same order and length, or a tap opens the wrong link or throws an index error.
        val builder = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择云盘")
            .setItems(servicesWithIcons) { _, which ->
                // 使用原始数组来确保链接正确
                val url = linksRaw[which]

                // 打开超链接
                openWebView(url)
            }
            .setNegativeButton("取消", null)

        // Creating and showing are separate steps so that a reference to the dialog remains for
        // restyling its cancel button after it appears.
        val dialog = builder.create()
        dialog.show()

        // 设置取消按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // getButton returns null until the dialog has been shown, which is why this runs after
        // show() and uses ?. to guard the call. The fragment's resources property throws if the
        // fragment is not attached.
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Email chooser in the same shape, with three entries, so which ranges over 0 to 2 and selects
     * from linksRaw by position. The cancel button's null listener means tapping it only dismisses
     * the dialog.
     */
    fun showEmailServiceDialog() {
        // 常用邮箱服务列表
        val emailServicesRaw = arrayOf(
            "网易邮箱 - 163免费邮",
            "QQ邮箱 - 腾讯邮箱服务",
            "新浪邮箱 - 新浪免费邮"
        )

        // 超链接映射
        val linksRaw = arrayOf(
            "https://mail.163.com",             // 163邮箱
            "https://mail.qq.com",              // QQ邮箱
            "https://mail.sina.com.cn"          // 新浪邮箱
        )

        // 服务名称到图标的映射
        val iconMap = mapOf(
            "网易邮箱 - 163免费邮" to "📧 网易邮箱 - 163免费邮",
            "QQ邮箱 - 腾讯邮箱服务" to "📨 QQ邮箱 - 腾讯邮箱服务",
            "新浪邮箱 - 新浪免费邮" to "📩 新浪邮箱 - 新浪免费邮"
        )

        // 应用图标到服务列表（避免直接修改原始数组）
        val servicesWithIcons = emailServicesRaw.map { service ->
            iconMap[service] ?: service
        }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择邮箱服务")
            .setItems(servicesWithIcons) { _, which ->
                // 使用原始数组来确保链接正确
                val url = linksRaw[which]

                // 打开超链接
                openWebView(url)
            }
            .setNegativeButton("取消", null)

        val dialog = builder.create()
        dialog.show()

        // 设置取消按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    fun showShoppingSitesDialog() {
        // 热门购物网站列表
        val shoppingSitesRaw = arrayOf(
            "淘宝网 - 淘我喜欢",
            "京东 - 多快好省",
            "苏宁易购 - 互联网零售",
            "唯品会 - 品牌特卖"
        )

        
        // 超链接映射
        val linksRaw = arrayOf(
            "https://m.taobao.com",              // 淘宝
            "https://m.jd.com",                  // 京东
            "https://m.suning.com",              // 苏宁易购
            "https://m.vip.com"                  // 唯品会
        )
        
        // 服务名称到图标的映射
        val iconMap = mapOf(
            "淘宝网 - 淘我喜欢" to "🛒 淘宝网 - 淘我喜欢",
            "京东 - 多快好省" to "🛍️ 京东 - 多快好省",
            "苏宁易购 - 互联网零售" to "🏪 苏宁易购 - 互联网零售",
            "唯品会 - 品牌特卖" to "👚 唯品会 - 品牌特卖"
        )
        
        // 应用图标到服务列表（避免直接修改原始数组）
        val shoppingSitesWithIcons = shoppingSitesRaw.map { site ->
            iconMap[site] ?: site
        }.toTypedArray()
        
        // Only this chooser wraps the tap in try/catch. openWebView already catches its own
        // exceptions, so this catch mainly covers the linksRaw lookup. If the arrays ever differ
        // in length, an out-of-range which is printed and reported in a toast instead of ending
        // the process.
        val builder = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择购物网站")
            .setItems(shoppingSitesWithIcons) { _, which ->
                try {
                    // 使用原始数组来确保链接正确
                    val url = linksRaw[which]
                    
                    // 打开超链接
                    openWebView(url)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The text is built from e.message, which can be null. A Kotlin string
                    // template then prints the word null after the prefix.
                    showToast("打开失败: ${e.message}")
                }
            }
            .setNegativeButton("取消", null)
        
        val dialog = builder.create()
        dialog.show()
        
        // 设置取消按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Wholesale chooser with four aligned entries. An icon is applied only where iconMap holds the
     * identical label, and the cancel button just closes the dialog.
     */
    fun showWholesalePlatformsDialog() {
        // 常用微商批发平台列表
        val wholesalePlatformsRaw = arrayOf(
            "阿里巴巴 - 1688批发网",
            "搜款网 - 服装批发",
            "17批发网 - 品牌折扣",
            "义乌购 - 小商品批发"
        )

        // 超链接映射
        val linksRaw = arrayOf(
            "https://m.1688.com",                // 阿里巴巴1688
            "https://m.vvic.com",                // 搜款网
            "https://gz.17zwd.com",              // 17批发网
            "https://m.yiwugou.com"              // 义乌购
        )

        // 服务名称到图标的映射
        val iconMap = mapOf(
            "阿里巴巴 - 1688批发网" to "📦 阿里巴巴 - 1688批发网",
            "搜款网 - 服装批发" to "👗 搜款网 - 服装批发",
            "17批发网 - 品牌折扣" to "🏭 17批发网 - 品牌折扣",
            "义乌购 - 小商品批发" to "🧸 义乌购 - 小商品批发"
        )

        // 应用图标到服务列表（避免直接修改原始数组）
        val wholesalePlatformsWithIcons = wholesalePlatformsRaw.map { platform ->
            iconMap[platform] ?: platform
        }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择批发平台")
            .setItems(wholesalePlatformsWithIcons) { _, which ->
                // 使用原始数组来确保链接正确
                val url = linksRaw[which]

                // 打开超链接
                openWebView(url)
            }
            .setNegativeButton("取消", null)

        val dialog = builder.create()
        dialog.show()

        // 设置取消按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Four express entries whose URLs vary in form, some with a path or trailing slash.
     * openWebView passes each on unchanged because every one already starts with a scheme.
     */
    fun showExpressSitesDialog() {
        // 常用快递官网列表
        val expressSitesRaw = arrayOf(
            "顺丰快递 - 速运物流",
            "申通快递 - 快递服务",
            "圆通快递 - 物流服务",
            "韵达快递 - 快运服务"
        )

        // 超链接映射
        val linksRaw = arrayOf(
            "https://www.sf-express.com/chn/sc",  // 顺丰快递
            "https://m.sto.cn",                   // 申通快递
            "https://www.yto.net.cn/",             // 圆通快递
            "https://web.yundaex.com/Home"                   // 韵达快递
        )

        // 服务名称到图标的映射
        val iconMap = mapOf(
            "顺丰快递 - 速运物流" to "🚚 顺丰快递 - 速运物流",
            "申通快递 - 快递服务" to "📬 申通快递 - 快递服务",
            "圆通快递 - 物流服务" to "📦 圆通快递 - 物流服务",
            "韵达快递 - 快运服务" to "🚛 韵达快递 - 快运服务"
        )

        // 应用图标到服务列表（避免直接修改原始数组）
        val expressSitesWithIcons = expressSitesRaw.map { site ->
            iconMap[site] ?: site
        }.toTypedArray()

        val builder = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择快递官网")
            .setItems(expressSitesWithIcons) { _, which ->
                // 使用原始数组来确保链接正确
                val url = linksRaw[which]

                // 打开超链接
                openWebView(url)
            }
            .setNegativeButton("取消", null)

        val dialog = builder.create()
        dialog.show()

        // 设置取消按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Handles only the icon design row. With adFlag 1 it requests a reward ad with an anonymous
     * listener that overrides onReward rather than onSuccess, the callback the named listeners
     * use. The dialog therefore opens only when AdUtil reports a reward; with any other adFlag it
     * opens at once.
     */
    private fun onRewardToolClick(view: View) {
        // 开启广告时先请求激励视频，否则直接打开图标设计对话框
        if (SerialConfig.adFlag==1) {
            // The activity is resolved before the request is made, and requireActivity throws if
            // the fragment is detached at that moment.
            val activity = requireActivity()
            AdUtil.requestRewardAd(
                activity,
                object : AdUtil.AdListener {
                    override fun onReward() {
                        // The anonymous object captures this fragment, so showIconDesignDialog
                        // runs on the same instance that handled the click.
                        showIconDesignDialog()
                    }
                }
            )
        } else {
            showIconDesignDialog()
        }
    }

    // Dialogs that let the user pick a website from a list of travel, house, weather,
    // reading, article and quote sites.
    fun showTravelSitesDialog() {
        // 定义下拉选项
        val travelOptions = arrayOf("携程旅游 - 酒店机票", "同程旅游 - 景点门票", "途牛 - 旅游度假", "驴妈妈 - 周边游")
        val urls = arrayOf(
            "https://m.ctrip.com",
            "https://m.ly.com",
            "https://m.tuniu.com",
            "https://www.67zx.cn/"
        )

        // Keys must equal the raw options exactly, including the spaced hyphen. A key that drifts
        // from its option only loses that row's icon, because the lookup falls back to the plain
        // text.
        val iconMap = mapOf(
            "携程旅游 - 酒店机票" to "✈️ 携程旅游 - 酒店机票",
            "同程旅游 - 景点门票" to "🏝️ 同程旅游 - 景点门票",
            "途牛 - 旅游度假" to "🏖️ 途牛 - 旅游度假",
            "驴妈妈 - 周边游" to "🎫 驴妈妈 - 周边游"
        )

        // 创建带图标的选项数组
        val displayOptions = travelOptions.map { option ->
            iconMap[option] ?: option
        }.toTypedArray()

        // The list shows the icon labels, but "which" still picks from urls because map keeps the
        // options' order and length.
        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择旅游网站")
            .setItems(displayOptions) { _, which ->
                val url = urls[which]
                // From here openWebView takes over: it rejects an empty string, adds a scheme when
                // one is missing, and starts the in-app browser activity.
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                // apply runs on the dialog returned by create(), so show() and the button lookup
                // act on the same instance. The value of the whole expression is not kept.
                show()
                // The lookup comes after show() because the dialog creates its buttons when it is
                // first shown. Before that, getButton returns null and ?. would silently skip the
                // colour.
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    /**
     * House chooser in the same form as the travel one: four options, four URLs and an icon map,
     * all kept in the same order so that which selects the matching URL.
     */
    fun showHouseSitesDialog() {
        // 定义下拉选项
        val houseOptions = arrayOf("安居客 - 房产信息", "链家 - 真实房源", "58租房 - 分类信息", "赶集租房 - 租房平台")
        val urls = arrayOf(
            "https://m.anjuke.com",
            "https://m.lianjia.com",
            "https://m.58.com/chuzu",
            "https://m.ganji.com/fang"
        )

        val iconMap = mapOf(
            "安居客 - 房产信息" to "🏠 安居客 - 房产信息",
            "链家 - 真实房源" to "🏡 链家 - 真实房源",
            "58租房 - 分类信息" to "🏢 58租房 - 分类信息",
            "赶集租房 - 租房平台" to "🏘️ 赶集租房 - 租房平台"
        )

        // 创建带图标的选项数组
        val displayOptions = houseOptions.map { option ->
            iconMap[option] ?: option
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择租房买房平台")
            .setItems(displayOptions) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    /**
     * Three weather entries, so which is 0, 1 or 2. Adding an option needs a URL at the same
     * position and, to get an icon, an iconMap entry with the identical text.
     */
    fun showWeatherForecastDialog() {
        // 定义下拉选项
        val weatherOptions = arrayOf("腾讯天气 - 精准预报", "天气网 - 国家气象", "中国天气 - 官方数据")
        val urls = arrayOf(
            "https://tianqi.qq.com",
            "https://tianqi.2345.com",
            "https://m.weather.com.cn"
        )

        val iconMap = mapOf(
            "腾讯天气 - 精准预报" to "☀️ 腾讯天气 - 精准预报",
            "天气网 - 国家气象" to "🌤️ 天气网 - 国家气象",
            "中国天气 - 官方数据" to "🌦️ 中国天气 - 官方数据"
        )

        // 创建带图标的选项数组
        val displayOptions = weatherOptions.map { option ->
            iconMap[option] ?: option
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择天气预报")
            .setItems(displayOptions) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    /**
     * Reading chooser. Its first URL points at one specific page rather than a site root, and
     * openWebView treats it like any other address because it already has a scheme.
     */
    fun showReadingCenterDialog() {
        // 定义下拉选项
        val readingOptions = arrayOf("青年图摘 - 图文精选网站", "中国诗歌网 - 诗歌创作平台", "散文网 - 优质散文赏析")
        val urls = arrayOf(
            "http://www.360doc.com/content/12/0812/10/81090_229711991.shtml",
            "https://www.zgshige.com",
            "https://www.sanwen.net"
        )

        val iconMap = mapOf(
            "青年图摘 - 图文精选网站" to "🖼️ 青年图摘 - 图文精选网站",
            "中国诗歌网 - 诗歌创作平台" to "📜 中国诗歌网 - 诗歌创作平台",
            "散文网 - 优质散文赏析" to "📝 散文网 - 优质散文赏析"
        )

        // 创建带图标的选项数组
        val displayOptions = readingOptions.map { option ->
            iconMap[option] ?: option
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择阅读网站")
            .setItems(displayOptions) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    /**
     * The third label is the same text as one in showReadingCenterDialog but gets a different
     * icon. Each method looks labels up in its own local map, so the same text can be decorated
     * differently in different dialogs.
     */
    fun showGreatArticlesDialog() {
        // 定义下拉选项
        val articleOptions = arrayOf("美文网 - 精选美文赏析", "文章阅读网 - 优质文章大全", "散文网 - 优质散文赏析")
        val urls = arrayOf(
            "http://www.748219.com/",
            "https://www.duwenzhang.com",
            "https://www.sanwen.net"
        )

        val iconMap = mapOf(
            "美文网 - 精选美文赏析" to "🌸 美文网 - 精选美文赏析",
            "文章阅读网 - 优质文章大全" to "📖 文章阅读网 - 优质文章大全",
            "散文网 - 优质散文赏析" to "🍃 散文网 - 优质散文赏析"
        )

        // 创建带图标的选项数组
        val displayOptions = articleOptions.map { option ->
            iconMap[option] ?: option
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择美文网站")
            .setItems(displayOptions) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    /**
     * Quote chooser. Two URLs include a path or query string; openWebView leaves them untouched
     * because it only checks the scheme prefix.
     */
    fun showQuotesDialog() {
        // 定义下拉选项
        val quoteOptions = arrayOf("短文学 - 短篇文学精选", "句子汇 - 经典句子收藏", "心灵鸡汤 - 温暖心灵的文字")
        val urls = arrayOf(
            "http://www.050212.com/",
            "https://www.wenzizhan.com/juzihui/jingdian?page=2",
            "https://baijiahao.baidu.com/s?id=1612634467225377108&wfr=spider&for=pc"
        )

        val iconMap = mapOf(
            "短文学 - 短篇文学精选" to "📚 短文学 - 短篇文学精选",
            "句子汇 - 经典句子收藏" to "💭 句子汇 - 经典句子收藏",
            "心灵鸡汤 - 温暖心灵的文字" to "☕ 心灵鸡汤 - 温暖心灵的文字"
        )

        // 创建带图标的选项数组
        val displayOptions = quoteOptions.map { option ->
            iconMap[option] ?: option
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择语录网站")
            .setItems(displayOptions) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    /**
     * Study chooser built from the same three pieces under other names: siteNames for labels,
     * siteUrls for targets and emojiSiteNames for icons.
     */
    fun showComprehensiveStudyDialog() {
        val siteNames = arrayOf(
            "我要自学网 - 各类综合学习资源",
            "第一学习网 - 优质学习平台",
            "大学生自学网 - 大学生学习资源",
            "大学资源网 - 大学学习资料"
        )
        val siteUrls = arrayOf(
            "http://www.51zxw.net/",
            "https://www.xxw001.com/",
            "http://v.dxsbb.com/",
            "https://www.dxzy163.com/"
        )
        val emojiSiteNames = mapOf(
            "我要自学网 - 各类综合学习资源" to "📚 我要自学网 - 各类综合学习资源",
            "第一学习网 - 优质学习平台" to "📖 第一学习网 - 优质学习平台",
            "大学生自学网 - 大学生学习资源" to "🎓 大学生自学网 - 大学生学习资源",
            "大学资源网 - 大学学习资料" to "🏫 大学资源网 - 大学学习资料"
        )
        // Each name is replaced by its map value, or kept when the map has no such key. The result
        // has the same length and order as siteNames, which keeps siteUrls[which] aligned with the
        // row the user tapped.
        val displayNames = siteNames.map { emojiSiteNames[it] ?: it }.toTypedArray()
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择学习网站")
            .setItems(displayNames) { _, which ->
                val url = siteUrls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
        
        // Shown before the button lookup for the same reason as in the other choosers: getButton
        // returns null until show() has run.
        dialog.show()
        
        // 设置按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * English reading chooser with three entries. It is the target of the item_more_reading row,
     * both directly and through EnglishReadingAdListener.
     */
    fun showEnglishReadingDialog() {
        val siteNames = arrayOf(
            "英文巴士 - 英语学习网站",
            "美国之音 - VOA英语学习",
            "可可英语 - 英语学习资源"
        )
        val siteUrls = arrayOf(
            "https://www.en84.com/",
            "https://www.21voa.com/",
            "https://www.kekenet.com"
        )
        val emojiSiteNames = mapOf(
            "英文巴士 - 英语学习网站" to "🚌 英文巴士 - 英语学习网站",
            "美国之音 - VOA英语学习" to "🔊 美国之音 - VOA英语学习",
            "可可英语 - 英语学习资源" to "🌍 可可英语 - 英语学习资源"
        )
        val displayNames = siteNames.map { emojiSiteNames[it] ?: it }.toTypedArray()
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择英文阅读网站")
            .setItems(displayNames) { _, which ->
                val url = siteUrls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        
        // 设置按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Stories chooser with two entries, so which can only be 0 or 1 and siteUrls needs exactly two
     * elements in label order.
     */
    fun showStoriesDialog() {
        val siteNames = arrayOf(
            "七故事网 - 精选故事集锦",
            "故事365 - 每日更新故事"
        )
        val siteUrls = arrayOf(
            "https://www.qigushi.com",
            "https://www.gushi365.com"
        )
        val emojiSiteNames = mapOf(
            "七故事网 - 精选故事集锦" to "📙 七故事网 - 精选故事集锦",
            "故事365 - 每日更新故事" to "📕 故事365 - 每日更新故事"
        )
        val displayNames = siteNames.map { emojiSiteNames[it] ?: it }.toTypedArray()
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择故事网站")
            .setItems(displayNames) { _, which ->
                val url = siteUrls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        
        // 设置按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    fun showHorrorDialog() {
        val siteNames = arrayOf(
            "鬼故事网 - 恐怖故事集锦",
            "鬼怪吧 - 灵异故事论坛"
        )
        val siteUrls = arrayOf(
            "https://www.guidaye.com",
            "http://www.njomcm.com/gui/"
        )
        val emojiSiteNames = mapOf(
            "鬼故事网 - 恐怖故事集锦" to "👻 鬼故事网 - 恐怖故事集锦",
            "鬼怪吧 - 灵异故事论坛" to "🧟 鬼怪吧 - 灵异故事论坛"
        )
        val displayNames = siteNames.map { emojiSiteNames[it] ?: it }.toTypedArray()
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择恐怖故事网站")
            .setItems(displayNames) { _, which ->
                val url = siteUrls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        
        // 设置按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    fun showJokesDialog() {
        val siteNames = arrayOf(
            "段子网 - 有趣段子集锦",
            "笑话大全 - 各类笑话汇总",
            "笑话网 - 搞笑笑话精选"
        )
        val siteUrls = arrayOf(
            "https://www.duanzi.cn/",
            "https://www.51test.net/show/11213381.html",
            "http://www.xahz.cn/"
        )
        val emojiSiteNames = mapOf(
            "段子网 - 有趣段子集锦" to "😂 段子网 - 有趣段子集锦",
            "笑话大全 - 各类笑话汇总" to "🤣 笑话大全 - 各类笑话汇总",
            "笑话网 - 搞笑笑话精选" to "😄 笑话网 - 搞笑笑话精选"
        )
        val displayNames = siteNames.map { emojiSiteNames[it] ?: it }.toTypedArray()
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择笑话网站")
            .setItems(displayNames) { _, which ->
                val url = siteUrls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        
        // 设置按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * The blessing URLs are long addresses with query strings. They are handed to openWebView
     * whole, and because each starts with a scheme no prefix is added.
     */
    fun showBlessingsDialog() {
        val siteNames = arrayOf(
            "节日祝福网 - 各类节日祝福语",
            "祝福语 - 精选祝福语句",
            "祝福大全 - 综合祝福语库"
        )
        val siteUrls = arrayOf(
            "https://mbd.baidu.com/newspage/data/dtlandingsuper?nid=dt_4453180972668638356&sourceFrom=search_a",
            "https://mp.weixin.qq.com/s?__biz=MzUxMzY5ODI2Mg==&mid=2247503703&idx=3&sn=7f25bfcda7a407eec8573c1e9d3df6db&chksm=f834d3df37b30e5128879e5014199981e72e597ebf2c974b4240e384cd2f315d5a5c1eda9ba6&scene=27",
            "https://hanyu.baidu.com/s?flag=0&from=aladdin&query=%E7%A5%9D%E7%A6%8F%E5%A4%A7%E5%85%A8&smpid=&srcid=51368&term_filter=%7B%22chinese_length%22%3A%22all%22%7D&wd=%E7%A5%9D%E7%A6%8F%E5%A4%A7%E5%85%A8"
        )
        val emojiSiteNames = mapOf(
            "节日祝福网 - 各类节日祝福语" to "🎉 节日祝福网 - 各类节日祝福语",
            "祝福语 - 精选祝福语句" to "🎊 祝福语 - 精选祝福语句",
            "祝福大全 - 综合祝福语库" to "🎁 祝福大全 - 综合祝福语库"
        )
        val displayNames = siteNames.map { emojiSiteNames[it] ?: it }.toTypedArray()
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择祝福语网站")
            .setItems(displayNames) { _, which ->
                val url = siteUrls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        
        // 设置按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    // Study-site chooser dialogs: each method lists sites with icon-prefixed labels,
    // shows them in a dialog, and opens the chosen site.
    /**
     * 显示英语学习网站选择弹窗
     */
    private fun showEnglishStudyDialog() {
        // 英语学习相关网站：名称、地址、图标
        val englishSites = arrayOf(
            Triple("可可英语 - 英语学习资源", "http://www.kekenet.com/", "🌍"),
            Triple("英语学习导航 - 英语学习指南", "https://www.duolingo.cn/", "🧭"),
            Triple("英语阅读网 - 英语阅读材料", "http://www.enread.com/", "📰")
        )
        
        // 构建带图标的站点列表
        val siteTitles = englishSites.map { "${it.third} ${it.first}" }.toTypedArray()
        
        // Each entry is a Triple of name, URL and icon, and the label is the icon, one space, then
        // the name, so a Triple with icon 🌍 and name N shows as "🌍 N". Because the tap reads the
        // same array, a label and its URL cannot drift apart when entries are added or reordered.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择英语学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = englishSites[which]
                // second is the URL element of the Triple; first and third only feed the label
                // built above.
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        // Chained directly on getButton; the ?. skips colouring if the dialog returns no negative
        // button.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            resources.getColor(R.color.purple)
        )
    }

    /**
     * 显示菜谱学习网站选择弹窗
     */
    private fun showCookingStudyDialog() {
        // 菜谱学习相关网站：名称、地址、图标
        val cookingSites = arrayOf(
            Triple("下厨房 - 家常菜谱分享", "https://www.xiachufang.com/", "🍳"),
            Triple("网上厨房 - 美食菜谱大全", "https://m.xiaochushuo.com/", "🍲"),
            Triple("美食天下 - 综合美食网站", "https://www.meishichina.com/", "🍜")
        )
        
        // 构建带图标的站点列表
        val siteTitles = cookingSites.map { "${it.third} ${it.first}" }.toTypedArray()
        
        // Cooking chooser in the Triple form. Changing a site means editing one Triple rather than
        // keeping three separate arrays in step.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择菜谱学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = cookingSites[which]
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            resources.getColor(R.color.purple)
        )
    }

    /**
     * 显示编程学习弹窗
     */
    private fun showProgrammingStudyDialog() {
        // 编程学习相关网站：名称、地址、图标
        val programmingSites = arrayOf(
            Triple("PHP中文网 - PHP编程学习", "https://www.php.cn/", "🐘"),
            Triple("慕课网 - 实战编程技能", "https://www.imooc.com/", "💻"),
            Triple("C语言中文网 - C语言编程", "http://c.biancheng.net/", "⚙️")
        )
        
        // 构建带图标的站点列表
        val siteTitles = programmingSites.map { "${it.third} ${it.first}" }.toTypedArray()
        
        // Programming chooser in the Triple form. The order of the Triples is the order the rows
        // appear in the dialog.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择编程学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = programmingSites[which]
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            resources.getColor(R.color.purple)
        )
    }

    /**
     * 显示单词学习弹窗
     */
    private fun showVocabularyStudyDialog() {
        // 单词学习相关网站：名称、地址、图标
        val vocabularySites = arrayOf(
            Triple("大学英语 - 大学词汇学习", "http://word.qsbdc.com/index.php", "🎓"),
            Triple("剑桥少儿幼儿 - 少儿英语词汇", "https://cyle.neea.cn/", "👶")
        )
        
        // 构建带图标的站点列表
        val siteTitles = vocabularySites.map { "${it.third} ${it.first}" }.toTypedArray()
        
        // Vocabulary chooser with two Triples, so which is 0 or 1 and indexes vocabularySites
        // directly.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择单词学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = vocabularySites[which]
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            resources.getColor(R.color.purple)
        )
    }

    /**
     * 显示中学学习弹窗
     */
    private fun showMiddleSchoolDialog() {
        // 中学教育相关网站：名称、地址、图标
        val middleSchoolSites = arrayOf(
            Triple("学习啦 - 中学知识大全", "https://www.xuexila.com/", "📒"),
            Triple("高中学习网 - 高中学习资料", "http://www.luyijiaoyu.com/", "📗")
        )
        
        // 构建带图标的站点列表
        val siteTitles = middleSchoolSites.map { "${it.third} ${it.first}" }.toTypedArray()
        
        // Two Triples. This private method is reached both from its row's else branch and from
        // MiddleSchoolAdListener.onSuccess.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择中学教育网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = middleSchoolSites[which]
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            resources.getColor(R.color.purple)
        )
    }

    /**
     * 显示摄影学习弹窗
     */
    private fun showPhotographyDialog() {
        // 摄影学习相关网站：名称、地址、图标
        val photographySites = arrayOf(
            Triple("摄影巴士 - 摄影技巧教程", "http://www.360doc.com/content/16/0524/08/32917839_561792111.shtml", "📸"),
            Triple("POCO摄影 - 摄影交流平台", "https://photo.poco.cn/?classify_type=1&works_type=medal", "🎞️"),
            Triple("东方摄影 - 摄影艺术指导", "https://www.ea360.com/", "🌆")
        )
        
        // 构建带图标的站点列表
        val siteTitles = photographySites.map { "${it.third} ${it.first}" }.toTypedArray()
        
        // Photography chooser. It is what the item_care_study row opens, both directly and through
        // CareStudyAdListener.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择摄影学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = photographySites[which]
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            resources.getColor(R.color.purple)
        )
    }

    // Download-site picker dialogs (PS tutorials, music, PPT, materials, video, books).
    // Each dialog lists its sites, shows a labelled choice list, and opens the chosen site.
    internal fun showPsStudyDialog() {
        // 定义课程数组
        val courses = arrayOf(
            "PS学习网 - Photoshop基础教程",
            "PS家园 - PS设计教程资源"
        )

        // PS chooser: labels get icons from a when expression instead of a map. Only exact matches
        // are decorated, and the else branch returns any other title unchanged, so the mapped
        // array keeps the length of courses and urls[which] stays aligned.
        val urls = arrayOf(
            "http://www.ps-xxw.cn/",
            "http://www.psjia.com/"
        )

        // 使用emoji + 分隔符形式展示
        val displayCourses = courses.map { title ->
            when (title) {
                "PS学习网 - Photoshop基础教程" -> "🎨 PS学习网 - Photoshop基础教程"
                "PS家园 - PS设计教程资源" -> "🖌️ PS家园 - PS设计教程资源"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择PS教程网站")
            .setItems(displayCourses) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Music chooser, opened by the music row either directly or from any of its three ad
     * callbacks. internal visibility lets other code in the same module call it.
     */
    internal fun showMusicDownloadDialog() {
        // 定义网站数组
        val titles = arrayOf(
            "音乐直链 - 音乐外链提取",
            "全网音乐 - 音乐资源搜索",
            "千千音乐 - 百度旗下平台"
        )

        val urls = arrayOf(
            "https://www.musicenc.com/",
            "https://www.gequbao.com/",
            "https://music.91q.com/"
        )

        // 使用emoji + 分隔符形式展示
        val displayTitles = titles.map { title ->
            when (title) {
                "音乐直链 - 音乐外链提取" -> "🎵 音乐直链 - 音乐外链提取"
                "全网音乐 - 音乐资源搜索" -> "🎧 全网音乐 - 音乐资源搜索"
                "千千音乐 - 百度旗下平台" -> "🎼 千千音乐 - 百度旗下平台"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择音乐下载网站")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same picker for two PPT template sites, with urls indexed like titles.
     */
    internal fun showPptDownloadDialog() {
        // 定义网站数组
        val titles = arrayOf(
            "优品PPT - 免费PPT模板",
            "PPT之家 - 专业PPT模板下载"
        )

        // The when mapping below returns exactly one string per title, so displayTitles also has
        // two entries and a tap on either row indexes this array within bounds.
        val urls = arrayOf(
            "https://www.ypppt.com/",
            "https://www.pptjia.com/"
        )

        // 使用emoji + 分隔符形式展示
        val displayTitles = titles.map { title ->
            when (title) {
                "优品PPT - 免费PPT模板" -> "📊 优品PPT - 免费PPT模板"
                "PPT之家 - 专业PPT模板下载" -> "📑 PPT之家 - 专业PPT模板下载"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择PPT模板网站")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    internal fun showMaterialDownloadDialog() {
        // 定义网站数组
        val titles = arrayOf(
            "懒人图库 - 免费素材下载",
            "站长素材 - 网页设计素材"
        )

        val urls = arrayOf(
            "https://www.lanrentuku.com/tupian/p2.html",
            "https://sc.adminbuy.cn/"
        )

        // 使用emoji + 分隔符形式展示
        val displayTitles = titles.map { title ->
            when (title) {
                "懒人图库 - 免费素材下载" -> "🖼️ 懒人图库 - 免费素材下载"
                "站长素材 - 网页设计素材" -> "🎪 站长素材 - 网页设计素材"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择素材下载网站")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same picker for two video download tools, with urls indexed like titles.
     */
    internal fun showVideoDownloadDialog() {
        // 定义网站数组
        val titles = arrayOf(
            "短视频去水印 - 抖音快手无水印下载",
            "B站视频下载 - 哔哩哔哩无水印下载"
        )

        val urls = arrayOf(
            "https://douyin.wtf/",
            "https://xbeibeix.com/api/bilibili/"
        )

        // 使用emoji + 分隔符形式展示
        val displayTitles = titles.map { title ->
            when (title) {
                "短视频去水印 - 抖音快手无水印下载" -> "📱 短视频去水印 - 抖音快手无水印下载"
                "B站视频下载 - 哔哩哔哩无水印下载" -> "📺 B站视频下载 - 哔哩哔哩无水印下载"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择视频下载工具")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same picker for two book sites, with urls indexed like titles.
     */
    internal fun showBookDownloadDialog() {
        // 定义网站数组
        val titles = arrayOf(
            "知轩藏书 - 精品小说下载",
            "千秋书屋 - 免费电子书资源"
        )

        val urls = arrayOf(
            "https://www.zxcs.info/",
            "https://www.qqshuku.com/"
        )

        // 使用emoji + 分隔符形式展示
        val displayTitles = titles.map { title ->
            when (title) {
                "知轩藏书 - 精品小说下载" -> "📚 知轩藏书 - 精品小说下载"
                "千秋书屋 - 免费电子书资源" -> "📕 千秋书屋 - 免费电子书资源"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择书籍下载网站")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * 显示游戏下载窗口
     */
    fun showGameDownloadDialog() {
        // Game chooser written compactly: platforms and urls each sit on one line and must still
        // match position for position, because the tapped index picks from urls.
        val platforms = arrayOf("逗游网 - 单机游戏下载", "3DMGAME - 游戏资讯下载", "游侠网 - 游戏补丁资源")
        val urls = arrayOf("https://www.doyo.cn/", "https://www.3dmgame.com/", "https://www.ali213.net/")

        // 美化平台显示
        val formattedPlatforms = platforms.map { platform ->
            when (platform) {
                "逗游网 - 单机游戏下载" -> "🎮 逗游网 - 单机游戏下载"
                "3DMGAME - 游戏资讯下载" -> "🎯 3DMGAME - 游戏资讯下载"
                "游侠网 - 游戏补丁资源" -> "🎲 游侠网 - 游戏补丁资源"
                else -> platform
            }
        }.toTypedArray()

        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择游戏下载网站")
            .setItems(formattedPlatforms) { _, which ->
                val url = urls[which]

                // 使用应用内浏览器打开
                openWebView(url)

            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()

        // 设置按钮颜色
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // DialogInterface.BUTTON_NEGATIVE is the same constant the other choosers reach through
        // AlertDialog, so this lookup returns the same cancel button.
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * 显示应用下载窗口
     */
    fun showAppDownloadDialog() {
        // The first URL is a search-results address and the other two are site roots. All three
        // already carry a scheme, so openWebView adds nothing.
        val platforms = arrayOf("神马应用 - 多平台软件下载", "应用汇 - 安卓应用市场", "360应用 - 安全软件下载")
        val urls = arrayOf("https://m.sm.cn/s?q=%E8%BD%AF%E4%BB%B6%E4%B8%8B%E8%BD%BD", "https://www.appchina.com/", "https://app.so.com/")

        // 美化平台显示
        val formattedPlatforms = platforms.map { platform ->
            when (platform) {
                "神马应用 - 多平台软件下载" -> "🔍 神马应用 - 多平台软件下载"
                "应用汇 - 安卓应用市场" -> "📱 应用汇 - 安卓应用市场"
                "360应用 - 安全软件下载" -> "🛡️ 360应用 - 安全软件下载"
                else -> platform
            }
        }.toTypedArray()

        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择应用下载网站")
            .setItems(formattedPlatforms) { _, which ->
                val url = urls[which]

                // 使用应用内浏览器打开
                openWebView(url)

            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()

        // 设置按钮颜色
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }


    /**
     * 显示头像下载窗口
     */
    fun showAvatarDownloadDialog() {
        val platforms = arrayOf("我爱头像网 - 个性头像下载", "QQ头像 - 腾讯平台头像", "头像大全网 - 多种风格头像")
        // Each URL here is a long search address with an encoded query. It is opened exactly as
        // written, and the three entries must stay in the order of platforms.
        val urls = arrayOf("https://www.baidu.com/s?pd=note&rpf=pc&word=%E6%88%91%E7%88%B1%E5%A4%B4%E5%83%8F&sa=vs_video_top_ugc",
            "https://image.baidu.com/search/index?tn=baiduimage&ct=201326592&lm=-1&cl=2&ie=utf8&fr=ala&ala=1&alatpl=normal&pos=3&dyTabStr=MCwzLDEsMiwxMyw3LDYsNSwxMiw5&word=qq%E5%A4%B4%E5%83%8F",
            "https://image.baidu.com/search/index?tn=baiduimage&ct=201326592&lm=-1&cl=2&ie=utf8&fr=ala&ala=1&alatpl=normal&pos=3&dyTabStr=MCwzLDEsMiwxMyw3LDYsNSwxMiw5&word=%E5%A4%B4%E5%83%8F%E5%A4%A7%E5%85%A8%E7%BD%91")

        // 美化平台显示
        val formattedPlatforms = platforms.map { platform ->
            when (platform) {
                "我爱头像网 - 个性头像下载" -> "😊 我爱头像网 - 个性头像下载"
                "QQ头像 - 腾讯平台头像" -> "🐧 QQ头像 - 腾讯平台头像"
                "头像大全网 - 多种风格头像" -> "👤 头像大全网 - 多种风格头像"
                else -> platform
            }
        }.toTypedArray()

        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择头像下载网站")
            .setItems(formattedPlatforms) { _, which ->
                val url = urls[which]

                // 使用应用内浏览器打开
                openWebView(url)

            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()

        // 设置按钮颜色
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }


    /**
     * 打开网页的方法
     */
    private fun openWebView(url: String) {
        // Every chooser ends here. The whole body is inside one try, so any exception from
        // starting the in-app activity is printed, reported in a toast, and followed by an attempt
        // to open the URL with an ACTION_VIEW intent. This includes requireContext throwing on a
        // detached fragment.
        try {
            // 验证URL是否有效
            if (url.isEmpty()) {
                // Only the empty string is rejected. A blank or malformed value continues to the
                // scheme check and to the activity.
                showToast("无效的URL地址")
                // Returning here skips both the in-app activity and the fallback, so an empty URL
                // opens nothing.
                return
            }

            // 确保URL有正确的协议前缀
            val finalUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
                "https://$url"
            } else {
                url
            }

            // Hands the normalised URL to WebViewActivity.start with the fragment's context.
            // requireContext throws if the fragment is detached, and that exception lands in the
            // catch below.
            WebViewActivity.start(requireContext(), finalUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            // The toast appears before the fallback is tried, so a failure here always produces at
            // least one message, even if the fallback then succeeds.
            showToast("无法打开网页: ${e.message}")

            // 尝试使用系统浏览器作为备选方案
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Fragment.startActivity throws if no activity can handle the intent or if the
                // fragment is not attached. Both cases fall into the inner catch.
                startActivity(intent)
            } catch (fallbackException: Exception) {
                fallbackException.printStackTrace()
                // When both paths fail, the user sees two toasts in sequence, the first carrying
                // the original error message.
                showToast("系统浏览器也无法打开此网页")
            }
        }
    }

    /**
     * 显示Toast消息
     */
    private fun showToast(message: String) {
        // Uses the nullable context property rather than requireContext, and LENGTH_SHORT for
        // every message shown on this screen.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * onResume only delegates to super, so nothing on this screen is refreshed when it returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
    }


    /**
     * 显示工具箱对话框
     */
    fun showToolboxDialog() {
        // Toolbox chooser in the compact platforms-and-urls form. The when decorates the three
        // known names and leaves any other name unchanged.
        val platforms = arrayOf("一个工具箱 - 实用工具集合", "一个木函 - 开源中文工具", "工具123 - 在线实用工具")
        val urls = arrayOf("http://tool.aerfo.com/", "https://tool.oschina.net/", "http://www.gjw123.com/")

        // 美化平台显示
        val formattedPlatforms = platforms.map { platform ->
            when (platform) {
                "一个工具箱 - 实用工具集合" -> "🧰 一个工具箱 - 实用工具集合"
                "一个木函 - 开源中文工具" -> "🔧 一个木函 - 开源中文工具"
                "工具123 - 在线实用工具" -> "🛠️ 工具123 - 在线实用工具"
                else -> platform
            }
        }.toTypedArray()

        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择在线工具箱")
            .setItems(formattedPlatforms) { _, which ->
                val url = urls[which]

                // 使用应用内浏览器打开
                openWebView(url)

            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()

        // 设置按钮颜色
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }


    /**
     * 显示格式转换对话框
     */
    fun showFormatDialog() {
        // Format conversion chooser in the same form: three platforms and three URLs, matched by
        // index.
        val platforms = arrayOf("iLovePDF - PDF转换工具", "LightPDF - 轻量PDF处理", "PDF在线工具 - 免费PDF处理")
        val urls = arrayOf("https://www.ilovepdf.com/zh-cn", "https://lightpdf.com/zh/", "https://tools.pdf24.org/zh/")

        // 美化平台显示
        val formattedPlatforms = platforms.map { platform ->
            when (platform) {
                "iLovePDF - PDF转换工具" -> "📄 iLovePDF - PDF转换工具"
                "LightPDF - 轻量PDF处理" -> "📝 LightPDF - 轻量PDF处理"
                "PDF在线工具 - 免费PDF处理" -> "📑 PDF在线工具 - 免费PDF处理"
                else -> platform
            }
        }.toTypedArray()

        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择格式转换工具")
            .setItems(formattedPlatforms) { _, which ->
                val url = urls[which]

                // 使用应用内浏览器打开
                openWebView(url)

            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()

        // 设置按钮颜色
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Overrides the base class's initData with an empty body. onViewCreated still calls it after
     * initView, so code placed here would run after the click listeners are wired.
     */
    override fun initData() {}

    // Dialogs that list online tool sites, prefix their labels with an icon,
    // and open the chosen site.
        fun showDrawToolsDialog() {
        // Drawing tool chooser. Unlike the map-based choosers, the icon is picked by the part of
        // the title before the first " - ".
        val titles = arrayOf(
            "压缩图 - 图片压缩工具",
            "在线PS - 高定设计平台",
            "证件照换底色 - 证件照处理"
        )
        // Kept index-aligned with titles, because the tapped row's index picks its url. A
        // title with no url at the same index throws on tap, and reordering only one array sends a
        // row to another site.
        val urls = arrayOf(
            "https://compressjpeg.com/zh/",
            "https://ps.gaoding.com/",
            "https://www.bgconverter.com/"
        )

        // 使用原始标题来创建显示标题
        val displayTitles = titles.map { title ->
            val simpleTitle = title.split(" - ")[0]
            // split(" - ")[0] takes the text before the separator, so a title "A - B" is matched
            // on "A". A title without the separator yields a one-element list holding the whole
            // title, so [0] never fails, and a name matching no branch keeps its full title
            // through else.
            when (simpleTitle) {
                "压缩图" -> "🖼️ 压缩图 - 图片压缩工具"
                "在线PS" -> "🎨 在线PS - 高定设计平台"
                "证件照换底色" -> "📷 证件照换底色 - 证件照处理"
                else -> title
            }
        }.toTypedArray()

        // The chain builds, shows and styles the dialog in one expression; no reference to the
        // dialog is kept once apply returns.
        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择制图工具")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                // 打开对应的制图网站
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
            .apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    resources.getColor(R.color.purple)
                )
            }

    }

    /**
     * Colour tool chooser with two titles and two URLs, so which is 0 or 1.
     */
    fun showColorToolsDialog() {
        val titles = arrayOf(
            "ColorDrop - 色彩搭配工具",
            "Pigment - 专业配色工具"
        )
        val urls = arrayOf(
            "https://colordrop.io/",
            "https://pigment.shapefactory.co/"
        )

        // 使用原始标题来创建显示标题
        val displayTitles = titles.map { title ->
            val simpleTitle = title.split(" - ")[0]
            when (simpleTitle) {
                "ColorDrop" -> "🎭 ColorDrop - 色彩搭配工具"
                "Pigment" -> "🎪 Pigment - 专业配色工具"
                else -> title
            }
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择配色工具")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                // 打开对应的配色网站
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
            .apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    resources.getColor(R.color.purple)
                )
            }
    }

    fun showQRCodeDialog() {
        val titles = arrayOf(
            "草料二维码 - 专业二维码工具",
            "微微二维码 - 在线二维码生成"
        )
        val urls = arrayOf(
            "https://cli.im/",
            "https://www.wwei.cn/"
        )

        // 使用原始标题来创建显示标题
        val displayTitles = titles.map { title ->
            val simpleTitle = title.split(" - ")[0]
            // Each branch returns a full hard-coded label. If a title's text after the separator
            // is edited without editing its branch, the row still shows the branch's old text
            // rather than the new title.
            when (simpleTitle) {
                "草料二维码" -> "📱 草料二维码 - 专业二维码工具"
                "微微二维码" -> "📲 微微二维码 - 在线二维码生成"
                else -> title
            }
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择二维码生成工具")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                // 打开对应的二维码网站
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
            .apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    resources.getColor(R.color.purple)
                )
            }
    }

    fun showShortUrlDialog() {
        val titles = arrayOf(
            "985短网址 - 简洁URL服务",
            "缩我 - 专业短网址服务"
        )
        val urls = arrayOf(
            "http://985.so/",
            "https://suo.im/"
        )

        // 使用原始标题来创建显示标题
        val displayTitles = titles.map { title ->
            val simpleTitle = title.split(" - ")[0]
            when (simpleTitle) {
                "985短网址" -> "📎 985短网址 - 简洁URL服务"
                "缩我" -> "🌐 缩我 - 专业短网址服务"
                else -> title
            }
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择短网址生成工具")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                // 打开对应的短网址网站
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
            .apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    resources.getColor(R.color.purple)
                )
            }
    }

    /**
     * GIF chooser with three titles and three URLs. One URL carries a query string and another a
     * path; both are passed on as written.
     */
    fun showGifDialog() {
        val titles = arrayOf(
            "SOOGIF - GIF制作工具",
            "GIF中文网 - 全能GIF编辑",
            "在线视频转GIF - 格式转换工具"
        )
        val urls = arrayOf(
            "https://www.soogif.com/",
            "https://www.gif.cn/?ref=openi.cn",
            "https://ezgif.com/video-to-gif"
        )

        // 使用原始标题来创建显示标题
        val displayTitles = titles.map { title ->
            val simpleTitle = title.split(" - ")[0]
            when (simpleTitle) {
                "SOOGIF" -> "🎬 SOOGIF - GIF制作工具"
                "GIF中文网" -> "🎥 GIF中文网 - 全能GIF编辑"
                "在线视频转GIF" -> "📹 在线视频转GIF - 格式转换工具"
                else -> title
            }
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择GIF制作工具")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                // 打开对应的GIF生成网站
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
            .apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    resources.getColor(R.color.purple)
                )
            }
    }

    /**
     * Icon design chooser, reached only through onRewardToolClick, either directly or from the
     * onReward callback.
     */
    fun showIconDesignDialog() {
        val titles = arrayOf(
            "U钙网 - 在线LOGO设计",
            "YEELOGO - 免费LOGO制作",
            "制图网 - 专业设计平台"
        )
        val urls = arrayOf(
            "https://www.uugai.com/",
            "http://www.yeelogo.com/",
            "https://www.tuyitu.com/"
        )

        // 使用原始标题来创建显示标题
        val displayTitles = titles.map { title ->
            val simpleTitle = title.split(" - ")[0]
            when (simpleTitle) {
                "U钙网" -> "🎯 U钙网 - 在线LOGO设计"
                "YEELOGO" -> "🎪 YEELOGO - 免费LOGO制作"
                "制图网" -> "🎨 制图网 - 专业设计平台"
                else -> title
            }
        }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择图标设计工具")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                // 打开对应的图标设计网站
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
            .apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    resources.getColor(R.color.purple)
                )
            }
    }

    // Reward-ad listeners of the hot-channel, text-reading and study-center entries: each holds
    // the fragment and opens its entry's dialog once the ad reports success.

    class CloudStorageAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        /**
         * Only onSuccess is overridden. This class adds no handling of its own for onFailure or
         * onVideoComplete, so here the dialog opens from onSuccess alone.
         */
        override fun onSuccess() {
            // Uses the fragment passed in at construction. showCloudStorageDialog calls
            // requireContext, so it expects that fragment to still be attached when the ad reports
            // success.
            fragment.showCloudStorageDialog()
        }
    }

    class EmailAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showEmailServiceDialog()
        }
    }

    class ShoppingAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showShoppingSitesDialog()
        }
    }

    class WholesaleAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showWholesalePlatformsDialog()
        }
    }

    class ExpressAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showExpressSitesDialog()
        }
    }

    class TravelAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showTravelSitesDialog()
        }
    }

    class HouseAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showHouseSitesDialog()
        }
    }

    class WeatherAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showWeatherForecastDialog()
        }
    }

    class ReadingCenterAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showReadingCenterDialog()
        }
    }

    class GreatArticlesAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showGreatArticlesDialog()
        }
    }

    class QuotesAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showQuotesDialog()
        }
    }

    class BlessingsAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showBlessingsDialog()
        }
    }

    class JokesAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showJokesDialog()
        }
    }

    class StoriesAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showStoriesDialog()
        }
    }

    class HorrorAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showHorrorDialog()
        }
    }

    class EnglishReadingAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        /**
         * Opens the English reading chooser on behalf of the item_more_reading row.
         */
        override fun onSuccess() {
            fragment.showEnglishReadingDialog()
        }
    }

    class ComprehensiveStudyAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showComprehensiveStudyDialog()
        }
    }

    class EnglishStudyAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        /**
         * The fragment reference is held for as long as this listener object is referenced. A new
         * instance is made on every tap of the row.
         */
        override fun onSuccess() {
            fragment.showEnglishStudyDialog()
        }
    }

    class CookingStudyAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showCookingStudyDialog()
        }
    }

    class ProgrammingStudyAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showProgrammingStudyDialog()
        }
    }

    class VocabularyStudyAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showVocabularyStudyDialog()
        }
    }

    class MiddleSchoolAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showMiddleSchoolDialog()
        }
    }

    class CareStudyAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            fragment.showPhotographyDialog()
        }
    }

    class PsStudyAdListener(private val fragment: ClassFragment) : AdUtil.AdListener {
        override fun onSuccess() {
            // Calls the internal showPsStudyDialog. Each tap on the PS row with adFlag 1 creates a
            // new instance, so no listener carries state from one tap to the next.
            fragment.showPsStudyDialog()
        }
    }
}
