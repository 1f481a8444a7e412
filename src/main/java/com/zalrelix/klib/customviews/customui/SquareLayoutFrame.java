/*
 * Frame layout that measures with the height constraint for both dimensions, so its width is bound
 * by the same limits as its height.
 */
package com.zalrelix.klib.customviews.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareLayoutFrame extends FrameLayout {
    public SquareLayoutFrame(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
