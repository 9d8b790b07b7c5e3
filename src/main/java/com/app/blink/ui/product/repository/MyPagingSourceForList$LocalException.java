/*
 * A family of checked exceptions like the paging-source set, rooted in an abstract base whose
 * private constructor is reached only through the marker constructor. DataFound, NoMatch and
 * EmptySearch each hold one shared INSTANCE built in a static block. NoResult has no instance and
 * carries no data.
 */
package com.app.blink.ui.product.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MyPagingSourceForList$LocalException extends Exception {
    private MyPagingSourceForList$LocalException() {
    }

    /**
     * The marker value is unused; subclasses pass null only to select this constructor.
     */
    public MyPagingSourceForList$LocalException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class NoResult extends MyPagingSourceForList$LocalException {
        /**
         * Because the class is final, this protected constructor can be called only from code in
         * the same package, so NoResult is the one subclass created fresh at each use.
         */
        protected NoResult() {
            super(null);
        }
    }

    public static final class DataFound extends MyPagingSourceForList$LocalException {
        public static final DataFound INSTANCE;

        static {
            INSTANCE = new MyPagingSourceForList$LocalException.DataFound();
        }

        private DataFound() {
            super(null);
        }
    }

    public static final class NoMatch extends MyPagingSourceForList$LocalException {
        public static final NoMatch INSTANCE;

        static {
            INSTANCE = new MyPagingSourceForList$LocalException.NoMatch();
        }

        private NoMatch() {
            super(null);
        }
    }

    public static final class EmptySearch extends MyPagingSourceForList$LocalException {
        public static final EmptySearch INSTANCE;

        static {
            INSTANCE = new MyPagingSourceForList$LocalException.EmptySearch();
        }

        private EmptySearch() {
            super(null);
        }
    }
}
