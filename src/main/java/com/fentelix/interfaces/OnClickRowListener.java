package com.fentelix.interfaces;

public interface OnClickRowListener {
    /**
     * The footer row id (Constants.TYPE_*) arrives untyped; callers must cast it.
     */
    void onClickRow(Object rowId);
}
