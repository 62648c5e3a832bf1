/*
 * Folding is done at layout time. A setText from outside stores the full text and flags a rebuild.
 * onMeasure measures once, and then applyFoldState swaps in a folded or unfolded version and
 * measures again. mInnerSet marks the internal setText calls, so they keep the stored text and
 * state. The action span toggles mIsFold and runs the cycle again.
 */
package com.talravel.aidata.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Long text is folded to FOLD_LINES lines ending in "…展开"; tapping it shows the whole text followed
 * by "收起", which folds it again.
 */
public class FolderTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 3;
    private static final String ELLIPSIS = "…";
    private static final String UNFOLD_TEXT = "展开";
    private static final String FOLD_TEXT = "收起";

    /**
     * The text as last set from outside; folded versions are built from it.
     */
    private CharSequence mFullText;
    private boolean mIsFold = true;
    /**
     * True only around internal setText calls.
     */
    private boolean mInnerSet = false;
    /**
     * Set when the shown text must be rebuilt at the next measure.
     */
    private boolean mNeedLayoutText = true;
    /**
     * Off by default, so once unfolded the text stays unfolded until new text is set.
     */
    private boolean mCanFoldAgain = false;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Required for taps on a ClickableSpan to be delivered.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight that the movement method draws behind a pressed span.
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mInnerSet) {
            // A new text from outside starts folded.
            mFullText = text == null ? "" : text;
            mIsFold = true;
            mNeedLayoutText = true;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getLayout is null before the first measure, so the rebuild waits for it.
        if (mNeedLayoutText && mFullText != null && getLayout() != null) {
            // Cleared before applyFoldState, whose setText requests another layout, so the fold
            // isn't recomputed again and again.
            mNeedLayoutText = false;
            if (applyFoldState()) {
                // Measures again so the height fits the replaced text within the same pass.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public void setCanFoldAgain(boolean canFoldAgain) {
        mCanFoldAgain = canFoldAgain;
    }

    /**
     * Returns true when the shown text changed.
     */
    private boolean applyFoldState() {
        CharSequence shown;
        // Folded text of at most three lines that is already shown in full needs no action: two
        // lines of plain text stay as they are.
        if (getLayout().getLineCount() <= FOLD_LINES && mIsFold && getText().toString().equals(mFullText.toString())) {
            return false;
        }
        if (mIsFold) {
            // End offset of the third line, the last line kept; the layout here is of mFullText,
            // so its offsets index it.
            int end = getLayout().getLineEnd(FOLD_LINES - 1);
            // Leaves room for the ellipsis, the action word and one more character: if the third
            // line ends at 90, the code keeps 90 - 1 - 2 - 1 = 86 characters.
            int keep = Math.max(0, end - ELLIPSIS.length() - UNFOLD_TEXT.length() - 1);
            CharSequence head = mFullText.subSequence(0, Math.min(keep, mFullText.length()));
            // A line break inside the kept part would push the tail to a new line, so cut there.
            int lastBreak = head.toString().lastIndexOf('\n');
            // Only a break on the last kept line matters, because earlier breaks already fall
            // inside the line count.
            if (lastBreak >= 0 && getLayout().getLineForOffset(lastBreak) >= FOLD_LINES - 1) {
                head = head.subSequence(0, lastBreak);
            }
            shown = withAction(new SpannableStringBuilder(head).append(ELLIPSIS), UNFOLD_TEXT);
        } else {
            // Unfolded text offers "收起" only when folding again is allowed.
            shown = mCanFoldAgain ? withAction(new SpannableStringBuilder(mFullText), FOLD_TEXT) : mFullText;
        }
        // Bracketing keeps mFullText and the fold state untouched by this setText.
        mInnerSet = true;
        setText(shown);
        mInnerSet = false;
        return true;
    }

    private CharSequence withAction(SpannableStringBuilder builder, String action) {
        // The span covers only the appended action word.
        int start = builder.length();
        builder.append(action);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Toggles, then restores the full text so that the next measure lays it out whole
                // and rebuilds from it.
                mIsFold = !mIsFold;
                mInnerSet = true;
                setText(mFullText);
                mInnerSet = false;
                // Set after setText, because the inner call leaves this flag alone.
                mNeedLayoutText = true;
                requestLayout();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the body's text colour, in bold, without the usual link underline.
                ds.setColor(getCurrentTextColor());
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
