/*
 * Checked exception that carries a detail message and, through the second constructor, an
 * underlying cause.
 */
package com.facebook.crypto.exception;

/**
 * An exception thrown by a KeyChain.
 */
public class KeyChainException extends Exception {
    public KeyChainException(String detailMessage) {
        super(detailMessage);
    }

    public KeyChainException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
