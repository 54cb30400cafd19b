// Stand-in for com.google.android.material.card.MaterialCardView: a FrameLayout whose background draws the stroke set on it.
package com.google.android.material.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private final GradientDrawable shape = new GradientDrawable();
    private int strokeColor;
    private int strokeWidth;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain white rectangle; Material's card takes its colour, corner radius and elevation
        // from the theme.
        shape.setColor(Color.WHITE);
        setBackground(shape);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        shape.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        shape.setStroke(strokeWidth, strokeColor);
    }
}
