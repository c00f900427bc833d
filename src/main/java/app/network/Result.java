/*
 * Carries a status code and an optional body. success and error set STATUS_SUCCESS or
 * STATUS_ERROR, and callers tell the outcome from status, not from whether body is null.
 */
package app.network;

public class Result<T> {
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_ERROR = 2;

    public final int status;
    public final T    body;

    public Result(int status, Object body, String mess) {
        this.status = status;
        this.body = (T) body;
    }

    public static <T> Result<T> success(T body) {
        return new Result<>(STATUS_SUCCESS, body, null);
    }

    public static <T> Result<T> error(String msg, T body) {
        return new Result<>(STATUS_ERROR, body, msg);
    }
}
