package com.renbera.tuozi.function

import android.app.AlertDialog
import com.renbera.tuozi.R
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

// Study-site chooser dialogs: each method lists sites with icon-prefixed labels,
// shows them in a dialog, and opens the chosen site.
class ClassFragment : EngineFragment<FragmentClassBinding>() {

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
        
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // dialog can only be built while it is.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择英语学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = englishSites[which]
                // which is the index of the tapped row. siteTitles was mapped from englishSites in
                // the same order, so row 0, "🌍 可可英语 - 英语学习资源", opens that entry's second field,
                // the address. Reordering one array without the other would open the wrong site.
                // Picking a row also dismisses the dialog.
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        // show() creates the button views that the next line reads.
        dialog.show()
        // getButton returns null until the dialog has been shown, so this recoloring must stay
        // after show(). The safe call skips it if the button is absent.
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
        
        // Same pattern as the English dialog; requireContext needs an attached fragment.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择菜谱学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = cookingSites[which]
                // which indexes cookingSites in the same order as siteTitles.
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        // Must follow show(), since getButton is null before it.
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
            Triple("C语言中文网 - C语言编程", "http://c.biancheng.net/", "\u2699\ufe0f")
        )
        
        // 构建带图标的站点列表
        val siteTitles = programmingSites.map { "${it.third} ${it.first}" }.toTypedArray()
        
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择编程学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = programmingSites[which]
                // which indexes programmingSites in the same order as siteTitles.
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        // Must follow show(), since getButton is null before it.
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
        
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择单词学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = vocabularySites[which]
                // which indexes vocabularySites in the same order as siteTitles.
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        // Must follow show(), since getButton is null before it.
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
        
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择中学教育网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = middleSchoolSites[which]
                // which indexes middleSchoolSites in the same order as siteTitles.
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        // Must follow show(), since getButton is null before it.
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
            Triple("POCO摄影 - 摄影交流平台", "https://photo.poco.cn/?classify_type=1&works_type=medal", "\ud83c\udf9e\ufe0f"),
            Triple("东方摄影 - 摄影艺术指导", "https://www.ea360.com/", "🌆")
        )
        
        // 构建带图标的站点列表
        val siteTitles = photographySites.map { "${it.third} ${it.first}" }.toTypedArray()
        
        val dialog = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择摄影学习网站")
            .setItems(siteTitles) { _, which ->
                val selectedSite = photographySites[which]
                // which indexes photographySites in the same order as siteTitles.
                openWebView(selectedSite.second)
            }
            .setNegativeButton("取消", null)
            .create()
        
        dialog.show()
        // Must follow show(), since getButton is null before it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
            resources.getColor(R.color.purple)
        )
    }

}
