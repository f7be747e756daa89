// Stand-in for the media SDK's audio: it records whether audio is open.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audio

object AudioManager {
    var isAudioOpen = true

    fun getInstance() = this

    fun openAudio() {
        isAudioOpen = true
    }

    fun closeAudio() {
        isAudioOpen = false
    }
}
