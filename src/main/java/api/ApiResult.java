/*
 * Models the outcome of a call as one of three subclasses: Success carries the data, Error carries
 * a numeric status code with a message and message code, and Idle means there is no result yet.
 */
package api;

public abstract class ApiResult<T> {

    public ApiResult() {

    }

    public static final class Success<T> extends ApiResult<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }
    }

    public static final class Error extends ApiResult {

        public final int statusCode;
        public final String message;
        public final String messageCode;

        public Error(int statusCode,String message, String messageCode) {
            this.statusCode = statusCode;
            this.message = message;
            this.messageCode = messageCode;
        }


    }

    public static final class Idle extends ApiResult {

        /**
         * One shared Idle value, so signalling the idle state needs no new object.
         */
        public static final ApiResult.Idle instance = new ApiResult.Idle();

        public Idle() {
            super();
        }
    }
}
