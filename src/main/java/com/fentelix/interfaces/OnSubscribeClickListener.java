/*
 * Argument-free callback for a subscribe button press.
 */
package com.fentelix.interfaces;

public interface OnSubscribeClickListener {

    void onSubscribeClick();

}
