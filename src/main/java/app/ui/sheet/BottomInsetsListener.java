package app.ui.sheet;

import android.view.View;

import anim.Interpolation;

import app.view.InsetsAnimation;
import app.view.InsetsAnimationCallback;
import app.view.WindowInsetsData;

import insets.AnimationBounds;

import java.util.Iterator;
import java.util.List;

/***
 * Keeps a view at its old screen position when an insets animation starts and moves it to its new one as the animation runs.
 */
public final class BottomInsetsListener extends InsetsAnimationCallback {

    public final View view;
    /**
     * Reused buffer for getLocationOnScreen, where index 1 holds the Y coordinate; onPrepare and
     * onStart both write it.
     */
    public final int[] offsetLocation = new int[2];
    public int startY;
    public int translationOffset;

    public BottomInsetsListener(final View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsData onProgress(final WindowInsetsData insets, final List runningAnimations) {
        final Iterator<InsetsAnimation> iterator = ((List<InsetsAnimation>) runningAnimations).iterator();
        while (iterator.hasNext()) {
            final InsetsAnimation animation = iterator.next();
            // Only the first running animation with bit 0x8 in its type mask drives the
            // translation; the others are ignored.
            if ((animation.impl.getTypeMask() & 0x8) != 0x0) {
                this.view.setTranslationY(Interpolation.lerp(animation.impl.getInterpolatedFraction(), this.translationOffset, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public void onPrepare(final InsetsAnimation animation) {
        final View view = this.view;
        final int[] array = this.offsetLocation;
        view.getLocationOnScreen(array);
        // This Y is taken before the layout change and compared in onStart, so onPrepare must run
        // first.
        this.startY = array[1];
    }

    @Override
    public AnimationBounds onStart(final AnimationBounds animation) {
        final View view = this.view;
        final int[] array = this.offsetLocation;
        view.getLocationOnScreen(array);
        // Example: the view sat at Y 1500 before the change and at 1200 after it. The offset is
        // then 300, and translating by 300 draws the view back at 1500.
        this.translationOffset = this.startY - array[1];
        this.view.setTranslationY((float) this.translationOffset);
        return animation;
    }

    @Override
    public void onEnd(final InsetsAnimation animation) {
        // Clears the offset so the view rests at its laid-out position once the animation ends.
        this.view.setTranslationY(0.0f);
    }
}
