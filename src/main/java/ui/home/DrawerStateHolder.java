package ui.home;

import e0.t0_2;

import jd.n_2;

public final class DrawerStateHolder {
   public t0_2 drawerState;

   public final t0_2 getDrawerState() {
      t0_2 state = this.drawerState;
      if (state != null) {
         return state;
      } else {
         // Reached only while setDrawerState has never run; the field name goes to n_2.s.
         n_2.s("drawerState");
         return null;
      }
   }

   public final void setDrawerState(t0_2 value) {
      n_2.f(value, "<set-?>");
      this.drawerState = value;
   }
}
