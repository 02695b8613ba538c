package com.renbera.tuozi.function

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.renbera.tuozi.R
import com.renbera.tuozi.SerialConfig
import com.renbera.tuozi.ad.AdUtil
import com.renbera.tuozi.base.EngineFragment
import com.renbera.tuozi.databinding.FragmentClassBinding

// Each entry shows a reward ad first when ads are enabled, otherwise it opens its dialog directly.
class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    /**
     * Both init steps run here rather than in onCreateView because the root view is only reachable
     * through `view` from this callback onward.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Listeners are bound before initData runs, so every entry already responds to clicks when
        // data loading starts.
        initData()
    }

    override fun initView() {
        setupClickListeners()
    }

    /**
     * Listeners are bound in a fixed section order. Each section only looks up its own item ids,
     * so the order carries no dependency.
     */
    private fun setupClickListeners() {

        setupHotChannelsClickListeners()
        setupTextReadingClickListeners()
        setupStudyCenterClickListeners()
        setupDownloadsClickListeners()
        setupToolsClickListeners()
    }

    /**
     * Every entry follows the same rule. When adFlag is exactly 1 it requests a reward ad with a
     * listener holding this fragment. Any other value, including 0, opens the entry's dialog right
     * away.
     */
    private fun setupHotChannelsClickListeners() {

        // The safe call means an id missing from the inflated layout leaves that entry with no
        // listener, instead of throwing.
        view?.findViewById<LinearLayout>(R.id.item_cloud_storage)
            ?.setOnClickListener {
                // The flag is read on each click, not once at binding time, so a change to
                // SerialConfig.adFlag applies to later clicks without rebinding.
                if(SerialConfig.adFlag==1){
                    // requireActivity() throws if the fragment has been detached. A click only
                    // arrives while the view is shown, so the activity is present at that point.
                    AdUtil.requestRewardAd(requireActivity(),CloudStorageAdListener(this@ClassFragment))
                } else{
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

        // The item id here is item_more_reading, but it opens the English reading dialog. The id
        // and the handler names differ on purpose, so keep them paired as written.
        view?.findViewById<LinearLayout>(R.id.item_more_reading)
            ?.setOnClickListener {
                if(SerialConfig.adFlag==1){
                    AdUtil.requestRewardAd(requireActivity(),EnglishReadingAdListener(this@ClassFragment))
                } else{
                    showEnglishReadingDialog()
                }
            }
    }

    private fun setupStudyCenterClickListeners() {
        // Unlike the other sections, this one has no blank line before its first lookup. The
        // binding pattern is the same as above.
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
                    AdUtil.requestRewardAd(requireActivity(),CareStudyAdListener(this@ClassFragment))
                } else {
                    showCareStudyDialog()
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

}
