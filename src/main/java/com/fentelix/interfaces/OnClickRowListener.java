package com.fentelix.interfaces;

public interface OnClickRowListener {
    /**
     * The row model arrives untyped; callers must cast it.
     */
    void onClickRow(Object model);
}
