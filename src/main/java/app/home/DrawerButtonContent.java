/*
 * Draws the home screen drawer button as one tinted icon. invoke unpacks the composer and change
 * flags and calls drawDrawerButton. That method loads the drawer drawable and draws it in the
 * theme's secondary color, or skips when nothing changed.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.altato.comp.decomp.R;

import compose.IconAdapter;
import compose.MaterialThemeAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Icon shown as the home screen drawer button.
 */
final class DrawerButtonContent extends Lambda implements Function2 {

    /**
     * Stateless singleton, so HomeContent can wrap this one shared instance.
     */
    public static final DrawerButtonContent instance = new DrawerButtonContent();

    DrawerButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        drawDrawerButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawDrawerButton(Composer composer, int changed) {
        // Redraws unless (changed & 11) is exactly 2 and the composer allows skipping. For
        // example, changed 2 may skip, while changed 3 (bit 0 set, forced recomposition) redraws.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            Painter drawerIcon = PainterResources_androidKt.painterResource(
                    R.drawable.ic_home_screen_drawer,
                    composer,
                    0
            );
            String contentDescription = "Home screen drawer button";
            // No modifier is supplied; null is handed to Icon as is.
            Modifier modifier = null;
            long tint = MaterialThemeAdapter.INSTANCE.colors(composer, 8).secondary();
            IconAdapter.Icon(
                    drawerIcon,
                    contentDescription,
                    modifier,
                    tint,
                    composer,
                    56,
                    4
            );
        } else {
            // Skipping keeps the icon emitted by the previous composition.
            composer.skipToGroupEnd();
        }
    }
}
