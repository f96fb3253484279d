/*
 * Turns a layer's transform properties into keyframe animations and composes their current values
 * into one android.graphics.Matrix. The constructor builds an animation for each property present
 * in TransformProperties and leaves the rest null. addAnimations hands those animations to a
 * layer, and addListeners registers one listener on them. getMatrix stacks position, rotation or
 * motion-based orientation, skew, scale and anchor offset. getMatrixForProgress scales position,
 * scale and rotation by a fraction. Both methods reset and return the same matrix field, so a
 * result holds only until the next call.
 */
package app.animation.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import animatable.AnimatableFloatValue;
import animatable.AnimatablePathValue;
import animatable.AnimatableValue;
import animatable.TransformProperties;
import layer.TemperatureAdapters;
import value.ScaleXY;
import vector.AnimatableVectorValue;

public final class AnimatableTransform {
    public final TypedKeyframeAnimation anchorPoint;
    public final boolean autoOrient;
    /**
     * Not final and assigned only when opacity is present, so it stays null otherwise.
     */
    public BaseKeyframeAnimation opacity;
    public final BaseKeyframeAnimation position;
    public final BaseKeyframeAnimation scale;
    public final Matrix matrix = new Matrix();
    /**
     * Scratch buffer for the nine matrix entries in Android's row-major order. Like the three skew
     * matrices, it exists only when skew was present, so code touching any of them must first
     * check skew.
     */
    public final float[] matrixValues;
    public final FloatKeyframeAnimation skew;
    public final FloatKeyframeAnimation skewAngle;
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    public final FloatKeyframeAnimation endOpacity;
    public final FloatKeyframeAnimation rotation;
    public final FloatKeyframeAnimation startOpacity;

