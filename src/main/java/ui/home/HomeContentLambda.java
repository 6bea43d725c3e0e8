/*
 * Composable body kept as one shared instance. invoke unboxes the composer and the change flags,
 * calls renderContent and returns Unit. renderContent then either skips the group or draws the
 * drawer sheet.
 */
package ui.home;

import app.home.HomeScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HomeContentLambda extends Lambda implements Function2 {
   public static final HomeContentLambda INSTANCE = new HomeContentLambda();

   HomeContentLambda() {
      super(2);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.renderContent((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void renderContent(Composer composer, int changed) {
      // Only when (changed & 11) is exactly 2 and getSkipping() is true does skipToGroupEnd()
      // run; every other case
      // draws DrawerSheet.
      if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         HomeScreenKt.DrawerSheet(composer, 0);
      }
   }
}
