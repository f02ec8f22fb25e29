/* Stand-in for the unserved library VerificationCodeView (package com.jyn.vcview): a numeric
   EditText drawn as a row of boxes, one digit per box (count: attribute vcv_count in attrs_web.xml,
   default 4); every change is reported, and the whole code once all boxes are filled. */
package com.jyn.vcview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.zalvelix.lbyk.R;

public class VerificationCodeView extends EditText {

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int count;
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        count = Math.max(1, a.getInt(R.styleable.VerificationCodeView_vcv_count, 4));
        a.recycle();
        // The input type is fixed to digits here, while the library takes it from its
        // vcv_et_inputType attribute.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        setCursorVisible(false);
        setBackground(null);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // also runs from the EditText constructor, before this class's fields are set
        if (listener == null) {
            return;
        }
        String content = text.toString();
        listener.onTextChange(this, content);
        if (content.length() == count) {
            listener.onComplete(this, content);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float box = Math.min((innerWidth - gap * (count - 1)) / count, getHeight() - getPaddingTop() - getPaddingBottom());
        float startX = getPaddingLeft() + (innerWidth - box * count - gap * (count - 1)) / 2;
        float top = (getHeight() - box) / 2;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        String content = getText() == null ? "" : getText().toString();
        for (int i = 0; i < count; i++) {
            float x = startX + i * (box + gap);
            boxPaint.setColor(i == content.length() && isFocused() ? Color.rgb(0x4D, 0xC9, 0xBD) : Color.rgb(0xBD, 0xBD, 0xBD));
            canvas.drawRect(x, top, x + box, top + box, boxPaint);
            if (i < content.length()) {
                canvas.drawText(content.substring(i, i + 1), x + box / 2, top + box / 2 - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
