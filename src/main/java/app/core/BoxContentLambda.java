package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.core.bn2;
import app.core.by0;
import app.core.Composer;
import app.core.ct2;
import app.core.NodeSetters;
import app.core.dd3;
import app.core.g23;
import kotlin.Unit;
import app.core.it3;
import app.core.j23;
import app.core.LocalMap;
import app.core.RememberMarkers;
import app.core.Updater;
import app.core.nq1;
import app.core.q23;
import app.core.qe0;
import app.core.tq2;
import app.core.BoxKt;
import app.core.MeasurePolicy;
import app.core.NodeFactory;
import app.core.EmptyMarker;
import app.core.xx0;
import app.core.y20;
import app.core.z00;
import app.core.NodeSetter;
import app.core.Alignments;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body that emits one layout node from the captured modifier, shape, size and minimums,
 * then runs the content inside it.
 */
public final class BoxContentLambda implements by0 {
   public final nq1 modifier;
   public final ct2 shape;
   public final long size;
   public final float minWidth;
   public final float minHeight;
   public final z00 content;

   public BoxContentLambda(nq1 modifier, ct2 shape, long size, float minWidth, float minHeight, z00 content) {
      this.modifier = modifier;
      this.shape = shape;
      this.size = size;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.content = content;
   }

   public Object k(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // When bits 0-1 of changed equal 2, no parameter changed, and the composer may skip the
      // whole body and call skipToGroupEnd() instead.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         long resolvedSize = j23.b(this.size, this.minWidth, composer);
         float height = this.minHeight;
         nq1 node = j23.a(((qe0)composer.consume(y20.h)).dpToPx(height), resolvedSize, this.modifier, this.shape);
         EmptyMarker empty = RememberMarkers.EMPTY;
         // rememberedValue() returns the remembered slot value, or the empty sentinel on first composition. The
         // new object is stored with updateRememberedValue so recompositions reuse it.
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = new bn2(21);
            composer.updateRememberedValue(remembered);
         }

         node = tq2.a(node, false, (xx0)remembered);
         remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = g23.a;
            composer.updateRememberedValue(remembered);
         }

         node = q23.a(node, Unit.INSTANCE, (PointerInputEventHandler)remembered);
         MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.BOX_DEFAULT, true);
         int keyHash = dd3.E(composer);
         LocalMap locals = composer.currentLocalMap();
         nq1 materialized = it3.y(composer, node);
         NodeFactory factory = NodeSetters.CONSTRUCTOR;
         // When composer.inserting is true the node is new and is built from the factory. Otherwise the
         // existing node is reused. Start, updates, content and end(true) must stay paired in this
         // order.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
         Updater.set(NodeSetters.SET_LOCALS, composer, locals);
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         // The key hash is written only on insert or when it differs from the stored one, which
         // avoids redundant writes.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            MathUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
         // Content is invoked with 0 as its changed flags.
         Integer noChanges = 0;
         this.content.k(composer, noChanges);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
