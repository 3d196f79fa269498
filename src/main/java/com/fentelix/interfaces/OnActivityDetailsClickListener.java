/*
 * Callback contract delivering the FileModel behind a clicked details item.
 */
package com.fentelix.interfaces;

import com.fentelix.models.FileModel;

public interface OnActivityDetailsClickListener {

    void onActivityDetailsClick(FileModel fileModel);
}
