package com.renbera.tuozi.function

import android.app.AlertDialog
import com.renbera.tuozi.R
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

/**
 * Each method offers a fixed list of sites in one category and passes the chosen URL to
 * openWebView. Tapping an item closes the list, and the cancel button, having a null listener,
 * only dismisses it.
 */
class ClassFragment : EngineFragment<FragmentClassBinding>() {

    fun showComprehensiveStudyDialog() {
        val siteNames = arrayOf(
            "我要自学网 - 各类综合学习资源",
            "第一学习网 - 优质学习平台",
            "大学生自学网 - 大学生学习资源",
            "大学资源网 - 大学学习资料"
        )
        // Each URL is picked by the same tapped position as its name in siteNames. Both arrays
        // must keep the same order and length, or a tap opens the wrong site or throws
        // ArrayIndexOutOfBoundsException.
        val siteUrls = arrayOf(
            "http://www.51zxw.net/",
            "https://www.xxw001.com/",
            "http://v.dxsbb.com/",
            "https://www.dxzy163.com/"
        )
        // Keys must match siteNames entries exactly. A name with no matching key is still listed,
        // just without its emoji.
        val emojiSiteNames = mapOf(
            "我要自学网 - 各类综合学习资源" to "📚 我要自学网 - 各类综合学习资源",
            "第一学习网 - 优质学习平台" to "📖 第一学习网 - 优质学习平台",
            "大学生自学网 - 大学生学习资源" to "🎓 大学生自学网 - 大学生学习资源",
            "大学资源网 - 大学学习资料" to "🏫 大学资源网 - 大学学习资料"
        )
        // map keeps the order, so position which in displayNames is the same entry in siteNames
        // and siteUrls.
        val displayNames = siteNames.map { emojiSiteNames[it] ?: it }.toTypedArray()
        // requireContext() throws if the fragment is not attached, so call these dialogs only
        // while the fragment is attached.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择学习网站")
            .setItems(displayNames) { _, which ->
                val url = siteUrls[which]
                val siteName = siteNames[which].split(" - ")[0] // 提取网站名称
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
        
        // Show the dialog before looking up its button. Until then the button view may not exist,
        // getButton returns null, and the default color stays.
        dialog.show()
        
        // 设置按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same pattern as showComprehensiveStudyDialog: the name, URL and emoji lists stay in step by
     * position.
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
                val siteName = siteNames[which].split(" - ")[0] // 提取网站名称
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
     * Same pattern as showComprehensiveStudyDialog, with two entries that must stay aligned by
     * position.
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
                val siteName = siteNames[which].split(" - ")[0] // 提取网站名称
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
     * Same pattern as showComprehensiveStudyDialog, with two entries that must stay aligned by
     * position.
     */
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
                val siteName = siteNames[which].split(" - ")[0] // 提取网站名称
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
     * Same pattern as showComprehensiveStudyDialog: the name, URL and emoji lists stay in step by
     * position.
     */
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
                val siteName = siteNames[which].split(" - ")[0] // 提取网站名称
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
     * Same pattern as showComprehensiveStudyDialog: the name, URL and emoji lists stay in step by
     * position.
     */
    fun showBlessingsDialog() {
        val siteNames = arrayOf(
            "节日祝福网 - 各类节日祝福语",
            "祝福语 - 精选祝福语句",
            "祝福大全 - 综合祝福语库"
        )
        // These URLs carry query strings that are passed to openWebView exactly as written.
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
                val siteName = siteNames[which].split(" - ")[0] // 提取网站名称
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        
        // 设置按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }
}
