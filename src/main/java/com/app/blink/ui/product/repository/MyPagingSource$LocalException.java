/*
 * A small family of checked exceptions under one abstract base. The base constructor is private,
 * so every subclass is nested here and reaches it through the public marker constructor.
 * DataFound, NoMatch and EmptySearch each expose one shared INSTANCE, while NoResult is created
 * per throw with a count.
 */
package com.app.blink.ui.product.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MyPagingSource$LocalException extends Exception {
    private MyPagingSource$LocalException() {
    }

    /**
     * The marker argument is ignored and only routes to the private constructor; each subclass
     * passes null.
     */
    public MyPagingSource$LocalException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class DataFound extends MyPagingSource$LocalException {
        public static final MyPagingSource$LocalException.DataFound INSTANCE = new MyPagingSource$LocalException.DataFound();

        private DataFound() {
            super(null);
        }
    }

    public static final class NoMatch extends MyPagingSource$LocalException {
        public static final MyPagingSource$LocalException.NoMatch INSTANCE = new MyPagingSource$LocalException.NoMatch();

        private NoMatch() {
            super(null);
        }
    }

    public static final class NoResult extends MyPagingSource$LocalException {
        /**
         * Being per-instance state, this count is why NoResult has no shared INSTANCE.
         */
        public final int resultCount;

        public NoResult(int resultCount) {
            super(null);
            this.resultCount = resultCount;
        }
    }

    public static final class EmptySearch extends MyPagingSource$LocalException {
        public static final MyPagingSource$LocalException.EmptySearch INSTANCE;

        static {
            // Built in a static initializer, which has the same effect as the field initializers
            // used by the other singletons.
            INSTANCE = new MyPagingSource$LocalException.EmptySearch();
        }

        private EmptySearch() {
            super(null);
        }
    }
}
