/*
 * Shape whose kind chooses the outline. Kind 0 extends the size by an inset on both ends
 * vertically, kind 1 does the same horizontally, and any other kind returns the plain rectangle of
 * the size. The inset is cx.a converted to pixels with the given density.
 */
package app.core;

import app.core.ct2;
import app.core.cx;
import app.core.ShapeOutline;
import app.core.mj5;
import app.core.RectOutline;
import app.core.Direction;
import app.core.qe0;
import app.core.UiCanvas;

public final class ShapeSpec implements ct2 {
   public static final ShapeSpec verticalClip;
   public static final ShapeSpec horizontalClip;
   public final int kind;
   static {
      verticalClip = new ShapeSpec(0);
      horizontalClip = new ShapeSpec(1);
   }

   public ShapeSpec(int kind) {
      this.kind = kind;
   }

   public ShapeOutline a(long size, Direction direction, qe0 density) {
      float inset;
      UiCanvas bounds;
      switch(this.kind) {
      case 0:
         inset = density.dpToPx(cx.a);
         // size packs the width into its high 32 bits and the height into the low 32 bits, each
         // stored as float bits. Kind 0 passes 0, -inset, width and height + inset: for a 100 by
         // 40 size with an 8 px inset, that is 0, -8, 100 and 48.
         bounds = new UiCanvas(0.0F, -inset, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L)) + inset);
         return new RectOutline(bounds);
      case 1:
         inset = density.dpToPx(cx.a);
         bounds = new UiCanvas(-inset, 0.0F, Float.intBitsToFloat((int)(size >> 32)) + inset, Float.intBitsToFloat((int)(size & 4294967295L)));
         return new RectOutline(bounds);
      default:
         return new RectOutline(mj5.i(0L, size));
      }
   }

   public String toString() {
      switch(this.kind) {
      // Only kind 2 has a custom name; verticalClip and horizontalClip print with Object's default
      // text.
      case 2:
         return "RectangleShape";
      default:
         return super.toString();
      }
   }
}
