/*
 * Presents two float animations as one animated point. setProgress drives both child animations,
 * caches their values in currentPoint and notifies each listener. getValue then copies that cached
 * point into resultPoint. The keyframe list given to the superclass is empty because all values
 * come from the children.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

import value.KeyframeData;

public final class PointFKeyframeAnimation extends BaseKeyframeAnimation {
    public final PointF currentPoint;
    public final PointF resultPoint;
    public final BaseKeyframeAnimation xAnimation;
    public final BaseKeyframeAnimation yAnimation;

    public PointFKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.currentPoint = new PointF();
        this.resultPoint = new PointF();
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs after both child fields are set, since setProgress reads them. It fills
        // currentPoint at the inherited progress.
        setProgress(this.progress);
    }

    @Override
    public final Object getValue() {
        // getValueAt ignores both arguments.
        return (PointF) getValueAt((KeyframeData) null, 0.0F);
    }

    @Override
    public final Object getValueAt(KeyframeData keyframeValue, float progress) {
        PointF currentPoint = this.currentPoint;
        float x = currentPoint.x;
        PointF resultPoint = this.resultPoint;
        resultPoint.set(x, 0.0F);
        resultPoint.set(resultPoint.x, currentPoint.y);
        // The same resultPoint object is returned every time, so a caller holding it sees it
        // change after the next call.
        return resultPoint;
    }

    @Override
    public final void setProgress(float progress) {
        BaseKeyframeAnimation xAnimation = this.xAnimation;
        xAnimation.setProgress(progress);
        BaseKeyframeAnimation yAnimation = this.yAnimation;
        yAnimation.setProgress(progress);
        float xValue = (Float) xAnimation.getValue();
        float yValue = (Float) yAnimation.getValue();
        currentPoint.set(xValue, yValue);
        int i = 0;
        // The listener list is read again on every pass, and the loop ends when the index reaches
        // its size.
        while (true) {
            ArrayList listeners = this.listeners;
            if (i >= listeners.size()) {
                return;
            }
            ((FlashState) listeners.get(i)).onValueChanged();
            i++;
        }
    }
}
