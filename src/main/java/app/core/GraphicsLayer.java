/*
 * Holds the drawing properties of one layer and pushes them onto an Android RenderNode. Clipping
 * is not set directly: setClipRequested and the clipRequested and clipEnabled fields feed
 * updateClipping, which chooses between bounds and outline clipping. configureCompositingStrategy
 * combines compositingStrategy with blendMode before applyCompositingStrategy writes the node
 * flags. The clip flags already applied are cached, so the node is only touched when a value
 * changes.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

import app.core.cv;
import app.core.nd6;
import app.core.Colors;

public final class GraphicsLayer {
    public Paint paint;
    public float alpha;
    public int blendMode;
    public final nd6 drawScope;
    public final cv outline;
    public final RenderNode renderNode;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;
    public long ambientShadowColor;
    public long spotShadowColor;
    public long size;
    /**
     * Mirror the clip flags last sent to renderNode; updateClipping compares against these to skip
     * redundant node calls.
     */
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;
    public boolean clipRequested;
    public boolean clipEnabled;
    public int compositingStrategy;
    public Matrix matrix;
    public float cameraDistance;

    public GraphicsLayer() {
        nd6 drawScope = new nd6(3);
        cv outline = new cv();
        this.drawScope = drawScope;
        this.outline = outline;
        RenderNode node = new RenderNode("graphicsLayer");
        this.size = 0L;
        node.setClipToBounds(false);
        // Strategy 0 leaves the node without a compositing layer but with overlapping rendering
        // on; paint is still null at this point.
        applyCompositingStrategy(node, 0);
        this.alpha = 1.0f;
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long defaultColor = Colors.BLACK;
        this.spotShadowColor = defaultColor;
        this.ambientShadowColor = defaultColor;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
        this.renderNode = node;
    }

    public final void applyCompositingStrategy(RenderNode renderNode, int strategy) {
        if (strategy == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (strategy == 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void updateClipping() {
        // At most one of these can be true. A request clips to the outline when clipEnabled is set
        // and to the bounds otherwise; with no request both are off.
        boolean clipToBounds = this.clipRequested && !this.clipEnabled;
        boolean clipToOutline = this.clipRequested && this.clipEnabled;
        if (clipToBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipToBounds;
            this.renderNode.setClipToBounds(clipToBounds);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            this.renderNode.setClipToOutline(clipToOutline);
        }
    }

    public final void setClipRequested(boolean value) {
        this.clipRequested = value;
        updateClipping();
    }

    public final void configureCompositingStrategy() {
        int strategy = this.compositingStrategy;
        RenderNode renderNode = this.renderNode;
        // A blend mode other than 3 forces strategy 1, a compositing layer, whatever
        // compositingStrategy says; strategy 2 with blendMode 5 still gets the layer.
        if (strategy != 1 && this.blendMode == 3) {
            applyCompositingStrategy(renderNode, strategy);
        } else {
            applyCompositingStrategy(renderNode, 1);
        }
    }
}
