package com.taltalia.qvlib.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Replacement for the maker's unavailable utility library: text helpers. It holds the accepted
 * input lengths that the app sets at start, checks for digit-only text, and turns parts of a
 * TextView's text into clickable links.
 */
public class QvTextUtil {
    /** Longest accepted username, in characters. */
    public static int USERNAME_MAX_LENGTH = 32;
    /** Longest accepted password, in characters. */
    public static int PASSWORD_MAX_LENGTH = 32;
    /** Shortest accepted password, in characters. */
    public static int PASSWORD_MIN_LENGTH = 6;

    /**
     * Called when a clickable part of the text is clicked.
     */
    public interface OnBlockClick {
        void onClick();
    }

    /**
     * One clickable part: the text to find, whether it is underlined, its colour resource (0 keeps
     * the link colour) and what a click does.
     */
    public static class ClickBlock {
        private final String text;
        private final boolean underline;
        private final int colorRes;
        private final OnBlockClick onClick;

        public ClickBlock(String text, boolean underline, int colorRes, OnBlockClick onClick) {
            this.text = text;
            this.underline = underline;
            this.colorRes = colorRes;
            this.onClick = onClick;
        }
    }

    /**
     * True when the text is not empty and holds only the digits 0 to 9.
     */
    public static boolean checkNumber(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the text with the first occurrence of each block's text made clickable. A block whose
     * text does not occur is skipped.
     */
    public static void setClickText(TextView textView, String text, ClickBlock... blocks) {
        apply(textView, text, false, blocks);
    }

    /**
     * Like setClickText, but every occurrence of each block's text is made clickable.
     */
    public static void setClickText2(TextView textView, String text, ClickBlock... blocks) {
        apply(textView, text, true, blocks);
    }

    private static void apply(TextView textView, String text, boolean everyOccurrence, ClickBlock... blocks) {
        if (textView == null) {
            return;
        }
        String content = text == null ? "" : text;
        SpannableString spannable = new SpannableString(content);
        if (blocks != null) {
            for (ClickBlock block : blocks) {
                if (block == null || block.text == null || block.text.isEmpty()) {
                    continue;
                }
                int start = content.indexOf(block.text);
                while (start >= 0) {
                    int end = start + block.text.length();
                    spannable.setSpan(span(textView, block), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (!everyOccurrence) {
                        break;
                    }
                    start = content.indexOf(block.text, end);
                }
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private static ClickableSpan span(TextView textView, ClickBlock block) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (block.onClick != null) {
                    block.onClick.onClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                if (block.colorRes != 0) {
                    try {
                        paint.setColor(ContextCompat.getColor(textView.getContext(), block.colorRes));
                    } catch (Resources.NotFoundException ignored) {
                        // keeps the link colour
                    }
                }
                paint.setUnderlineText(block.underline);
            }
        };
    }
}
