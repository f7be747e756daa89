/*
 * The live screen's content is one plain view that serves as the video surface. On create, the
 * screen starts the network-warning flow, which can close it through the finish callback.
 */
package com.yy.mobile.ui.ylink

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import com.yy.mobile.ui.meidabasicvideoview.compat.video.VideoViewController
import com.yy.mobile.ui.utils.dialog.DialogLinkManager

class LiveTemplateActivity : FragmentActivity() {
    val dialogLinkManager = DialogLinkManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null skips restoring saved fragment state, so a dialog fragment shown before a
        // recreate is not brought back.
        super.onCreate(null)
        val videoView = View(this)
        setContentView(videoView)
        NetworkWarningManager(VideoViewController(videoView)).onJoinSuc(this) { finish() }
    }
}
