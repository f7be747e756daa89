/*
 * Warns a viewer on a mobile network with an ok/cancel dialog and holds playback until they
 * answer. showNetworkWaringDialog uses the IUnionDialogCore when one is registered, otherwise the
 * activity's DialogLinkManager, with matching listeners on both paths. OK records the choice in
 * NetworkWarningDialogState and resumes media, while cancel hands control to onClickLeave. Only
 * the VIVO flavor gets a LiveStreamingController, so pausing and resuming touch audio and video
 * there alone.
 */
package com.yy.mobile.ui.ylink

import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.annotation.VIVO
import com.yy.mobile.sdkwrapper.flowmanagement.api.audio.AudioManager
import com.yy.mobile.ui.dialog.IUnionDialogCore
import com.yy.mobile.ui.meidabasicvideoview.compat.video.IVideoViewController
import com.yy.mobile.ui.utils.dialog.DialogLinkManager
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase

class NetworkWarningManager @JvmOverloads constructor(private val viewController: IVideoViewController? = null) {
    /**
     * Set before the dialog is shown and cleared only by its OK or cancel callback, so at most one
     * dialog is pending at a time.
     */
    private var isDialogShowing: Boolean = false
    /**
     * Null on other flavors, so every controller?. call below does nothing there.
     */
    private val controller: LiveStreamingController?

    private val TAG = "NetworkWarningManager"

    init {
        // Streaming is only paused and resumed on the VIVO flavor
        controller = if (Spdt.currentFlavor() is VIVO) {
            LiveStreamingController()
        } else {
            null
        }
    }

    fun onJoinSuc(activity: LiveTemplateActivity, onClickLeave: () -> Unit) {
        showNetworkWaringDialog(activity, onClickLeave)
    }

    fun showNetworkWaringDialog(activity: LiveTemplateActivity, onClickLeave: () -> Unit) {
        MLog.debug(TAG, "[lmn][showNetworkWaringDialog] isDialogShowing=$isDialogShowing " +
                "isContinueClicked=${NetworkWarningDialogState.isContinueClicked()}")

        // Off a mobile network the method does nothing, not even a pause.
        if (NetworkUtils.isMobile(activity)) {
            val iUnionDialogCore = ICoreManagerBase.getCore(IUnionDialogCore::class.java)
            // A repeat call while the dialog is up pauses media again but shows no second dialog.
            if (isDialogShowing) {
                controller?.pauseLiveStreaming()
                return
            } else if (NetworkWarningDialogState.isContinueClicked()) {
                return
            }
            // Pausing before the dialog appears keeps audio and video off until the user answers.
            controller?.pauseLiveStreaming()
            isDialogShowing = true
            // The DialogLinkManager below is used when no IUnionDialogCore is found.
            if (iUnionDialogCore != null) {
                iUnionDialogCore.showOkCancelDialog(activity.supportFragmentManager, "注意",
                        "处于流量网络，是否继续观看?", "继续观看", "退出观看", false, false,
                        object : OkCancelDialogListener {
                            override fun onOk() {
                                isDialogShowing = false
                                NetworkWarningDialogState.setContinueClicked(true)
                                controller?.recoverLiveStreaming()
                            }

                            // Cancel leaves media paused; anything further is left to
                            // onClickLeave.
                            override fun onCancel() {
                                isDialogShowing = false
                                onClickLeave()
                            }
                        })
            } else {
                activity.dialogLinkManager.showTitleMessageOkCancelDialog("注意", "处于流量网络，是否继续观看?",
                        "继续观看", "退出观看", false, false,
                        object : DialogLinkManager.OkCancelDialogListener {
                            override fun onOk() {
                                isDialogShowing = false
                                NetworkWarningDialogState.setContinueClicked(true)
                                controller?.recoverLiveStreaming()
                            }

                            override fun onCancel() {
                                isDialogShowing = false
                                onClickLeave()
                            }
                        })
            }
        }
    }

    /**
     * Inner so it can reach viewController; when that is null, only audio is closed and reopened.
     */
    inner class LiveStreamingController {
        fun pauseLiveStreaming() {
            MLog.info("LiveStreamingController", "pauseLiveStreaming() invoked.")
            AudioManager.getInstance().closeAudio()
            viewController?.setVideoEnable(false)
        }

        fun recoverLiveStreaming() {
            MLog.info("LiveStreamingController", "recoverLiveStreaming() invoked.")
            AudioManager.getInstance().openAudio()
            viewController?.setVideoEnable(true)
        }
    }

}
