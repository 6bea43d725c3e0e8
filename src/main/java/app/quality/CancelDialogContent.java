/*
 * Holds the cancel dialog's title, text and confirm label as composable lambdas, built once in the
 * shared INSTANCE so the dialog reuses them on each composition. Each lambda wraps a small Lambda
 * class that stores its string and, when the composer invokes it, draws the string through the
 * shared text helper.
 */
package app.quality;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.TextAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The cancel dialog's fixed content: its title, its text and the confirm button's label.
 */
public final class CancelDialogContent {
    public static final CancelDialogContent INSTANCE = new CancelDialogContent();

    /**
     * The title and text are two-argument composables that take the composer and the change flags.
     * The button label also takes the button row's scope, which is why it is a Function3.
     */
    private final Function2<Composer, Integer, Unit> dialogTitle =
            (Function2) ComposableLambdaKt.composableLambdaInstance(-985531271, false, new TextContent("Stop compressing?"));
    private final Function2<Composer, Integer, Unit> dialogText =
            (Function2) ComposableLambdaKt.composableLambdaInstance(-985531112, false, new TextContent("Videos not compressed yet stay as they are, and this screen closes."));
    private final Function3 confirmButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-985530943, false, new ButtonTextContent("Yes"));

    public final Function2<Composer, Integer, Unit> getDialogTitle() {
        return dialogTitle;
    }

    public final Function2<Composer, Integer, Unit> getDialogText() {
        return dialogText;
    }

    public final Function3 getConfirmButtonContent() {
        return confirmButtonContent;
    }

    // One text in the theme's current text style; only the text is given.
    static void text(String text, Composer composer) {
        TextAdapter.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
    }

    /**
     * super(2) declares the arity of invoke, matching Function2.
     */
    static final class TextContent extends Lambda implements Function2 {
        final String text;

        TextContent(String text) {
            super(2);
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            text(this.text, (Composer) composer);
            return Unit.INSTANCE;
        }
    }

    // Content of a button row: the same text, with the row scope ignored.
    static final class ButtonTextContent extends Lambda implements Function3 {
        final String text;

        ButtonTextContent(String text) {
            // Arity 3: the row scope, the composer and the change flags.
            super(3);
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            text(this.text, (Composer) composer);
            return Unit.INSTANCE;
        }
    }
}
