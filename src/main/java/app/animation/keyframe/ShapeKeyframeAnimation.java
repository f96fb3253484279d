/*
 * Picks a keyframe's shape without interpolating. At progress exactly 1 it returns the end shape
 * if one exists, otherwise the start shape, so progress 0.99 still gives the start shape.
 */
package app.animation.keyframe;

import java.util.List;

import geometry.ShapeData;
import value.KeyframeData;

public final class ShapeKeyframeAnimation extends TypedKeyframeAnimation {
    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValueAt(KeyframeData keyframeValue, float progress) {
        if (progress == 1.0F) {
            Object endValue = keyframeValue.endValue;
            if (endValue != null) {
                return (ShapeData) endValue;
            }
        }
        return (ShapeData) keyframeValue.startValue;
    }
}
