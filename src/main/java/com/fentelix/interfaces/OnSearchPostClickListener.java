/*
 * Search result click callback carrying only the int article id.
 */
package com.fentelix.interfaces;

public interface OnSearchPostClickListener {
    void onSearchPostClick(int articleId);
}
