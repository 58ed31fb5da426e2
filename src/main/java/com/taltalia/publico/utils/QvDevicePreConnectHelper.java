/*
 * Keeps a short, most-recent-first record of device uids that have connected, saved through
 * QvPreConnectSpUtil, and uses it to decide which devices may be pre-connected. init loads the
 * saved record, and clean wipes it along with the in-memory state. preConnect admits a uid through
 * canPreConnect and then requests its port. saveConnectRecord gathers uids over a two-second
 * window, moves them to the front of the record and saves a copy. mLock guards the record and the
 * pre-connect set, which pool threads and the io scheduler both touch.
 */
package com.taltalia.publico.utils;

import com.taltalia.qvweb.publico.common.QvSimpleObserver;
import com.taltalia.qvweb.publico.utils.QvPreConnectSpUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class QvDevicePreConnectHelper {

    private static final int MAX_PRE_CONNECT_COUNT = 32; //Maximum number of pre-connections
    private static final int MAX_SAVE_PRE_CONNECT_COUNT = 16; //Maximum number of saved devices

    private final ExecutorService mExecutorService = Executors.newCachedThreadPool();
    /**
     * Uids passed to saveConnectRecord during the current two-second window; the timer drains them
     * on the main thread.
     */
    private final List<String> mWaitAddRecord = new ArrayList<>();
    /**
     * Saved record, most recent at index 0, held to MAX_SAVE_PRE_CONNECT_COUNT entries.
     */
    private final List<String> mCurrentRecord = new ArrayList<>(MAX_SAVE_PRE_CONNECT_COUNT);
    /**
     * Uids admitted as priority 2; uids in the saved record pass without being added here.
     */
    private final Set<String> mPreConnectSet = new HashSet<>();
    /**
     * Non-null while a batching timer is pending, so further saveConnectRecord calls only queue
     * their uid.
     */
    private Disposable mDisposable;
    private final Object mLock = new Object();

    private QvDevicePreConnectHelper(){}

    public static QvDevicePreConnectHelper getInstance(){
        return SingletonHolder.instance;
    }

    private static class SingletonHolder{
        private static final QvDevicePreConnectHelper instance = new QvDevicePreConnectHelper();
    }

    /**
     * Disposing a pending timer keeps its batch from being merged and saved after the wipe.
     */
    public void clean(){
        if (mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
        mDisposable = null;
        QvPreConnectSpUtil.getInstance().clear();
        mWaitAddRecord.clear();
        mExecutorService.execute(()->{
            synchronized (mLock){
                mPreConnectSet.clear();
                mCurrentRecord.clear();
            }
        });
    }

    /**
     * Loads the saved record on a pool thread, so canPreConnect calls made before the task runs
     * see only what the record already held.
     */
    public void init(){
        mExecutorService.execute(()->{
            synchronized (mLock){
                mCurrentRecord.addAll(QvPreConnectSpUtil.getInstance().getData());
                LogUtil.i("read connect record cache: "+mCurrentRecord);
            }
        });
    }

    public void preConnect(String uid){
        mExecutorService.execute(()->{
            if (canPreConnect(uid)){
                LogUtil.i("pre connect device: "+uid);
                NetworkPortUtil.getDevicePort(uid, false);
            }
        });
    }

    /**
     * Determine whether the current condition can be pre-connected
     */
    private boolean canPreConnect(String uid){
        // Example: with 16 saved uids and 15 in the set, a new uid passes because 15 < 32 - 16,
        // and the set grows to 16. The next new uid is refused, while any uid already in the set
        // or the record still passes.
        synchronized (mLock){
            if (mPreConnectSet.contains(uid)){
                return true;
            }
            if (mPreConnectSet.size() > MAX_PRE_CONNECT_COUNT){
                LogUtil.i("The number of pre-connections reaches the upper limit, size: "+mPreConnectSet.size());
                return false;
            }
            if (mCurrentRecord.contains(uid)){
                // Devices in the saved connection record (priority 1) can always pre-connect.
                return true;
            }
            if (mPreConnectSet.size() < MAX_PRE_CONNECT_COUNT - mCurrentRecord.size()){
                mPreConnectSet.add(uid);
                return true;
            }else {
                LogUtil.i("Priority 2 pre-connection number reaches the upper limit, " +
                                  "size: "+mPreConnectSet.size());
                return false;
            }
        }
    }

    public void saveConnectRecord(String uid){
        // A pending timer picks up the queued uid, so a burst of calls within two seconds becomes
        // one merge and one save.
        mWaitAddRecord.add(uid);
        if (mDisposable != null) {return;}
        List<String> list = new ArrayList<>();
        Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> {
                    list.addAll(mWaitAddRecord);
                    mWaitAddRecord.clear();
                    mDisposable = null;
                    return tick;
                })
                .observeOn(Schedulers.io())
                .subscribe(new QvSimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Stored here so calls made while the timer is pending return early.
                        QvDevicePreConnectHelper.this.mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long tick) {
                        LogUtil.i("start record: "+list);
                        List<String> saved;
                        synchronized (mLock){
                            for (String uid : list) {
                                // Moves each uid to the front. An entry already at index 0 stays
                                // put, an entry found elsewhere is removed first, and a new uid
                                // evicts index 15 once 16 are held. Example: record [A, B, C] with
                                // batch [C, D] gives [C, A, B], then [D, C, A, B].
                                int i = mCurrentRecord.indexOf(uid);
                                if (i != 0){
                                    if (i < 0){
                                        if (mCurrentRecord.size() >= MAX_SAVE_PRE_CONNECT_COUNT){
                                            mCurrentRecord.remove(MAX_SAVE_PRE_CONNECT_COUNT-1);
                                        }
                                    }else {
                                        mCurrentRecord.remove(i);
                                    }
                                    mCurrentRecord.add(0, uid);
                                }
                            }
                            // The copy lets the save run outside the lock.
                            saved = new ArrayList<>(mCurrentRecord);
                        }
                        QvPreConnectSpUtil.getInstance().saveData(saved);
                        LogUtil.i("end record, current list: "+saved);
                    }
                });
    }
}
