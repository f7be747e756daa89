// Stand-in for the media SDK's video view: it shows or hides a view.
package com.yy.mobile.ui.meidabasicvideoview.compat.video

import android.view.View

interface IVideoViewController {
    fun setVideoEnable(enable: Boolean)
}

class VideoViewController(private val view: View) : IVideoViewController {
    override fun setVideoEnable(enable: Boolean) {
        view.visibility = if (enable) View.VISIBLE else View.GONE
    }
}
