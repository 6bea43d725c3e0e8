/*
 * Draws the home screen modal sheet body by delegating to HomeScreenKt.DrawerContent. invoke casts
 * the column scope, composer and flags and passes them to drawModalSheet.
 */
package app.home;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Content displayed inside the home screen's modal bottom sheet.
 */
final class ModalSheetContent extends Lambda implements Function3 {

    public static final ModalSheetContent instance = new ModalSheetContent();

    ModalSheetContent() {
        super(3);
    }

    public final void drawModalSheet(ColumnScope modalSheetScope, Composer composer, int changed) {
        // Mask 81 covers bits 0, 4 and 6 and leaves out the scope's bits 1-3, so the scope never
        // affects skipping. Changed 16 may skip, while 17 redraws.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            HomeScreenKt.DrawerContent(
                    composer,
                    0
            );
        } else {
            // Skipping keeps the sheet content drawn last time.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawModalSheet(
                (ColumnScope) scope,
                (Composer) composer,
                ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
