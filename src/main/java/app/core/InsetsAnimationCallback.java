/*
 * Drives inset-linked layout steps from window inset animations whose type mask overlaps 519.
 * onPrepare records which edges each animation changes. onStart and onEnd keep a running-animation
 * count on every controller of the host. onProgress turns the current insets into per-edge
 * fractions and alphas for each controller's steps. The animationTypes map, keyed by animation
 * handle, carries onPrepare's edge bits to onProgress and is cleared in onEnd. A controller's
 * applyLayout is called once its count drops from positive to zero.
 */
package app.core;

import android.graphics.RectF;
import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends AnimationCallbackBase {
    public final InsetsHost host;
    /**
     * Edge bits per animation handle: 1 left, 2 top, 4 right, 8 bottom.
     */
    public final HashMap animationTypes;

    public InsetsAnimationCallback(InsetsHost insetsHost) {
        super(0, 0);
        this.host = insetsHost;
        this.animationTypes = new HashMap();
    }

    @Override
    public final BoundsHolder onPrepare(AnimationHandle animationHandle, BoundsHolder boundsHolder) {
        int mutableMask = 0;
        // Animations outside mask 519 get no entry, so onProgress skips them.
        if ((((WindowInsetsAnimation) animationHandle.impl.animation).getTypeMask() & 519) != 0) {
            Insets startBounds = (Insets) boundsHolder.first;
            Insets endBounds = (Insets) boundsHolder.second;
            // For example, start bounds (0, 50, 0, 0) and end bounds (0, 50, 0, 300) differ only
            // at the bottom, giving mask 8.
            int typesMask = startBounds.left != endBounds.left ? 1 : 0;
            mutableMask |= typesMask;
            typesMask = startBounds.top != endBounds.top ? 2 : 0;
            mutableMask |= typesMask;
            typesMask = startBounds.right != endBounds.right ? 4 : 0;
            mutableMask |= typesMask;
            typesMask = startBounds.bottom != endBounds.bottom ? 8 : 0;
            mutableMask |= typesMask;

            this.animationTypes.put(animationHandle, mutableMask);
        }

        return boundsHolder;
    }

    @Override
    public final void onEnd(AnimationHandle animationHandle) {
        final ArrayList groupList = this.host.controllers;
        if ((((WindowInsetsAnimation) animationHandle.impl.animation).getTypeMask() & 519) != 0) {
            this.animationTypes.remove(animationHandle);
            for (int i = groupList.size() - 1; i >= 0; --i) {
                ItemLayoutController group = (ItemLayoutController) groupList.get(i);
                // Layout is applied only when this end takes the count from positive to zero; with
                // two overlapping animations, the first end leaves 1 and nothing is applied.
                boolean applyNow = group.runningAnimations > 0;
                --group.runningAnimations;
                if (applyNow && group.runningAnimations == 0) {
                    group.applyLayout();
                }
            }
        }
    }

    @Override
    public final void onStart(AnimationHandle animationHandle) {
        final ArrayList groupList = this.host.controllers;
        if ((((WindowInsetsAnimation) animationHandle.impl.animation).getTypeMask() & 519) != 0) {
            for (int i = groupList.size() - 1; i >= 0; --i) {
                // Every controller counts every started animation, whether or not it has steps for
                // the changing edges.
                ++((ItemLayoutController) groupList.get(i)).runningAnimations;
            }
        }
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insetsCompat, List animations) {
        final ArrayList groupList = this.host.controllers;
        // Each edge alpha starts at 1, so edges that no running animation changes stay fully
        // opaque.
        var masks = new RectF(1.0f, 1.0f, 1.0f, 1.0f);

        int animTypeMask = 0;
        for (int a = animations.size() - 1; a >= 0; --a) {
            AnimationHandle anim = (AnimationHandle) animations.get(a);
            Integer types = (Integer) this.animationTypes.get(anim);
            if (types != null) {
                // If several animations change one edge, the last one reached in this backward
                // loop, at the lowest index, sets that edge's alpha.
                float f = ((WindowInsetsAnimation) anim.impl.animation).getAlpha();
                if ((types & 1) != 0) {
                    masks.left = f;
                }

                if ((types & 2) != 0) {
                    masks.top = f;
                }

                if ((types & 4) != 0) {
                    masks.right = f;
                }

                if ((types & 8) != 0) {
                    masks.bottom = f;
                }

                // Union of the edges changing across all running animations, used to choose which
                // steps to update.
                animTypeMask |= types;
            }
        }

        Insets insets = Insets.combine(insetsCompat.impl.getInsets(519), insetsCompat.impl.getInsets(64));

        for (int groupIndex = groupList.size() - 1; groupIndex >= 0; --groupIndex) {
            ItemLayoutController group = (ItemLayoutController) groupList.get(groupIndex);
            Insets fullInsets = group.targetInsets;
            ArrayList steps = group.items;

            for (int stepIndex = steps.size() - 1; stepIndex >= 0; --stepIndex) {
                AnimationStep step = (AnimationStep) steps.get(stepIndex);
                int stepType = step.type;
                // Steps sharing no bit with the changing edges are left untouched.
                if ((stepType & animTypeMask) != 0) {
                    AnimationState state = step.state;
                    // The shown flag makes the view visible only once, on the first animation that
                    // touches the step.
                    if (!state.shown) {
                        state.shown = true;
                        BoundsHolder boundsHolder = state.holder;
                        if (boundsHolder != null) {
                            ((View) boundsHolder.first).setVisibility(View.VISIBLE);
                        }
                    }
                    // Only the single-edge types 1, 2, 4 and 8 get a fraction and alpha; a
                    // combined type such as 3 is only made visible.
                    switch (stepType) {
                        case 1:
                            // The fraction is the current inset over the target, so 120 of 240
                            // gives 0.5; a target of zero or less leaves the fraction unset to
                            // avoid dividing by it.
                            if (fullInsets.left > 0) {
                                step.setFraction((float) insets.left / fullInsets.left);
                            }

                            step.setAlpha(masks.left);
                            break;
                        case 2:
                            if (fullInsets.top > 0) {
                                step.setFraction((float) insets.top / fullInsets.top);
                            }

                            step.setAlpha(masks.top);
                            break;
                        case 4:
                            if (fullInsets.right > 0) {
                                step.setFraction((float) insets.right / fullInsets.right);
                            }

                            step.setAlpha(masks.right);
                            break;
                        case 8:
                            if (fullInsets.bottom > 0) {
                                step.setFraction((float) insets.bottom / fullInsets.bottom);
                            }

                            step.setAlpha(masks.bottom);
                    }
                }
            }
        }

        return insetsCompat;
    }
}
