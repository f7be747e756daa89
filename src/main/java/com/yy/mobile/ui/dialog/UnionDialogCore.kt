/*
 * Shows a two-button alert in a DialogFragment and routes the button presses to an
 * OkCancelDialogListener. The interface is the type under which an implementation is registered.
 * The implementation captures every argument in an anonymous fragment, builds the dialog lazily
 * and shows it under one fixed tag.
 */
package com.yy.mobile.ui.dialog

import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import com.yy.mobile.ui.utils.dialog.OkCancelDialogListener

interface IUnionDialogCore {
    fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String,
            cancelLabel: String, cancelable: Boolean, canceledOnTouchOutside: Boolean,
            listener: OkCancelDialogListener)
}

class UnionDialogCore : IUnionDialogCore {
    override fun showOkCancelDialog(fragmentManager: FragmentManager, title: String, message: String, okLabel: String,
            cancelLabel: String, cancelable: Boolean, canceledOnTouchOutside: Boolean,
            listener: OkCancelDialogListener) {
        object : DialogFragment() {
            /**
             * This runs only after the fragment is attached, because the builder needs its
             * activity. Outside-touch cancelling is set on the built dialog, while cancelable is
             * set on the fragment, which DialogFragment passes on to its dialog.
             */
            override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(activity)
                    .setTitle(title).setMessage(message)
                    .setPositiveButton(okLabel) { _, _ -> listener.onOk() }
                    .setNegativeButton(cancelLabel) { _, _ -> listener.onCancel() }
                    .create().apply { setCanceledOnTouchOutside(canceledOnTouchOutside) }
        }.apply { isCancelable = cancelable }.show(fragmentManager, "OkCancelDialog")
    }
}
