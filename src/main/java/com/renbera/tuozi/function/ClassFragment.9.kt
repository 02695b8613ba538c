package com.renbera.tuozi.function

import android.app.AlertDialog
import com.renbera.tuozi.R
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

// Dialogs that list online tool sites, prefix their labels with an icon,
// and open the chosen site.
// Members used here, declared in other parts of the class:
//   private fun openWebView(url: String)
class ClassFragment : EngineFragment<FragmentClassBinding>() {

    override fun initData() {}

        /**
         * Lists three drawing tool sites. Tapping a row dismisses the list and opens that row's
         * url.
         */
        fun showDrawToolsDialog() {
        val titles = arrayOf(
            "压缩图 - 图片压缩工具",
            "在线PS - 高定设计平台",
            "证件照换底色 - 证件照处理"
        )
        // Kept index-aligned with titles, because the tapped row index picks from both arrays. A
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
            // Each key must equal the text before the first " - " exactly, e.g. "压缩图 - 图片压缩工具"
            // gives "压缩图". A title whose prefix matches no branch is shown unchanged, without an
            // icon.
            when (simpleTitle) {
                "压缩图" -> "🖼️ 压缩图 - 图片压缩工具"
                "在线PS" -> "🎨 在线PS - 高定设计平台"
                "证件照换底色" -> "📷 证件照换底色 - 证件照处理"
                else -> title
            }
        }.toTypedArray()

        // requireContext() throws if the fragment is not attached, so open these dialogs only
        // while it is.
        AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择制图工具")
            .setItems(displayTitles) { _, which ->
                val url = urls[which]
                // 打开对应的制图网站
                val simpleTitle = titles[which].split(" - ")[0]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()
            .apply {
                // show() must run before getButton(), because the dialog builds its buttons only
                // when first shown. Called earlier, getButton returns null and the colour is never
                // applied.
                show()
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    resources.getColor(R.color.purple)
                )
            }

    }

    /**
     * Same pattern for two colour tool sites. Here too, urls must keep the order of titles.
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
            // Keys are the prefixes before " - ", so renaming a title here also means renaming its
            // branch.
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
                val simpleTitle = titles[which].split(" - ")[0]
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
     * Same pattern for two QR code sites. The row index selects the url.
     */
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
                val simpleTitle = titles[which].split(" - ")[0]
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
     * Same pattern for two short link sites. One url uses plain http, so the web view must allow
     * it for that row to load.
     */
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
                val simpleTitle = titles[which].split(" - ")[0]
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
     * Same pattern for three GIF tool sites. The three urls follow the order of the three titles.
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
                val simpleTitle = titles[which].split(" - ")[0]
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
     * Same pattern for three logo and icon design sites. The second url uses plain http.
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
                val simpleTitle = titles[which].split(" - ")[0]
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

}
