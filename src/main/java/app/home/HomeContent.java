/*
 * Holds the two composable lambdas the home screen draws: the drawer button icon and the modal
 * sheet body. Each static field wraps a singleton lambda in composableLambdaInstance once, at
 * class initialization. The getters on the shared instance return those fields.
 */
package app.home;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Collection of Compose callbacks displayed by the home screen.
 */
public final class HomeContent {

    public static final HomeContent instance = new HomeContent();

    /**
     * Wraps DrawerButtonContent with a fixed key and false for the tracked argument; the double
     * cast only narrows the declared generic type.
     */
    public static Function2<Composer, Integer, Unit> drawerButtonContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -985532187,
            false,
            DrawerButtonContent.instance
    );

    /**
     * Same wrapping for the sheet body, typed as Function3 because the content also receives a
     * ColumnScope.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> modalSheetContent = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            -985536274,
            false,
            ModalSheetContent.instance
    );

    /**
     * Reads the static field directly, so callers see whatever value that field holds at call
     * time.
     */
    public final Function2<Composer, Integer, Unit> getDrawerButtonContent() {
        return drawerButtonContent;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getModalSheetContent() {
        return modalSheetContent;
    }
}
