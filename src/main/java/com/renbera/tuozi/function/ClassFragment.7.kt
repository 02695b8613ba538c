package com.renbera.tuozi.function

import android.app.AlertDialog
import com.renbera.tuozi.R
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

// Download-site picker dialogs (PS tutorials, music, PPT, materials, video, books).
// Each dialog lists its sites, shows a labelled choice list, and opens the chosen site.
// Uses openWebView(url: String), declared elsewhere in this class.
class ClassFragment : EngineFragment<FragmentClassBinding>() {

    /**
     * Lists two PS tutorial sites and opens the tapped one through openWebView. The list closes
     * itself on tap, and Cancel has a null listener, so it only dismisses. map keeps the order of
     * courses, and each when key must equal its courses text exactly, or that entry shows without
     * its emoji.
     */
    internal fun showPsStudyDialog() {
        // 定义课程数组
        val courses = arrayOf(
            "PS学习网 - Photoshop基础教程",
            "PS家园 - PS设计教程资源"
        )

        // urls is matched to courses by position. The tapped index from displayCourses picks
        // urls[which], so both arrays must keep the same order and length, or a tap opens the
        // wrong site or throws out of bounds.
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
                val siteName = courses[which].split(" - ")[0]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        // getButton only returns a button once show() has built the dialog's views, so this
        // recoloring has to stay after show(). Before it, the call yields null and the safe call
        // would skip the color without any error.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same pattern with three music sites. Adding a site here means a title, a URL at the same
     * index, and a matching emoji branch.
     */
    internal fun showMusicDownloadDialog() {
        // 定义课程数组
        val courses = arrayOf(
            "音乐直链 - 音乐外链提取",
            "全网音乐 - 音乐资源搜索",
            "千千音乐 - 百度旗下平台"
        )

        // With three entries, a tap on the third row (which = 2) opens the third URL.
        val urls = arrayOf(
            "https://www.musicenc.com/",
            "https://www.gequbao.com/",
            "https://music.91q.com/"
        )

        // 使用emoji + 分隔符形式展示
        val displayCourses = courses.map { title ->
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
            .setItems(displayCourses) { _, which ->
                val url = urls[which]
                val siteName = courses[which].split(" - ")[0]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same picker for two PPT template sites, with urls indexed like courses.
     */
    internal fun showPptDownloadDialog() {
        // 定义课程数组
        val courses = arrayOf(
            "优品PPT - 免费PPT模板",
            "PPT之家 - 专业PPT模板下载"
        )

        val urls = arrayOf(
            "https://www.ypppt.com/",
            "https://www.pptjia.com/"
        )

        // 使用emoji + 分隔符形式展示
        val displayCourses = courses.map { title ->
            when (title) {
                "优品PPT - 免费PPT模板" -> "📊 优品PPT - 免费PPT模板"
                "PPT之家 - 专业PPT模板下载" -> "📑 PPT之家 - 专业PPT模板下载"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择PPT模板网站")
            .setItems(displayCourses) { _, which ->
                val url = urls[which]
                val siteName = courses[which].split(" - ")[0]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same picker for two material sites.
     */
    internal fun showMaterialDownloadDialog() {
        // 定义课程数组
        val courses = arrayOf(
            "懒人图库 - 免费素材下载",
            "站长素材 - 网页设计素材"
        )

        // The first URL points at a page inside its site rather than the site root, and it is
        // opened exactly as written.
        val urls = arrayOf(
            "https://www.lanrentuku.com/tupian/p2.html",
            "https://sc.adminbuy.cn/"
        )

        // 使用emoji + 分隔符形式展示
        val displayCourses = courses.map { title ->
            when (title) {
                "懒人图库 - 免费素材下载" -> "🖼️ 懒人图库 - 免费素材下载"
                "站长素材 - 网页设计素材" -> "🎪 站长素材 - 网页设计素材"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择素材下载网站")
            .setItems(displayCourses) { _, which ->
                val url = urls[which]
                val siteName = courses[which].split(" - ")[0]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same picker for two video download tools, with urls indexed like courses.
     */
    internal fun showVideoDownloadDialog() {
        // 定义课程数组
        val courses = arrayOf(
            "短视频去水印 - 抖音快手无水印下载",
            "B站视频下载 - 哔哩哔哩无水印下载"
        )

        val urls = arrayOf(
            "https://douyin.wtf/",
            "https://xbeibeix.com/api/bilibili/"
        )

        // 使用emoji + 分隔符形式展示
        val displayCourses = courses.map { title ->
            when (title) {
                "短视频去水印 - 抖音快手无水印下载" -> "📱 短视频去水印 - 抖音快手无水印下载"
                "B站视频下载 - 哔哩哔哩无水印下载" -> "📺 B站视频下载 - 哔哩哔哩无水印下载"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择视频下载工具")
            .setItems(displayCourses) { _, which ->
                val url = urls[which]
                val siteName = courses[which].split(" - ")[0]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

    /**
     * Same picker for two book sites, with urls indexed like courses.
     */
    internal fun showBookDownloadDialog() {
        // 定义课程数组
        val courses = arrayOf(
            "知轩藏书 - 精品小说下载",
            "千秋书屋 - 免费电子书资源"
        )

        val urls = arrayOf(
            "https://www.zxcs.info/",
            "https://www.qqshuku.com/"
        )

        // 使用emoji + 分隔符形式展示
        val displayCourses = courses.map { title ->
            when (title) {
                "知轩藏书 - 精品小说下载" -> "📚 知轩藏书 - 精品小说下载"
                "千秋书屋 - 免费电子书资源" -> "📕 千秋书屋 - 免费电子书资源"
                else -> title
            }
        }.toTypedArray()

        // 显示选择对话框
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择书籍下载网站")
            .setItems(displayCourses) { _, which ->
                val url = urls[which]
                val siteName = courses[which].split(" - ")[0]
                openWebView(url)
            }
            .setNegativeButton("取消", null)
            .create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.purple))
    }

}
