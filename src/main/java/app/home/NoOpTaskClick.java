package app.home;

import ui.home.TaskItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Default click handler used when a task list is rendered without one.
 */
final class NoOpTaskClick extends Lambda implements Function1 {

    /**
     * Shared instance that drawTaskList substitutes when bit 2 of its default mask is set.
     */
    public static final NoOpTaskClick instance = new NoOpTaskClick();

    NoOpTaskClick() {
        super(1);
    }

    public final void ignoreClick(TaskItem taskItem) {
        // Intentionally does nothing.
    }

    @Override
    public Object invoke(Object taskItem) {
        // An argument that is not a TaskItem throws ClassCastException here.
        ignoreClick((TaskItem) taskItem);
        return Unit.INSTANCE;
    }
}
