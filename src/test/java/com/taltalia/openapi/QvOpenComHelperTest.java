/*
 * Checks two parts of QvOpenComHelper under Robolectric. getQvErrorCode turns a Throwable into an
 * integer code, and doRxJavaFunction subscribes to an Observable and hands the listener either a
 * QvResult or a bare int. The answers land in AtomicReferences and are read through
 * StandInDevices.await, which idles the main looper until they arrive.
 */
package com.taltalia.openapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltalia.publico.entity.QvResult;
import com.taltalia.publico.utils.EmitterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * How errors become SDK codes and results reach listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class QvOpenComHelperTest {

    @Test
    public void errorsMapToSdkCodes() {
        assertEquals(-10012, QvOpenComHelper.getQvErrorCode(new TimeoutException()));
        assertEquals(-10011, QvOpenComHelper.getQvErrorCode(new SocketTimeoutException("connect timed out")));
        // An ExtError carries its own code, and the mapping passes it through unchanged.
        assertEquals(-10008, QvOpenComHelper.getQvErrorCode(new EmitterUtils.ExtError(-10008)));
        // Any other exception, with or without a message, falls back to -1.
        assertEquals(-1, QvOpenComHelper.getQvErrorCode(new IllegalStateException("broken")));
        assertEquals(-1, QvOpenComHelper.getQvErrorCode(new IllegalStateException()));
    }

    @Test
    public void resultsAndErrorsReachTheListenerOnTheMainThread() throws Exception {
        AtomicReference<QvResult<String>> value = new AtomicReference<>();
        // Both calls start before either is awaited, and their listeners run only once await idles
        // the main looper.
        QvOpenComHelper.doRxJavaFunction(value::set, Observable.just("done"));
        AtomicReference<Integer> code = new AtomicReference<>();
        // EmitterUtils.onError fails the stream with -10029, and a listener typed for Integer
        // receives just that code.
        QvOpenComHelper.doRxJavaFunction(code::set, Observable.<Integer>create(e -> EmitterUtils.onError(e, -10029)));
        QvResult<String> result = StandInDevices.await(value);
        assertEquals(0, result.getCode());
        assertEquals("done", result.getResult());
        assertEquals(-10029, (int) StandInDevices.await(code));

        AtomicReference<QvResult<String>> failed = new AtomicReference<>();
        // On error a QvResult listener gets the mapped code and a null result, the same mapping
        // getQvErrorCode applies above.
        QvOpenComHelper.doRxJavaFunction(failed::set, Observable.<String>error(new TimeoutException()));
        assertEquals(-10012, StandInDevices.await(failed).getCode());
        assertNull(failed.get().getResult());
    }
}
