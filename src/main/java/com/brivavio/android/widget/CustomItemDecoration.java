/*
 * Draws accent-colored separators between list rows. getItemOffsets reserves mHeight pixels under
 * each row except the last, and onDraw paints a rectangle into that gap. Both use the same
 * position test, so the reserved space and the drawing stay in step.
 */
package com.brivavio.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivavio.android.R;

/**
 * 列表分割线，画在相邻两行之间，高度为height(px)
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private int mHeight;
    private Paint mPaint;

    public CustomItemDecoration(Context context, int height) {
        mHeight = height;
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 最后一行下面不画线
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            // With 5 items, positions 0 to 3 get the gap and 4 does not. A view being removed
            // reports position -1, which also passes this test.
            outRect.bottom = mHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Each line spans the list's padded width, not the width of the child.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                // Starts at the child's bottom edge, so it fills exactly the gap reserved below
                // it. The translation of animating children is not applied.
                int top = child.getBottom();
                c.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }
}
