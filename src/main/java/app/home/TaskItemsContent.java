/*
 * Draws one row of the task LazyColumn. invoke receives the item scope, index, composer and flags,
 * and drawItem draws items[index] through TaskListUi.drawTaskCard with a new TaskClickHandler
 * bound to the stored Context. drawTaskList creates an instance each time it builds the list,
 * holding the list and context it was given.
 */
package app.home;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import ui.home.TaskItem;

import kotlin.Unit;

/**
 * Adapts list items into LazyColumn layout content.
 */
final class TaskItemsContent extends Lambda implements Function4 {

    final List<TaskItem> items;

    final Context context;

    TaskItemsContent(
            List<TaskItem> list,
            Context context
    ) {
        super(4);
        this.items = list;
        this.context = context;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        drawItem(
                (LazyItemScope) itemScope,
                ((Number) index).intValue(),
                (Composer) composer,
                ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }

    public final void drawItem(
            LazyItemScope lazyItemScope,
            int index,
            Composer composer,
            int changed
    ) {
        int flags = changed;
        // Bits 4-6 (mask 112) carry the index's state. When the caller left them empty,
        // composer.changed(index) fills in 32 for a changed index or 16 for an unchanged one.
        if ((changed & 112) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Mask 721 ignores the scope bits 1-3. Skipping needs the value 144, meaning bits 16 and
        // 128 set with 0, 64 and 512 clear. Flags 16 alone give 16 and redraw, while 144 may skip.
        if ((flags & 721) != 144 || !composer.getSkipping()) {
            // index runs from 0 to list.size() - 1 because the builder registered exactly that many
            // items.
            TaskListUi.drawTaskCard(
                    items.get(index),
                    new TaskClickHandler(context),
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }
    }
}
