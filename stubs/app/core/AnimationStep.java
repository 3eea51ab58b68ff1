// Stands in for androidx.core's Protection (one protected window edge).
package app.core;

import android.graphics.drawable.ColorDrawable;

public abstract class AnimationStep {
    public int type;
    public ItemLayoutController controller;
    public boolean fixed;
    public ColorDrawable background;
    public int color;
    public StepViewState state;
    public EdgeInsets startInsets;
    public EdgeInsets endInsets;

    public abstract void setAlpha(float alpha);

    public abstract void setScale(float scale);

    public abstract void setFraction(float fraction);
}
