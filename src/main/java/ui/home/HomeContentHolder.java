package ui.home;

import g0.i_2;

import id.p_2;

import n0.c_2;

import xc.y_2;

/**
 * Holds one shared content object, built once in the static initialiser.
 */
public final class HomeContentHolder {
   public static final HomeContentHolder instance = new HomeContentHolder();

   public static p_2<i_2, Integer, y_2> content;

   public final p_2<i_2, Integer, y_2> getContent() {
      return content;
   }

   static {
      content = (p_2<i_2, Integer, y_2>) (p_2) c_2.c(-985534408, false, HomeContentLambda.INSTANCE);
   }
}
