package com.zendeno.coreapp.util.seemoretextview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zendeno.coreapp.R;

/**
 * A text view for long texts (notification descriptions): a text longer than
 * {@link #COLLAPSED_LENGTH} characters is first shown cut short, followed by "See more"; a tap on
 * the view shows the whole text followed by "See less", and a tap again cuts it short. Setting a
 * new text shows it cut short again. Spans of the text (from Html.fromHtml) are kept.
 */
public class SeeMoreTextView extends AppCompatTextView {
    /** Characters shown before "See more". */
    static final int COLLAPSED_LENGTH = 150;

    private CharSequence fullText;
    private boolean expanded;
    private boolean showing;

    public SeeMoreTextView(Context context) {
        this(context, null);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            if (isLong()) {
                expanded = !expanded;
                show();
            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (showing) {
            super.setText(text, type);
            return;
        }
        // Also reached from the superclass constructor, before this class's fields are set up.
        fullText = text;
        expanded = false;
        show();
    }

    private boolean isLong() {
        return fullText != null && fullText.length() > COLLAPSED_LENGTH;
    }

    private void show() {
        CharSequence shown = fullText;
        if (isLong()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (expanded) {
                builder.append(fullText).append(' ');
                appendLabel(builder, getContext().getString(R.string.see_less));
            } else {
                builder.append(fullText.subSequence(0, COLLAPSED_LENGTH)).append("\u2026 ");
                appendLabel(builder, getContext().getString(R.string.see_more));
            }
            shown = builder;
        }
        showing = true;
        try {
            super.setText(shown, BufferType.NORMAL);
        } finally {
            showing = false;
        }
    }

    private void appendLabel(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(getLinkTextColors() != null
                        ? getLinkTextColors().getDefaultColor() : getCurrentTextColor()),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
