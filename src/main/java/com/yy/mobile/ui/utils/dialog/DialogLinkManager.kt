/*
 * Defines the ok/cancel callback and a per-activity helper that shows such dialogs through the
 * activity's support fragment manager.
 */
package com.yy.mobile.ui.utils.dialog

import android.support.v4.app.FragmentActivity
import com.yy.mobile.ui.dialog.UnionDialogCore

interface OkCancelDialogListener {
    fun onOk()

    fun onCancel()
}

class DialogLinkManager(private val activity: FragmentActivity) {
    /**
     * Callers may name the listener through DialogLinkManager, and UnionDialogCore accepts it as
     * the top-level type.
     */
    interface OkCancelDialogListener : com.yy.mobile.ui.utils.dialog.OkCancelDialogListener

    fun showTitleMessageOkCancelDialog(title: String, message: String, okLabel: String, cancelLabel: String,
            cancelable: Boolean, canceledOnTouchOutside: Boolean, listener: OkCancelDialogListener) {
        // A new UnionDialogCore is built here without reading ICoreManagerBase, so registrations
        // there never affect this path.
        UnionDialogCore().showOkCancelDialog(activity.supportFragmentManager, title, message, okLabel,
                cancelLabel, cancelable, canceledOnTouchOutside, listener)
    }
}
