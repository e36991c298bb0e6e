/*
 * Shows a rating as five star characters in a fixed colour, filled ones first. It starts at zero
 * stars so the text is never empty.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's comment rating: five stars, the first ones filled. */
public class CommentLevelStarView extends AppCompatTextView {

    private static final int MAX = 5;

    private int star;

    public CommentLevelStarView(Context context) {
        this(context, null);
    }

    public CommentLevelStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLevelStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(0xFFFFA800);
        setStar(0);
    }

    public void setStar(Integer star) {
        // null becomes 0 and values are clamped to 0..5. Example: 3 → "★★★☆☆"; 7 → five filled
        // stars; -2 → five hollow stars.
        this.star = star == null ? 0 : Math.max(0, Math.min(MAX, star));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < MAX; i++) {
            text.append(i < this.star ? '★' : '☆');
        }
        setText(text);
    }

    public int getStar() {
        return star;
    }
}
