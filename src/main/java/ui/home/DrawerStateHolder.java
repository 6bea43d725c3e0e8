/*
 * Late-initialised holder for a bottom-sheet state. setDrawerState must run before any
 * getDrawerState call, which otherwise throws, and setDrawerState rejects null.
 */
package ui.home;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerStateHolder {
   public ModalBottomSheetState drawerState;

   public final ModalBottomSheetState getDrawerState() {
      ModalBottomSheetState state = this.drawerState;
      if (state != null) {
         return state;
      } else {
         // Reached only while setDrawerState has never run; the field name goes to
         // Intrinsics.throwUninitializedPropertyAccessException.
         Intrinsics.throwUninitializedPropertyAccessException("drawerState");
         // Never reached, because the call above always throws; it only satisfies the return type.
         return null;
      }
   }

   public final void setDrawerState(ModalBottomSheetState value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.drawerState = value;
   }
}
