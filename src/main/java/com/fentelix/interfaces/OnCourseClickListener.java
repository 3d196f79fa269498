/*
 * Three separate callbacks, each receiving a CourseModel, so open, about and buy actions can be
 * routed differently.
 */
package com.fentelix.interfaces;

import com.fentelix.models.CourseModel;

public interface OnCourseClickListener {

    void onCourseClickListener(CourseModel course);

    void onAboutCourseClickListener(CourseModel course);

    void onBuyCourseClickListener(CourseModel course);

}
