/*
 * Turns a TaskItem click into a launch. It keeps the Context given at construction and passes it,
 * with each clicked item, to TaskListUi.handleTaskClick, which starts the task's activity or shows
 * a toast.
 */
package app.home;

import android.content.Context;

import ui.home.TaskItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Routes TaskItem clicks to context aware launcher logic.
 */
final class TaskClickHandler extends Lambda implements Function1 {

    /**
     * Captured once; every click routed through this handler uses it.
     */
    final Context context;

    TaskClickHandler(Context context) {
        super(1);
        this.context = context;
    }

    public final void onTaskSelected(TaskItem taskItem) {
        TaskListUi.handleTaskClick(
                taskItem,
                context
        );
    }

    @Override
    public Object invoke(Object taskItem) {
        onTaskSelected((TaskItem) taskItem);
        return Unit.INSTANCE;
    }
}
