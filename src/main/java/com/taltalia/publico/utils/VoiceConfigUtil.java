package com.taltalia.publico.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.nio.charset.StandardCharsets;

/**
 * Sends a text to a device as sound for Wi-Fi set-up: every byte becomes two tones, one for each
 * half, with a start tone before and an end tone after. The text repeats until Stop.
 */
public class VoiceConfigUtil {
    private static final int SAMPLE_RATE = 16000;
    private static final int TONE_MS = 60;
    private static final int BASE_HZ = 1000;
    private static final int STEP_HZ = 200;
    private static final int START_HZ = 4600;
    private static final int END_HZ = 4800;

    private static volatile Thread player;

    /**
     * The samples for one pass of the text.
     */
    static short[] encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int toneSamples = SAMPLE_RATE * TONE_MS / 1000;
        short[] pcm = new short[(bytes.length * 2 + 2) * toneSamples];
        int at = tone(pcm, 0, toneSamples, START_HZ);
        for (byte b : bytes) {
            at = tone(pcm, at, toneSamples, BASE_HZ + STEP_HZ * ((b >> 4) & 0x0f));
            at = tone(pcm, at, toneSamples, BASE_HZ + STEP_HZ * (b & 0x0f));
        }
        tone(pcm, at, toneSamples, END_HZ);
        return pcm;
    }

    private static int tone(short[] pcm, int from, int count, int hz) {
        for (int i = 0; i < count; i++) {
            pcm[from + i] = (short) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * Short.MAX_VALUE * 0.8);
        }
        return from + count;
    }

    /**
     * @param language the voice prompt language; the tones are the same for every language
     */
    public static synchronized void Play(String language, String text) {
        Stop();
        short[] pcm = encode(text);
        Thread thread = new Thread(() -> {
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, pcm.length * 2, AudioTrack.MODE_STREAM);
            try {
                track.play();
                while (player == Thread.currentThread()) {
                    track.write(pcm, 0, pcm.length);
                }
            } finally {
                track.release();
            }
        }, "voice-config");
        player = thread;
        thread.start();
    }

    public static synchronized void Stop() {
        player = null;
    }
}
