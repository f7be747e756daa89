/*
 * Keeps, for the whole process, whether continue was chosen on the warning dialog.
 */
package com.yy.mobile.ui.ylink

object NetworkWarningDialogState {
    private var continueClicked = false

    fun isContinueClicked() = continueClicked

    fun setContinueClicked(clicked: Boolean) {
        continueClicked = clicked
    }
}
