/*
 * Holder of five text strings, with privacy and terms each kept in two suffixed variants, exposed
 * through getters only; unset values stay null.
 */
package com.fentelix.models;

public class TextsModel {

    private String aboutAcademy;
    private String privacyAR;
    private String privacyEN;
    private String termsAR;
    private String termsEN;

    public String getAboutAcademy() {
        return aboutAcademy;
    }

    public String getPrivacyAR() {
        return privacyAR;
    }

    public String getPrivacyEN() {
        return privacyEN;
    }

    public String getTermsAR() {
        return termsAR;
    }

    public String getTermsEN() {
        return termsEN;
    }
}
