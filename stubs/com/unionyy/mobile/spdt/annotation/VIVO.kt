// Stand-in for the flavor library's VIVO flavor.
package com.unionyy.mobile.spdt.annotation

annotation class VIVO
