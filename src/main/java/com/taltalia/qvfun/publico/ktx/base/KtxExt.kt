/*
 * Result-code and logging helpers; each extension form calls its plain counterpart.
 */
package com.taltalia.qvfun.publico.ktx.base

import android.util.Log

import com.taltalia.qvlib.util.LogUtil

/**
 * An SDK result code that means success.
 */
fun retSuccess(code: Int) = code == 0

/**
 * Without the rename this compiles to the same JVM signature as retSuccess(Int).
 */
@JvmName("codeRetSuccess")
fun Int.retSuccess() = retSuccess(this)

fun logI(msg: String) = LogUtil.i(msg)

fun logE(e: Throwable) = LogUtil.e(Log.getStackTraceString(e))

@JvmName("logThis")
fun Throwable.logE() = logE(this)
