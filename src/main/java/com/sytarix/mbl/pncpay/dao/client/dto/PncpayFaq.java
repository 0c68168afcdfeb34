/*
 * One question and its answer, both public mutable strings.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

public class PncpayFaq extends PncpayDto {

    public String question;
    public String answer;

    public PncpayFaq(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
