/*
 * Generic envelope pairing a payload of type T with a success flag, a message, an error code and a
 * timestamp; callers build it with the outcome and message, then fill the remaining fields through
 * setters.
 */
package auto.text.repeater.free.MyBean;

import java.io.Serializable;

public class BaseModel<T> implements Serializable {

    private T data;
    private String error_code;
    private String message;
    private boolean is_success;
    private long timestamp;

    /**
     * Only the flag and message are set here; data and error_code stay null and timestamp stays 0
     * until their setters run.
     */
    public BaseModel(boolean is_success, String message) {
        this.is_success = is_success;
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isIs_success() {
        return is_success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
