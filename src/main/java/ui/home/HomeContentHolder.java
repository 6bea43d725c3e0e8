/*
 * Singleton that builds one composable lambda wrapping HomeContentLambda when the class loads.
 * getContent and the public static content field both expose that same instance.
 */
package ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeContentHolder {
   public static final HomeContentHolder instance = new HomeContentHolder();

   public static Function2<Composer, Integer, Unit> content;

   public final Function2<Composer, Integer, Unit> getContent() {
      return content;
   }

   static {
      content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985534408, false, HomeContentLambda.INSTANCE);
   }
}
