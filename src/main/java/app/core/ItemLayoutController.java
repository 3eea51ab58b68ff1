/*
 * Keeps a list of AnimationSteps for one InsetsHost and pushes insets and a background colour into
 * each step's view state, and into its view when one is attached. The constructor claims every
 * initial step and registers itself in the host's controller list once. It then copies the host's
 * insets and colour and applies them. applyLayout stacks steps from the end of the list, each
 * anchored to one edge by its type. applyColor recolours every step that is not marked fixed.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class ItemLayoutController {
  public final InsetsHost owner;
  public final ArrayList items = new ArrayList();
  /**
   * The current and target insets are handed to every step on each applyLayout; both stay NONE
   * until the host's are copied.
   */
  public EdgeInsets currentInsets = EdgeInsets.NONE;
  public EdgeInsets targetInsets = EdgeInsets.NONE;
  public boolean dirty;
  public int color;
  public int runningAnimations;

  public ItemLayoutController(InsetsHost host,
      ArrayList initialSteps) {
    attachItems(initialSteps, false);
    attachItems(initialSteps, true);
    ArrayList pool = host.controllers;
    // Registration and the first layout and colour pass run only when this controller is not
    // already in the host's list; owner is assigned in either case.
    if (!pool.contains(this)) {
      pool.add(this);
      currentInsets = host.currentInsets;
      targetInsets = host.targetInsets;
      applyLayout();
      applyColor(host.color);
    }
    owner = host;
  }

  public void attachItems(List items, boolean attach) {
    int low = 0, high = items.size();
    while (low < high) {
      AnimationStep step = (AnimationStep) items.get(low++);
      if (attach) {
        // A step may belong to only one controller. A second claim throws and names the current
        // owner, and steps earlier in the list stay claimed by this controller.
        if (step.controller != null) {
          throw new IllegalStateException(
              step + " is already controlled by " + step.controller);
        }
        step.controller = this;
        this.items.add(step);
      }
    }
  }

  public void applyColor(
      int color) {
    ArrayList animationSteps = items;
    // Walks from the end. A step already showing this colour is skipped, so its drawable and view
    // are left alone.
    for (int i = animationSteps.size() - 1; i >= 0; i--) {
      AnimationStep step = (AnimationStep) animationSteps.get(i);
      if (step.fixed) {
        continue;
      }
      ColorDrawable colorDrawable = step.background;
      if (step.color != color) {
        step.color = color;
        colorDrawable.setColor(color);
        StepViewState currentStepState = step.state;
        // The drawable is recorded on the view state and also set on the view when one is
        // attached.
        currentStepState.background = colorDrawable;
        BoundsHolder boundsHolder = currentStepState.holder;
        if (boundsHolder != null) {
          ((View) boundsHolder.view).setBackground(colorDrawable);
        }}
    }}
  
  // Steps are laid out from last to first; each one is offset by the insets taken by the steps after it.
  public void applyLayout() {
    ArrayList steps = items;
    // currentTotal is the inset taken by steps already placed. Suppose the last step has type 2
    // with current top 50, and the one before it has type 1 with current left 20. The last step
    // gets margins 0, and the earlier one gets a top margin of 50.
    EdgeInsets currentTotal = EdgeInsets.NONE;
    int i = steps.size() - 1;
    while (i >= 0) {
      AnimationStep step = (AnimationStep) steps.get(i);
      EdgeInsets startInsets = currentInsets;
      EdgeInsets endInsets = targetInsets;
      step.startInsets = startInsets;
      StepViewState currentStepState = step.state;
      step.endInsets = endInsets;
      EdgeInsets currentStepMargins = currentStepState.margins;
      // Layout params are rewritten only when the total differs from the margins already stored.
      if (!currentStepMargins.equals(currentTotal)) {
        currentStepState.margins = currentTotal;
        BoundsHolder boundsHolder = currentStepState.holder;
        if (boundsHolder != null) {
          FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
              boundsHolder.layoutParams;
          layoutParams.leftMargin = currentTotal.left;
          layoutParams.topMargin = currentTotal.top;
          layoutParams.rightMargin = currentTotal.right;
          layoutParams.bottomMargin = currentTotal.bottom;
          ((View) boundsHolder.view)
              .setLayoutParams(layoutParams);
        }
      }
      int contributingSide = 0;
      EdgeInsets additionalContribution = EdgeInsets.NONE;
      // The type is a single edge flag: 1 left, 2 top, 4 right, 8 bottom. The step's size on that
      // axis follows the target inset, while its contribution to later steps uses the current
      // inset. Any other type contributes nothing.
      switch (step.type) {
        case 1:
          contributingSide = step.startInsets.left;
          int endWidth = step.endInsets.left;
          if (currentStepState.width != endWidth) {
            currentStepState.width = endWidth;
            BoundsHolder boundsHolder = currentStepState.holder;
            if (boundsHolder != null) {
              FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                  boundsHolder.layoutParams;
              layoutParams.width = endWidth;
              ((View) boundsHolder.view)
                  .setLayoutParams(layoutParams);
            }
          }
          additionalContribution = EdgeInsets.of(contributingSide, 0, 0, 0);
          break;

        case 2:
          contributingSide = step.startInsets.top;
          int endHeight = step.endInsets.top;
          if (currentStepState.height != endHeight) {
            currentStepState.height = endHeight;
            BoundsHolder boundsHolder = currentStepState.holder;
            if (boundsHolder != null) {
              FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                  boundsHolder.layoutParams;
              layoutParams.height = endHeight;
              ((View) boundsHolder.view)
                  .setLayoutParams(layoutParams);
            }
          }
          additionalContribution = EdgeInsets.of(0, contributingSide, 0, 0);
          break;

        case 4:
          contributingSide = step.startInsets.right;
          int endWidth2 = step.endInsets.right;
          if (currentStepState.width != endWidth2) {
            currentStepState.width = endWidth2;
            BoundsHolder boundsHolder = currentStepState.holder;
            if (boundsHolder != null) {
              FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                  boundsHolder.layoutParams;
              layoutParams.width = endWidth2;
              ((View) boundsHolder.view)
                  .setLayoutParams(layoutParams);
            }
          }
          additionalContribution = EdgeInsets.of(0, 0, contributingSide, 0);
          break;

        case 8:
          contributingSide = step.startInsets.bottom;
          int endHeight2 = step.endInsets.bottom;
          if (currentStepState.height != endHeight2) {
            currentStepState.height = endHeight2;
            BoundsHolder boundsHolder = currentStepState.holder;
            if (boundsHolder != null) {
              FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                  boundsHolder.layoutParams;
              layoutParams.height = endHeight2;
              ((View) boundsHolder.view)
                  .setLayoutParams(layoutParams);
            }
          }
          additionalContribution = EdgeInsets.of(0, 0, 0, contributingSide);
      }
      // A step whose current edge inset is zero or less is hidden and gets alpha and scale 0, yet
      // keeps its place at the accumulated margin.
      boolean visible = contributingSide > 0;
      if (currentStepState.visible != visible) {
        currentStepState.visible = visible;
        BoundsHolder boundsHolder = currentStepState.holder;
        if (boundsHolder != null) {
          ((View) boundsHolder.view).setVisibility(
            visible ? View.VISIBLE : View.INVISIBLE
          );
        }
      }
      step.setAlpha(contributingSide > 0 ? 1.0f : 0.0f);
      step.setScale(contributingSide > 0 ? 1.0f : 0.0f);
      // The contribution grows only the edge this step sits on, so the steps placed after it are
      // shifted on that side alone.
      currentTotal = EdgeInsets.add(currentTotal, additionalContribution);
      i--;
    }
  }
}
