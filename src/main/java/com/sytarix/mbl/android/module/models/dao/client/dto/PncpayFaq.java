/*
 * One question-and-answer pair, kept in public mutable fields.
 */
package com.sytarix.mbl.android.module.models.dao.client.dto;

public class PncpayFaq extends PncpayDto {

	public String question;
	public String answer;

	public PncpayFaq(String question, String answer) {
		this.question = question;
		this.answer = answer;
	}
}
