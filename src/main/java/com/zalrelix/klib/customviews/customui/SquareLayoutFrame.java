package com.zalrelix.klib.customviews.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareLayoutFrame extends FrameLayout {
    public SquareLayoutFrame(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int i, int i2) {
        // Measures with the height spec on both axes, so the width always follows the height.
        super.onMeasure(i2, i2);
    }
}
