/*
 * Reports whether the active network is mobile; with no active network the result is false.
 */
package com.yy.mobile.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    fun isMobile(context: Context) = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
}
