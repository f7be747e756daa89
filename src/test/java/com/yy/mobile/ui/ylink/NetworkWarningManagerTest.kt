/*
 * These Robolectric tests drive the mobile-network warning shown when the live activity starts.
 * They press its buttons, then check audio, video visibility, finishing and whether the choice
 * carries over to a later start. The flavor is chosen through a system property that the Spdt stub
 * reads.
 */
package com.yy.mobile.ui.ylink

import android.app.AlertDialog.BUTTON_NEGATIVE
import android.app.AlertDialog.BUTTON_POSITIVE
import android.net.ConnectivityManager
import android.view.ViewGroup
import com.yy.mobile.sdkwrapper.flowmanagement.api.audio.AudioManager
import com.yy.mobile.ui.dialog.IUnionDialogCore
import com.yymobile.core.ICoreManagerBase
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class NetworkWarningManagerTest {
    // Clears the flavor property and the remembered continue flag so that neither leaks into the
    // next test.
    @After
    fun reset() {
        System.clearProperty("spdt.flavor")
        NetworkWarningDialogState.setContinueClicked(false)
    }

    // This creates, resumes and then recreates the activity and returns the new instance, so
    // onCreate runs twice per start.
    private fun start() = Robolectric.buildActivity(LiveTemplateActivity::class.java).setup().recreate().get()

    // Checks that the newest alert carries the expected warning text, then idles the main looper
    // so that work posted by the click finishes before the caller asserts.
    private fun click(button: Int) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("处于流量网络，是否继续观看?", shadowOf(dialog).message)
        dialog.getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun continueOnVivoResumesStreamingAndIsRemembered() {
        System.setProperty("spdt.flavor", "VIVO")
        val video = start().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // On this flavor, audio is closed and the video view is hidden while the warning waits for
        // an answer.
        assertFalse(AudioManager.isAudioOpen || video.isShown)
        click(BUTTON_POSITIVE)
        assertTrue(AudioManager.isAudioOpen && video.isShown)
        start()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun leaveThroughDialogLinkManagerFinishesActivity() {
        // After this registration, getCore returns null for the dialog core. DialogLinkManager
        // never reads the registry, so its dialogs still appear.
        ICoreManagerBase.registerCore(IUnionDialogCore::class.java, null)
        val activity = start()
        assertTrue(AudioManager.isAudioOpen)
        click(BUTTON_NEGATIVE)
        assertTrue(activity.isFinishing)
        // With no active network, NetworkUtils.isMobile returns false on the next start.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        start()
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }
}
