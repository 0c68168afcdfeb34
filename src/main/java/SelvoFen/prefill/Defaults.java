/*
 * Empty final class; HtmlJsBridge takes one as an ignored constructor argument.
 */
package SelvoFen.prefill;

public final class Defaults {}
