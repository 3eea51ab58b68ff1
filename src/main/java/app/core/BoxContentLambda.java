package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.core.bn2;
import app.core.by0;
import app.core.bz0;
import app.core.ct2;
import app.core.d20;
import app.core.dd3;
import app.core.g23;
import kotlin.Unit;
import app.core.it3;
import app.core.j23;
import app.core.j72;
import app.core.k20;
import app.core.ka0;
import app.core.nq1;
import app.core.q23;
import app.core.qe0;
import app.core.tq2;
import app.core.ur;
import app.core.wn1;
import app.core.x20;
import app.core.x77;
import app.core.xx0;
import app.core.y20;
import app.core.z00;
import app.core.ze;
import app.core.zf2;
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
      bz0 composer = (bz0)composerObject;
      int changed = ((Number)changedObject).intValue();
      // When bits 0-1 of changed equal 2, no parameter changed, and the composer may skip the
      // whole body and call V() instead.
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         long resolvedSize = j23.b(this.size, this.minWidth, composer);
         float height = this.minHeight;
         nq1 node = j23.a(((qe0)composer.j(y20.h)).e0(height), resolvedSize, this.modifier, this.shape);
         x77 empty = k20.a;
         // P() returns the remembered slot value, or the empty sentinel on first composition. The
         // new object is stored with k0 so recompositions reuse it.
         Object remembered = composer.P();
         if (remembered == empty) {
            remembered = new bn2(21);
            composer.k0(remembered);
         }

         node = tq2.a(node, false, (xx0)remembered);
         remembered = composer.P();
         if (remembered == empty) {
            remembered = g23.a;
            composer.k0(remembered);
         }

         node = q23.a(node, Unit.INSTANCE, (PointerInputEventHandler)remembered);
         wn1 measurePolicy = ur.d(zf2.w, true);
         int keyHash = dd3.E(composer);
         j72 locals = composer.l();
         nq1 materialized = it3.y(composer, node);
         x20 factory = d20.b;
         // When composer.S is true the node is new and is built from the factory. Otherwise the
         // existing node is reused. Start, updates, content and p(true) must stay paired in this
         // order.
         composer.d0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.n0();
         }

         ka0.L(d20.e, composer, measurePolicy);
         ka0.L(d20.d, composer, locals);
         ze setKeyHash = d20.f;
         // The key hash is written only on insert or when it differs from the stored one, which
         // avoids redundant writes.
         if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
            MathUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ka0.L(d20.c, composer, materialized);
         // Content is invoked with 0 as its changed flags.
         Integer noChanges = 0;
         this.content.k(composer, noChanges);
         composer.p(true);
      } else {
         composer.V();
      }

      return Unit.INSTANCE;
   }
}
