/*
 * Gives static access to the running application object: the constructor records itself, and
 * getInstance or Companion.requireInstance return it, throwing while nothing has been recorded.
 */
package com.altato.comp.decomp.application;

import android.app.Application;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeCompApplicaton extends Application {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static DeCompApplicaton instance;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Valid only after the application object is constructed; until then the null case goes to
         * Intrinsics.throwUninitializedPropertyAccessException with the field name.
         */
        public final DeCompApplicaton requireInstance() {
            DeCompApplicaton application = instance;
            if (application != null) {
                return application;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }
    }

    public DeCompApplicaton() {
        // The Application constructor runs before the app's activities, so later callers such as
        // view model factories find the field set.
        instance = this;
    }

    public static DeCompApplicaton getInstance() {
        return Companion.requireInstance();
    }
}
