/*
 * Builds QR code bitmaps from text and decodes a QR code from an image given by Uri, both through
 * the HMS scan kit. createQRImage runs synchronously and returns null on blank input or on any
 * exception. scanLocalPicture loads and decodes the image on an IO thread. It then hands a
 * QvResult to the callback on the main thread, holding either the decoded text or the code -1.
 */
package com.taltalia.qvfun.publico.util

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.taltalia.publico.entity.QvResult
import com.taltalia.qvfun.publico.ktx.base.logE
import com.taltalia.qvlib.util.EmitterUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object QrCodeUtil {
    fun createQRImage(text: String?, widthPix: Int, heightPix: Int): Bitmap? {
        try {
            // Null or empty text returns null before any bitmap is built; the three checks
            // overlap, as each one tests for empty text.
            if (text == null || "" == text || text.isEmpty()) {
                return null
            }
            // Width and height are passed on unchecked, so a size the builder rejects surfaces as
            // an exception caught below.
            val options =
                HmsBuildBitmapOption.Creator().setBitmapMargin(3).create()
            return ScanUtil.buildBitmap(
                text,
                HmsScanBase.QRCODE_SCAN_TYPE,
                widthPix, heightPix, options
            )
        } catch (e: Exception) {
            // Any failure is logged and falls through to the null return.
            logE(e)
        }
        return null
    }

    fun scanLocalPicture(
        activity: Activity,
        filePath: Uri,
        callback: (result: QvResult<String>) -> Unit
    ) {
        Observable.create(ObservableOnSubscribe<String> {
            // This runs on the IO scheduler, so the blocking image load stays off the main thread;
            // an exception thrown here ends in onError below.
            val bitmap = MediaStore.Images.Media.getBitmap(activity.contentResolver, filePath)
            val options = HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                .setPhotoMode(true)
                .create()
            val result = ScanUtil.decodeWithBitmap(activity, bitmap, options)
            // No code found: the error is raised with -1 and the stream ends without onNext.
            if (result == null || result.isEmpty()) {
                EmitterUtils.onError(it, -1)
                return@ObservableOnSubscribe
            }
            // Only the first detected code is used; a null originalValue is delivered as an empty
            // string, which still counts as success.
            it.onNext(result[0].originalValue ?: "")
            it.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(disposable: Disposable) = Unit

                override fun onNext(t: String) = callback(QvResult(t))

                // Exceptions from loading or decoding arrive here and reach the caller as
                // QvResult(-1).
                override fun onError(e: Throwable) {
                    logE(e)
                    callback(QvResult(-1))
                }

                override fun onComplete() = Unit
            })
    }
}
