// Stand-in for PatternLocker's PatternLockerView: a 3x3 pattern lock. A touch hits cells in
// order, each once; the cells and the path are drawn plainly, in red once marked wrong.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the cells a touch crosses, one third of the view per row and column, and draws circles
 * and connecting lines in fixed colours and sizes. The XML attributes reach only the View
 * superclass, whereas the library reads its own colour and line styling from them.
 */
public class PatternLockerView extends View {

    private static final int NORMAL_COLOR = Color.LTGRAY;
    private static final int HIT_COLOR = Color.parseColor("#2196F3");
    private static final int ERROR_COLOR = Color.RED;

    private final List<Integer> hitList = new ArrayList<>();
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean isError;
    private boolean touching;
    private float touchX;
    private float touchY;

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the drawn path as wrong (true) or right (false).
     */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    /**
     * Clears the drawn path and its wrong/right state.
     */
    public void clearHitState() {
        hitList.clear();
        isError = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hitList.clear();
                isError = false;
                touching = true;
                if (listener != null) {
                    listener.onStart(this);
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                hit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hit(event.getX(), event.getY());
                touching = false;
                invalidate();
                if (listener != null) {
                    listener.onComplete(this, new ArrayList<>(hitList));
                }
                break;
            default:
                return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        invalidate();
        return true;
    }

    /**
     * Adds the cell under (x, y), if any and not hit yet, and reports the change.
     */
    private void hit(float x, float y) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0 || x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int column = (int) (x * 3 / width);
        int row = (int) (y * 3 / height);
        int index = row * 3 + column;
        if (hitList.contains(index)) {
            return;
        }
        hitList.add(index);
        if (listener != null) {
            listener.onChange(this, new ArrayList<>(hitList));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        float radius = Math.min(cellWidth, cellHeight) / 6f;
        int pathColor = isError ? ERROR_COLOR : HIT_COLOR;

        for (int i = 0; i < 9; i++) {
            cellPaint.setColor(hitList.contains(i) ? pathColor : NORMAL_COLOR);
            canvas.drawCircle(centerX(i, cellWidth), centerY(i, cellHeight), radius, cellPaint);
        }

        linePaint.setColor(pathColor);
        linePaint.setStrokeWidth(radius / 3f);
        for (int i = 1; i < hitList.size(); i++) {
            int from = hitList.get(i - 1);
            int to = hitList.get(i);
            canvas.drawLine(centerX(from, cellWidth), centerY(from, cellHeight),
                    centerX(to, cellWidth), centerY(to, cellHeight), linePaint);
        }
        if (touching && !hitList.isEmpty()) {
            int last = hitList.get(hitList.size() - 1);
            canvas.drawLine(centerX(last, cellWidth), centerY(last, cellHeight), touchX, touchY, linePaint);
        }
    }

    private static float centerX(int index, float cellWidth) {
        return (index % 3 + 0.5f) * cellWidth;
    }

    private static float centerY(int index, float cellHeight) {
        return (index / 3 + 0.5f) * cellHeight;
    }
}
