/*
 * Callback contract delivering one clicked CourseEpisodeModel to its implementer.
 */
package com.fentelix.interfaces;

import com.fentelix.models.CourseEpisodeModel;

public interface OnCourseEpisodeClickListener {

    void onCourseEpisodeClickListener(CourseEpisodeModel courseEpisode);

}
