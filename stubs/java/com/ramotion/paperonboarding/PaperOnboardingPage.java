// Replacement for paper-onboarding's page (the served 1.1.3 lacks this constructor): a title, a
// background colour and an image resource.
package com.ramotion.paperonboarding;

import java.io.Serializable;

/**
 * Unlike the library's page, this has no description or bottom bar icon.
 */
public class PaperOnboardingPage implements Serializable {
    final String title;
    final int bgColor, contentIcon;

    public PaperOnboardingPage(String title, int bgColor, int contentIcon) {
        this.title = title;
        this.bgColor = bgColor;
        this.contentIcon = contentIcon;
    }
}
