package ui.home;

import app.home.HomeScreenKt;

import g0.i_2;

import id.p_2;

import jd.o_2;

import xc.y_2;

final class HomeContentLambda extends o_2 implements p_2 {
   public static final HomeContentLambda INSTANCE = new HomeContentLambda();

   HomeContentLambda() {
      super(2);
   }

   @Override
   public Object O(Object composer, Object changed) {
      this.renderContent((i_2)composer, ((Number)changed).intValue());
      return y_2.a;
   }

   public final void renderContent(i_2 $composer, int $changed) {
      // Only when ($changed & 11) is exactly 2 and s() is true does y() run; every other case
      // draws DrawerSheet.
      if ((($changed & 11) ^ 2) == 0 && $composer.s()) {
         $composer.y();
      } else {
         HomeScreenKt.DrawerSheet($composer, 0);
      }
   }
}
