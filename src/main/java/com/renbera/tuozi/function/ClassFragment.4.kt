package com.renbera.tuozi.function

import android.app.AlertDialog
import com.renbera.tuozi.R
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

// Dialogs that let the user pick a website from a list of travel, house, weather,
// reading, article and quote sites.
// Members used here but declared elsewhere in the class:
//   private fun openWebView(url: String)
class ClassFragment : EngineFragment<FragmentClassBinding>() {

    /**
     * Lists travel sites and passes the tapped one's URL to openWebView. The cancel button has a
     * null listener, so it only dismisses.
     */
    fun showTravelSitesDialog() {
        // 定义下拉选项
        val travelOptions = arrayOf("携程旅游 - 酒店机票", "同程旅游 - 景点门票", "途牛 - 旅游度假", "驴妈妈 - 周边游")
        // Each URL pairs with travelOptions by index, since the click handler picks it by the
        // tapped position "which". Adding, removing or reordering an option needs the same change
        // here.
        val urls = arrayOf(
            "https://m.ctrip.com",
            "https://m.ly.com",
            "https://m.tuniu.com",
            "https://www.67zx.cn/"
        )

        // Keys must match the option text exactly. An option with no key is shown without an icon
        // rather than failing.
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

        // The list shows the icon labels, but "which" still indexes the original arrays because
        // map keeps their order and length.
        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择旅游网站")
            .setItems(displayOptions) { _, which ->
                val url = urls[which]
                val pureTitle = travelOptions[which].split(" - ")[0]
                // 直接调用现有的openWebView方法打开内容页
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                // show() must run before getButton. The dialog builds its buttons only when first
                // shown, so an earlier call returns null and the colour is never applied.
                show()
                // The safe call keeps this from crashing if no negative button exists. The colour
                // is read from the fragment's resources.
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    fun showHouseSitesDialog() {
        // 定义下拉选项
        val houseOptions = arrayOf("安居客 - 房产信息", "链家 - 真实房源", "58租房 - 分类信息", "赶集租房 - 租房平台")
        // These URLs pair with houseOptions by position, as in the travel dialog.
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
                val pureTitle = houseOptions[which].split(" - ")[0]
                // 直接调用现有的openWebView方法打开内容页
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    fun showWeatherForecastDialog() {
        // 定义下拉选项
        val weatherOptions = arrayOf("腾讯天气 - 精准预报", "天气网 - 国家气象", "中国天气 - 官方数据")
        // There are three URLs for three options, paired by position.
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
                val pureTitle = weatherOptions[which].split(" - ")[0]
                // 直接调用现有的openWebView方法打开内容页
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    fun showReadingCenterDialog() {
        // 定义下拉选项
        val readingOptions = arrayOf("每日一文 - 每天一篇精选文章", "青年图摘 - 图文精选网站", "中国诗歌网 - 诗歌创作平台", "散文网 - 优质散文赏析")
        val urls = arrayOf(
            "http://www.360doc.com/content/12/0812/10/81090_229711991.shtml",
            "https://www.zgshige.com",
            "https://www.sanwen.net"
        )

        // The first reading option has no entry here, so it is listed as plain text.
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
                val pureTitle = readingOptions[which].split(" - ")[0]
                // 直接调用现有的openWebView方法打开内容页
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    fun showGreatArticlesDialog() {
        // 定义下拉选项
        val articleOptions = arrayOf("美文网 - 精选美文赏析", "文章阅读网 - 优质文章大全", "散文网 - 优质散文赏析")
        // The prose site appears both here and in the reading dialog with the same URL, but each
        // dialog gives it its own icon.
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
                val pureTitle = articleOptions[which].split(" - ")[0]
                // 直接调用现有的openWebView方法打开内容页
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }

    fun showQuotesDialog() {
        // 定义下拉选项
        val quoteOptions = arrayOf("短文学 - 短篇文学精选", "句子汇 - 经典句子收藏", "心灵鸡汤 - 温暖心灵的文字")
        // These URLs pair with quoteOptions by position, and their query strings are passed to
        // openWebView as part of the URL.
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
                val pureTitle = quoteOptions[which].split(" - ")[0]
                // 直接调用现有的openWebView方法打开内容页
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create().apply {
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    ?.setTextColor(resources.getColor(R.color.purple))
            }
    }
}
