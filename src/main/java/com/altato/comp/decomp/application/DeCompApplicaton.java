package com.altato.comp.decomp.application;

import jd.g_2;
import jd.n_2;

import core.BaseApplication;

public final class DeCompApplicaton extends BaseApplication {
    public static final Companion Companion = new Companion((g_2) null);
    private static DeCompApplicaton instance;

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        /**
         * Valid only after the application object is constructed; until then the null case goes to
         * n_2.s with the field name.
         */
        public final DeCompApplicaton requireInstance() {
            DeCompApplicaton application = DeCompApplicaton.access$getInstance$cp();
            if (application != null) {
                return application;
            }
            n_2.s("instance");
            return null;
        }
    }

    public DeCompApplicaton() {
        instance = this;
    }

    public static final DeCompApplicaton access$getInstance$cp() {
        return instance;
    }
}
