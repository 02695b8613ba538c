package com.renbera.tuozi.function

import android.view.View
import android.widget.LinearLayout

import com.renbera.tuozi.R
import com.renbera.tuozi.SerialConfig
import com.renbera.tuozi.ad.AdUtil
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

/**
 * Every entry on this page follows one pattern. When SerialConfig.adFlag is 1, a reward ad is
 * requested first, and the entry's dialog or toast is shown from the ad callback. Otherwise it is
 * shown straight from the click.
 */
class ClassFragment : EngineFragment<FragmentClassBinding>() {

    
    /**
     * This must run after the fragment's view exists, because every setup step finds its items
     * through getView(). With a null view the lookups yield nothing and no listener is attached,
     * with no error raised. The three steps bind different item ids, so their order does not
     * matter.
     */
    override fun initData() {
        // 初始化学习中心模块
        setupStudyCenterClickListeners()
        
        // 初始化下载中心模块
        setupDownloadsClickListeners()
        
        // 初始化工具箱模块
        setupToolsClickListeners()
    }
    
    /**
     * 设置学习中心模块的点击事件
     */
    private fun setupStudyCenterClickListeners() {

        // If the inflated layout has no view with this id, the ?. chain leaves the item without a
        // click listener instead of throwing.
        getView()?.findViewById<LinearLayout>(R.id.item_english_study)?.setOnClickListener(View.OnClickListener {
            // Only the exact value 1 enables the ad step. Any other value, such as 0 or 2, opens
            // the dialog at once.
            if (SerialConfig.adFlag == 1) {
                // requireActivity() is evaluated when the item is clicked, which can only happen
                // while the view is on screen and the fragment is attached.
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        // All three callbacks lead to the same dialog, so the ad's outcome never
                        // decides whether the feature opens.
                        showEnglishStudyDialog()
                    }
                    // A failed ad request still opens the dialog. The code and msg values are not
                    // used.
                    override fun onFailure(code: Int, msg: String) {
                        showEnglishStudyDialog()
                    }
                    // A completed video is handled like success and failure.
                    override fun onVideoComplete() {
                        showEnglishStudyDialog()
                    }
                })
            } else {
                // This is the direct path for every adFlag value other than 1.
                showEnglishStudyDialog()
            }
        })
        
        // 烹饪大全
        getView()?.findViewById<LinearLayout>(R.id.item_cooking_study)?.setOnClickListener(View.OnClickListener {
            // This uses the same ad-then-dialog pattern as the English study entry above. When
            // changing the target, keep all four calls in step, or one ad outcome will open a
            // different screen.
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showCookingStudyDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showCookingStudyDialog()
                    }
                    override fun onVideoComplete() {
                        showCookingStudyDialog()
                    }
                })
            } else {
                showCookingStudyDialog()
            }
        })
        
        // 编程专业
        getView()?.findViewById<LinearLayout>(R.id.item_programming_study)?.setOnClickListener(View.OnClickListener {
            // The ad-then-dialog pattern is repeated unchanged. Only the dialog function differs.
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showProgrammingStudyDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showProgrammingStudyDialog()
                    }
                    override fun onVideoComplete() {
                        showProgrammingStudyDialog()
                    }
                })
            } else {
                showProgrammingStudyDialog()
            }
        })
        
        // 升学词汇
        getView()?.findViewById<LinearLayout>(R.id.item_vocabulary_study)?.setOnClickListener(View.OnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showVocabularyStudyDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showVocabularyStudyDialog()
                    }
                    override fun onVideoComplete() {
                        showVocabularyStudyDialog()
                    }
                })
            } else {
                showVocabularyStudyDialog()
            }
        })
        
        // 讲堂教育
        getView()?.findViewById<LinearLayout>(R.id.item_middle_school)?.setOnClickListener(View.OnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showMiddleSchoolDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showMiddleSchoolDialog()
                    }
                    override fun onVideoComplete() {
                        showMiddleSchoolDialog()
                    }
                })
            } else {
                showMiddleSchoolDialog()
            }
        })
        
        // 摄影专场
        getView()?.findViewById<LinearLayout>(R.id.item_photography_study)?.setOnClickListener(View.OnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showPhotographyDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showPhotographyDialog()
                    }
                    override fun onVideoComplete() {
                        showPhotographyDialog()
                    }
                })
            } else {
                showPhotographyDialog()
            }
        })
        
        // 计算机基础
        getView()?.findViewById<LinearLayout>(R.id.item_ps_study)?.setOnClickListener(View.OnClickListener {
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showPsStudyDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showPsStudyDialog()
                    }
                    override fun onVideoComplete() {
                        showPsStudyDialog()
                    }
                })
            } else {
                showPsStudyDialog()
            }
        })

    }
    
    /**
     * 设置下载中心模块的点击事件
     */
    private fun setupDownloadsClickListeners() {
        
        // 音乐下载
        getView()?.findViewById<LinearLayout>(R.id.item_music_download)?.setOnClickListener(View.OnClickListener {
            // Each download entry uses the same gate as the study entries. Its four calls (three
            // callbacks plus the else branch) must name the same dialog.
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        showMusicDownloadDialog()
                    }
                    override fun onFailure(code: Int, msg: String) {
                        showMusicDownloadDialog()
                    }
                    override fun onVideoComplete() {
                        showMusicDownloadDialog()
                    }
                })
            } else {
                showMusicDownloadDialog()
            }
        })
        
        // PPT模板下载
        getView()?.findViewById<LinearLayout>(R.id.item_ppt_download)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 学习素材下载
        getView()?.findViewById<LinearLayout>(R.id.item_material_download)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 视频动漫下载
        getView()?.findViewById<LinearLayout>(R.id.item_video_download)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 电子图书下载
        getView()?.findViewById<LinearLayout>(R.id.item_book_download)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 游戏下载
        getView()?.findViewById<LinearLayout>(R.id.item_game_download)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // apk下载
        getView()?.findViewById<LinearLayout>(R.id.item_app_download)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 头像下载
        getView()?.findViewById<LinearLayout>(R.id.item_header_download)?.setOnClickListener(View.OnClickListener {
            // This item's id is item_header_download, while its handler is
            // showAvatarDownloadDialog. The id must match the layout for the listener to attach.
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
        })
    }
    
    /**
     * 设置工具箱模块的点击事件
     */
    private fun setupToolsClickListeners() {
        
        // 转换工具
        getView()?.findViewById<LinearLayout>(R.id.item_toolbox)?.setOnClickListener(View.OnClickListener {
            // Each tool entry repeats the same adFlag check and its four identical dialog calls.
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
        })
        
        // 格式转换器
        getView()?.findViewById<LinearLayout>(R.id.item_format)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 迷你画板
        getView()?.findViewById<LinearLayout>(R.id.item_draw)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 调色工具
        getView()?.findViewById<LinearLayout>(R.id.item_color)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 二维码工具
        getView()?.findViewById<LinearLayout>(R.id.item_qrcode)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 链接缩短
        getView()?.findViewById<LinearLayout>(R.id.item_short_url)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // gif工具
        getView()?.findViewById<LinearLayout>(R.id.item_gif)?.setOnClickListener(View.OnClickListener {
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
        })
        
        // 图标设计
        getView()?.findViewById<LinearLayout>(R.id.item_icon_design)?.setOnClickListener(View.OnClickListener {

            // This entry has no dialog. Every branch, the ad path included, ends in the same toast
            // saying the feature is not yet available.
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {

                        // requireContext() throws IllegalStateException if the fragment has been
                        // detached by the time the ad callback arrives. The click-time call in the
                        // else branch runs while the view is still shown.
                        ToastUtil.show(requireContext(), "该功能暂未开放")

                    }
                    override fun onFailure(code: Int, msg: String) {
                        // The failure path gives the same toast, so the message does not depend on
                        // whether an ad loaded.
                        ToastUtil.show(requireContext(), "该功能暂未开放")
                    }
                    override fun onVideoComplete() {
                        ToastUtil.show(requireContext(), "该功能暂未开放")
                    }
                })
            } else {
                // Without the ad step, the toast is shown directly from the click.
                ToastUtil.show(requireContext(), "该功能暂未开放")
            }

        })
    }
}
