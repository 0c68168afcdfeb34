package SelvoFen.securityquestions;

/**
 * Listener for when Security Questions Components update
 */
public interface SecurityQuestionListener {

    /**
     * Update submit action button
     */
    void updateSubmitState();

    /**
     * Organize security questions
     */
    void organizeAccordion();
}
