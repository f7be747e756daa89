/*
 * When the process starts, registers a UnionDialogCore as the IUnionDialogCore implementation in
 * the shared core registry.
 */
package com.yy.mobile.ui.ylink

import android.app.Application
import com.yy.mobile.ui.dialog.IUnionDialogCore
import com.yy.mobile.ui.dialog.UnionDialogCore
import com.yymobile.core.ICoreManagerBase

class LiveApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ICoreManagerBase.registerCore(IUnionDialogCore::class.java, UnionDialogCore())
    }
}