    public AnimatableTransform(TransformProperties animatableTransform) {
        AnimatableVectorValue animatableVectorValue = animatableTransform.anchorPoint;
        // This cast and the ones below require createAnimation to return these subclasses;
        // otherwise construction fails with ClassCastException.
        this.anchorPoint = (TypedKeyframeAnimation) (animatableVectorValue == null ? null : animatableVectorValue.createAnimation());
        AnimatablePathValue animatablePathValue = animatableTransform.position;
        this.position = animatablePathValue == null ? null : animatablePathValue.createAnimation();
        AnimatableValue animatableValue = animatableTransform.scale;
        this.scale = animatableValue == null ? null : animatableValue.createAnimation();
        AnimatableFloatValue animatableFloatValue = animatableTransform.rotation;
        this.rotation = (FloatKeyframeAnimation) (animatableFloatValue == null ? null : animatableFloatValue.createAnimation());
        AnimatableFloatValue skewValue = animatableTransform.skew;
        this.skew = skewValue == null ? null : (FloatKeyframeAnimation) skewValue.createAnimation();
        // When true, getMatrix derives its rotation from the direction of travel and does not
        // apply the rotation animation.
        this.autoOrient = animatableTransform.autoOrient;
        // The skew buffers are allocated only here; getMatrix touches them only inside its skew
        // branch.
        if (this.skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.matrixValues = null;
        }
        AnimatableFloatValue skewAngleValue = animatableTransform.skewAngle;
        this.skewAngle = skewAngleValue == null ? null : (FloatKeyframeAnimation) skewAngleValue.createAnimation();
        AnimatableValue opacityValue = animatableTransform.opacity;
        if (opacityValue != null) {
            this.opacity = opacityValue.createAnimation();
        }
        AnimatableFloatValue startOpacityValue = animatableTransform.startOpacity;
        if (startOpacityValue != null) {
            this.startOpacity = (FloatKeyframeAnimation) startOpacityValue.createAnimation();
        } else {
            this.startOpacity = null;
        }
        AnimatableFloatValue endOpacityValue = animatableTransform.endOpacity;
        if (endOpacityValue != null) {
            this.endOpacity = (FloatKeyframeAnimation) endOpacityValue.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Hands every property animation to the layer in a fixed order, passing fields that were left
     * null as they are.
     */
    public final void addAnimations(TemperatureAdapters baseLayer) {
        baseLayer.addAnimation(this.opacity);
        baseLayer.addAnimation(this.startOpacity);
        baseLayer.addAnimation(this.endOpacity);
        baseLayer.addAnimation(this.anchorPoint);
        baseLayer.addAnimation(this.position);
        baseLayer.addAnimation(this.scale);
        baseLayer.addAnimation(this.rotation);
        baseLayer.addAnimation(this.skew);
        baseLayer.addAnimation(this.skewAngle);
    }

    /**
     * Registers the same listener on each animation that exists and skips absent properties.
     */
    public final void addListeners(FlashState listener) {
        BaseKeyframeAnimation opacity = this.opacity;
        if (opacity != null) {
            opacity.addListener(listener);
        }
        BaseKeyframeAnimation startOpacity = this.startOpacity;
        if (startOpacity != null) {
            startOpacity.addListener(listener);
        }
        BaseKeyframeAnimation endOpacity = this.endOpacity;
        if (endOpacity != null) {
            endOpacity.addListener(listener);
        }
        BaseKeyframeAnimation anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            anchorPoint.addListener(listener);
        }
        BaseKeyframeAnimation position = this.position;
        if (position != null) {
            position.addListener(listener);
        }
        BaseKeyframeAnimation scale = this.scale;
        if (scale != null) {
            scale.addListener(listener);
        }
        BaseKeyframeAnimation rotation = this.rotation;
        if (rotation != null) {
            rotation.addListener(listener);
        }
        BaseKeyframeAnimation skew = this.skew;
        if (skew != null) {
            skew.addListener(listener);
        }
        BaseKeyframeAnimation skewAngle = this.skewAngle;
        if (skewAngle != null) {
            skewAngle.addListener(listener);
        }
    }

    /**
     * Clears the nine entries between building each skew matrix. Precondition: skew was present at
     * construction, since matrixValues is null otherwise.
     */
    public final void resetValues() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Each pre-operation applies before the ones already in the matrix. A point is therefore
     * shifted by the anchor offset first, then scaled, skewed, rotated, and finally translated by
     * position. For example, with anchor (10,10), position (50,0) and nothing else, (10,10) goes
     * to (0,0) and then to (50,0).
     */
    public final Matrix getMatrix() {
        float rotationValue;
        PointF pointF;
        float cos;
        float sin;
        Matrix matrix = this.matrix;
        // Clears the previous call's result, because the same matrix object is reused.
        matrix.reset();
        BaseKeyframeAnimation positionAnimation = this.position;
        if (positionAnimation != null && (pointF = (PointF) positionAnimation.getValue()) != null) {
            float positionX = pointF.x;
            // A zero offset would leave the matrix unchanged, so it is skipped.
            if (positionX != 0.0f || pointF.y != 0.0f) {
                matrix.preTranslate(positionX, pointF.y);
            }
        }
        if (this.autoOrient) {
            BaseKeyframeAnimation orientAnimation = this.position;
            if (orientAnimation != null) {
                // Progress is saved so the animation can be put back after the look-ahead sample.
                float currentProgress = orientAnimation.progress;
                PointF startPoint = (PointF) orientAnimation.getValue();
                float startX = startPoint.x;
                float startY = startPoint.y;
                // Sample a point slightly ahead to get the direction of motion
                orientAnimation.setProgress(0.0001f + currentProgress);
                PointF nextPoint = (PointF) orientAnimation.getValue();
                // Restoring progress keeps the look-ahead sample from moving the position
                // animation itself.
                orientAnimation.setProgress(currentProgress);
                // atan2 of the small step gives the heading in degrees; a step from (0,0) toward
                // (1,1) yields 45.
                matrix.preRotate((float) Math.toDegrees(Math.atan2(nextPoint.y - startY, nextPoint.x - startX)));
            }
        } else {
            FloatKeyframeAnimation rotationAnimation = this.rotation;
            // A rotation of exactly 0 is skipped.
            if (rotationAnimation != null && (rotationValue = rotationAnimation.getFloatValue()) != 0.0f) {
                matrix.preRotate(rotationValue);
            }
        }
        FloatKeyframeAnimation skewAnimation = this.skew;
        if (skewAnimation != null) {
            FloatKeyframeAnimation skewAngleAnimation = this.skewAngle;
            // Without a skew angle, cos 0 and sin 1 describe a 90 degree axis, the same result the
            // formula below gives for a skew angle of 0.
            if (skewAngleAnimation == null) {
                cos = 0.0f;
            } else {
                // The axis angle is 90 minus the skew angle; a skew angle of 90 gives 0 degrees,
                // cos 1 and sin 0.
                cos = (float) Math.cos(Math.toRadians((-skewAngleAnimation.getFloatValue()) + 90.0f));
            }
            if (skewAngleAnimation == null) {
                sin = 1.0f;
            } else {
                sin = (float) Math.sin(Math.toRadians((-skewAngleAnimation.getFloatValue()) + 90.0f));
            }
            FloatKeyframeAnimation skewValueAnimation = skewAnimation;
            // Shear factor. A skew of 45 degrees gives tan 1, so in the shear matrix below each y
            // gains 1 times x.
            float tan = (float) Math.tan(Math.toRadians(skewValueAnimation.getFloatValue()));
            resetValues();
            float[] values = this.matrixValues;
            // Indices 0 and 1 are the first row and 3 and 4 the second. Index 8 is the perspective
            // corner, which must be 1 for an affine matrix.
            values[0] = cos;
            values[1] = sin;
            float negativeSin = -sin;
            values[3] = negativeSin;
            values[4] = cos;
            values[8] = 1.0f;
            Matrix rotateMatrix = this.skewMatrix1;
            rotateMatrix.setValues(values);
            resetValues();
            values[0] = 1.0f;
            values[3] = tan;
            values[4] = 1.0f;
            values[8] = 1.0f;
            Matrix shearMatrix = this.skewMatrix2;
            shearMatrix.setValues(values);
            resetValues();
            values[0] = cos;
            values[1] = negativeSin;
            values[3] = sin;
            values[4] = cos;
            values[8] = 1.0f;
            Matrix rotateBackMatrix = this.skewMatrix3;
            rotateBackMatrix.setValues(values);
            // After these two pre-concatenations, rotateBackMatrix holds rotateBack times shear
            // times rotate. Points are rotated onto the skew axis, sheared along it and rotated
            // back.
            shearMatrix.preConcat(rotateMatrix);
            rotateBackMatrix.preConcat(shearMatrix);
            matrix.preConcat(rotateBackMatrix);
        }
        BaseKeyframeAnimation scaleAnimation = this.scale;
        if (scaleAnimation != null) {
            ScaleXY scaleXY = (ScaleXY) scaleAnimation.getValue();
            if (scaleXY != null) {
                float scaleX = scaleXY.x;
                // Unit scale on both axes is skipped.
                if (scaleX != 1.0f || scaleXY.y != 1.0f) {
                    matrix.preScale(scaleX, scaleXY.y);
                }
            }
        }
        BaseKeyframeAnimation anchorAnimation = this.anchorPoint;
        if (anchorAnimation != null) {
            PointF anchor = (PointF) anchorAnimation.getValue();
            if (anchor != null) {
                float anchorX = anchor.x;
                if (anchorX != 0.0f || anchor.y != 0.0f) {
                    // Subtracting the anchor makes it the origin for the scale, skew and rotation
                    // applied before it.
                    matrix.preTranslate(-anchorX, -anchor.y);
                }
            }
        }
        return matrix;
    }

    /**
     * Builds a partial transform for a fraction of the current values. Position and rotation grow
     * linearly and scale grows exponentially; skew, auto-orientation and the anchor offset are
     * left out. With position (100,0), scale 4 and progress 0.5, the result translates by (50,0)
     * and scales by 2.
     */
    public final Matrix getMatrixForProgress(float progress) {
        BaseKeyframeAnimation positionAnimation = this.position;
        PointF anchor = null;
        PointF position = positionAnimation == null ? null : (PointF) positionAnimation.getValue();
        BaseKeyframeAnimation scaleAnimation = this.scale;
        ScaleXY scaleXY = scaleAnimation == null ? null : (ScaleXY) scaleAnimation.getValue();
        Matrix matrix = this.matrix;
        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scaleXY != null) {
            matrix.preScale((float) Math.pow(scaleXY.x, progress), (float) Math.pow(scaleXY.y, progress));
        }
        BaseKeyframeAnimation rotationAnimation = this.rotation;
        if (rotationAnimation != null) {
            float floatValue = ((Float) rotationAnimation.getValue()).floatValue();
            BaseKeyframeAnimation anchorAnimation = this.anchorPoint;
            if (anchorAnimation != null) {
                anchor = (PointF) anchorAnimation.getValue();
            }
            // Rotation pivots around the anchor point, or around the origin when there is no
            // anchor.
            matrix.preRotate(floatValue * progress, anchor == null ? 0.0f : anchor.x, anchor != null ? anchor.y : 0.0f);
        }
        return matrix;
    }
}
