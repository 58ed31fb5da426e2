/*
 * Base for QR scanning screens. Once the posted layout step runs, it builds an HMS scan RemoteView
 * limited to targetView's bounds, adds it to frameLayout and forwards activity lifecycle calls to
 * it. A successful decode vibrates on API 26 and up, pauses continuous scanning and hands the
 * first result's text to onDecode. Subclasses resume scanning with restartPreviewAfterDelay and
 * toggle the flashlight with switchLightShow.
 */
package com.taltalia.qvfun.publico.activity

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScanBase
import com.velvelix.mvpart.mvp.IPresenter
import com.taltalia.qvfun.publico.ktx.base.BaseKtxTitlebarActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseScanQrActivity<T : ViewBinding, P : IPresenter> : BaseKtxTitlebarActivity<T, P>() {

    /**
     * Null until the posted setup runs, so every lifecycle forward uses a safe call.
     */
    var remoteView: RemoteView? = null

    private val vibrator by lazy { getSystemService(VIBRATOR_SERVICE) as Vibrator }

    abstract fun onDecode(result: String)

    abstract val frameLayout: FrameLayout

    abstract val targetView: View

    private var isShowLight = false

    /**
     * True only when the flag set by switchLightShow is on and the scanner also reports its light
     * on. It is false while remoteView is null.
     */
    protected val isLightShow: Boolean
        get() {
            return isShowLight && remoteView.let {
                it?.lightStatus == true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deferred so that targetView's edges are read after layout rather than during onCreate,
        // when they are still zero.
        frameLayout.post {
            val rect = Rect(
                targetView.left,
                targetView.top,
                targetView.right,
                targetView.bottom
            )

            remoteView = RemoteView
                .Builder()
                .setContext(this)
                .setBoundingBox(rect)
                .setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
                .build()

            remoteView?.let { view ->
                view.onCreate(savedInstanceState)
                // Only results whose first entry has non-empty text are acted on, and other
                // callbacks are ignored.
                view.setOnResultCallback { result ->
                    if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                            result[0].originalValue
                        )
                    ) {
                        Build.VERSION.SDK_INT.let { sdk ->
                            if (sdk >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(
                                    VibrationEffect
                                        .createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                                )
                            }
                        }
                        // Pauses continuous scanning, which stays paused until
                        // restartPreviewAfterDelay resumes it.
                        view.pauseContinuouslyScan()
                        result[0].originalValue.let { value ->
                            onDecode(value.orEmpty())
                        }
                    }
                }
            }

            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            frameLayout.addView(remoteView, lp)

            // The activity's own onStart and onResume may already have run while remoteView was
            // null, so they are replayed here by hand.
            remoteView?.run {
                onStart()
                onResume()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The light flag is cleared on pause, so isLightShow reads false after the activity
        // returns.
        isShowLight = false
        remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    /**
     * Fires once after delayMS on the main thread and resumes scanning only if the view is still
     * attached. Timer errors are ignored.
     */
    protected fun restartPreviewAfterDelay(delayMS: Long) {
        Observable.timer(delayMS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(l: Long) {
                    if (isViewAttached) remoteView?.resumeContinuouslyScan()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })

    }

    /**
     * The flag and the scanner's light are toggled together, and isLightShow needs both to agree.
     */
    protected fun switchLightShow() {
        isShowLight = !isShowLight
        remoteView?.switchLight()
    }

}
