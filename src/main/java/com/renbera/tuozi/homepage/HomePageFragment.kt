/*
 * Builds the home screen, where tagged tiles act as shortcuts. Each tile click records a title and
 * address in a browsing history and then opens that address in WebViewActivity. When
 * SerialConfig.adFlag is 1, a reward ad must succeed first. The history is one JSON array string
 * in SharedPreferences, kept newest first, with no duplicate addresses and a capped size. A
 * history tile renders that array as an HTML page, and a browser tile offers a search engine
 * picker that feeds the same save-and-open path. The preferences must be opened in onViewCreated
 * before any click handler runs.
 */
package com.renbera.tuozi.homepage

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.renbera.tuozi.R
import com.renbera.tuozi.SerialConfig
import com.renbera.tuozi.WebViewActivity
import com.renbera.tuozi.ad.AdUtil
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentHomepageBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class HomePageFragment :
  EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

  /**
   * Preference key for the whole history array, stored as one JSON string. saveBrowsingHistory and
   * showBrowsingHistory must both use this same key.
   */
  private val HISTORY_KEY = "browsing_history"
  /**
   * Upper bound on stored entries, counting the entry being added. The copy loop in
   * saveBrowsingHistory enforces it.
   */
  private val MAX_HISTORY_SIZE = 50 // 最大历史记录条数
  /**
   * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException, so
   * saving or showing history only works once the view exists.
   */
  private lateinit var sharedPreferences: SharedPreferences
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Opened before initData and initView, so the preferences are ready before any listener
    // initView registers can fire.
    sharedPreferences = requireContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    initData()
    initView()
  }

  /**
   * Overrides the EngineFragment hook with no work, because this fragment loads nothing up front.
   */
  override fun initData() {}

  /**
   * Only registers click listeners. Every tile is found by view tag rather than by id.
   */
  override fun initView() {
    setupClickListeners()
  }

  /**
   * Wires three independent tile groups. Each binds different tags, so the order of these calls
   * does not matter.
   */
  private fun setupClickListeners() {
    // 常用功能区域点击事件
    setupCommonFeatureClicks()
    
    // 推荐区域点击事件
    setupRecommendClicks()
    
    // 其他区域点击事件
    setupMiscClicks()
  }
  
  /**
   * findViewWithTag returns null when the layout has no view with that tag. The safe call then
   * skips the listener, so a missing tile simply has no handler.
   */
  private fun setupCommonFeatureClicks() {
    // 进入WebViewActivity显示内容
    binding.root.findViewWithTag<LinearLayout>("browser_item")?.setOnClickListener {
      // Only adFlag value 1 goes through a reward ad, and any other value navigates at once. The
      // flag is read at click time, not at setup, so a change takes effect on the next tap.
      if (SerialConfig.adFlag == 1) {
        // All work happens in onSuccess. When the ad reports failure, nothing is saved and no page
        // opens.
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            // 显示搜索引擎选择对话框
            showSearchEngineDialog()
          }

          override fun onFailure() {

          }
        })
      } else {
        // 显示搜索引擎选择对话框
        showSearchEngineDialog()
      }
    }
    
    // Same ad-gated shape as the browser tile, except this tile goes straight to a fixed page
    // instead of showing a picker.
    binding.root.findViewWithTag<LinearLayout>("translator_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            // Saving before launching means the entry is already at the top the next time the
            // history tile is opened.
            saveBrowsingHistory("翻译器", "https://fanyi.baidu.com")
            WebViewActivity.start(requireContext(), "https://fanyi.baidu.com")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("翻译器", "https://fanyi.baidu.com")
        WebViewActivity.start(requireContext(), "https://fanyi.baidu.com")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("search_image_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("搜图片", "https://image.baidu.com")
            WebViewActivity.start(requireContext(), "https://image.baidu.com")
          }

          override fun onFailure() {
          }
        })
      } else {
        saveBrowsingHistory("搜图片", "https://image.baidu.com")
        WebViewActivity.start(requireContext(), "https://image.baidu.com")
      }
    }
    
    // The history tile is gated by the same flag. It shows the stored entries and adds no entry of
    // its own.
    binding.root.findViewWithTag<LinearLayout>("history_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            // 显示播放历史
            showBrowsingHistory()
          }

          override fun onFailure() {

          }
        })
      } else {
        // 显示播放历史
        showBrowsingHistory()
      }
    }
  }
  
  /**
   * Every tile here has the same shape. The same title and address literals appear in both
   * branches, each passed to saveBrowsingHistory and WebViewActivity.start, so changing a
   * destination means editing four literals per tile and keeping them identical.
   */
  private fun setupRecommendClicks() {
    binding.root.findViewWithTag<LinearLayout>("video_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("万能影视", "https://v.qq.com/channel/movie")
            WebViewActivity.start(requireContext(), "https://v.qq.com/channel/movie")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("万能影视", "https://v.qq.com/channel/movie")
        WebViewActivity.start(requireContext(), "https://v.qq.com/channel/movie")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("anime_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("动漫", "https://ac.qq.com/")
            WebViewActivity.start(requireContext(), "https://ac.qq.com/")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("动漫", "https://ac.qq.com/")
        WebViewActivity.start(requireContext(), "https://ac.qq.com/")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("comic_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("快看动漫", "https://m.kuaikanmanhua.com/mobile/home")
            WebViewActivity.start(requireContext(), "https://m.kuaikanmanhua.com/mobile/home")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("快看动漫", "https://m.kuaikanmanhua.com/mobile/home")
        WebViewActivity.start(requireContext(), "https://m.kuaikanmanhua.com/mobile/home")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("read_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            // The full address, query string included, is the deduplication key in
            // saveBrowsingHistory. Any difference between the saved literal and an earlier one
            // creates a second entry.
            saveBrowsingHistory("阅读专栏", "https://www.baidu.com/s?wd=小说")
            WebViewActivity.start(requireContext(), "https://www.baidu.com/s?wd=小说")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("阅读专栏", "https://www.baidu.com/s?wd=小说")
        WebViewActivity.start(requireContext(), "https://www.baidu.com/s?wd=小说")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("fm_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("FM电台", "https://www.ximalaya.com")
            WebViewActivity.start(requireContext(), "https://www.ximalaya.com")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("FM电台", "https://www.ximalaya.com")
        WebViewActivity.start(requireContext(), "https://www.ximalaya.com")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("music_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("在线音乐", "https://y.qq.com")
            WebViewActivity.start(requireContext(), "https://y.qq.com")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("在线音乐", "https://y.qq.com")
        WebViewActivity.start(requireContext(), "https://y.qq.com")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("taobao_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("淘宝查券", "https://www.lingquanba.vip")
            WebViewActivity.start(requireContext(), "https://www.lingquanba.vip")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("淘宝查券", "https://www.lingquanba.vip")
        WebViewActivity.start(requireContext(), "https://www.lingquanba.vip")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("software_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            // Query parameters are part of the stored url. The history matches only an entry whose
            // address is character-for-character the same.
            saveBrowsingHistory("快资讯", "https://360kuai.com/pc/home?uid=YOUR_UID&scene=1&refer_scene=nh_&ch=fun")
            WebViewActivity.start(requireContext(), "https://360kuai.com/pc/home?uid=YOUR_UID&scene=1&refer_scene=nh_&ch=fun")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("快资讯", "https://360kuai.com/pc/home?uid=YOUR_UID&scene=1&refer_scene=nh_&ch=fun")
        WebViewActivity.start(requireContext(), "https://360kuai.com/pc/home?uid=YOUR_UID&scene=1&refer_scene=nh_&ch=fun")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("resource_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("资源驿站", "https://www.imooc.com")
            WebViewActivity.start(requireContext(), "https://www.imooc.com")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("资源驿站", "https://www.imooc.com")
        WebViewActivity.start(requireContext(), "https://www.imooc.com")
      }
    }
    
  }
  
  /**
   * Applies the same ad-gated save-and-open pattern to the remaining tiles.
   */
  private fun setupMiscClicks() {
    binding.root.findViewWithTag<LinearLayout>("book_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("本子大全", "https://book.douban.com")
            WebViewActivity.start(requireContext(), "https://book.douban.com")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("本子大全", "https://book.douban.com")
        WebViewActivity.start(requireContext(), "https://book.douban.com")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("novel_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("小说阅读", "https://yuedu.baidu.com")
            WebViewActivity.start(requireContext(), "https://yuedu.baidu.com")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("小说阅读", "https://yuedu.baidu.com")
        WebViewActivity.start(requireContext(), "https://yuedu.baidu.com")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("money_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("起点", "https://www.qidian.com/")
            WebViewActivity.start(requireContext(), "https://www.qidian.com/")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("起点", "https://www.qidian.com/")
        WebViewActivity.start(requireContext(), "https://www.qidian.com/")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("mall_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("多多商城", "https://mobile.yangkeduo.com")
            WebViewActivity.start(requireContext(), "https://mobile.yangkeduo.com")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("多多商城", "https://mobile.yangkeduo.com")
        WebViewActivity.start(requireContext(), "https://mobile.yangkeduo.com")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("info_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("片商情报", "https://www.douban.com/movie")
            WebViewActivity.start(requireContext(), "https://www.douban.com/movie")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("片商情报", "https://www.douban.com/movie")
        WebViewActivity.start(requireContext(), "https://www.douban.com/movie")
      }
    }
    
    binding.root.findViewWithTag<LinearLayout>("hot_item")?.setOnClickListener {
      if (SerialConfig.adFlag == 1) {
        AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
          override fun onSuccess() {
            saveBrowsingHistory("今日热榜", "https://tophub.today")
            WebViewActivity.start(requireContext(), "https://tophub.today")
          }

          override fun onFailure() {

          }
        })
      } else {
        saveBrowsingHistory("今日热榜", "https://tophub.today")
        WebViewActivity.start(requireContext(), "https://tophub.today")
      }
    }
    
    
  }
  
  /**
   * 显示Toast消息
   */
  private fun showToast(message: String) {
    // A short toast, used for the empty-history notice and for errors while building the history
    // page.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  /**
   * 保存播放历史
   */
  private fun saveBrowsingHistory(title: String, url: String) {
    // Any failure is caught and only logged, such as stored text that is not a JSON array or an
    // entry without a url. The caller still opens the page, but the history stays as it was.
    try {
      // 获取现有历史记录
      val existingHistory = sharedPreferences.getString(HISTORY_KEY, "[]")
      // The default "[]" lets the very first save start from an empty array.
      val jsonArray = JSONArray(existingHistory)
      
      // 创建新的历史记录项
      val historyItem = JSONObject()
      historyItem.put("title", title)
      historyItem.put("url", url)
      // Milliseconds since the epoch. showBrowsingHistory turns it back into a date string in the
      // device's default time zone.
      historyItem.put("timestamp", System.currentTimeMillis())
      
      // 检查是否已存在该URL的记录，如果存在则移除旧记录
      var existingIndex = -1
      // Linear scan for an entry with the same url. Only the first match is removed, which is
      // enough because every save keeps addresses unique.
      for (i in 0 until jsonArray.length()) {
        val item = jsonArray.getJSONObject(i)
        if (item.getString("url") == url) {
          existingIndex = i
          break
        }
      }
      
      if (existingIndex != -1) {
        // JSONArray.remove shifts later entries down, so the remaining entries keep their
        // newest-to-oldest order.
        jsonArray.remove(existingIndex)
      }
      
      // 创建新的JSONArray，将最新的记录放在最前面
      val newJsonArray = JSONArray()
      // The new entry is placed at index 0, which keeps the stored array ordered newest first.
      newJsonArray.put(historyItem)
      
      // 添加其余的记录（最多保留MAX_HISTORY_SIZE条）
      for (i in 0 until kotlin.math.min(jsonArray.length(), MAX_HISTORY_SIZE - 1)) {
        newJsonArray.put(jsonArray.get(i))
      }
      
      // 保存更新后的历史记录
      sharedPreferences.edit().putString(HISTORY_KEY, newJsonArray.toString()).apply()
    } catch (e: Exception) {
      // Errors are only printed. The caller gets no signal and goes on to navigate.
      e.printStackTrace()
    }
  }
  
  /**
   * 显示播放历史
   */
  private fun showBrowsingHistory() {
    // Reads the array saveBrowsingHistory writes and renders it as HTML. Any parse error or
    // missing field ends in a toast with the exception message, and no page opens.
    try {
      // 获取播放历史
      val historyJson = sharedPreferences.getString(HISTORY_KEY, "[]")
      val jsonArray = JSONArray(historyJson)
      
      // When nothing is stored, a toast is shown instead and WebViewActivity is not started.
      if (jsonArray.length() == 0) {
        showToast("暂无浏览记录")
        return
      }
      
      // 格式化日期
      val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
      
      // 使用WebViewActivity显示历史记录
      val htmlContent = StringBuilder()
      // The page is built by string concatenation. The viewport tag scales it to the device width,
      // and inline CSS styles each entry as a rounded card.
      htmlContent.append("<html><head>")
      htmlContent.append("<meta name='viewport' content='width=device-width, initial-scale=1.0'>")
      htmlContent.append("<style>")
      htmlContent.append("body { font-family: Arial, sans-serif; padding: 10px; }")
      htmlContent.append(".history-title { font-size: 18px; font-weight: bold; margin: 10px 0; }")
      htmlContent.append(".item { background-color: #f5f5f5; border-radius: 8px; padding: 12px; margin-bottom: 10px; }")
      htmlContent.append(".item-title { font-weight: bold; font-size: 16px; color: #333; }")
      htmlContent.append(".item-time { color: #666; font-size: 12px; margin-top: 4px; }")
      htmlContent.append(".item a { text-decoration: none; color: inherit; }")
      htmlContent.append("</style>")
      htmlContent.append("</head><body>")
      htmlContent.append("<div class='history-title'>播放历史</div>")
      
      // Entries are written in stored order, so the newest visit appears first. getString and
      // getLong throw if an entry lacks a field, and the outer catch turns that into the error
      // toast.
      for (i in 0 until jsonArray.length()) {
        val item = jsonArray.getJSONObject(i)
        val title = item.getString("title")
        val url = item.getString("url")
        val timestamp = item.getLong("timestamp")
        // Example: a timestamp saved at half past two in the afternoon, local time, is printed
        // with the pattern as a 24-hour time ending in 14:30:00.
        val formattedDate = dateFormat.format(Date(timestamp))
        
        // Each card's inline onclick sets window.location.href to the stored url, so tapping a
        // card loads that site inside the history page's own WebView.
        htmlContent.append("<div class='item' onclick='window.location.href=\"$url\"'>")
        htmlContent.append("<div class='item-title'>$title</div>")
        htmlContent.append("<div class='item-time'>访问时间: $formattedDate</div>")
        htmlContent.append("</div>")
      }
      
      // The finished markup is handed to the four-argument WebViewActivity.start, together with
      // the about:blank address and a page title.
      htmlContent.append("</body></html>")
      
      // 使用WebViewActivity的静态方法启动
      WebViewActivity.start(requireContext(), "about:blank", htmlContent.toString(), "播放历史")
    } catch (e: Exception) {
      e.printStackTrace()
      // The toast text includes the exception message, which may be null. In that case the
      // template prints the word null.
      showToast("无法显示浏览记录: ${e.message}")
    }
  }


  /**
   * Offers a fixed list of search engines. engineNames and engineUrls are paired by position, and
   * engineDisplayNames is keyed by the plain name, so adding or reordering an engine means
   * updating all three together.
   */
  private fun showSearchEngineDialog() {
    // 定义搜索引擎名称
    val engineNames = arrayOf("百度搜索", "神马搜索", "搜狗搜索", "头条搜索")
    // 定义带表情符号的搜索引擎名称
    val engineDisplayNames = mapOf(
            "百度搜索" to "🔍 百度搜索 - 全球最大的中文搜索引擎",
            "神马搜索" to "🐎 神马搜索 - 移动互联网搜索引擎",
            "搜狗搜索" to "🐶 搜狗搜索 - 上网从搜狗开始",
            "头条搜索" to "📰 头条搜索 - 今日头条旗下搜索"
        )
    // 定义对应的URL
    val engineUrls = arrayOf(
            "https://m.baidu.com/",
            "https://m.sm.cn/",
            "https://m.sogou.com/",
            "https://m.toutiao.com/search"
        )
    
    // 创建对话框
    val builder = AlertDialog.Builder(requireContext())
    // setItems lists plain rows that dismiss the dialog on tap. Only the negative button is added
    // below.
    builder.setTitle("请选择搜索引擎")
    
    // 创建带表情符号的显示名称数组
    val displayEngineNames = engineNames.map { engineDisplayNames[it] ?: it }.toTypedArray()
    
    // 设置列表项
    builder.setItems(displayEngineNames) { _, which ->
      // 选择搜索引擎后跳转
      val selectedUrl = engineUrls[which]
      // which is the tapped row index. It is valid for both arrays because the displayed rows
      // follow engineNames order. Example: tapping the second row gives which = 1, which saves the
      // second name with the second URL.
      val selectedEngine = engineNames[which]
      // History stores the plain engine name, not the decorated display text, so history titles
      // stay short.
      saveBrowsingHistory(selectedEngine, selectedUrl)
      WebViewActivity.start(requireContext(), selectedUrl)
    }
    
    // 设置取消按钮
    builder.setNegativeButton("取消", null)
    
    // 显示对话框并设置按钮颜色
    val dialog = builder.create()
    // getButton only returns the button after show() has created the dialog's views, so the color
    // change must come after this call.
    dialog.show()
    
    // 修改取消按钮颜色为紫色
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
        resources.getColor(R.color.purple)
    )
  }
}
