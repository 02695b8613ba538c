// Stand-in for the reward-ad service, which can't be had here: it shows no ad and reports the ad
// as watched, onReward() then onSuccess(), so that every gated entry runs from its callback.
package com.renbera.tuozi.ad

import android.app.Activity

object AdUtil {

    /** Callbacks of a reward-ad request; a caller overrides the ones it needs. */
    interface AdListener {
        fun onSuccess() {}

        fun onFailure() {}

        fun onFailure(code: Int, msg: String) {}

        fun onVideoComplete() {}

        fun onReward() {}
    }

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        listener.onReward()
        listener.onSuccess()
    }
}
