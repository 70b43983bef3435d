/*
 * Unchecked exception carrying an API result code and message. getMessage returns the stored
 * message field rather than the one held by Throwable.
 */
package com.fennolio.aihui.rx;

public class ApiException extends RuntimeException {

    private String message;
    private int resultCode = 0;

    public ApiException(int resultCode, String message) {
        this.message = message;

        this.resultCode = resultCode;
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
        this.message = detailMessage;
    }

    @Override
    public String getMessage() {
        return message;
    }

    private void getApiExceptionMessage(int code) {

    }
}
