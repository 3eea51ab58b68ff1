/*
 * A bare View that reads its parent group's background color whenever the configuration changes
 * and passes any new color to the owner's listeners.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.core.ee2;
import app.core.j33;

public final class BackgroundColorView extends View {
   public final j33 owner;
   public final ViewGroup parentGroup;

   public BackgroundColorView(j33 owner, Context context, ViewGroup parentGroup) {
      super(context);
      this.owner = owner;
      this.parentGroup = parentGroup;
   }

   public void onConfigurationChanged(Configuration configuration) {
      Drawable background = this.parentGroup.getBackground();
      // A missing background, or one that is not a ColorDrawable, counts as color 0.
      int color = 0;
      if (background instanceof ColorDrawable) {
         color = ((ColorDrawable)background).getColor();
      }

      j33 owner = this.owner;
      // The color is stored and sent out only when it differs from the last one. The listeners in
      // owner.b are called from last to first.
      if (owner.e != color) {
         owner.e = color;

         for(int index = owner.b.size() - 1; index >= 0; --index) {
            ((ee2)owner.b.get(index)).b(color);
         }
      }

   }
}
