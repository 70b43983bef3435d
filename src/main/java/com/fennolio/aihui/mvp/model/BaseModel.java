/*
 * Envelope that BaseConverterFactory parses every response into. status carries the outcome
 * fields, and data is deserialized as T from the declared generic type of the Retrofit method.
 */
package com.fennolio.aihui.mvp.model;

//接口返回数据
public class BaseModel<T> implements Model {

    private Status status;
    /**
     * data is null when the key is absent or JSON null, so callers should check status and null
     * before reading it.
     */
    private T data;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public static class Status implements Model {
        /**
         * success is an int, not a boolean; no code here gives meaning to its values.
         */
        private int success;
        private String message;
        private int error_code;

        public int getSuccess() {
            return success;
        }

        public void setSuccess(int success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getError_code() {
            return error_code;
        }

        public void setError_code(int error_code) {
            this.error_code = error_code;
        }
    }

    /**
     * Declares no fields, so when Gson reads into it, every key of the data object is ignored.
     */
    public static class StaticModel implements Model {
    }
}
