/*
 * A custom keypad view that collects up to 16 digit, star and pound characters into a buffer,
 * shows them in a text view, and passes them to a listener when the status or unlock button is
 * pressed. After inflation, onFinishInflate looks up the child views and then wires their
 * listeners, so the view lookups must come first. The status button sends mode 0 or 1, chosen by
 * the in-call flag that setDialStatus sets, and the unlock button sends mode 2. When the listener
 * accepts a dial, the buffer is emptied and a "sent" hint appears. setDialStatus later hides the
 * hint, but only once it has been visible for at least one second.
 */
package com.taltalia.qvfun.publico.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltalia.qvfun.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DialLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Characters typed so far. Key presses, backspace, long-press clear and both dial buttons all
     * share this buffer, and it is shown as-is in tvPassword.
     */
    private StringBuilder mPwdInput = new StringBuilder();
    /**
     * True after setDialStatus(0) and false after setDialStatus(1). It lets the status button fire
     * with empty input and selects mode 1 instead of 0.
     */
    private boolean inCalling = false;
    private TextView tvBt0;
    private TextView tvBt1;
    private TextView tvBt2;
    private TextView tvBt3;
    private TextView tvBt4;
    private TextView tvBt5;
    private TextView tvBt6;
    private TextView tvBt7;
    private TextView tvBt8;
    private TextView tvBt9;

    private TextView tvPoundKey;
    private TextView tvStarKey;
    private TextView tvPassword;

    private ImageView ivClearPassword;
    private ImageView ivStatus;
    private ImageView ivUnlock;

    private TextView tvSendStatus;
    private OnItemClickListener itemClickListener;
    /**
     * Wall-clock milliseconds when showSend last made the hint visible; hideSend measures the
     * elapsed time from here.
     */
    private long lastShowSendTime;
    private int dialStatus = 1;

    /**
     * Holds the pending hide timer so that showSend can cancel it before showing the hint again.
     */
    private final CompositeDisposable disposableSend = new CompositeDisposable();

    public DialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout's children directly to this view, so the findViewById
        // calls in initView can find them.
        LayoutInflater.from(context).inflate(R.layout.cust_dial, this, true);
    }

    private void clearText() {
        // Empties the same StringBuilder in place rather than replacing it, so every listener
        // keeps working on one buffer.
        mPwdInput.delete(0, mPwdInput.length());
        tvPassword.setText(mPwdInput);
    }

    private void hideSend() {
        // Example: shown at t=1000 and hidden at t=1400 gives a delay of 400, so the timer below
        // waits the remaining 600 ms.
        long delaySinceLastShow = System.currentTimeMillis() - lastShowSendTime;
        // More than a second has passed, or zero or less (same millisecond, or the clock was set
        // back), so the hint is hidden at once.
        if (delaySinceLastShow > 1000 || delaySinceLastShow <= 0) {
            tvSendStatus.setVisibility(View.INVISIBLE);
        } else {
            // keep the "sent" hint visible for at least one second
            Observable.timer(1000 - delaySinceLastShow, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            // Registering the timer lets a later showSend dispose it, so a newly
                            // shown hint is not hidden early by an old timer.
                            disposableSend.add(d);
                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            tvSendStatus.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void initData() {

    }

    /**
     * The twelve keypad keys share onClick; the backspace, status and unlock buttons get their own
     * lambdas.
     */
    private void initListener() {
        tvBt0.setOnClickListener(this);
        tvBt1.setOnClickListener(this);
        tvBt2.setOnClickListener(this);
        tvBt3.setOnClickListener(this);
        tvBt4.setOnClickListener(this);
        tvBt5.setOnClickListener(this);
        tvBt6.setOnClickListener(this);
        tvBt7.setOnClickListener(this);
        tvBt8.setOnClickListener(this);
        tvBt9.setOnClickListener(this);
        tvStarKey.setOnClickListener(this);
        tvPoundKey.setOnClickListener(this);
        // A single tap removes only the last character and does nothing on an empty buffer.
        ivClearPassword.setOnClickListener(view -> {
            if (mPwdInput.length() > 0) {
                mPwdInput.delete(mPwdInput.length() - 1, mPwdInput.length());
                tvPassword.setText(mPwdInput);
            }
        });
        // Returning false leaves the long press unconsumed, so the tap listener above may also run
        // on release; it then finds the buffer empty and does nothing.
        ivClearPassword.setOnLongClickListener(v -> {
            clearText();
            return false;
        });
        ivStatus.setOnClickListener(view -> {
            // Outside a call, an empty input is ignored; during a call the button fires even with
            // nothing typed.
            if (!inCalling && mPwdInput.length() <= 0) return;
            // Input is cleared and the hint shown only when the listener returns true, so a
            // rejected dial keeps the typed characters.
            if (itemClickListener.onDial(inCalling ? 1 : 0, mPwdInput.toString())) {
                clearText();
                showSend();
            }
        });
        ivUnlock.setOnClickListener(view -> {
            // Unlock always needs at least one character, whatever the call state.
            if (mPwdInput.length() <= 0) return;
            if (itemClickListener.onDial(2, mPwdInput.toString())) {
                clearText();
                showSend();
            }
        });
    }

    private void initView() {
        tvBt0 = findViewById(R.id.tv_key0);
        tvBt1 = findViewById(R.id.tv_key1);
        tvBt2 = findViewById(R.id.tv_key2);
        tvBt3 = findViewById(R.id.tv_key3);
        tvBt4 = findViewById(R.id.tv_key4);
        tvBt5 = findViewById(R.id.tv_key5);
        tvBt6 = findViewById(R.id.tv_key6);
        tvBt7 = findViewById(R.id.tv_key7);
        tvBt8 = findViewById(R.id.tv_key8);
        tvBt9 = findViewById(R.id.tv_key9);

        tvStarKey = findViewById(R.id.tv_star_key);
        tvPoundKey = findViewById(R.id.tv_pound_key);

        tvSendStatus = findViewById(R.id.tv_send_status);

        // Only the twelve keypad text views get press colouring; the image buttons do not.
        setTouchColor(tvBt0, tvBt1, tvBt2, tvBt3, tvBt4, tvBt5, tvBt6, tvBt7, tvBt8, tvBt9, tvPoundKey, tvStarKey);

        ivClearPassword = findViewById(R.id.iv_clear_pwd);
        ivStatus = findViewById(R.id.iv_status);
        ivUnlock = findViewById(R.id.iv_unlock);

        tvPassword = findViewById(R.id.tv_show_pwd);
    }

    // 密码输入状态
    private void keyBardPwdState() {
        tvPassword.setText(mPwdInput);
    }

    /**
     * Tints the key while a finger is down and restores black on release or cancel. Returning
     * false lets the touch continue to normal click handling, so onClick still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchColor(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        textView.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        textView.setTextColor(getContext().getResources().getColor(R.color.black));
                        break;
                    default:
                        break;
                }

                return false;
            });
        }
    }

    private void showSend() {
        // Cancels any hide still pending from hideSend, so the new hint's one-second minimum
        // starts from now.
        disposableSend.clear();
        lastShowSendTime = System.currentTimeMillis();
        tvSendStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Once 16 characters are held, all keypad presses are ignored; backspace still works
        // through its own listener.
        if (mPwdInput.length() >= 16) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_key0:
                // append(int) adds the decimal text of the number, here the single character '0'.
                mPwdInput.append(0);
                break;
            case R.id.tv_key1:
                mPwdInput.append(1);
                break;
            case R.id.tv_key2:
                mPwdInput.append(2);
                break;
            case R.id.tv_key3:
                mPwdInput.append(3);
                break;
            case R.id.tv_key4:
                mPwdInput.append(4);
                break;
            case R.id.tv_key5:
                mPwdInput.append(5);
                break;
            case R.id.tv_key6:
                mPwdInput.append(6);
                break;
            case R.id.tv_key7:
                mPwdInput.append(7);
                break;
            case R.id.tv_key8:
                mPwdInput.append(8);
                break;
            case R.id.tv_key9:
                mPwdInput.append(9);
                break;
            case R.id.tv_star_key:
                mPwdInput.append('*');
                break;
            case R.id.tv_pound_key:
                mPwdInput.append('#');
                break;
            default:
                break;
        }

        // Refreshes the display on every press, including an ignored view id.
        keyBardPwdState();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initListener();
        initData();
    }

    /**
     * Only 1 (idle) and 0 (in call) change inCalling and the button icon; any other value is
     * stored but leaves both unchanged. Every call hides the sent hint, subject to the one-second
     * minimum.
     */
    public void setDialStatus(int dialStatus) {
        this.dialStatus = dialStatus;
        switch (dialStatus) {
            case 1:
                inCalling = false;
                ivStatus.setImageResource(R.drawable.btn_accept);
                break;
            case 0:
                inCalling = true;
                ivStatus.setImageResource(R.drawable.btn_refuse);
                break;
        }

        hideSend();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * onDial receives mode 0, 1 or 2 and the typed string. Returning true clears the input and
     * shows the sent hint.
     */
    public interface OnItemClickListener {
        boolean onDial(int dialStatus, String pwd);
    }
}
