/*
 * Declares an empty class with no fields or methods.
 */
package com.fennolio.aihui.ui.adapter;

public class CreditScoreProgressAdapter {
}
