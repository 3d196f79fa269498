/*
 * Callback contract handing one clicked CategoryModel to its implementer.
 */
package com.fentelix.interfaces;

import com.fentelix.models.categories.CategoryModel;

public interface OnCategoryClickListener {
    void onCategoryClick(CategoryModel categoryModel);
}
