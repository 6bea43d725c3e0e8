/*
 * Gives a composable the most recent lifecycle event as observable state. A state holder is
 * remembered in composition so it lives across recompositions. A disposable effect keyed on the
 * lifecycle adds an observer that writes each event into that state. Disposing the effect removes
 * the observer again.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LifecycleStateKt {
    public static final State<Lifecycle.Event> rememberLifecycleEvent(final Lifecycle lifecycle, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        composer.startReplaceableGroup(1352671696);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        // Only on the first composition is nothing remembered yet. The state is then made with
        // ON_ANY as a placeholder until a real event arrives.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Lifecycle.Event.ON_ANY, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        final MutableState currentEvent = (MutableState) rememberedValue;
        // Observes the lifecycle while in composition and records the latest event.
        final class ObserveLifecycleEffect extends Lambda<DisposableEffectResult> implements Function1<DisposableEffectScope, DisposableEffectResult> {
            ObserveLifecycleEffect() {
                super(1);
            }

            private static final void recordEvent(MutableState mutableState, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(mutableState, "$state");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$noName_0");
                Intrinsics.checkNotNullParameter(event, "event");
                mutableState.setValue(event);
            }

            @Override
            public final DisposableEffectResult invoke(DisposableEffectScope effectScope) {
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // Each event is written into the shared state, which makes any composable reading
                // it recompose.
                LifecycleEventObserver lifecycleEventObserver = (lifecycleOwner, event) -> recordEvent(currentEvent, lifecycleOwner, event);
                lifecycle.addObserver(lifecycleEventObserver);
                return new LifecycleDisposable(lifecycle, lifecycleEventObserver);
            }
        }
        // Keyed on the lifecycle: if a different lifecycle is passed, the old observer is disposed
        // and a new one is added to the new lifecycle.
        EffectsKt.DisposableEffect(lifecycle, new ObserveLifecycleEffect(), composer, 8);
        composer.endReplaceableGroup();
        // The same remembered state object is returned on every recomposition.
        return currentEvent;
    }
}
