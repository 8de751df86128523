package com.cyletec.framework.ads.videoad

interface VideoAdManagerListener {
    /** True when a video was watched to its reward, false when none could be had or it was not. */
    fun showNextScreen(rewardEarned: Boolean)
}
