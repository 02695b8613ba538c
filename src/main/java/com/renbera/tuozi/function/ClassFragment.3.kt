package com.renbera.tuozi.function

import android.app.AlertDialog
import android.view.View
import com.renbera.tuozi.R
import com.renbera.tuozi.SerialConfig
import com.renbera.tuozi.ad.AdUtil
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

/**
 * Each dialog method keeps three parallel lists: a raw label array, a link array and an icon map
 * keyed by the raw labels. The item index picked in the dialog indexes the link array directly.
 */
class ClassFragment : EngineFragment<FragmentClassBinding>() {

    /**
     * If an iconMap key differs from its raw label by even one character, that item silently falls
     * back to the plain label rather than failing.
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

        // The index `which` points into the icon-decorated array but is used on linksRaw and
        // cloudServicesRaw. All three must keep the same order and length, or a tap opens the
        // wrong link or throws an index error.
        val builder = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择云盘")
            .setItems(servicesWithIcons) { _, which ->
                // 使用原始数组来确保链接正确
                val url = linksRaw[which]
                // 使用原始数组中的服务名称
                val serviceName = cloudServicesRaw[which].split(" - ")[0]

                // 打开超链接
                openWebView(url)
            }
            .setNegativeButton("取消", null)

        // The button must be looked up after show(). AlertDialog creates its buttons only when
        // shown, so getButton returns null before that, and the safe call would skip the colour.
        val dialog = builder.create()
        dialog.show()

        // 设置取消按钮颜色为紫色
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // This colours only the cancel button; the list items keep the dialog style's text colour.
        negativeButton?.setTextColor(resources.getColor(R.color.purple))
    }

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
                // 使用原始数组中的服务名称
                val serviceName = emailServicesRaw[which].split(" - ")[0]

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
     * The label split keeps the text before the first " - ". For example, "京东 - 多快好省" gives "京东".
     */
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
        
        // Unlike the other dialogs, this handler catches any exception from the lookup or
        // openWebView, so a bad index or a failed open shows a toast instead of crashing.
        val builder = AlertDialog.Builder(requireContext(), R.style.CloudStorageDialogStyle)
            .setTitle("请选择购物网站")
            .setItems(shoppingSitesWithIcons) { _, which ->
                try {
                    // 使用原始数组来确保链接正确
                    val url = linksRaw[which]
                    // 使用原始数组中的服务名称
                    val siteName = shoppingSitesRaw[which].split(" - ")[0]
                    
                    // 打开超链接
                    openWebView(url)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the exception has no message, the toast reads "打开失败: null".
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
                // 使用原始数组中的服务名称
                val platformName = wholesalePlatformsRaw[which].split(" - ")[0]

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
     * These links are not uniform; some carry paths or a trailing slash. Each string goes to
     * openWebView exactly as written.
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
                // 使用原始数组中的服务名称
                val siteName = expressSitesRaw[which].split(" - ")[0]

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
     * Only adFlag == 1 requests an ad; any other value opens the dialog at once.
     */
    private fun onRewardToolClick(view: View) {
        // 开启广告时先请求激励视频，否则直接打开图标设计对话框
        if (SerialConfig.adFlag==1) {
            // requireActivity throws if the fragment is no longer attached, so this must run while
            // the fragment is attached.
            val activity = requireActivity()
            AdUtil.requestRewardAd(
                activity,
                object : AdUtil.AdListener {
                    // On the ad path, this callback is the only place that opens the icon dialog.
                    // If no reward is delivered, the dialog does not appear.
                    override fun onReward() {
                        showIconDesignDialog()
                    }
                }
            )
        } else {
            showIconDesignDialog()
        }
    }

}
