// Stand-in for the flavor library: the property spdt.flavor names the flavor.
package com.unionyy.mobile.spdt

import com.unionyy.mobile.spdt.annotation.VIVO

object Spdt {
    fun currentFlavor(): Any? = if (System.getProperty("spdt.flavor") == "VIVO") VIVO() else null
}
