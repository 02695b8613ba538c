package com.renbera.tuozi.function

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.renbera.tuozi.R
import com.renbera.tuozi.WebViewActivity
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

class ClassFragment : EngineFragment<FragmentClassBinding>() {
    /**
     * 显示游戏下载窗口
     */
    fun showGameDownloadDialog() {
        // platforms and urls are parallel arrays: the item at index i opens urls[i], so adding,
        // removing or reordering an entry means changing both arrays together.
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

        // 使用项目已有的自定义样式
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择游戏下载网站")
            .setItems(formattedPlatforms) { _, which ->
                val originalPlatform = platforms[which]
                // which is the position of the tapped row. map keeps order and count, so
                // formattedPlatforms has the same indexes as platforms and urls.
                val url = urls[which]

                val platformName = originalPlatform.split(" - ")[0]

                // 使用应用内浏览器打开
                openWebView(url)

            }
            .setNegativeButton("取消", null)
            .create()

        // The dialog must be shown before getButton is called, because AlertDialog creates its
        // buttons only when it is shown; before that getButton returns null.
        dialog.show()

        // 设置按钮颜色
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // The safe call means a missing button leaves the default colour instead of throwing.
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * 显示应用下载窗口
     */
    fun showAppDownloadDialog() {
        // Same parallel-array rule as above: the labels and URLs must stay in the same order.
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

        // 使用项目已有的自定义样式
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择应用下载网站")
            .setItems(formattedPlatforms) { _, which ->
                val originalPlatform = platforms[which]
                val url = urls[which]

                val platformName = originalPlatform.split(" - ")[0]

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
        // Same parallel-array rule: the labels and URLs must stay index-aligned.
        val platforms = arrayOf("我爱头像网 - 个性头像下载", "QQ头像 - 腾讯平台头像", "头像大全网 - 多种风格头像")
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

        // 使用项目已有的自定义样式
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择头像下载网站")
            .setItems(formattedPlatforms) { _, which ->
                val originalPlatform = platforms[which]
                val url = urls[which]

                val platformName = originalPlatform.split(" - ")[0]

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
        // Any exception from the steps below, including requireContext throwing while the fragment
        // is detached, is handled by the fallback to an external viewer.
        try {
            // 验证URL是否有效
            if (url.isEmpty()) {
                // An empty string is rejected here, so neither the in-app page nor the fallback is
                // tried.
                showToast("无效的URL地址")
                return
            }

            // 确保URL有正确的协议前缀
            val finalUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
                "https://$url"
            } else {
                url
            }

            val context: Context = requireContext()
            WebViewActivity.start(context, finalUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            // e.message can be null; the string template then shows the text "null".
            showToast("无法打开网页: ${e.message}")

            // 尝试使用系统浏览器作为备选方案
            try {
                // The fallback parses url as it was passed in, not finalUrl, and asks any
                // installed app to handle ACTION_VIEW. If that also fails, the user only sees a
                // toast.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (fallbackException: Exception) {
                fallbackException.printStackTrace()
                showToast("系统浏览器也无法打开此网页")
            }
        }
    }

    /**
     * 显示Toast消息
     */
    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 显示工具箱对话框
     */
    fun showToolboxDialog() {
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
                val originalPlatform = platforms[which]
                val url = urls[which]

                // 提取原始平台名称
                val platformName = originalPlatform.split(" - ")[0]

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
        // Same parallel-array rule: the labels and URLs must stay index-aligned.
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

        // 使用项目已有的自定义样式
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择格式转换工具")
            .setItems(formattedPlatforms) { _, which ->
                val originalPlatform = platforms[which]
                val url = urls[which]

                // 提取原始平台名称
                val platformName = originalPlatform.split(" - ")[0]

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

}
